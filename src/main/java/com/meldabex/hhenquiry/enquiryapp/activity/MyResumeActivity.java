/*
 * Shows the signed-in user's resumes in a pull-to-refresh list, paged twenty at a time, and lets
 * the user open, delete or copy a resume as a template. Loading is started by putting the list
 * into its refreshing state, whose pull-down handler calls requestData; the response goes to
 * paserJson. paserJson uses the isRefresh and isLoadMore flags to decide whether to replace or
 * append to resumeLists, the one list shared by the main adapter and the template popup. Deleting
 * and copying post their own requests: a successful delete re-triggers the refresh, and a
 * successful copy opens another screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MyRrsumeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.TemplateResumeAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MyResumeBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 我的简历列表页
 * */
public class MyResumeActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    @BindView(R.id.tv_found)
    TextView tvFound;
    @BindView(R.id.ll_none_resume)
    LinearLayout llNoneResume;
    private Context mContext;
    /**
     * Page number sent as startNo. It starts at 1, is reset to 1 on pull-down, is incremented on
     * pull-up, and is stepped back when a load-more cannot be sent or fails.
     */
    private int mPage = 1;
    /**
     * These two flags tell paserJson whether the next response replaces the list or is appended to
     * it. The pull handlers set them, and paserJson clears the matching one once a non-empty page
     * has been applied.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private LoadingDialog loadingDialog;
    /**
     * Last parsed response. Pull-up checks its list to decide whether another page is worth
     * requesting.
     */
    private MyResumeBean myResumeBean;
    /**
     * Both MyRrsumeAdapter and the popup's TemplateResumeAdapter are built on this list, so
     * clearing or appending here changes what both of them show.
     */
    private List<MyResumeBean.ResumeListBean> resumeLists = new ArrayList<>();
    private String userid;
    private MyRrsumeAdapter myRrsumeAdapter;
    private boolean isFrst = true; //用来记录当前没有简历信息时,是否是首次进入此页面(默认进入后就检测是否有简历)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resume);
        // Binding must come before initData and initListener, because both use the bound views.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("简历列表");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("创建");
        userid = SpUtils.getSp(mContext, "userid");
        // The first load is not a direct requestData call. The list is put into its refreshing
        // state after 200 ms, so the header animation and the pull-down handler run just as they
        // would for a manual pull.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ptListView.setRefreshing(true);
            }
        },200);
    }

    @Override
    public void initListener() {
        // BOTH enables pull-down to reload page 1 and pull-up to fetch the next page. The two
        // proxies below label the header and the footer separately.
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = ptListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = ptListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over at page 1 and marks the request as a refresh, so paserJson
                // clears the old rows before adding the new ones.
                mPage = 1;
                isRefresh = true;
                isLoadMore = false;
                requestData();
                // The proxy with no arguments covers the loading layouts, so their release label
                // becomes the time of this refresh.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                ptListView.getLoadingLayoutProxy().setReleaseLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is incremented first and is requested only if the last response had
                // rows. An empty last page means the end was reached: the spinner is stopped after
                // one second and the end-of-list toast is shown. With no parsed response yet,
                // nothing is sent, so the page is stepped back.
                mPage++;
                if (myResumeBean != null) {
                    if (myResumeBean.getResumeList() != null && myResumeBean.getResumeList().size() != 0) {
                        requestData();
                    } else {
                        ptListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ptListView.onRefreshComplete();
                            }
                        }, 1000);
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    }

                } else {
                    mPage--;
                    ptListView.post(new Runnable() {
                        @Override
                        public void run() {
                            ptListView.onRefreshComplete();
                        }
                    });
                }
                // Setting these after requestData still works because the request runs
                // asynchronously. By the time paserJson runs, the flags say append.
                isRefresh = false;
                isLoadMore = true;
            }
        });

        // The adapter wraps resumeLists itself, so the view is updated by editing that list and
        // calling notifyDataSetChanged.
        myRrsumeAdapter = new MyRrsumeAdapter(mContext, resumeLists);
        if (myRrsumeAdapter != null) {
            ptListView.setAdapter(myRrsumeAdapter);
        }
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The item is looked up through the list's own adapter, which accounts for the
                // header rows the pull-to-refresh view adds, so position matches the tapped row.
                // Its mid is passed to ChangeResumeActivity.
                MyResumeBean.ResumeListBean item = (MyResumeBean.ResumeListBean) adapterView.getAdapter().getItem(position);
                if (item != null && !"".equals(item)) {
                    final int mid = item.getMid();
                    Intent intent = new Intent(mContext, ChangeResumeActivity.class);
                    intent.putExtra("mid", mid);
                    startActivity(intent);
                }
            }
        });

        // Long-press is set on the inner ListView. Returning true consumes the long-press, so the
        // click listener does not also open the resume. Deletion happens only after the dialog is
        // confirmed.
        ptListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //删除简历
                MyResumeBean.ResumeListBean item = (MyResumeBean.ResumeListBean) parent.getAdapter().getItem(position);
                if (item != null && !"".equals(item)) {
                    final int mid = item.getMid();
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("确定删除吗？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleMyResume(mid);
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
                return true;
            }
        });
    }


    /**
     * The create menu item and tv_found, which sits in the empty-state layout, open the same
     * template popup.
     */
    @OnClick({R.id.ll_black, R.id.text_menu, R.id.tv_found})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                showPopuWindow();
                break;
            case R.id.tv_found:
                showPopuWindow();
                break;
        }
    }

    /**
     * Posts the current page with 20 rows per page, the user id and the token. The request is
     * tagged with this activity. On success, the dialog and spinner are closed before parsing, and
     * any parse exception is caught and printed. On error, a failed load-more steps mPage back so
     * the next pull-up asks for the same page again: if page 2 fails, mPage returns to 1 and the
     * next pull-up requests 2.
     */
    private void requestData() {
        if (isFinishing()) {
            return;
        }
        loadingDialog.setMsg("正在加载中！");
        loadingDialog.show();
        PostRequest post = OkGo.post("https://www.backend.example/app/advisory_findAllResume").tag(this)
                .params("startNo", mPage, new boolean[0])
                .params("pageLength", 20, new boolean[0])
                .params("makeResumeBean.uid", userid, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
                ptListView.onRefreshComplete();
                if (!"".equals(s) && s != null) {
                    try {
                        paserJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
                ptListView.onRefreshComplete();
                if (isLoadMore) {
                    mPage--;
                }
            }
        });
    }

    /**
     * Gson exceptions on malformed JSON propagate to the try in onSuccess. A non-empty page shows
     * the list and hides the placeholder, then replaces or appends rows. For example, with 25
     * resumes, page 1 replaces the list with 20 rows, page 2 appends 5, and an empty page 3 keeps
     * all 25 and shows the end-of-list toast.
     */
    private void paserJson(String s) {
        Gson gson = new Gson();
        myResumeBean = gson.fromJson(s, MyResumeBean.class);

        if (myResumeBean != null && myResumeBean.getResumeList().size() > 0) {
            ptListView.setVisibility(View.VISIBLE);
            llNoneResume.setVisibility(View.GONE);
            isFrst = false;
            if (isRefresh) {
                resumeLists.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }

            resumeLists.addAll(myResumeBean.getResumeList());
            myRrsumeAdapter.notifyDataSetChanged();
        } else {
            // An empty result on first entry or on a refresh means the user has no resumes, so the
            // list is cleared and the placeholder is shown. An empty result on load-more only
            // means there are no more pages.
            if (isFrst || isRefresh) {
                resumeLists.clear();
                myRrsumeAdapter.notifyDataSetChanged();
                ptListView.setVisibility(View.GONE);
                llNoneResume.setVisibility(View.VISIBLE);
            }else {
                ptListView.setVisibility(View.VISIBLE);
                llNoneResume.setVisibility(View.GONE);
                myRrsumeAdapter.notifyDataSetChanged();
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
            }
        }

    }

    /**
     * Each time the screen returns to the foreground the list reloads from page 1, so edits, new
     * resumes and copies made on other screens appear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ptListView.setRefreshing(true);
            }
        },200);
    }

    /**
     * Posts the resume's mid with the token and reads the boolean "result"; optBoolean gives false
     * when the key is absent, which shows the failure toast. On success, the 200 ms delayed
     * refresh reloads page 1, so the deleted row disappears.
     */
    private void deleMyResume(int mid) {
        PostRequest post = OkGo.post("https://www.backend.example/app/advisory_deltResume").tag(this)
                .params("makeResumeBean.mid", mid, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            ToastAllUtils.toastCenter(mContext, "删除成功");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ptListView.setRefreshing(true);
                                }
                            },200);
                        } else {
                            ToastAllUtils.toastCenter(mContext, "删除失败");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });


    }

    /**
     * 简历模板弹窗
     */
    private void showPopuWindow() {
        // 加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popu_myresume_item, null);

        // Focusable is true, so the popup takes key input while it is shown.
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopWindow.setContentView(contentView);

        TextView tv_emptyresume = (TextView) contentView.findViewById(R.id.tv_empty_resume);
        ListView lv_resume = (ListView) contentView.findViewById(R.id.lv_resume);
        // The blank-resume option opens FoundResumeActivity and closes the popup.
        tv_emptyresume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, FoundResumeActivity.class));
                mPopWindow.dismiss();
            }
        });

        // The template choices come from resumeLists, so only resumes already loaded on this
        // screen can be picked as templates.
        TemplateResumeAdapter templateResumeAdapter = new TemplateResumeAdapter(mContext, resumeLists);
        lv_resume.setAdapter(templateResumeAdapter);
        lv_resume.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The popup is dismissed whether or not a valid item was picked. The copy request
                // continues on its own.
                MyResumeBean.ResumeListBean item = (MyResumeBean.ResumeListBean) adapterView.getAdapter().getItem(position);
                if (item != null && !"".equals(item)) {
                    final int mid = item.getMid();
                    requestResumeMid(mid);
                }
                mPopWindow.dismiss();
            }
        });

        // The decor view serves as the anchor so the popup is centred over the whole window.
        View rootview = getWindow().getDecorView();

        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * Posts the template's mid to the save endpoint. A non-zero copy_mid opens
     * ApplyJobResumeActivity with that id and "MyResumeActivity" as act; optInt gives 0 when the
     * key is absent, so no screen is opened then. The server's message is toasted in every case
     * where the JSON parses.
     */
    private void requestResumeMid(int mid) {
        PostRequest post = OkGo.post("https://www.backend.example/app/advisory_saveResume").tag(this)
                .params("makeResumeBean.mid", mid, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject object = new JSONObject(s);
                        String message = object.optString("message");
                        int copy_mid = object.optInt("copy_mid");
                        if (copy_mid != 0){
                            Intent intent = new Intent(mContext, ApplyJobResumeActivity.class);
                            intent.putExtra("act","MyResumeActivity");
                            intent.putExtra("copy_mid",copy_mid);
                            startActivity(intent);
                        }
                        ToastAllUtils.toastCenter(mContext, message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }
}

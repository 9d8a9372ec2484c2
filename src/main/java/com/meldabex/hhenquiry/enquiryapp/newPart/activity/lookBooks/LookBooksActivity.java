/*
 * Shows a paged list of look books with pull-to-refresh and load-on-scroll, and routes the header
 * buttons to back, search, or a screen chosen by stored login state. onCreate binds views, then
 * initData either shows a no-network dialog or fetches page 1, and initListener wires clicks,
 * refresh and scrolling. Every fetch goes through requestData, whose success path hands the JSON
 * to parseJson. parseJson appends to newDataList and creates the adapter once over that same list.
 * mPage, isLoading, isPuulUp and isLastPage are shared by the refresh, scroll and response
 * callbacks and must stay consistent for paging to work.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ProductPictureActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.NewApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.LookBooksAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.LookBooksListBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class LookBooksActivity extends AppCompatActivity implements
        View.OnClickListener {
    @BindView(R.id.back_btn)
    RelativeLayout backBtn;
    @BindView(R.id.etv_search)
    TextView etvSearch;
    @BindView(R.id.my_layout)
    LinearLayout myLayout;
    @BindView(R.id.more_new_tv)
    TextView moreNewTv;
    @BindView(R.id.new_listView)
    PullToRefreshListView newListView;
    private Activity act;
    private Context context;
    /**
     * One-based page number, sent as startNo, so page 3 sends "3" rather than an item offset.
     * Scroll loads raise it, a failed scroll load lowers it again, and refresh resets it to 1.
     */
    private int mPage = 1;
    /**
     * Stays 0 until parseJson first builds the adapter; after that, responses only notify the
     * existing adapter.
     */
    private int adapterInitCount = 0;
    private int unusedCount = 0;
    /**
     * Backing list of the adapter; it is cleared and refilled in place and never reassigned after
     * initData, so the adapter always sees the current rows.
     */
    private ArrayList<LookBooksListBean.LookBooksBean> newDataList;
    private ArrayList<LookBooksListBean.LookBooksBean> hotDataList;
    private LookBooksAdapter adapterNew;
    private ServiceDialong serviceDialong;
    private LoadingDialog loadingDialog;
    /**
     * True until a page with items arrives; while it is true, an empty or null response shows the
     * no-results toast. Refresh does not reset it.
     */
    private boolean isOne = true;
    /**
     * Scroll-triggered loads set it true: they skip the loading dialog and roll mPage back on
     * error. Refresh sets it false.
     */
    private boolean isPuulUp = false;//是否为上拉刷新
    /**
     * Set before the delayed scroll load is posted and cleared in both response callbacks, so
     * onScroll cannot queue a second page while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back empty; it stops further scroll loads until a refresh clears it.
     */
    private boolean isLastPage = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_share_pictures);
        ButterKnife.bind(this);
        act = this;
        context = this;
        etvSearch.setHint("请搜索产品手册及名称...");
        initData();
        initListener();
    }

    private void initData() {
        loadingDialog = new LoadingDialog(context);
        hotDataList = new ArrayList<>();
        newDataList = new ArrayList<>();

        backBtn.setOnClickListener(this);
        // The dialog is shown only when isNetworkConnected is false and getAPNType is not 1. No
        // request is made in that case, and nothing here retries later.
        if (!StringUtils.isNetworkConnected(context) && 1 != StringUtils.getAPNType(context)) {
            serviceDialong = new ServiceDialong(context);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        } else {
            requestData("new");
        }
    }

    private void initListener() {
        etvSearch.setOnClickListener(this);
        myLayout.setOnClickListener(this);
        newListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of newDataList indices: position 0 maps to no entry
                // and shows the toast, and position 3 opens newDataList.get(2).
                if (position - 1 < 0 || newDataList.get(position - 1) == null) {
                    Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    LookBooksListBean.LookBooksBean lookBooksEntity = newDataList.get(position - 1);
                    String title = lookBooksEntity.getName();
                    String gid = lookBooksEntity.getGid();
                    Intent intent = new Intent(act, ProductPictureActivity.class);

                    intent.putExtra("gid", gid);
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
            }
        });
        newListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // 执行刷新操作
        newListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // After a one-second delay the list is emptied and redrawn and the paging flags
                // return to page 1. The reload runs as a non-pull-up request, so the loading
                // dialog shows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        newDataList.clear();
                        if (adapterNew != null) {
                            adapterNew.notifyDataSetChanged();
                        }
                        isLastPage = false;
                        mPage = 1;
                        isPuulUp = false;
                        requestData("new");
                    }
                }, 1000);
            }
        });
        newListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires once the last row is visible. With firstVisibleItem 15, visibleItemCount 5
                // and totalItemCount 20, 15+5 equals 20, so page mPage+1 is requested after one
                // second. The totalItemCount > 0 check keeps an empty list from matching 0+0 == 0.
                if (firstVisibleItem + visibleItemCount == totalItemCount
                        && totalItemCount > 0 && !isLoading && !isLastPage) {
                    // Set at once, not inside the delayed runnable, because onScroll keeps firing
                    // during the one-second wait.
                    isLoading = true;
                    // 获取更多的
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPage++;
                            isPuulUp = true;
                            requestData("new");
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * A type of "hot" sends 2 and any other value sends 1, but onSuccess parses only "new"
     * responses. The request asks for 20 items of page mPage and is tagged with this activity.
     */
    private void requestData(final String type) {
        String typeStr = "1";
        if (type.equals("new")) {
            typeStr = "1";
        }
        if (type.equals("hot")) {
            typeStr = "2";
        }
        if (isFinishing()) {
            return;
        }
        isLoading = true;
        if (!isPuulUp) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        OkGo.post(NewApiUrlInfo.LOOK_BOOKS)
                .tag(this)
                .params("pageLength", "20")// 这里可以上传参数
                .params("startNo", mPage + "")// 这里可以上传参数
                .params("type", typeStr)// 这里可以上传参数
                .params("token", ApiUrlInfo.TOKEN_URL)// 这里可以上传参数
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog is dismissed and the refresh header reset before parsing, so
                        // a failure inside parseJson still leaves the UI idle.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        newListView.onRefreshComplete();
                        isLoading = false;
                        if (type.equals("new")) {
                            parseJson(s, "new");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        isLoading = false;
                        // Undoes the page bump of a failed scroll load so the next scroll retries
                        // the same page: mPage 3 becomes 2, and the retry raises it to 3 again.
                        if (isPuulUp && mPage > 1) {
                            mPage--;
                        }
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // On a finishing activity both the error dialog and onRefreshComplete are
                        // skipped.
                        if (!isFinishing()) {
                            serviceDialong = new ServiceDialong(context);
                            serviceDialong.setMsg("服务器正在更新,马上回来！");
                            serviceDialong.show();
                            newListView.onRefreshComplete();
                        }
                        e.printStackTrace();
                    }
                });
    }

    private void parseJson(String s, String type) {
        Gson gson = new Gson();
        try {
            // Gson maps the body onto LookBooksListBean; malformed JSON throws, is caught below,
            // and leaves newDataList and the adapter unchanged.
            LookBooksListBean lookBooksListBean = gson.fromJson(s, LookBooksListBean.class);
            if (type.equals("new")) {
                if (lookBooksListBean != null) {
                    // A null or empty glist marks the last page and stops scroll loading; the
                    // no-results toast appears only if no page has ever had data.
                    if (lookBooksListBean.getGlist() == null || lookBooksListBean.getGlist().size() <= 0) {
                        isLastPage = true;
                        if (isOne) {
                            ToastAllUtils.toastCenter(this, getString(R.string.search_no_info));
                        }
                    } else {
                        isOne = false;
                        newDataList.addAll(lookBooksListBean.getGlist());

                    }
                    // The first parsed response, even an empty one, creates the adapter over
                    // newDataList. Later responses only notify it, because the adapter holds that
                    // same list.
                    if (adapterInitCount == 0) {
                        adapterNew = new LookBooksAdapter(LookBooksActivity.this, newDataList, type);
                        newListView.setAdapter(adapterNew);
                        adapterInitCount++;
                    } else {
                        adapterNew.notifyDataSetChanged();
                        // The bottom-of-list toast shows only for an empty, non-null glist on a
                        // later response; a null glist sets isLastPage without a toast.
                        if (lookBooksListBean.getGlist() != null && lookBooksListBean.getGlist().size() <= 0) {
                            ToastAllUtils.toastCenter(this, getString(R.string.search_bottom_info));
                        }
                    }
                } else {
                    if (isOne) {
                        ToastAllUtils.toastCenter(this, getString(R.string.search_no_info));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Login state is read from preferences on every click, so a login done on another screen
        // takes effect on return.
        String userID = SpUtils.getSp(act, "userid");
        String userType = SpUtils.getSp(act, "usertype");
        String checks = SpUtils.getSp(act, "checks");
        switch (view.getId()) {
            case R.id.back_btn:  //返回上一级界面
                finish();
                break;
            case R.id.etv_search:  //进入搜索界面
                startActivity(new Intent(act, WordsLookBooksActivity.class));
                break;
            case R.id.my_layout:  //我的产品手册
                // An empty or null userID counts as logged out; the dialog opens the login screen
                // only on commit.
                if ("".equals(userID) || userID == null) {
                    new CurrencyDialog(context, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {

                        @Override
                        public void onCommit() {
                            startActivity(new Intent(context, NewLoginActivity.class));
                        }
                    }).show();
                } else {
                    // Routing by checks: 3 or 4 goes by userType (0 to NewDataActivity, anything
                    // else to SupplierActivity), 0 goes to WaitForActivity, and 1 goes to
                    // MyLookBooksActivity. Any other value, including null, does nothing.
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(userType)) {
                            Intent myIntent = new Intent(context, NewDataActivity.class);
                            myIntent.putExtra("wiatfor", "wiatFor");
                            startActivity(myIntent);
                        } else {
                            Intent myIntent = new Intent(context, SupplierActivity.class);
                            myIntent.putExtra("wiatfor", "wiatFor");
                            startActivity(myIntent);
                        }

                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(context, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        startActivity(new Intent(act, MyLookBooksActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (serviceDialong != null) {
            serviceDialong.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both dialogs are dismissed when the activity leaves the screen, so none stays attached
        // to a stopped window; onDestroy repeats this for serviceDialong.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (serviceDialong != null && serviceDialong.isShowing()) {
            serviceDialong.dismiss();
        }
    }
}

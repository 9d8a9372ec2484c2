/*
 * Shows a paged, pull-to-refresh list of pictures for the item whose sid, pid and name arrive in
 * the launching Intent. onCreate binds the views, initData reads the extras, sets a shortened
 * title and fires the first request, and initListener sets up list modes, labels, the adapter and
 * tap handlers. requestData posts the current page, and paserJson either replaces or extends
 * beanList according to the isRefresh and isLoadMore flags that the pull handlers set. Tapping a
 * row opens the image pager over all loaded pictures, and the upload icon opens
 * MpInfoUpPicActivity with the same extras.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MpInforItemAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MpInfoItemBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MPInfoItemActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_upmp_pic)
    ImageView ivUpmpPic;
    @BindView(R.id.ptr_listView)
    PullToRefreshListView ptrListView;

    private Context mContext;
    private int sid, pid;
    private String mname;

    /**
     * Sent as startNo, starting at 1: pull-down resets it, pull-up raises it up to 20, and an
     * empty load-more reply steps it back.
     */
    private int mPage = 1;//加载更多页码
    /**
     * Both flags tell paserJson whether to replace or append, and paserJson clears whichever one
     * is set; starting with isRefresh true makes the first reply replace the list.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private MpInfoItemBean mpInfoItemBean;
    private MpInforItemAdapter smAdapter;
    /**
     * Shared with smAdapter, which reads it directly; paserJson changes it in place and then
     * notifies the adapter, so it is never reassigned.
     */
    private List<MpInfoItemBean.StuffpiclistBean> beanList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Full image URLs, rebuilt on each row tap and handed to the image pager.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpinfo_item);
        ButterKnife.bind(this);

        mContext = MPInfoItemActivity.this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        SpUtils.getSp(mContext, "userid");
        // Missing int extras default to 0; only sid is sent to the server, while pid and mname are
        // forwarded to the upload screen.
        sid = getIntent().getIntExtra("sid", 0);
        pid = getIntent().getIntExtra("pid", 0);
        mname = getIntent().getStringExtra("mname");

        // Names longer than 8 characters show the first 4 and last 4 around an ellipsis: for
        // "ABCDEFGHIJ" len is 10, giving "ABCD" + "…" + substring(6, 10) "GHIJ".
        int len = mname.toString().length();

        if (len > 8) {
            String start = mname.substring(0, 4);
            String end = mname.substring(len - 4, len);

            textTitle.setText(start + "…" + end);
        } else {
            textTitle.setText(mname);
        }

        // This request runs before initListener creates smAdapter; paserJson calls
        // notifyDataSetChanged on it, so the adapter must exist by the time the reply is parsed.
        requestData();
    }

    @Override
    public void initListener() {
        // BOTH enables the pull-down header for refreshing and the pull-up footer for loading
        // more.
        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);

        // The boolean pair selects which layout the labels apply to: (true, false) is the header
        // only, (false, true) the footer only.
        ILoadingLayout startLabels = ptrListView
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = ptrListView.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel("上拉加载");// 刚下拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 下来达到一定距离时，显示的提示

        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            /**
             * 当下拉列表的时候(刷新)
             *
             * @param refreshView
             */
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is reset before the request goes out; the flags set just after still
                // reach paserJson in time, because the reply comes back through a callback later.
                mPage = 1;
                requestData();

                isRefresh = true;
                isLoadMore = false;
                if (isRefresh && mPage == 1) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_top_info));
                }
                String label = DateUtils.formatDateTime(mContext,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(
                        label);
            }

            /**
             * 当上拉列表的时候（加载更多）
             *
             * @param refreshView
             */
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (mPage < 20) {
                    isRefresh = false;
                    isLoadMore = true;
                    mPage++;
                    requestData();
                    // mpInfoItemBean still holds the previous reply here, since the request just
                    // started; an empty previous page triggers the bottom toast.
                    if (mpInfoItemBean != null && mpInfoItemBean.getStuffpiclist() != null
                            && mpInfoItemBean.getStuffpiclist().size() == 0) {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    ptrListView.onRefreshComplete();
                }

                // Closes the footer spinner after one second on every pull-up, whether or not the
                // reply has arrived.
                ptrListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrListView.onRefreshComplete();
                    }
                }, 1000);
            }
        });

        smAdapter = new MpInforItemAdapter(mContext, beanList);
        if (smAdapter != null) {
            ptrListView.setAdapter(smAdapter);
        }

        // Closes any refresh indicator one second after setup.
        ptrListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrListView.onRefreshComplete();
            }
        }, 1000);

        //item 监听
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is fetched through the parent's adapter with the raw position, and a
                // null result ignores the tap.
                MpInfoItemBean.StuffpiclistBean piclistBean = (MpInfoItemBean.StuffpiclistBean) parent.getAdapter().getItem(position);
                if (piclistBean != null) {
                    // Rebuilt on each tap so its order matches beanList, with every purl given the
                    // server prefix; index position-1 then points at the tapped picture.
                    list.clear();

                    if (beanList.size() > 0) {
                        for (int i = 0; i < beanList.size(); i++){
                            list.add("http://www.enquiry-server.example/api"+beanList.get(i).getPurl());
                        }
                    }

                    // position includes the pull-to-refresh header row
                    imageBrower(position-1, list);
                }
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.iv_upmp_pic})
    public void onClick(View view) {
        // ll_black closes the screen, and iv_upmp_pic opens the upload screen with sid, pid and
        // mname.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_upmp_pic:
                Intent intent = new Intent(mContext, MpInfoUpPicActivity.class);
                intent.putExtra("sid", sid);
                intent.putExtra("pid", pid);
                intent.putExtra("mname", mname);
                startActivity(intent);
                break;
        }
    }

    /**
     * Every call shows the loading dialog, and both callbacks dismiss it and stop the pull
     * indicator.
     */
    private void requestData() {
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();

        // Asks for 30 rows per page starting at mPage; tag(this) labels the request with this
        // activity.
        OkGo.post("https://www.enquiry-server.example/api/phone_Stuffpiclist")
                .tag(this)
                .params("sid", sid)
                .params("startNo", mPage)
                .params("pageLength", 30)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        ptrListView.onRefreshComplete();
                        try {
                            // A parse error is only printed; because Gson throws before anything
                            // is assigned, the list, flags and mpInfoItemBean keep their earlier
                            // values.
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        ptrListView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }

    private void paserJson(String jsonData) {
        Gson gson = new Gson();
        // Overwrites the last reply, which onPullUpToRefresh checks on the next pull.
        mpInfoItemBean = gson.fromJson(jsonData, MpInfoItemBean.class);

        // A non-empty page is appended, after clearing first on a refresh: a refresh giving 30
        // rows then a load more giving 12 leaves 42 rows.
        if (mpInfoItemBean != null && mpInfoItemBean.getStuffpiclist() != null && mpInfoItemBean.getStuffpiclist().size() > 0) {
            if (isRefresh) {
                beanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            Log.i("systemMsgBean", "解析成功：" + mpInfoItemBean.getStuffpiclist().size());
            beanList.addAll(mpInfoItemBean.getStuffpiclist());
            smAdapter.notifyDataSetChanged();
        } else {
            // On an empty or missing list a refresh keeps the old rows, while a load more undoes
            // its increment, so with mPage 3 it drops back to 2 and the next pull asks for page 3
            // again.
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }


    /**
     * Hands the full URL list and the starting index to ImagePagerActivity under the keys
     * image_urls and image_index.
     */
    protected void imageBrower(int position,
                               ArrayList<String> urls2) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here and in onStop so that one shown by a request still in
        // flight is not left up once the screen goes away.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
}

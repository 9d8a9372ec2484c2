/*
 * Shows the user's footprint list as a paged grid with pull-down refresh and pull-up loading, and
 * opens ExtionRoomActivity for a tapped entry. requestCenter posts mPage and the stored user id;
 * each reply is parsed by paresJson into flistBeanList, the same list CenterAdapter displays. The
 * isRefresh and isLoadMore flags, set by the pull listeners, tell paresJson whether to replace the
 * list or append to it. initData issues the first request and initListener then creates the
 * adapter, which must exist before any reply is parsed.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.CenterAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CenterFootBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CenterFootActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ptr_gridView_center)
    PullToRefreshGridView ptrGridViewCenter;
    @BindView(R.id.ll_no_center)
    LinearLayout llNoCenter;

    private Context mContext;
    private LoadingDialog loadingDialog;
    private CenterFootBean centerFootBean;
    /**
     * The list is shared with centerAdapter and is only cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the current items.
     */
    private List<CenterFootBean.FlistBean> flistBeanList = new ArrayList<>();
    /**
     * One-based page number, sent as startNo. A pull-down resets it to 1, and a pull-up raises it
     * to at most 10.
     */
    private int mPage = 1;
    private String userid;
    private CenterAdapter centerAdapter;
    /**
     * Starts true so the first reply replaces the empty list the same way a pull-down would.
     */
    private boolean isRefresh = true; //是否刷新
    private boolean isLoadMore = false; //加载更多


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_foot);
        ButterKnife.bind(this);
        mContext = this;

        initData();

        initListener();
    }

    @Override
    public void initData() {

        // Created before requestCenter, which shows this dialog straight away.
        loadingDialog = new LoadingDialog(mContext);

        textTitle.setText("足迹");  //标题

        userid = SpUtils.getSp(mContext, "userid");

        requestCenter();
    }

    @Override
    public void initListener() {
        //设置上拉刷新下拉加载
        ptrGridViewCenter.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置下拉刷新文本
        ILoadingLayout startLabels = ptrGridViewCenter.getLoadingLayoutProxy(true, false);
        // The (true, false) proxy sets only the pull-down header labels; the (false, true) proxy
        // below sets the pull-up footer ones.
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新…");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示

        // 设置上拉刷新文本
        ILoadingLayout endLabels = ptrGridViewCenter.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在加载…");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示
        // 设置PullRefreshListView下拉(上拉)监听
        ptrGridViewCenter.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {

                mPage = 1;  //下拉刷新，页码重置为1
                // The request runs asynchronously, so the flags set after this call are still in
                // place before its reply reaches paresJson.
                requestCenter();

                ToastAllUtils.toastCenter(mContext, getString(R.string.search_top_info));   //设置刷新提示

                isRefresh = true;
                isLoadMore = false;

                String label = DateUtils.formatDateTime(mContext, System
                                .currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 更新上次刷新时间
                ptrGridViewCenter.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) { //加载更多

                // For example, at mPage 9 a pull-up asks for page 10. At mPage 10 it sends
                // nothing, shows the bottom notice and ends the pull state so the footer does not
                // stay spinning.
                if (mPage < 10) {  //如果页码小于10页就，条用加载数据并且页码数加1
                    mPage++;
                    requestCenter();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));

                    ptrGridViewCenter.onRefreshComplete();

                }

                // These flags are set whether or not a page was requested, and they make paresJson
                // append rather than clear.
                isRefresh = false;
                isLoadMore = true;

                String label = DateUtils.formatDateTime(mContext, System
                                .currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 更新上次刷新时间
                ptrGridViewCenter.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }
        });

        // Ends any refresh indicator 3 seconds after setup. It runs once, not after each pull; the
        // request callbacks end the pull state themselves.
        ptrGridViewCenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 3秒后结束刷新状态
                ptrGridViewCenter.onRefreshComplete();
            }
        }, 3000);


        centerAdapter = new CenterAdapter(mContext, flistBeanList);

        if (centerAdapter != null) {
            ptrGridViewCenter.setAdapter(centerAdapter);
        }

        ptrGridViewCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken by position from the grid's own adapter, and a null item is
                // ignored.
                CenterFootBean.FlistBean flistBean = (CenterFootBean.FlistBean) parent.getAdapter().getItem(position);

                if (flistBean == null) {
                    return;
                }

                int foot_id = flistBean.getFhall();
                Intent intent = new Intent(mContext, ExtionRoomActivity.class);
                intent.putExtra("tp_hid", String.valueOf(foot_id));
                startActivity(intent);

            }
        });


    }


    @OnClick({R.id.ll_black})
    public void onClick() {
        finish();
    }


    /*
    * 足迹列表
    * */
    private void requestCenter() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();

        // Sends mPage as startNo with a page length of 10, the stored user id, a fixed
        // footprint.type of 1 and the token from ApiUrlInfo; tag(this) marks the request with this
        // activity.
        OkGo.post("https://api.enquiry.example/app/phone_myfoot").tag(this)
                .params("startNo", mPage)  //从当前页码开始
                .params("pageLength", 10)   // 查询10条数据
                .params("footprint.ffounder", userid)
                .params("footprint.type", 1)
                .params("token", ApiUrlInfo.TOKEN_URL) //令牌
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Both callbacks dismiss the dialog and end the grid's pull state, so a
                        // failed request does not leave the header or footer spinning.
                        loadingDialog.dismiss();
                        ptrGridViewCenter.onRefreshComplete();
                        LogUtils.i("足迹列表", s);
                        paresJson(s);


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                        loadingDialog.dismiss();
                        ptrGridViewCenter.onRefreshComplete();
                        e.printStackTrace();
                    }
                });


    }

    /**
     * 处理足迹数据
     *
     * @param s
     */
    private void paresJson(String s) {
        Gson gson = new Gson();
        // A null parse result skips all updates.
        centerFootBean = gson.fromJson(s, CenterFootBean.class);

        if (centerFootBean != null) {

            // A non-empty page shows the grid, hides the placeholder and adds the items. After a
            // pull-down or the first load the list is cleared first; after a pull-up the items are
            // appended. For example, 10 loaded items plus a pull-up returning 10 gives 20, while a
            // pull-down returning 10 resets the list to 10.
            if (centerFootBean.getFlist().size() > 0) {

                if (isRefresh) { //如果是下拉刷新
                    flistBeanList.clear();  //先将flistBeanList清空，在重新添加
                    isRefresh = false;

                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                llNoCenter.setVisibility(View.GONE);
                ptrGridViewCenter.setVisibility(View.VISIBLE);
                flistBeanList.addAll(centerFootBean.getFlist());

                centerAdapter.notifyDataSetChanged();
            } else {
                // An empty page leaves the list and the flags unchanged. On load-more it shows the
                // bottom notice, and the placeholder replaces the grid only if nothing has been
                // loaded at all.
                if (isLoadMore) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                }
                if (flistBeanList.size() == 0) {
                    llNoCenter.setVisibility(View.VISIBLE);
                    ptrGridViewCenter.setVisibility(View.GONE);
                }
            }
        }

    }
}

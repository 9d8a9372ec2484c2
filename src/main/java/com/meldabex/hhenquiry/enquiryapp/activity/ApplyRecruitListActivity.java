/*
 * Shows the stored user's recruitment posts as a paged list: pull down reloads from page 1, pull
 * up fetches the next page, and an empty layout appears when there are none. onCreate binds views,
 * initData reads the user id and loads page 1, and initListener wires the gestures, adapter and
 * item clicks. Each load goes through requestData, which posts page, size 20, user id and token
 * with OkGo. paserJson then uses the shared mPage, isRefresh, isLoadMore and isFrst to replace,
 * append or show the empty state. The adapter reads recruitlistBeen, so that list is changed in
 * place.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ApplyRecruitListAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ApplyRecruitListBean;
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

public class ApplyRecruitListActivity extends BaseActivity {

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
    private LoadingDialog loadingDialog;
    /**
     * Page number, starting at 1 and sent as startNo; pull-up raises it before the request, and a
     * failed load-more lowers it again.
     */
    private int mPage = 1;
    private boolean isRefresh = true;                 //是否刷新
    /**
     * isRefresh and isLoadMore tell paserJson whether a reply replaces or extends the list;
     * pull-down sets the first, pull-up the second.
     */
    private boolean isLoadMore = false;
    private ApplyRecruitListAdapter adapter;
    private String userid;
    /**
     * Stays true until a page returns at least one item; while true, an empty reply shows the
     * empty layout instead of the end-of-data toast.
     */
    boolean isFrst = true;
    /**
     * Last parsed reply; pull-up reads its list size to decide whether to ask for another page.
     */
    private ApplyRecruitListBean applyResumeListBean;
    /**
     * Handed to the adapter, so it is cleared and filled in place rather than reassigned.
     */
    private List<ApplyRecruitListBean.RecruitlistBean> recruitlistBeen = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_resume_list);
        // Views must be bound before initData and initListener, which both use them.
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("我的发布列表");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("创建");
        // Sent with every request as recruitBean.uid.
        userid = SpUtils.getSp(mContext,"userid");
        requestData();
    }

    @Override
    public void initListener() {
        // Mode.BOTH enables both the pull-down and pull-up gestures that the listener below
        // handles.
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新
        ILoadingLayout startLabe = ptListView.getLoadingLayoutProxy(true, false);
        startLabe.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabe.setRefreshingLabel("正在刷新...");// 刷新时
        startLabe.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示
        //上拉加载
        ILoadingLayout endLabe = ptListView.getLoadingLayoutProxy(false, true);
        endLabe.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabe.setRefreshingLabel("正在刷新...");// 刷新时
        endLabe.setReleaseLabel("松开加载更多"); //上拉达到一定距离时，显示的提示
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新
                mPage = 1;
                isRefresh = true;
                isLoadMore = false;
                // The time label is set after the request starts, so it shows as the release label
                // on later pulls.
                requestData();
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 下拉刷新文本
                ptListView.getLoadingLayoutProxy().setReleaseLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 上拉加载更多
                mPage++;
                // applyResumeListBean is null until a parsed reply is stored, and after a reply
                // that parsed to null; then the page bump is undone and the spinner closes after
                // one second.
                if (applyResumeListBean != null) {
                    // An empty last page means the end was reached, so no request is made; the
                    // spinner closes after one second and the end-of-data toast shows.
                    if (applyResumeListBean.getRecruitlist().size() == 0) {
                        //暂无更多数据
                        ptListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ptListView.onRefreshComplete();
                            }
                        }, 1000);
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    } else {
                        requestData();
                    }
                } else {
                    mPage--;
                    ptListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ptListView.onRefreshComplete();
                        }
                    }, 1000);
                }
                // requestData only starts the request, so these flags are in place before the
                // reply reaches paserJson.
                isRefresh = false;
                isLoadMore = true;
            }
        });

        // The adapter reads recruitlistBeen directly, which is why paserJson calls
        // notifyDataSetChanged after each change.
        adapter = new ApplyRecruitListAdapter(mContext, recruitlistBeen);
        if (adapter != null) {
            ptListView.setAdapter(adapter);
        }

        //点击条目进入详情
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApplyRecruitListBean.RecruitlistBean recruitlistBean = (ApplyRecruitListBean.RecruitlistBean) parent.getAdapter().getItem(position);
                if (recruitlistBean != null && !"".equals(recruitlistBean)){
                    Intent intent = new Intent(mContext,FoundRecruitActivity.class);
                    // putExtra accepts the bean as an extra, so FoundRecruitActivity receives the
                    // chosen post; the ApplyRecruit extra marks that it was opened from this list.
                    intent.putExtra("recruitlistBean",recruitlistBean);
                    intent.putExtra("ApplyRecruit","APPLYRECRUITLISTACTIVITY");
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.tv_found,R.id.text_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            // text_menu and tv_found both open FoundRecruitActivity without extras, unlike an item
            // click, which passes the post.
            case R.id.text_menu:
                //创建发布
                startActivity(new Intent(mContext,FoundRecruitActivity.class));
                break;
            case R.id.tv_found:
                //发布
                startActivity(new Intent(mContext, FoundRecruitActivity.class));
                break;
        }
    }

    //查询招聘列表
    private void requestData() {
        // No load, and no dialog, once the activity is finishing.
        if (isFinishing()){
            return;
        }

        loadingDialog.setMsg("正在加载中！");
        loadingDialog.show();
        // startNo is mPage and pageLength fixes pages at 20 rows, e.g. the second pull-up after
        // page 1 asks for page 3; the request is tagged with this activity.
        OkGo.post("https://www.enquiry-api.example/hhxj/advisory_getAllRecruitJson")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("recruitBean.uid", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog is dismissed only while the activity is alive;
                        // onRefreshComplete runs in either case to close the spinner.
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        ptListView.onRefreshComplete();
                        // An empty body leaves the list as it is. Parse errors are printed and
                        // swallowed; a reply without recruitlist is ignored.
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
                        // A failed pull-up moves mPage back, so the next pull-up asks for the same
                        // page again; a failed refresh leaves it at 1.
                        if (isLoadMore) {
                            mPage--;
                        }
                    }

                });
    }

    /**
     * Non-empty page: replaces the list on refresh, otherwise appends. Example: 20 items shown,
     * page 2 returns 5, giving 25. An empty page before any data or on a refresh clears the list
     * and shows the empty layout; later, the list is kept and an end-of-data toast appears.
     */
    private void paserJson(String s) {
        //用Gson解析
        Gson gson = new Gson();
        ApplyRecruitListBean bean = gson.fromJson(s, ApplyRecruitListBean.class);
        // A null bean is not caught here; it is stored as null and reaches the empty branch below.
        if (bean != null && bean.getRecruitlist() == null) {
            return;
        }
        applyResumeListBean = bean;
        if (applyResumeListBean != null && applyResumeListBean.getRecruitlist().size() > 0) {
            ptListView.setVisibility(View.VISIBLE);
            llNoneResume.setVisibility(View.GONE);
            isFrst = false;
            // isRefresh is cleared once a page lands, so a later empty pull-up counts as
            // end-of-data rather than clearing the list.
            if (isRefresh) {
                recruitlistBeen.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            recruitlistBeen.addAll(applyResumeListBean.getRecruitlist());
            adapter.notifyDataSetChanged();
        } else {
            if (isFrst || isRefresh) {
                recruitlistBeen.clear();
                adapter.notifyDataSetChanged();
                ptListView.setVisibility(View.GONE);
                llNoneResume.setVisibility(View.VISIBLE);
            } else {
                ptListView.setVisibility(View.VISIBLE);
                llNoneResume.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs 200 ms after every resume, including the first one after onCreate, and puts the
        // list into its refreshing state.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //自动触发刷新
                ptListView.setRefreshing(true);
            }
        }, 200);
    }
}

/*
 * Shows a paged list of policy and regulation entries fetched by HTTP POST. Pulling down refreshes
 * the list, scrolling to the end loads the next page automatically, and tapping a row opens it in
 * PolicyWebActivity. initData checks connectivity and sends the first request, and initListener
 * wires up the list. mPage, hasMore, isLoading and isPuulUp are shared by the listeners,
 * requestData and parseJson; together they decide which page is requested, whether another may
 * follow, and whether the loading dialog appears. The header buttons close the screen, open
 * search, or route the user according to stored login and verification values.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.PolicyAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.PolicyBean;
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
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//政策法规
public class PolicyLawsActivity extends BaseActivity {
    private Context mContext;
    private Handler mhandler;
    @BindView(R.id.ll_iv_mine)
    LinearLayout llIvMine;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_iv_my)
    LinearLayout llIvMy;
    @BindView(R.id.hot_listView)
    PullToRefreshListView hotListView;
    private PolicyAdapter uploadAdapter;
    /**
     * Sent as startNo. It starts at 1, a refresh resets it to 1, and each scroll-to-end load
     * increments it.
     */
    private int mPage = 1;
    /**
     * While this is 0, the next non-empty page creates and sets the adapter. After that, new pages
     * only notify it.
     */
    private int adapterBound = 0;
    /**
     * Holds every row loaded since the last refresh. Item clicks index into it, and the adapter is
     * built from it.
     */
    private List<PolicyBean.RlistBean> newDataList = new ArrayList<>();
    /**
     * Stays true until a page returns rows, so the no-results toast appears only when nothing has
     * been loaded yet.
     */
    private boolean isFrist = true;
    /**
     * True for scroll-triggered loads, which skip the loading dialog. A refresh sets it back to
     * false.
     */
    private boolean isPuulUp = false;
    /**
     * Set before a load is scheduled and cleared by either callback, so scrolling cannot queue
     * overlapping page requests.
     */
    private boolean isLoading = false;
    /**
     * Becomes false when a page comes back empty, which stops scroll-triggered loads until a
     * refresh.
     */
    private boolean hasMore = true;
    @BindView(R.id.more_new_tv)
    TextView moreNewTv;
    private ServiceDialong serviceDialong;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_laws);
        // Binding must come after setContentView because the views are looked up in that layout.
        // initData and initListener then rely on the bound fields.
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    private LoadingDialog loadingDialog;

    @Override
    public void initData() {
        // Created before requestData runs, because requestData shows this dialog on the first
        // load.
        loadingDialog = new LoadingDialog(mContext);
        moreNewTv.setVisibility(View.GONE);
        mhandler = new Handler();
        //判断是否有网
        if (!StringUtils.isNetworkConnected(mContext) && 1 != StringUtils.getAPNType(mContext)) {
            //没有网络
            serviceDialong = new ServiceDialong(mContext);
            // Shown only when both connectivity checks fail. No request is sent in that case, so
            // the list stays empty until a pull-down refresh.
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        } else { //有网络的情况加载数据
            requestData();
        }
    }

    @Override
    public void initListener() {
        hotListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (newDataList.size() > 0) {
                    // Row positions here run one ahead of newDataList indices, so position 1 maps
                    // to element 0. Position 0 is rejected with a toast.
                    int itemPosition = position - 1;
                    if (itemPosition < 0 || newDataList.get(itemPosition) == null) {
                        Toast.makeText(mContext, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String rulesnumber = newDataList.get(itemPosition).getRulesnumber();
                    String rulesname = newDataList.get(itemPosition).getRulesname();
                    Intent intent = new Intent(mContext, PolicyWebActivity.class);
                    intent.putExtra("rid", newDataList.get(itemPosition).getRid());
                    intent.putExtra("rulesnumber", rulesnumber);
                    intent.putExtra("rulesname", rulesname);
                    startActivity(intent);
                }

            }
        });
        // Only pull-down refresh is enabled. Later pages come from the scroll listener rather than
        // a pull-up gesture.
        hotListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        hotListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After a one second delay the refresh restarts from page 1. The rows are
                        // cleared and the adapter notified first, so old rows do not sit alongside
                        // the new page.
                        newDataList.clear();
                        if (uploadAdapter != null) {
                            uploadAdapter.notifyDataSetChanged();
                        }
                        mPage = 1;
                        hasMore = true;
                        // Resetting this makes the refreshed first page show the loading dialog
                        // again.
                        isPuulUp = false;
                        requestData();
                    }
                }, 1000);
            }

        });
        hotListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True once the last row is visible, for example 15 rows scrolled past plus 6
                // visible equals 21 total.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (totalItemCount > 0 && !isLoading && hasMore) {
                        // Set before the one second delay so that repeated onScroll calls during
                        // the wait post no extra loads. The totalItemCount > 0 check stops an
                        // empty list from triggering a load.
                        isLoading = true;
                        mhandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPage++;
                                isPuulUp = true;
                                requestData();
                            }
                        }, 1000);

                    }
                }
            }
        });

    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Delayed runnables can fire after the activity has begun finishing, and no request is
        // sent then.
        if (isFinishing()) {
            return;
        }
        // Set here as well because the initial and refresh loads do not pass through the scroll
        // listener. The request below asks for page mPage, 20 rows at a time, with type 1.
        isLoading = true;
        if (!isPuulUp) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }

        //post请求
        OkGo.post("https://www.policy-service.example/hhxj/phone_showRulesList")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("type", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    // Both callbacks clear isLoading and stop the refresh indicator before
                    // anything else, so a failed or empty response never leaves the list stuck in
                    // a loading state.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        isLoading = false;
                        hotListView.onRefreshComplete();
                        //关闭加载动画
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        // An empty body only shows a toast and skips parsing, leaving hasMore and
                        // the list unchanged.
                        if (s != null && !s.equals("")) {
                            try {
                                // parseJson acts only on the "new" type passed here.
                                parseJson(s, "new");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mContext, "请求为空", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        isLoading = false;
                        hotListView.onRefreshComplete();
                        //关闭加载动画
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        //加载失败提示
                        if (!isFinishing()) {
                            // Each failure creates a new dialog and stores it in serviceDialong,
                            // where onStop and onDestroy can dismiss it.
                            serviceDialong = new ServiceDialong(mContext);
                            serviceDialong.setMsg("服务器正在更新,马上回来！");
                            serviceDialong.show();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析列表数据
     *
     * @param json 接口返回的数据
     * @param type 页面标示
     */
    private void parseJson(String json, String type) {
        Gson mGson = new Gson();
        try {
            PolicyBean policyBean = mGson.fromJson(json, PolicyBean.class);
            //最新数据
            if (type.equals("new")) {
                // An empty or missing rlist marks the end of the data. For example, page 3
                // returning an empty list sets hasMore false and stops scroll loads.
                hasMore = policyBean != null && policyBean.getRlist() != null && policyBean.getRlist().size() > 0;
                if (policyBean != null && policyBean.getRlist() != null && policyBean.getRlist().size() > 0) {
                    isFrist = false;
                    newDataList.addAll(policyBean.getRlist());
                    // The first non-empty page creates the adapter over newDataList. Later pages
                    // have already been appended above, so only a notify is needed.
                    if (adapterBound == 0) {
                        uploadAdapter = new PolicyAdapter(mContext, newDataList, type);
                        hotListView.setAdapter(uploadAdapter);
                        adapterBound++;
                    } else {
                        uploadAdapter.notifyDataSetChanged();
                        hotListView.onRefreshComplete();
                    }
                } else if (isFrist) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_iv_mine, R.id.tv_search, R.id.ll_iv_my})
    public void onClick(View view) {
        // These values are read through SpUtils on every click, including for buttons that do not
        // use them.
        String userid = SpUtils.getSp(mContext, "userid");
        String userType = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");
        switch (view.getId()) {
            case R.id.ll_iv_mine:
                finish();
                break;
            case R.id.ll_iv_my:
                // The empty-string test also copes with null, because "".equals(null) is false and
                // userid != null then rejects it. Verified users (checks 3 or 4) are sent on by
                // usertype: 0 goes to NewDataActivity, and any other value goes to
                // SupplierActivity.
                if (!"".equals(userid) && userid != null ) {
                    //个人认证
                    if ("4".equals(checks) || "3".equals(checks)) {
                        //个人用户
                        if ("0".equals(userType)) {
                            Intent gomfirst = new Intent(mContext, NewDataActivity.class);
                            gomfirst.putExtra("wiatfor","wiatFor");//说明是从我的跳转过去的
                            startActivity(gomfirst);
                        } else { //保险提供商
                            Intent gopro = new Intent(mContext, SupplierActivity.class);
                            gopro.putExtra("wiatfor","wiatFor");//说明是从我的跳转过去的
                            startActivity(gopro);
                        }
                    } else if ("0".equals(checks)) {//等待认证
                        Intent wait = new Intent(mContext, WaitForActivity.class);
                        startActivity(wait);
                    }
                    else if ("1".equals(checks)) {
                        startActivity(new Intent(mContext, MyPolicyActivity.class));
                    }
                } else {
                    // Only onCommit is handled here, and it opens NewLoginActivity.
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
            case R.id.tv_search:
                Intent intent = new Intent(mContext, PolicySearchActivity.class);
                startActivity(intent);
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
        // loadingDialog is always created in initData, so it is dismissed without a null check.
        // serviceDialong exists only after a connectivity or request failure.
        loadingDialog.dismiss();
        if (null != serviceDialong) {
            serviceDialong.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialogs are closed whenever the activity stops, and a later onResume does not reopen
        // them.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (serviceDialong != null && serviceDialong.isShowing()) {
            serviceDialong.dismiss();
        }
    }


}

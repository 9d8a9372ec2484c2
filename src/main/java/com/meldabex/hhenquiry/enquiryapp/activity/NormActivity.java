/*
 * Shows a pull-to-refresh list of the newest shared pictures, fetched 20 per page, above a banner
 * with province and total counts. onCreate binds the views, then initData starts the first page
 * request and the count request, and initListener hooks up refresh, item taps, bottom-of-list
 * paging and clicks. requestData posts for a page and parseJson appends the results to
 * newDataList, the list given to the single adapter, so clearing or appending that list and then
 * notifying the adapter is how the rows change. The flags mPage, isPuulUp, isLoadingMore and
 * noMoreData are shared between the refresh and scroll callbacks and the response handlers.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.SharePicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新检索页面
 *
 */
public class NormActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    RelativeLayout backBtn;

    //搜索内容
    @BindView(R.id.etv_search)
    TextView etvSearch;

    //我的布局
    @BindView(R.id.my_layout)
    LinearLayout myLayout;

    //更多最新的跳转
    @BindView(R.id.more_new_tv)
    TextView moreNewTv;

    //最新的列表
    @BindView(R.id.new_listView)
    PullToRefreshListView newListView;

    /**
     * Banner container, made visible only after the count request answers with code 200.
     * tv_cover_city and tv_total below hold its two numbers.
     */
    @BindView(R.id.ll_cover)
    LinearLayout ll_cover;

    @BindView(R.id.tv_cover_city)
    TextView tv_cover_city;

    @BindView(R.id.tv_total)
    TextView tv_total;

    //上下文
    private Context mContext;

    //当前的Activity
    private Activity act;

    //用于显示加载框
    private LoadingDialog loadingDialog;

    //用于提示网络错误
    private ServiceDialong serviceDialong;

    //适配器
    private SharePicturesAdapter adapterNew;

    //记录页面
    private int mPage = 1;

    //热门的数据
    private ArrayList<SharePicturesListBean.SharePicturesBean> hotDataList;
    //最新的数据
    private ArrayList<SharePicturesListBean.SharePicturesBean> newDataList;

    //初始化适配器的次数
    private int adapterInitCount = 0;

    private int unusedCount = 0;

    //请求网络情况
    private boolean isFrist = true;
    /**
     * True while the next page is being fetched, so requestData skips the loading dialog. A
     * pull-to-refresh sets it back to false.
     */
    private boolean isPuulUp = false;

    //是否正在加载下一页
    private boolean isLoadingMore = false;

    //是否已到最后一页
    private boolean noMoreData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norm);
        // Binding must come before initData, which sets a listener on backBtn. act and mContext
        // must also be set first, since the dialogs are built from mContext.
        ButterKnife.bind(this);
        act = this;
        mContext = this;
        //初始化数据
        initData();
        //设置监听跳转到详情页面
        initListener();
    }

    @Override
    public void initData() {
        // The dialog and both lists are created before any request is sent, because the response
        // callbacks use them.
        loadingDialog = new LoadingDialog(mContext);
        hotDataList = new ArrayList<>();
        newDataList = new ArrayList<>();
        backBtn.setOnClickListener(this);
        //判断是否有网络
        if (StringUtils.isNetworkConnected(mContext) || 1 == StringUtils.getAPNType(mContext)) {
            //请求数据
            requestData("new");
        } else {

            // When offline, only the warning dialog is shown, and no page is requested.
            serviceDialong = new ServiceDialong(mContext);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        }

        // The count request is sent whether or not the network check passed.
        requestCityNum();

    }

    @Override
    public void initListener() {
        etvSearch.setOnClickListener(this);
        myLayout.setOnClickListener(this);
        //下拉刷新的方式
        newListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A refresh waits one second, then empties newDataList and notifies the adapter so old
        // rows vanish. It then restarts from page 1.
        newListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(final PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                            newDataList.clear();
                            if (adapterNew != null) {
                                adapterNew.notifyDataSetChanged();
                            }
                            mPage = 1;
                            // Clearing isPuulUp brings the loading dialog back, and clearing
                            // noMoreData lets scroll paging run again after an earlier empty page.
                            isPuulUp = false;
                            noMoreData = false;
                            //请求新的数据
                            requestData("new");


                    }
                }, 1000);

            }
        });

        newListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats position 0 as the list's header row. Tapping the first data row
                // gives position 1, which maps to index 0 of newDataList.
                int positionNew = position - 1;
                if (positionNew >= 0 && newDataList.get(positionNew) != null) {
                    SharePicturesListBean.SharePicturesBean sharePicturesBean = newDataList.get(positionNew);
                    String pname1 = sharePicturesBean.getPname();
                    String pnum = sharePicturesBean.getPnum();
                    String pid = sharePicturesBean.getPid();
                    // The picture's pid, pnum and pname, plus a fixed infoActivity marker, are
                    // passed to PictureActivity.
                    Intent intent = new Intent(mContext, PictureActivity.class);
                    intent.putExtra("pid", pid);
                    intent.putExtra("pnum", pnum);
                    intent.putExtra("pname", pname1);
                    intent.putExtra("infoActivity", "NormParticularsActivity");
                    startActivity(intent);
                } else {
                    // Reached for the header row at position 0, or when the entry at that index is
                    // null.
                    Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //滑动到底部加载更多
        newListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // This fires when the last row is visible and the list is not empty. A match
                // schedules one request for the next page after one second, unless one is
                // already pending or the last page was reached.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0
                        && !isLoadingMore && !noMoreData) {
                    // Set before posting, so the further onScroll calls made during the one-second
                    // delay don't schedule extra requests. Both response callbacks clear it.
                    isLoadingMore = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The page moves on when the delayed task runs. For example, after the
                            // first page mPage goes from 1 to 2 and startNo is sent as "2".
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
     * 请求新的数据所有数据、
     *
     * @param type
     */
    private void requestData(String type) {
        /**
         * 1 最新 2 人气
         */
        String typeDa = "1";
        // Any type other than "new" or "hot" keeps the default "1".
        if (type.equals("new")) {
            typeDa = "1";
        }
        if (type.equals("hot")){
            typeDa = "2";
        }
        // No request is sent once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        // The dialog appears for the first load and for a pull-to-refresh, but not for next-page
        // loads.
        if (!isPuulUp) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        // The request is tagged with the activity. It asks for 20 rows, with startNo set to the
        // page number mPage rather than a row offset.
        OkGo.<String>post("https://www.price-service.example/hhxj/phone_pictureListBytype")
                .tag(this)
                .params("pageLength", "20")
                .params("startNo", "" + mPage)
                .params("type", typeDa)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // isLoadingMore is cleared before anything else, on success as well as on
                        // error, so the next scroll to the bottom can try again.
                        isLoadingMore = false;
                        if (!isFinishing()) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // Stops the pull-to-refresh indicator. The UI work is skipped if the
                            // activity is finishing.
                            newListView.onRefreshComplete();
                        }
                        if (type.equals("new")) {
                            parseJson(s, "new");
                        }
                        if (type.equals("hot")) {
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        isLoadingMore = false;
                        if (!isFinishing()) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // A new dialog replaces the field each time, so onDestroy dismisses
                            // only the most recent one.
                            serviceDialong = new ServiceDialong(mContext);
                            serviceDialong.setMsg("服务器正在更新,马上回来！");
                            serviceDialong.show();
                            newListView.onRefreshComplete();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param json
     */
    private void parseJson(String json, String type) {
        Gson gson = new Gson();
        try {
            // Any failure here, including malformed JSON, is caught below and printed, and the
            // list stays as it was.
            SharePicturesListBean shareList = gson.fromJson(json, SharePicturesListBean.class);
            if (type.equals("new")) {
                if (shareList != null && shareList.getPlist() != null && shareList.getPlist().size() > 0) {
                    // isFrist stays false after the first non-empty page, so the "no info" toast
                    // can only show while nothing has ever loaded.
                    isFrist = false;
                    newDataList.addAll(shareList.getPlist());
                    // The adapter is created once from newDataList. Later pages only append to
                    // that list and call notifyDataSetChanged.
                    if (adapterInitCount == 0) {
                        adapterNew = new SharePicturesAdapter(mContext, newDataList, type);
                        newListView.setAdapter(adapterNew);
                        adapterInitCount++;
                    } else {
                        adapterNew.notifyDataSetChanged();
                    }
                } else {
                    // An empty or missing plist counts as the last page, which stops onScroll from
                    // asking for more until a refresh resets it.
                    noMoreData = true;
                    if (isFrist){
                        // 如果没有数据显示文字
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // All three preference values are read on every click, including search and back.
        String userid = SpUtils.getSp(mContext, "userid");
        String usertype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");

        switch (v.getId()) {
            case R.id.etv_search:
                //搜索界面
                startActivity(new Intent(act, NormSearchActivity.class));
                break;
            // With a userid set, checks "3" or "4" opens NewDataActivity when usertype is "0" and
            // SupplierActivity otherwise. "0" opens WaitForActivity and "1" opens MyNormActivity.
            case R.id.my_layout:
                // An empty or null userid counts as not logged in. Confirming the dialog opens
                // NewLoginActivity.
                if ("".equals(userid) || userid == null){
                    CurrencyDialog curDiaNetLink = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    curDiaNetLink.show();
                } else {
                    //我的界面
                    if ("4".equals(checks) || "3".equals(checks)) {
                        //个人身份
                        if ("0".equals(usertype)) {
                            Intent intent = new Intent(mContext, NewDataActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        } else {
                            //供应采购身份
                            Intent intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        }
                    }
                    //代表待审核
                    else if ("0".equals(checks)) {
                        // A checks value other than 0, 1, 3 or 4 opens nothing.
                        Intent intent = new Intent(mContext, WaitForActivity.class);
                        startActivity(intent);
                    }
                    //正常 代表已登录
                    else if ("1".equals(checks)) {
                        Intent intent = new Intent(act, MyNormActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the latest network or server warning dialog along with the activity.
        if (serviceDialong != null) {
            serviceDialong.dismiss();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The loading dialog is closed when the activity is hidden. The response handlers check
        // isShowing before dismissing it again.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void requestCityNum(){
        // The stored loginId is sent as the Authorization header, with type 2.
        String loginId = SpUtils.getSp(mContext, "loginId");
        OkGo.<String>get("https://www.price-service.example/info-admin/listquota/count")
                .params("type", 2)
                .headers("Authorization", loginId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.optInt("code");
                            // Only code 200 fills and shows the banner. For example, provinceCount
                            // 12 and totalCount 350 show "12省" and "350本", and other codes leave
                            // the banner as it was.
                            if (200 == code){
                                ll_cover.setVisibility(View.VISIBLE);
                                JSONObject json = object.optJSONObject("data");
                                int pro = json.optInt("provinceCount");
                                int total = json.optInt("totalCount");
                                tv_cover_city.setText(pro + "省");
                                tv_total.setText(total + "本");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

/*
 * Displays one picture set as a paged list, with a catalog popup to filter by page, a share button
 * and a paid download flow. The set id, name and number come from intent extras, or from a MobLink
 * scene or a push intent, either of which clears isScene. initData then picks the membership flag,
 * VIP type and share script type according to where the screen was opened from. requestData
 * fetches pages through OkGo, and paserJson adds them to listBeanList, the list the adapter
 * shares: pull-down results go in front and load-more results go at the end. Downloads run
 * verifyDownload, then a price lookup, DownLoadDialog, callContData, PayTask on a worker thread,
 * mHandler and finally verifyDownload2.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alipay.sdk.app.PayTask;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.PicturePopuAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.PicturepictureAdapter;
import com.meldabex.hhenquiry.enquiryapp.alipay.AuthResult;
import com.meldabex.hhenquiry.enquiryapp.alipay.PayResult;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DownLoadPriceBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PicturePopuBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PictureShareBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.DownLoadDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.MsgMemberHintDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.views.SuccessDownLoadDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.mob.pushsdk.MobPushUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 高清图集
 */


public class PictureActivity extends BaseActivity implements SceneRestorable {

    /**
     * View fields are filled by ButterKnife.bind in onCreate, so they are null until that call
     * returns.
     */
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.recycler_ptrList)
    RecyclerView recyclerPtrList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Set in onCreate to this activity and used as the Context for every dialog, toast and
     * preference read.
     */
    private Context mContext;
    /**
     * Picture set id sent to both list and catalog requests and used as the download id; it comes
     * from the intent, the scene data or a push relateId.
     */
    private String pid;
    private String pname;
    /**
     * Set number; the title, file name and share text are built by concatenating it in front of
     * pname.
     */
    private String pnum;
    /**
     * Most recent parsed list response, overwritten on each successful page load.
     */
    private PictureShareBean pictureShareBean;
    private PicturepictureAdapter pictureAdapter;
    /**
     * Page counter for load-more; it starts at 1 and is incremented before each bottom-of-list
     * request.
     */
    private int mPage = 1;
    /**
     * Page counter for pull-to-refresh, decremented before each swipe, so the first swipe requests
     * page 0.
     */
    private int mPageUp = 1;
    private int pageLength = 10;
    /**
     * While true, the list's touch listener swallows all touches; every request callback and each
     * early return from requestData set it back to false.
     */
    private boolean mIsRefreshing = false;
    private boolean isFrist = true;
    /**
     * Catalog page filter sent as pdfpicture.pages on each list request; it stays empty until a
     * catalog entry is chosen in the popup.
     */
    private String pages = "";
    /**
     * Shared by reference with PicturepictureAdapter, so it must be changed in place (addAll,
     * clear) and never reassigned.
     */
    private List<PictureShareBean.ListBean> listBeanList = new ArrayList<>();

    /**
     * Catalog entries filled by paserPopuJson and shown by the popup; rl_catalog opens the popup
     * only when the list is non-empty.
     */
    private List<PicturePopuBean.ListBean> popuBeanList = new ArrayList<>();

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;
    @BindView(R.id.rl_catalog)
    RelativeLayout rlCatalog;
    @BindView(R.id.tv_download)
    TextView tv_download;

    /**
     * Full image URLs rebuilt on each item click and passed to the image pager.
     */
    private ArrayList<String> list = new ArrayList<>();
    private boolean isPuulUp = false;
    /**
     * Chooses how paserJson merges a page: true prepends (pull-down), false appends (load more or
     * catalog change).
     */
    private boolean isReFresh = false;
    /**
     * Set when a catalog entry is picked, so the next non-empty page scrolls the list back to item
     * 0; it is cleared after that scroll.
     */
    private boolean isScrollTo = false;
    /**
     * Zero means no membership for this module: pages other than 1 and the catalog button then
     * show the membership dialog instead.
     */
    private int isMember = 0;
    /**
     * Sent as viptype with every list request; initData sets it to 2, 1 or 0 according to the
     * source screen.
     */
    private int type = 0;
    /**
     * Set to 7 or 8 in the download click before verifyDownload; it is sent as vstype to the
     * verification and price requests.
     */
    int vsType;
    /**
     * Dialog title; initData sets it from the source and paserDownloadJson overwrites it with the
     * first VIP setting's name.
     */
    String sTitle = "";
    String sInfo = "";
    String sCompany = "";
    /**
     * Price of the first VIP setting, copied in paserDownloadJson and reused when the retry dialog
     * is rebuilt.
     */
    Double sMoney = 0.00;
    String sTime = "";

    /**
     * Name of the calling screen from the intent extra; the share, download and membership
     * branches all compare against it.
     */
    private String infoActivity;
    private LoadingDialog loadingDialog;
    /**
     * Re-entry guard for the download button: cleared on the first tap and restored by each exit
     * of the flow (not logged in, verification reply or error, dialog yes or no).
     */
    private boolean isClickFrist = true;
    /**
     * Id of the chosen VIP setting, taken from the price response and sent with the order request.
     */
    int vsid = 0;
    /**
     * Email entered in a download dialog; verifyDownload2 sends it again after payment or after
     * the monthly-plan confirmation.
     */
    String sEmail = "";
    /**
     * Records whether the last verification returned 100 (true) or 101 (false); verifyDownload2
     * uses it to choose SuccessDownLoadDialog type 4 or 2.
     */
    boolean isOneDownLoad = false;
    /**
     * Share text fetched by resetScript and used as both the text and the comment of the share
     * sheet.
     */
    private String script;
    /**
     * True for a normal launch from inside the app; onReturnSceneData or a push intent sets it
     * false, and initData then reads detailTypeStr instead of the infoActivity extra.
     */
    private boolean isScene = true;
    /**
     * Source code from scene or push data: "1", "6" and "2" map to the same settings as the three
     * source screens in initData.
     */
    private String detailTypeStr;
    /**
     * Feature id for the random share script request, also added to the share link; it stays 0
     * when no branch in initData sets it.
     */
    private int scriptType;
    /**
     * Values of Message.what that mHandler switches on; the pay worker thread in callContData
     * posts SDK_PAY_FLAG with the SDK result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus decides the branch; resultInfo is read but not used
                    // further.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        verifyDownload2();
                        new SuccessDownLoadDialog(mContext, sTitle, sInfo, 2).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        final SuccessDownLoadDialog successDownLoadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo, 3);
                        successDownLoadDialog.setYesOnclickListener(new SuccessDownLoadDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick(String sEmail) {
                                successDownLoadDialog.dismiss();
                                showDownloadDialog();
                            }
                        });
                        successDownLoadDialog.show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // The second constructor argument is passed as true to AuthResult, and the
                    // branch below needs both a "9000" status and a "200" result code.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(mContext, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(mContext, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        // Must run before initData, which uses the bound textTitle and swipeRefresh.
        ButterKnife.bind(this);
        mContext = this;
        // Runs before initData so that a push intent can set isScene, pid, pname and detailTypeStr
        // before they are read.
        initPush();
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // In-app launch: settings come from the infoActivity extra. If no branch matches, isMember
        // and type keep their field defaults of 0.
        if (isScene) {
            // 通过判断来源 显示不同的标题  以区分权限的功能
            infoActivity = getIntent().getStringExtra("infoActivity");
            if ("SharePicturesInfoActivity".equals(infoActivity)) {
                isMember = SpUtils.getSpint(mContext, "memberPic");
                type = 2;
                sTitle = "共享图集下载";
                scriptType =10;
            } else if ("ListingQuotaActivity".equals(infoActivity)) {
                isMember = SpUtils.getSpint(mContext, "memberListing");
                type = 1;
                sTitle = "清单定额下载";
                scriptType =9;
            }else if("NormParticularsActivity".equals(infoActivity)) {
                // This source skips membership gating (isMember 1) and lists with VIP type 0; it
                // sets no sTitle.
                isMember = 1;
                type = 0;
                scriptType =11;
            }else if("WorkDayQuotaActivity".equals(infoActivity)){
                isMember = 1;
                type = 0;
            }
            // Set ids and names are read here only for in-app launches; scene and push launches
            // have already set pid and pname.
            pid = getIntent().getStringExtra("pid");
            pname = getIntent().getStringExtra("pname");
            pnum = getIntent().getStringExtra("pnum");

            textTitle.setText(pnum + pname);

            swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
            // Page 1 skips the login and membership checks in requestData, so the first page
            // always loads.
            requestData(1);
            requestMulu();
            resetScript();
        } else {
            // Scene and push launches have no pnum, so the title is pname alone.
            textTitle.setText(pname);
            if ("1".equals(detailTypeStr)) {
                isMember = SpUtils.getSpint(mContext, "memberPic");
                type = 2;
                sTitle = "共享图集下载";
                scriptType =10;
            } else if ("6".equals(detailTypeStr)) {
                isMember = SpUtils.getSpint(mContext, "memberListing");
                type = 1;
                sTitle = "清单定额下载";
                scriptType =9;
            }else if("2".equals(detailTypeStr)) {
                isMember = 1;
                type = 0;
                scriptType =11;
            } else {
                isMember = 1;
                type = 0;
            }
            requestData(1);
            requestMulu();
            resetScript();
        }
    }

    @Override
    public void initListener() {
        // The layout manager is set before the adapter, and the adapter is built over listBeanList
        // so later changes to that list reach the view.
        recyclerPtrList.setLayoutManager(new MyLinearLayoutManager(mContext));

        //添加分割线
        recyclerPtrList.addItemDecoration(new DividerGridItemDecoration(mContext));

        pictureAdapter = new PicturepictureAdapter(mContext, listBeanList);

        if (pictureAdapter != null) {
            recyclerPtrList.setAdapter(pictureAdapter);
        }

        //实现下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down walks backwards from page 1: the first swipe asks for page 0, the next
                // for -1, and so on; because these are not 1, the login and membership gates in
                // requestData apply.
                mPageUp--;
                mIsRefreshing = true;
                isFrist = true;
                isPuulUp = false;
                isReFresh = true;
                requestData(mPageUp);
            }
        });
        //下拉刷新 屏蔽其他触屏事件
        recyclerPtrList.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes each touch while a refresh is running, so the list can't be
            // scrolled or tapped until a callback clears mIsRefreshing.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        //recyclerview加载数据
        recyclerPtrList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is not lowered when the request
                // is refused or fails, so the next load-more asks for the page after that.
                mPage++;
                isFrist = false;
                // State 1 is set on the adapter before each load-more request; paserJson later
                // sets 2 when rows arrive and 3 when the page is empty.
                pictureAdapter.setLoadState(1);
                isPuulUp = true;
                isReFresh = false;
                requestData(mPage);
            }
        });

        // Set through the single-listener setter, separate from the listener added above;
        // RecyclerView calls both on scroll.
        recyclerPtrList.setOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // A tap opens the pager over every loaded image, starting at the tapped position.
        pictureAdapter.setOnItemClickLitener(new PicturepictureAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                list.clear();
                if (listBeanList.size() > 0) {
                    for (int i = 0; i < listBeanList.size(); i++) {
                        // Stored URLs are relative, so each is prefixed with the server base to
                        // give the full address the pager loads.
                        list.add("http://www.enquiry.example/hhxj" + listBeanList.get(i).getUrl());
                    }
                }
                imageBrower(position, list);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Loads page i of the set. Page 1 always goes to the network; any other page first needs a
     * stored user id and a non-zero isMember, otherwise a dialog is shown and the spinner and
     * footer are reset without a request.
     */
    private void requestData(int i){

        // Example: the first swipe calls requestData(0); since 0 is not 1, the checks run even
        // though the page number points before the first page.
        if (1 != i){
            // This branch runs when StringUtils.isNull returns false for the stored user id.
            if (!StringUtils.isNull(SpUtils.getSp(mContext, "userid"))){
                //说明未登录
                new CurrencyDialog(mContext, "请登录后,查看更多", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        //跳转登录页面
                        startActivity(new Intent(mContext,NewLoginActivity.class));
                    }
                }).show();
                if (swipeRefresh != null){
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        mIsRefreshing = false;
                    }
                }
                // Footer state 2 is set so the load-more spinner stops even though no page was
                // fetched.
                if (pictureAdapter != null) {
                    pictureAdapter.setLoadState(2);
                }
                return;
            }else {
                //已经登录过的情况 是否有本文件或者当前模块的权限
                if (isMember == 0){
                    //弹框提示  跳转到升级付费的界面
                    showDialog();
                    // After the membership prompt the spinner and footer are reset the same way as
                    // in the logged-out branch, so the list does not stay locked.
                    if (swipeRefresh != null){
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                    if (pictureAdapter != null) {
                        pictureAdapter.setLoadState(2);
                    }
                    return;
                }
            }
        }
        // Prevents callbacks from touching views after finish() has been called.
        if (isFinishing()) {
            //如果Activity销毁中 就不再进行网络请求
            return;
        }

        // Tagged with the activity so the request can be found by tag; the selected catalog page
        // and VIP type are sent with each page request.
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_queryPdfpicturelist")
                .tag(this)
                .params("startNo", i)
                .params("pdfpicture.picid", pid)
                .params("pdfpicture.pages", pages)
                .params("viptype", type)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Success, error and onAfter all run the same stop-spinner code; it is
                        // guarded by isRefreshing, so running it more than once has no effect.
                        if (swipeRefresh != null) {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }

                        // Empty bodies are ignored; any parse or view exception from paserJson is
                        // caught and printed, so a bad response leaves the list as it was.
                        if (!TextUtils.isEmpty(s)) {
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
                        if (swipeRefresh != null) {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        if (swipeRefresh != null) {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }
                    }
                });
    }

    /**
     * Parses a page and merges it into listBeanList according to isReFresh; a null parse result
     * shows the no-data toast.
     */
    private void paserJson(String s) {
        Gson gson = new Gson();

        pictureShareBean = gson.fromJson(s, PictureShareBean.class);

        if (pictureShareBean != null) {
            // Pull-down result: non-empty pages are inserted at index 0 so older pages end up
            // above the rows already shown; an empty page only shows the top-reached toast.
            if (isReFresh) {
                if (pictureShareBean.getList() != null && pictureShareBean.getList().size() > 0) {
                    swipeRefresh.setVisibility(View.VISIBLE);
                    // Inserting at 0 shifts every existing row; the adapter is told only through
                    // setLoadState(2).
                    listBeanList.addAll(0, pictureShareBean.getList());
                    pictureAdapter.setLoadState(2);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_top_info));
                }
            } else {
                if (pictureShareBean.getList() != null && pictureShareBean.getList().size() > 0) {
                    swipeRefresh.setVisibility(View.VISIBLE);
                    listBeanList.addAll(pictureShareBean.getList());
                    LogUtils.i("setLoadState", "listBeanList.size()request=[" + listBeanList.size() + "]");
                    pictureAdapter.setLoadState(2);
                    // Scroll-to-top happens once, after the first non-empty page following a
                    // catalog change.
                    if (isScrollTo) {
                        isScrollTo = false;
                        //滚动到第一条
                        recyclerPtrList.smoothScrollToPosition(0);
                    }
                } else {
                    // An empty appended page sets footer state 3 and leaves the list unchanged.
                    pictureAdapter.setLoadState(3);
                }
            }
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
        }
    }

    /**
     * Shows the catalog list as a drop-down under the tapped view; choosing an entry resets paging
     * and reloads page 1 filtered by that entry's pages value.
     */
    private void showPopuWindow(View anchor) {
        View view = View.inflate(mContext, R.layout.popu_picture_item, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_view);
        PicturePopuAdapter picturePopuAdapter = new PicturePopuAdapter(mContext, popuBeanList);
        listView.setAdapter(picturePopuAdapter);
        // The last argument makes the window focusable, so it takes input while open.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets PopupWindow handle the touch itself, which keeps
                // tap-outside dismissal working.
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAsDropDown(anchor);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // popuBeanList.get(position) is evaluated before the null check, so a position
                // outside the list throws instead of reaching the toast branch.
                if (popuBeanList != null && popuBeanList.get(position) != null) {
                    int pages = popuBeanList.get(position).getPages();
                    // Written to the outer field through PictureActivity.this because the local
                    // variable named pages hides it.
                    PictureActivity.this.pages = String.valueOf(pages);
                    tvName.setText(popuBeanList.get(position).getPname());
                    // The arrow icon is shown only while the selected entry's name is exactly the
                    // catalog heading text.
                    if (!tvName.getText().toString().trim().equals("目录")) {
                        ivCatalog.setVisibility(View.GONE);
                    } else {
                        ivCatalog.setVisibility(View.VISIBLE);
                    }
                    popupWindow.dismiss();
                    // The spinner is started by hand because setRefreshing does not call the swipe
                    // listener; mIsRefreshing also blocks touches until the reply arrives.
                    swipeRefresh.setRefreshing(true);
                    mIsRefreshing = true;
                    mPage = 1;
                    mPageUp = 1;
                    // Clearing and notifying before the request keeps rows from the previous
                    // filter off screen; both page counters go back to 1 so later paging restarts
                    // from the chosen section.
                    listBeanList.clear();
                    pictureAdapter.notifyDataSetChanged();
                    isReFresh = false;
                    // isReFresh false makes the result append into the now empty list, and
                    // isScrollTo then scrolls it to the top.
                    isScrollTo = true;
                    LogUtils.i("页码：", PictureActivity.this.pages);
                    requestData(1);
                } else {
                    ToastAllUtils.toastCenter(mContext, "加载数据中");
                }
            }
        });

    }

    /**
     * Loads the catalog for pid behind the loading dialog; the dialog is dismissed on success and
     * on error.
     */
    private void requestMulu() {
        if (isFinishing()) {
            //如果Activity销毁中 就不再进行网络请求
            return;
        }

        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();

        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_queryPicturecatalogslist")
                .tag(this)
                .params("picturecatalogs.picid", pid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserPopuJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Replaces popuBeanList with the parsed catalog; for a non-empty list the popup reads these
     * entries next time it opens.
     */
    private void paserPopuJson(String s) {
        Gson gson = new Gson();
        PicturePopuBean picturePopuBean = gson.fromJson(s, PicturePopuBean.class);
        // Cleared before the null check, so a null parse result also leaves the catalog empty.
        popuBeanList.clear();
        if (picturePopuBean != null) {
            if (picturePopuBean.getList() != null && picturePopuBean.getList().size() > 0) {
                // When the list is empty or missing, the other branch hides the catalog button and
                // its label.
                popuBeanList.addAll(picturePopuBean.getList());
            } else if (!"SharePicturesInfoActivity".equals(infoActivity) || !"ListingQuotaActivity".equals(infoActivity)) {
                //当图集没有目录时  隐藏右上角的目录
                rlCatalog.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 浏览大图
     *
     * @param position
     */
    protected void imageBrower(int position, ArrayList<String> stringArrayList) {
        // The URL list goes as a serializable extra together with the start index; the pager reads
        // them back by these keys.
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        // 图片的路径数组
        intent.putExtra("image_urls", stringArrayList);
        // 当前位置
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    /**
     * Reads only the image header: with inJustDecodeBounds set, decodeFile allocates no pixels but
     * fills outWidth and outHeight, which Android sets to -1 if decoding fails. The result is
     * {width, height}.
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        /**
         * 最关键在此，把options.inJustDecodeBounds = true;
         * 这里再decodeFile()，返回的bitmap为空，但此时调用options.outHeight时，已经包含了图片的高了
         */
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options); // 此时返回的bitmap为null
        /**
         * options.outHeight为原始图片的高
         */
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        // These two assignments come after the values are read, so they do not change the returned
        // size.
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;

        return new int[]{imageWidth, imageHeight};
    }

    /**
     * One handler for the back button, share, catalog and download views, dispatched on view id.
     */
    @OnClick({R.id.ll_black, R.id.iv_share, R.id.rl_catalog, R.id.tv_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_share: {
                // The share parameters become the MobLink scene params; a receiving app reads
                // fileName, DetailTypeStr and picid from them in onReturnSceneData.
                HashMap<String, Object> shareParams = new HashMap<>();
                shareParams.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                if ("SharePicturesInfoActivity".equals(infoActivity)) {
                    // shareSource and DetailTypeStr pairs match the mapping in initData: the
                    // shared-pictures source sends "10"/"1", listing quotas "9"/"6", and norm
                    // particulars "11"/"2".
                    shareParams.put("shareSource", "10");
                    shareParams.put("DetailTypeStr", "1");
                } else if ("ListingQuotaActivity".equals(infoActivity)) {
                    shareParams.put("shareSource", "9");
                    shareParams.put("DetailTypeStr", "6");
                }else if("NormParticularsActivity".equals(infoActivity)){
                    shareParams.put("shareSource", "11");
                    shareParams.put("DetailTypeStr", "2");
                }
                shareParams.put("fileName", pnum + pname);// 文件名称

                shareParams.put("shareName", pnum + pname);// 分享得名称

                shareParams.put("title", pnum + pname);// 客户端标题
                shareParams.put("picid", pid);
                Scene scene = new Scene();
                scene.path = "pictureLookImg";
                scene.params = shareParams;
                // Asks MobLink for a mob id for the scene; success builds a link with the mob id,
                // user id and scriptType, and failure falls back to a link with only the set id,
                // so sharing still opens.
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String s) {
                        String path = "https://h5.enquiry.example/imgs?id=" + pid + "&mobid=" + s + "&userid=" + SpUtils.getSp(mContext, "userid")+"&shareSource="+scriptType;
                        sharePict(path);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String path = "https://h5.enquiry.example/imgs?id=" + pid;
                        sharePict(path);
                    }
                });
                break;
            }
            case R.id.rl_catalog:
                // Non-members get the membership dialog; members see the popup only once a catalog
                // has loaded.
                if (isMember == 0) {
                    showDialog();
                } else {
                    if (popuBeanList.size() > 0) {
                        showPopuWindow(view);
                    }
                }
                break;
            case R.id.tv_download:
                // While a download flow is running, further taps do nothing until isClickFrist is
                // set back.
                if (isClickFrist) {
                    isClickFrist = false;
                    // This branch runs when StringUtils.isNull returns false for the stored user
                    // id, and the guard is restored at once because no flow starts.
                    if (!StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
                        //说明未登录
                        isClickFrist = true;
                        new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                //跳转登录页面
                                startActivity(new Intent(mContext, NewLoginActivity.class));
                            }
                        }).show();
                        return;
                    } else {
                        // Only the listing-quota and shared-pictures sources start a download;
                        // other sources do nothing and leave isClickFrist false.
                        if ("ListingQuotaActivity".equals(infoActivity)) {
                            //说明是清单定额的下载 调单个pdf
                            vsType = 7;
                            verifyDownload("");
                        } else if ("SharePicturesInfoActivity".equals(infoActivity)) {
                            //说明是图集的下载
                            vsType = 8;
                            verifyDownload("");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the OnekeyShare sheet with the given link as title, target and site URL, and the
     * fetched script as text and comment.
     */
    private void sharePict(String path) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setImageUrl("http://www.enquiry.example/hhxj/images/logo5.png");
        oks.setImageData(BitmapFactory.decodeResource(getResources(),R.mipmap.sharelogo));
        // The bracketed-number title is used when StringUtils.isNull(pnum) returns true; otherwise
        // the title is pname alone. The site name below follows the same rule.
        if (StringUtils.isNull(pnum)) {
            oks.setTitle("[" + pnum + "]" + pname);
        } else {
            oks.setTitle(pname);
        }
        oks.setTitleUrl(path);
        oks.setText(script);
        oks.setUrl(path);
        oks.setComment(script);
        if (StringUtils.isNull(pnum)) {
            oks.setSite("[" + pnum + "]" + pname);
        } else {
            oks.setSite(pname);
        }
        oks.setSiteUrl(path);

// 启动分享GUI
        oks.show(PictureActivity.this);
    }

    private void showDialog() {
        // Yes opens the membership page only for the two paid sources; for other sources it only
        // closes the dialog.
        final MsgMemberHintDialog dialog = new MsgMemberHintDialog(mContext, "暂未开通会员,是否开通!");
        dialog.setYesOnclickListener(new MsgMemberHintDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                if ("SharePicturesInfoActivity".equals(infoActivity)) {
                    //跳到收费页面
                    startActivity(new Intent(mContext, MemberActivity.class));
                } else if ("ListingQuotaActivity".equals(infoActivity)) {
                    //跳到收费页面
                    startActivity(new Intent(mContext, MemberActivity.class));
                }
            }
        });
        dialog.show();
    }


    /**
     * Fetches the VIP price settings for the current vsType; paserDownloadJson shows the purchase
     * dialog from the reply.
     */
    private void requestDownloadPrice(String userid) {
        OkGo.<String>post("https://www.enquiry.example/hhxj/hhzjPay_phoneVipPayInfo")
                .params("userid", userid)
                .params("pttype", 6)
                .params("vstype", vsType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Parsing runs only when StringUtils.isNull(s) returns true, and parse
                        // exceptions are caught and printed.
                        if (StringUtils.isNull(s)) {
                            try {
                                paserDownloadJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });


    }

    /**
     * Copies the company, time and first VIP setting's price, name and id into fields, then opens
     * the purchase dialog; yes starts the order with the entered email.
     */
    private void paserDownloadJson(String s) {
        Gson gson = new Gson();
        DownLoadPriceBean downLoadPriceBean = gson.fromJson(s, DownLoadPriceBean.class);

        if (downLoadPriceBean != null) {
            sCompany = downLoadPriceBean.getComname();
            sTime = downLoadPriceBean.getDatetime();
            List<DownLoadPriceBean.VipsettingslistBean> vipsettingslistBeanList = downLoadPriceBean.getVipsettingslist();
            if (vipsettingslistBeanList != null && vipsettingslistBeanList.size() > 0) {
                // Only the first setting is used; an empty or missing list shows no dialog and
                // leaves isClickFrist as verifyDownload set it.
                sMoney = vipsettingslistBeanList.get(0).getAmoney();
                sTitle = vipsettingslistBeanList.get(0).getVsname();
                vsid = vipsettingslistBeanList.get(0).getVsid();
                // sInfo is not updated here; the dialog gets the set name in book-title brackets
                // instead, while showDownloadDialog later passes sInfo.
                final DownLoadDialog downLoadDialog = new DownLoadDialog(mContext, sTitle, "《" + pnum + pname + "》", sMoney, sCompany, sTime, 0);
                downLoadDialog.setYesOnclickListener(new DownLoadDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(String email) {
                        downLoadDialog.dismiss();
                        sEmail = email;
                        isClickFrist = true;
                        callContData(email);


                    }

                    @Override
                    public void onNoClick() {
                        isClickFrist = true;
                        downLoadDialog.dismiss();
                    }
                });
                downLoadDialog.show();
            }
        }
    }

    /**
     * First verification step. Code 101 leads to the price lookup and purchase dialog, 100 to an
     * email confirmation that calls verifyDownload2, and 102 or 103 show the server message. Other
     * codes do nothing.
     */
    private void verifyDownload(String email) {

        OkGo.<String>post("https://www.enquiry.example/hhxj/hhzjPay_phoneDownloadVerification")
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("vstype", vsType)
                .params("downloadid", pid)
                .params("email", email)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        /**
                         * code==100 表示该资料包月可以下载  直接提示文件发送至邮箱
                         * code==101 表示该资料（单个）可以下载  弹框提示输入email
                         * code==102 表示该资料暂未开放下载
                         */
                        LogUtils.i("verifyDownload", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (101 == code) {
                                //该资料（单个）可以下载  弹框提示输入email
                                isOneDownLoad = false;
                                requestDownloadPrice(SpUtils.getSp(mContext, "userid"));
                            } else if (100 == code) {
                                //该资料包月可以下载  直接提示文件发送至邮箱
                                isOneDownLoad = true;
                                // Dialog type 1 takes an email; confirming stores it and repeats
                                // verification with it through verifyDownload2.
                                final SuccessDownLoadDialog downLoadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo, 1);
                                downLoadDialog.setYesOnclickListener(new SuccessDownLoadDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick(String email) {
                                        sEmail = email;
                                        downLoadDialog.dismiss();
                                        verifyDownload2();
                                    }
                                });
                                downLoadDialog.show();
                            } else if (102 == code) {
                                //该资料暂未开放下载
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(mContext, message);
                            } else if (103 == code) {
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after any parsed or unparsable reply, so the button is re-enabled
                        // even while a follow-up dialog is still open.
                        isClickFrist = true;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        isClickFrist = true;
                    }
                });
    }

    /**
     * Creates an order for vsid and launches payment with the signed order string from the reply;
     * if results is false or the string is empty, only the message toast is shown.
     */
    private void callContData(String email) {
        OkGo.<String>post("https://www.enquiry.example/hhxj/hhzjPay_phoneVipPay")
                .tag(this)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("vsid", vsid)
                .params("sourcetype", 0)
                .params("downloadid", pid)
                .params("email", email)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String message = jsonObject.optString("message");
                            boolean results = jsonObject.optBoolean("results");
                            //orderInfo的获取必须来自服务端；
                            final String orderInfo = jsonObject.optString("signOrderUrl");
                            if (results) {
                                if (!TextUtils.isEmpty(orderInfo)) {
                                    // payV2 blocks until the payment UI finishes, so it runs on a
                                    // new thread and its result map goes back to the main thread
                                    // through mHandler as SDK_PAY_FLAG.
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(PictureActivity.this);
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    // The toast appears only when StringUtils.isNull(message)
                                    // returns true.
                                    if (StringUtils.isNull(message)) {
                                        ToastAllUtils.toastCenter(mContext, message);
                                    }
                                }
                            } else {
                                if (StringUtils.isNull(message)) {
                                    ToastAllUtils.toastCenter(mContext, message);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same verification request as verifyDownload but using the stored sEmail. Code 100 here shows
     * the finished dialog (type 4 after a monthly-plan confirm, type 2 after a purchase), and 101
     * restarts the price flow.
     */
    private void verifyDownload2() {
        OkGo.<String>post("https://www.enquiry.example/hhxj/hhzjPay_phoneDownloadVerification")
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("vstype", vsType)
                .params("downloadid", pid)
                .params("email", sEmail)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        /**
                         * code==100 表示该资料包月可以下载  直接提示文件发送至邮箱
                         * code==101 表示该资料（单个）可以下载  弹框提示输入email
                         * code==102 表示该资料暂未开放下载
                         */
                        LogUtils.i("verifyDownload", "s[" + s + "]");
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (103 == code) {
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(mContext, message);
                            } else if (102 == code) {
                                //该资料暂未开放下载
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(mContext, message);
                            } else if (101 == code) {
                                //该资料（单个）可以下载  弹框提示输入email
                                isOneDownLoad = false;
                                requestDownloadPrice(SpUtils.getSp(mContext, "userid"));

                            } else if (100 == code) {
                                //购买成功后的回调
                                //弹出提示框，提示文件已发送至邮箱
                                if (isOneDownLoad) {
                                    new SuccessDownLoadDialog(mContext, sTitle, sInfo, 4).show();
                                } else {
                                    new SuccessDownLoadDialog(mContext, sTitle, sInfo, 2).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rebuilds the purchase dialog from the cached price fields after a failed payment, so the
     * user can retry without a new price request.
     */
    private void showDownloadDialog() {
        final DownLoadDialog downLoadDialog = new DownLoadDialog(mContext, sTitle, sInfo, sMoney, sCompany, sTime, 0);
        downLoadDialog.setYesOnclickListener(new DownLoadDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String email) {
                downLoadDialog.dismiss();
                isClickFrist = true;
                sEmail = email;
                callContData(email);
            }

            @Override
            public void onNoClick() {
                isClickFrist = true;
                downLoadDialog.dismiss();
            }
        });
        downLoadDialog.show();
    }

    // 获取随机分享文案，并根据状态显示或隐藏分享按钮
    private void resetScript() {
        // Fetches a random share script for scriptType; status 0 shows the share button and any
        // other status hides it. The script text is kept for sharePict.
        OkGo.<String>get("https://www.enquiry.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", scriptType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The body is parsed only when StringUtils.isNull(s) returns true; JSON
                        // errors are caught, and the share button keeps its current visibility.
                        if (StringUtils.isNull(s)){
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                if (200==code){
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    script = data.optString("script");
                                    int status = data.optInt("status");
                                    if (0==status){
                                        ivShare.setVisibility(View.VISIBLE);
                                    }else {
                                        ivShare.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }



    /**
     * MobLink scene restore: isScene is cleared and pid, pname and detailTypeStr are taken from
     * the params that the share click put into the scene.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        isScene = false;
        HashMap<String, Object> sceneData = scene.getParams();
        // The casts assume every value is a String, as the share click writes them; another type
        // would throw ClassCastException.
        String fileName = (String) sceneData.get("fileName");
        detailTypeStr = (String) sceneData.get("DetailTypeStr");
        pid = (String) sceneData.get("picid");
        pname = fileName;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that getIntent returns the new intent for MobLink and
        // initPush.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
        // Only the fields are updated here; initData is not run again for a new intent.
        initPush();
    }

    /**
     * 判断出自推送
     */
    private void initPush() {
        // Reads the launch intent's data URI and any push payload; the first entry with an extMsg
        // that StringUtils.isNull accepts switches the screen to push mode with its relateId and
        // title.
        Intent intent = getIntent();
        Uri uri = intent.getData();
        StringBuilder builder = new StringBuilder();
        if(uri != null) {
            builder.append(" scheme:" + uri.getScheme() + "\n");
            builder.append(" host:" + uri.getHost() + "\n");
            builder.append(" port:" + uri.getPort() + "\n");
            builder.append(" query:" + uri.getQuery() + "\n");
        }
        // Returns null when the intent carries no push data, in which case only the URI details
        // are logged.
        JSONArray mobPushIntents = MobPushUtils.parseSchemePluginPushIntent(intent);
        if(mobPushIntents != null) {
            try {
                for(int i=0; i< mobPushIntents.length(); i++) {
                    JSONObject mobPushObj = mobPushIntents.getJSONObject(i);
                    if(mobPushObj != null) {
                        // 消息类型
                        String type = mobPushObj.optString("type");
                        //附加消息 这个字段只在 JSONObject解析出来的注意了 若用bundle解析出来的得getstring()
                        String extMsg = mobPushObj.optString("extMsg");
                        // 消息中携带的数据ID
                        String relateId = mobPushObj.optString("relateId");

                        // extMsg is parsed as JSON; a JSONException aborts the whole loop and is
                        // only printed.
                        if (StringUtils.isNull(extMsg)){
                            JSONObject extMsgJson = new JSONObject(extMsg);
                            isScene = false;
                            pname = extMsgJson.optString("subjectTitle");
                            pid = relateId;
                            // Push types "25", "24" and "32" map to detailTypeStr "6", "1" and
                            // "2". Any other type leaves detailTypeStr unchanged, and initData
                            // then uses its default branch.
                            if("25".equals(type)){
                                detailTypeStr = "6";
                            }else if ("24".equals(type)){
                                detailTypeStr = "1";
                            }else if ("32".equals(type)){
                                detailTypeStr = "2";
                            }
                            // Stops at the first matching entry, so later push entries in the same
                            // intent are ignored.
                            break;
                        }

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            builder.append("\nbundle toString :" + mobPushIntents.toString());
        }
        LogUtils.i("StringBuilder",builder.toString());
    }
}

/*
 * Shows paged price search results for the keyword from the launching intent, filtered by area,
 * area type and a year/period pair, with popup lists to change the area or the period. initData
 * takes the area and period from ChangeInfo, or from intent extras when stype is 12. It then calls
 * requestData at once, or first calls requestOneTimeData to check the period against the server's
 * list. requestData fetches pages of 20, which paserJson appends to plistBeanList behind a
 * SearchPricAdapter. Shared flags such as isFrister, isRefresh, isTypeNum and isCityPopu decide
 * whether a response clears the list, rebuilds the adapter or opens a popup offering another
 * scope.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ChgPricCounAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ChgPricZipAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SearchDetailsDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SearchPricAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ChagPricZipBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ChgSearchCounBean;
import com.meldabex.hhenquiry.enquiryapp.bean.EveryDayRewardBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricCityBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SearchMsgPricDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SearchPriceBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ReceiveMsgPriceDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.SelfDialog;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * onCreate calls the BaseActivity hooks initData and initListener in that order, after the views
 * are bound.
 */
public class SearchDetailsActivity extends BaseActivity {

    private static final String TAG = "SearchDetailsActivity";

    /**
     * These fields are filled when ButterKnife.bind runs in onCreate, so they are null before that
     * point.
     */
    @BindView(R.id.ll_no_msg)
    LinearLayout llNoMsg;
    @BindView(R.id.lv_listView)
    PullToRefreshListView lvListView;
    @BindView(R.id.ll_iv_mine)
    LinearLayout llIvMine;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_city1)
    TextView tvCity1;
    @BindView(R.id.ll_select_city1)
    LinearLayout llSelectCity1;
    @BindView(R.id.tv_data1)
    TextView tvData1;
    @BindView(R.id.ll_select_season1)
    LinearLayout llSelectSeason1;
    @BindView(R.id.ll_supplier_logo)
    LinearLayout ll_supplier_logo;
    @BindView(R.id.tv_words)
    TextView tv_words;
    @BindView(R.id.iv_supplier_logo)
    ImageView iv_supplier_logo;
    @BindView(R.id.iv_close_supplier)
    ImageView iv_close_supplier;

    private Context mContext;
    private String keyWords;
    private PopupWindow popupWindow;
    /**
     * These list views sit inside the area and period popups. GetPopWindow reassigns them whenever
     * it inflates a popup, so they always refer to the most recently built one.
     */
    private ListView city_list_size, data_list_size, zip_list_content, coun_list_content;
    /**
     * Province rows behind city_list_size. paserCityJson replaces them, and the click handlers
     * index them by position, so their order must match the adapter's order.
     */
    private List<MsgPricCityBean.AlistssBean> alistssBeanList = new ArrayList<>();
    /**
     * City rows behind zip_list_content, replaced by paserZipJson. The long-press and tap handlers
     * read names and ids from it by position.
     */
    private List<ChagPricZipBean.AlistssBean> zipAlistssBeanList = new ArrayList<>();
    /**
     * County rows behind coun_list_content, replaced by paserCounJson and read by position when a
     * county is tapped.
     */
    private List<ChgSearchCounBean.AlistssBean> countAlistssBeanList = new ArrayList<>();
    /**
     * Sent as pricetemplate.aid in every search and period request. initData overwrites the
     * initial value from ChangeInfo.areaid before any request is made.
     */
    private int areaid = 976;
    /**
     * years and months together name the period sent with each search. They are shown in tvData1
     * as years, then 第, then months, then 期; for example, 9 and 3 give 9第3期.
     */
    private int years;
    private int months;
    private String cityName;
    /**
     * Sent as areas.areatype. initData sets it to 3, and the area pickers and requestSBData copy
     * it from the chosen row.
     */
    private int areatype;
    private String areaname;
    /**
     * Period rows for the period popup, filled by paserTimeJson. The popup's click handler reads
     * years and months from it by position.
     */
    private List<SearchMsgPricDataBean.TlistBean> tlistBeanList = new ArrayList<>();
    /**
     * Accumulates results across pages. The same list object is handed to SearchPricAdapter, so
     * clearing it and calling notifyDataSetChanged empties the shown list.
     */
    private List<SearchPriceBean.PlistBean> plistBeanList = new ArrayList<>();
    /**
     * When true, paserJson clears plistBeanList before appending. Pull-down sets it; pull-up and
     * near-end scrolling clear it.
     */
    private boolean isRefresh = true; // 是否下拉刷新
    /**
     * Lets paserPoJson show the empty-result popup only once. The first empty response sets it to
     * false, and no shown code sets it back.
     */
    private boolean isTwo = true; // 是否处理数据
    private boolean isLoadMore = false; //是否是上拉加载
    /**
     * Set while a scroll-triggered page request is running, and cleared in requestData's onAfter,
     * so the scroll listener cannot start a second page request in the meantime.
     */
    private boolean isPageLoading = false;
    /**
     * 1-based page number sent as startNo. Pull-down and every area or period change reset it to
     * 1.
     */
    private int mPage = 1;
    private SearchPricAdapter searchPricAdapter;
    private int typeNum = 1; // 1、搜索产品  2、搜索品牌
    /**
     * True while the results are the first ones for the current area or period choice. paserJson
     * then opens showPopuWindow2 on an empty first page instead of showing a toast.
     */
    private boolean isFrister = true;
    /**
     * Read by showPopuWindow2 to show or hide the province option. Choosing a province sets it to
     * false, so a later popup does not offer the province again.
     */
    private boolean isCityPopu = true;
    /**
     * When true, the next parsed response builds a new SearchPricAdapter with the current typeNum
     * and sets it on the list. Every area, type or period change sets it back to true.
     */
    private boolean isTypeNum = true;
    private boolean isDianJi; //在选择期号的时候判断是否是点击进来的
    /**
     * Set once the user has dragged or flung the list. While it is true, requestData shows no
     * loading dialog. Only area or period changes reset it, not the list going idle.
     */
    private boolean isonScroll = false;
    /**
     * The last parsed page. The pull-up and scroll handlers read its plist to decide whether
     * asking for another page is worthwhile.
     */
    private SearchPriceBean searchPriceBean;
    private String proName;
    /**
     * The period popup's click handler uses this value to set isFrister and isCityPopu for the
     * next search.
     */
    private int cityType = 3;// 0代表全国；1代表省；2代表市；3代表县，默认是3
    private int type;
    /**
     * Set to true before each area or period popup, and set to false when the period option in
     * showPopuWindow2 is used. showPopuWindow2 shows the province option only while it is true.
     */
    private boolean isDatePopu = true;
    /**
     * Cleared when showPopuWindow's province option is chosen. After that, showPopuWindow2 hides
     * its period option.
     */
    private boolean isQiShuNo = true;
    private String advertisementUrl;
    /**
     * Holds the popup created by showPopuWindow2. While it is showing, dispatchTouchEvent drops
     * all touches aimed at the activity.
     */
    private PopupWindow pWindow;
    /**
     * Height of the area and period popups, worked out in initData from the screen height.
     */
    private int sumHeight;
    /**
     * Sent as vipaid in searches. It starts from ChangeInfo.vipaid and becomes the last province
     * tapped in the area popup, which the county handler checks against cityList.
     */
    private int cityId;
    private long firstPressedTime = 0;
    private SelfDialog selfDialog;
    /**
     * Area ids that pserVerifyVip accepted. A county choice goes ahead only when this list
     * contains cityId.
     */
    List<Integer> cityList = new ArrayList<>();
    /**
     * The first pair is the banner target filled by requestAdvertising; the Video pair is filled
     * by requestVideoAdvertising. All four stay null until those responses arrive.
     */
    private String hallUrl, hallBrand, hallUrlVideo, hallBrandVideo;
    private int duration, durationVideo, hid, hidVideo;
    /**
     * Image passed to ReceiveMsgPriceDialog in showDialog, filled by getEveryDayReward.
     */
    private String imgNoMemberUrl;
    private long lastclick;
    /**
     * One dialog shared by every request below. Each request calls setMsg and show on it, and any
     * response may dismiss it, even while another request is still running.
     */
    private LoadingDialog loadingDialog;
    private LoadingDialog loadingDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details);
        mContext = this;
        // Binding must come before initData, which writes to tvSearch, tvCity1 and tvData1.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    /**
     * Reads the search context, starts the membership check and the ad requests, and decides
     * whether to search at once or to validate the period first.
     */
    @SuppressWarnings("unused")
    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog2 = new LoadingDialog(mContext);
        // Clears the saved period position, so paserTimeJson starts from -1 rather than from a
        // position saved on an earlier screen.
        SpUtils.setSpint(mContext, "searposition", -1);
        keyWords = getIntent().getStringExtra("keyWords");
        // These extras use the same keys that onClick's tv_search branch puts on its intent. Their
        // values are applied only when stype is 12.
        int sareaid = getIntent().getIntExtra("sareaid", 0);
        int syears = getIntent().getIntExtra("syears", 0);
        int smonths = getIntent().getIntExtra("smonths", 0);
        int stype = getIntent().getIntExtra("stype", 0);
        int typeNumBack = getIntent().getIntExtra("typeNum", 1);
        int areatypeBack = getIntent().getIntExtra("areatype", 3);
        String stvCity = getIntent().getStringExtra("stvCity");
        // Default vipaid for searches, until a province is tapped in the area popup.
        cityId = ChangeInfo.vipaid;
        String loginId = SpUtils.getSp(mContext, "userid");
        // Runs asynchronously. cityList stays empty until the response is parsed, so a county
        // tapped before then opens the membership dialog.
        verifyMember(loginId);
        tvSearch.setText(keyWords);
        cityName = ChangeInfo.cityName;
        // The area, period, province name and isDianJi all come from the shared ChangeInfo values,
        // and the branches below may override them.
        areaid = ChangeInfo.areaid;
        years = ChangeInfo.years;
        months = ChangeInfo.months;
        proName = ChangeInfo.proName;
        isDianJi = ChangeInfo.isDianJi;
        areatype = 3;
        // A zero area or period gives nothing to search yet. requestOneTimeData loads the period
        // list and uses its first entry unless tvData1 already matches one.
        if (areaid == 0 || years == 0 || months == 0) { //说明各个数值都可能为0,直接去请求最新的期号
            firstPressedTime = System.currentTimeMillis();
            requestOneTimeData();
        } else {
            if (isDianJi) {  //判断是否是首页的搜索
                tvCity1.setText(cityName);
                requestData(); //点击进来的，期号不需要查询了
                tvData1.setText(years + "第" + months + "期");
            } else {
                // stype 12 applies the area, period, search type and area type from the intent
                // extras in place of ChangeInfo's values, and searches directly without checking
                // the period.
                if (stype == 12) {
                    areaid = sareaid;
                    years = syears;
                    months = smonths;
                    tvCity1.setText(stvCity);
                    typeNum = typeNumBack;
                    areatype = areatypeBack;
                    tvData1.setText(years + "第" + months + "期");
                    requestData();
                } else {
                    tvCity1.setText(cityName);
                    firstPressedTime = System.currentTimeMillis();
                    requestOneTimeData();
                }
            }
        }
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int mHeight = dm.heightPixels;
        // Popup height is the screen height minus the pixel value StringUtils.dip2px returns for
        // 110. On a 1920-pixel screen where that value is 330, the popups get 1590.
        sumHeight = mHeight - StringUtils.dip2px(mContext, 110);
        requestAdvertising(); //请求广告
        requestVideoAdvertising();
        // Runs only when StringUtils.isNull(loginId) returns true. The image it loads is used
        // later by showDialog.
        if (StringUtils.isNull(loginId))
            getEveryDayReward();
    }

    /**
     * 请求视频广告
     */
    private void requestVideoAdvertising() {
        // Sends the stored loginId as the Authorization header. Only code 200 with a data object
        // updates the four video fields; a JSON error leaves them unchanged.
        OkGo.<String>get("https://www.pricehub.example/info-admin/hall/advertisement/getVideoAdvertisement")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        LogUtils.i("视频广告", bankResponse);
                        try {
                            JSONObject jsonObject = new JSONObject(bankResponse);
                            int code = jsonObject.optInt("code");
                            if (200 == code) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    hallUrlVideo = data.optString("url");
                                    hallBrandVideo = data.optString("hallBrand");
                                    durationVideo = data.optInt("duration");
                                    hidVideo = data.optInt("hid");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 请求每日奖励
     */
    private void getEveryDayReward() {
        // Parses the body with Gson inside a catch-all. A malformed body or a code other than 200
        // leaves imgNoMemberUrl as it was, possibly null.
        OkGo.<String>get("https://www.pricehub.example/info-admin/back/advertisingGuide/info")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            EveryDayRewardBean dayRewardBean = gson.fromJson(bankResponse, EveryDayRewardBean.class);
                            if (dayRewardBean != null && 200 == dayRewardBean.getCode()) {
                                EveryDayRewardBean.DataBean data = dayRewardBean.getData();
                                if (data != null) {
                                    imgNoMemberUrl = data.getImgUrl();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the supplier banner for the current keyWords. ll_supplier_logo becomes visible only
     * on a 200 response with a data object, and tapping it opens CommonWebViewActivity with the
     * hallUrl, hallBrand, hid and duration stored here.
     */
    private void requestAdvertising() {
        OkGo.<String>get("https://www.pricehub.example/info-admin/hall/advertisement/getHmsHallAdvertisement")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("keyWord", keyWords)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(bankResponse);
                            int code = jsonObject.optInt("code");
                            if (200 == code) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    ll_supplier_logo.setVisibility(View.VISIBLE);
                                    advertisementUrl = data.optString("advertisementUrl");
                                    hallUrl = data.optString("url");
                                    hallBrand = data.optString("hallBrand");
                                    String reminder = data.optString("reminder");
                                    duration = data.optInt("duration");
                                    hid = data.optInt("hid");
                                    if (StringUtils.isNull(reminder))
                                        tv_words.setText(reminder);
                                    if (StringUtils.isNull(advertisementUrl))
                                        Picasso.with(mContext).load(advertisementUrl).into(iv_supplier_logo);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Start and end of the current area's period range, set by requestChartData and passed to
     * MsgPriceChartActivity when a row is tapped. All four stay 0 until a non-empty list arrives.
     */
    private int startMonth, startYear, endMonths, endYears;

    /**
     * Re-reads the period list for the current area. Entry 0 is taken as the end period and the
     * last entry as the start. For example, a list 9/3, 9/1, 8/11 gives endYears 9, endMonths 3,
     * startYear 8 and startMonth 11.
     */
    private void requestChartData() {
        OkGo.<String>post("https://www.pricehub.example/hhxj/phone_getTemplatelistByid")
                .tag(this)
                .params("key", keyWords)
                .params("pricetemplate.aid", areaid)
                .params("areas.areatype", areatype)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            SearchMsgPricDataBean dataBean = gson.fromJson(bankResponse, SearchMsgPricDataBean.class);
                            // An empty or missing list leaves the previous range in place.
                            if (dataBean != null && dataBean.getTlist() != null && dataBean.getTlist().size() > 0) {
                                endYears = dataBean.getTlist().get(0).getYears();
                                endMonths = dataBean.getTlist().get(0).getMonths();
                                startYear = dataBean.getTlist().get(dataBean.getTlist().size() - 1).getYears();
                                startMonth = dataBean.getTlist().get(dataBean.getTlist().size() - 1).getMonths();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                    }
                });
    }

    /**
     * Sets up pulling in both directions, paging by scroll, and row clicks that open the chart
     * screen.
     */
    @Override
    public void initListener() {
        // BOTH enables pull-down refresh at the top and pull-up loading at the bottom, and each
        // direction gets its own labels below.
        lvListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = lvListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");   // 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");  // 刷新时
        startLabels.setReleaseLabel("松开刷新");  // 下来达到一定距离时，显示的提示

        // 设置上拉刷新文本
        ILoadingLayout endLabels = lvListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");   // 刚下拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");  // 刷新时
        endLabels.setReleaseLabel("松开加载更多");  // 下来达到一定距离时，显示的提示
        // OnRefreshListener2 gives pull-down and pull-up separate callbacks, so they can set
        // opposite isRefresh and isLoadMore values.
        lvListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 with isRefresh set makes paserJson replace the old rows.
                // Because isFrister is false, an empty result shows a toast instead of the scope
                // popup.
                isFrister = false;
                mPage = 1;
                isRefresh = true;
                isLoadMore = false;
                requestData();
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 更新显示的label
                lvListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // The toast appears right away, before the refresh request has answered.
                ToastAllUtils.toastCenter(mContext, "已经到顶部呀！");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Marks the next response as an append, so paserJson keeps the rows already shown.
                isRefresh = false;
                isLoadMore = true;
                isFrister = false;
                // If no page has been parsed yet, nothing is requested, and the spinner stops only
                // at a later onRefreshComplete call.
                if (searchPriceBean != null) {
                    // A missing plist in the last response means there is no more to load, so no
                    // request is sent and the spinner is stopped after two seconds.
                    if ("".equals(searchPriceBean.getPlist()) || searchPriceBean.getPlist() == null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lvListView.onRefreshComplete();
                            }
                        }, 2000);
                        ToastAllUtils.toastCenter(mContext, "到小行行底线了诶！");
                        return;
                    } else {
                        // The counter moves up before requestData reads it, so after page 1 the
                        // request carries startNo 2.
                        mPage++;
                        requestData();
                        // This checks the previous response, because the request just sent has not
                        // answered yet. An empty last page stops the spinner after two seconds and
                        // shows the bottom toast.
                        if (searchPriceBean != null && searchPriceBean.getPlist() != null && searchPriceBean.getPlist().size() == 0) {
                            // 延迟两秒取消刷新动画
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    lvListView.onRefreshComplete();
                                }
                            }, 2000);
                            ToastAllUtils.toastCenter(mContext, "到小行行底线了诶！");
                        }
                    }
                }
            }
        });

        // 延迟三秒取消刷新动画
        lvListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                lvListView.onRefreshComplete();
            }
        }, 3000);
        lvListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only dragging and flinging set isonScroll; becoming idle does not clear it.
                switch (scrollState) {
                    case SCROLL_STATE_TOUCH_SCROLL:
                        isonScroll = true;
                        break;
                    case SCROLL_STATE_FLING:
                        isonScroll = true;
                        break;
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isonScroll) {
                    if (totalItemCount > 4) {
                        // Fires only on an exact match, four rows before the end. With 20 rows,
                        // the first visible at 10 and 6 visible, 10 + 6 = 16 = 20 - 4 requests the
                        // next page. isPageLoading blocks repeats while that request is running.
                        if (firstVisibleItem + visibleItemCount == totalItemCount - 4 && totalItemCount > 4 && !isPageLoading) {
                            isRefresh = false;
                            isLoadMore = true;
                            // Paging goes on only while the last parsed page had rows.
                            if (searchPriceBean != null && searchPriceBean.getPlist() != null && searchPriceBean.getPlist().size() > 0) {
                                isFrister = false;
                                isPageLoading = true;
                                mPage++;
                                requestData();
                                if (searchPriceBean.getPlist().size() == 0) {
                                    lvListView.onRefreshComplete();
                                }
                            }
                        }
                    }
                }
            }
        });
        lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from the parent's adapter at the clicked position. A null row
                // opens nothing.
                SearchPriceBean.PlistBean listBean = (SearchPriceBean.PlistBean) parent.getAdapter().getItem(position);
                if (listBean != null) {
                    int aid = listBean.getAid();
                    Long codenum = listBean.getCodenum();
                    String mname = listBean.getMname();
                    String units = listBean.getUnits();
                    String model = listBean.getModel();
                    // Passes the row's identity and the period range from requestChartData. If
                    // that request has not answered yet, all four range values are 0.
                    Intent intent = new Intent(mContext, MsgPriceChartActivity.class);
                    intent.putExtra("aid", aid);
                    intent.putExtra("codenum", codenum);
                    intent.putExtra("startyear", startYear);
                    intent.putExtra("startmonth", startMonth);
                    intent.putExtra("endyear", endYears);
                    intent.putExtra("endmonth", endMonths);
                    intent.putExtra("mname", mname);
                    intent.putExtra("units", units);
                    intent.putExtra("model", model);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Handles every bound click by view id; the binder routes all six clickable views here.
     */
    @OnClick({R.id.ll_iv_mine, R.id.tv_search, R.id.ll_select_city1,
            R.id.ll_select_season1, R.id.ll_supplier_logo, R.id.iv_close_supplier})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_iv_mine:
                finish();
                break;
            case R.id.tv_search:
                // Carries the current filters to SearchActivity with stype 12, the value initData
                // checks before using the s-prefixed extras, then closes this screen.
                Intent search = new Intent(mContext, SearchActivity.class);
                search.putExtra("sareaid", areaid);
                search.putExtra("syears", years);
                search.putExtra("smonths", months);
                search.putExtra("stype", 12);
                search.putExtra("typeNum", typeNum);
                search.putExtra("areatype", areatype);
                search.putExtra("stvCity", tvCity1.getText().toString());
                search.putExtra("sDetail", tvSearch.getText().toString().trim());
                startActivity(search);
                finish();
                break;
            case R.id.ll_select_city1://选择城市
                // type 1 builds the area picker. Resetting isDatePopu lets a later showPopuWindow2
                // offer the province option again.
                type = 1;
                isDatePopu = true;
                GetPopWindow(view, type);
                break;
            case R.id.ll_select_season1:
                // type 2 builds the period picker, with the same isDatePopu reset.
                type = 2;
                isDatePopu = true;
                GetPopWindow(view, type);
                break;
            case R.id.ll_supplier_logo:
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("hallUrl", hallUrl);
                intent.putExtra("hallBrand", hallBrand);
                intent.putExtra("hid", hid);
                intent.putExtra("duration", duration);
                startActivity(intent);
                break;
            case R.id.iv_close_supplier:
                // Hides the banner on this screen only; the ad fields keep their values.
                ll_supplier_logo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Requests page mPage, 20 rows long, for the current keyword, type, area, area type, period
     * and vipaid.
     */
    private void requestData() {
        // The loading dialog is skipped once the user has scrolled, so paging by scroll stays
        // quiet. It is also skipped while the activity is finishing.
        if (!isonScroll && !isFinishing()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.setMsg("正在加载");
                loadingDialog.show();
            }
        }
        OkGo.<String>post("https://www.pricehub.example/hhxj/phone_searchPricetemplate")
                .tag(this)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("type", typeNum)//1搜索产品，2品牌
                .params("key", keyWords)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("pricetemplate.aid", areaid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("areas.areatype", areatype)
                .params("vipaid", cityId)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        // Stops the spinner and dismisses the dialog before any parsing, whatever
                        // the body holds.
                        lvListView.onRefreshComplete();
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        LogUtils.i("数据求情成功", bankResponse + "");
                        // An empty body skips parsing but still refreshes the chart period range.
                        // paserJson also ends with requestChartData unless parsing throws.
                        if (!"".equals(bankResponse) && bankResponse != null)
                            paserJson(bankResponse);
                        else {
                            loadingDialog.dismiss();
                            requestChartData();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        lvListView.onRefreshComplete();
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after both success and error, so isPageLoading is cleared
                        // either way and paging by scroll can fire again.
                        isPageLoading = false;
                        lvListView.onRefreshComplete();
                    }
                });
    }


    /**
     * Merges one page into plistBeanList and decides how an empty result is reported.
     */
    private void paserJson(String bankResponse) {
        try {
            Gson gson = new Gson();
            searchPriceBean = gson.fromJson(bankResponse, SearchPriceBean.class);
            if (searchPriceBean != null && searchPriceBean.getPlist() != null) {
                // isRefresh replaces the rows and isLoadMore appends. isRefresh is not cleared
                // here, so responses keep replacing until a pull-up or scroll sets it false.
                if (isRefresh) {
                    plistBeanList.clear();
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                plistBeanList.addAll(searchPriceBean.getPlist());
                // Only the first response after an area, type or period change creates the
                // adapter. Later pages reuse it and only notify it.
                if (isTypeNum) {
                    isTypeNum = false;
                    searchPricAdapter = new SearchPricAdapter(mContext, plistBeanList, typeNum);
                    if (searchPricAdapter != null)
                        lvListView.setAdapter(searchPricAdapter);
                }
                if (searchPricAdapter != null)
                    searchPricAdapter.notifyDataSetChanged();
                lvListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lvListView.onRefreshComplete();
                    }
                }, 1000);
                // The empty-list toast is for searches after the first one. For any area other
                // than 1, the first empty page opens showPopuWindow2 instead.
                if (!isFrister && plistBeanList.size() == 0)
                    ToastAllUtils.toastCenter(mContext, "抱歉，小行行搜索不到呀！");
                // When areaid is 1, an empty list gives only a toast and never the scope popup.
                if (1 != areaid) {
                    if (isFrister) {
                        if (searchPriceBean.getPlist().size() == 0) {
                            showPopuWindow2();//请求失败下，弹出框
                            // Clearing isFrister means the popup opens once per area or period
                            // choice, not once per empty page.
                            isFrister = false;
                        }
                    }
                } else {
                    if (plistBeanList.size() == 0) {
                        ToastAllUtils.toastCenter(mContext, "抱歉，小行行搜索不到呀！");
                    }
                }
            } else {
                // A response without plist leaves the rows as they were and only refreshes the
                // existing adapter.
                if (searchPricAdapter != null) {
                    searchPricAdapter.notifyDataSetChanged();
                    lvListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lvListView.onRefreshComplete();
                        }
                    }, 1000);
                }
            }
            requestChartData();
        } catch (Exception e) {
            // A parse failure is printed and skips requestChartData.
            e.printStackTrace();
        }
    }

    /**
     * Popup used when requestDatePwo or paserPoJson finds nothing. It offers the province scope or
     * the national scope, and its period option is always hidden.
     */
    private void showPopuWindow() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup menuView = (ViewGroup) mLayoutInflater.inflate(R.layout.view_city_change, null, true);
        TextView tv_context_pw = (TextView) menuView.findViewById(R.id.tv_context_pw);
        TextView tv_city_pw = (TextView) menuView.findViewById(R.id.tv_city_pw);
        TextView tv_country_pw = (TextView) menuView.findViewById(R.id.tv_country_pw);
        TextView tv_date_pw = (TextView) menuView.findViewById(R.id.tv_date_pw);
        TextView tv_delete_pw = (TextView) menuView.findViewById(R.id.tv_delete_pw);
        View iv_view = menuView.findViewById(R.id.iv_view);
        tv_date_pw.setVisibility(View.GONE);
        iv_view.setVisibility(View.GONE);
        // Without a province name, both the option and the message fall back to a fixed province
        // label.
        if (!TextUtils.isEmpty(proName)) {
            tv_city_pw.setText(proName);
        } else {
            tv_city_pw.setText("浙江");
        }
        if (!"".equals(cityName) && !TextUtils.isEmpty(proName)) {
            tv_context_pw.setText(cityName + "区域，期数未搜索到，请选择再搜索方式：" + proName + "、全国");
        } else {
            tv_context_pw.setText(tvCity1.getText().toString().trim() + "区域，期数未搜索到，请选择再搜索方式：" + "浙江、全国");
        }
        final PopupWindow pw = new PopupWindow(menuView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹出窗体可点击
        pw.setTouchable(true);
        pw.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        pw.setFocusable(false);
        pw.setOutsideTouchable(false);
        pw.setAnimationStyle(R.style.mypopwindow_anim_style);
        pw.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        // This popup is held only in the local pw, so dispatchTouchEvent's checks of pWindow and
        // popupWindow do not cover it.
        pw.showAtLocation(findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        tv_city_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the province from ChangeInfo.parentId, with area type 1 and brand
                // search type 2, then checks the period again through requestOneTimeData. Setting
                // isFrister to true lets an empty result open showPopuWindow2.
                isFrister = true;
                cityType = 1;
                areaid = ChangeInfo.parentId;
                plistBeanList.clear();
                typeNum = 2;
                isTypeNum = true;
                areatype = 1;
                // Clearing isQiShuNo hides the period option in any later showPopuWindow2.
                isQiShuNo = false;
                LogUtils.i(SearchDetailsActivity.TAG, areaid + "");
                if (!TextUtils.isEmpty(proName)) {
                    tvCity1.setText(proName);
                } else {
                    tvCity1.setText("浙江");
                }
                requestOneTimeData();
                pw.dismiss();
            }
        });
        tv_country_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requestSBData picks the first row of the province-level list and searches there
                // under the national label.
                isFrister = false;
                cityType = 0;
                requestSBData();
                pw.dismiss();
            }
        });
        tv_delete_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
    }

    /**
     * Loads the period list for the current area through xUtils. It keeps the shown period if the
     * list contains it, otherwise switches to the first entry, and then calls requestData.
     */
    private void requestOneTimeData() {
        if (!isFinishing()) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        RequestParams params = new RequestParams("https://www.pricehub.example/hhxj/phone_getTemplatelistByid");
        params.addBodyParameter("key", keyWords);
        params.addBodyParameter("pricetemplate.aid", areaid + "");
        params.addBodyParameter("areas.areatype", areatype + "");
        params.addBodyParameter("token", ApiUrlInfo.TOKEN_URL);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    SearchMsgPricDataBean dataBean = gson.fromJson(s, SearchMsgPricDataBean.class);
                    // An empty or missing list counts as no periods for this area and goes to the
                    // else branch below.
                    if (dataBean != null && dataBean.getTlist() != null && dataBean.getTlist().size() > 0) {
                        boolean isYQNo = true;
                        // isYQNo ends true only when some entry matches tvData1's text. With
                        // tvData1 showing 9第3期 and entries 9第4期, 9第3期, the loop breaks at the
                        // second; with no match, the last comparison leaves it false.
                        for (int i = 0; i < dataBean.getTlist().size(); i++) {
                            String tvDataStr = dataBean.getTlist().get(i).getYears() + "第" + dataBean.getTlist().get(i).getMonths() + "期";
                            if (tvDataStr.equals(tvData1.getText().toString().trim())) {
                                isYQNo = true;
                                break;
                            } else {
                                isYQNo = false;
                            }
                        }
                        // On a miss the first entry becomes the period. requestData runs in both
                        // cases.
                        if (!isYQNo) {
                            years = dataBean.getTlist().get(0).getYears();
                            months = dataBean.getTlist().get(0).getMonths();
                            tvData1.setText(years + "第" + months + "期");
                        }
                        requestData();
                    } else {
                        // With no periods, the label resets, the shown rows are cleared, and the
                        // scope popup offers other choices.
                        tvData1.setText("期号");
                        if (searchPricAdapter != null) {
                            plistBeanList.clear();
                            searchPricAdapter.notifyDataSetChanged();
                        }
                        loadingDialog.dismiss();
                        showPopuWindow2();//请求失败下，弹出框
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On error the dialog closes and no search is made.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 选择期，地区的弹出框的显示方式
     *
     * @param view
     * @param type 根据不同的类型，显示不同的内容
     */
    private void GetPopWindow(View view, int type) {
        // type 1 builds a three-level area picker. Tapping a row drills down a level;
        // long-pressing a province or city searches that area directly; tapping a county searches
        // it, but only for members.
        if (1 == type) {
            View contentView = View.inflate(mContext, R.layout.item_city_popwindow, null);
            city_list_size = (ListView) contentView.findViewById(R.id.city_list_size);
            zip_list_content = (ListView) contentView.findViewById(R.id.zip_list_content);
            coun_list_content = (ListView) contentView.findViewById(R.id.coun_list_content);
            // requestPastData is asynchronous, so the popup opens empty and fills once the
            // provinces arrive.
            requestPastData();
            sharePopuWindow(contentView, view);
            city_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Records the tapped province in cityId, which is also sent as vipaid and
                    // checked when a county is tapped, then loads that province's cities.
                    cityId = alistssBeanList.get(position).getAreaid();
                    getCityData(cityId);
                }
            });
            city_list_size.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Searches the whole province. The area type comes from the row, the search
                    // type becomes 2, the page resets to 1 and the adapter is rebuilt. isCityPopu
                    // false hides the province option in a later scope popup.
                    isonScroll = false;
                    cityType = 1;
                    typeNum = 2;
                    mPage = 1;
                    isTypeNum = true;
                    areaid = alistssBeanList.get(position).getAreaid();
                    String areaName = alistssBeanList.get(position).getAreaname();
                    areatype = alistssBeanList.get(position).getAreatype();
                    LogUtils.i("省ID++", areaid + "");
                    tvCity1.setText(areaName);
                    plistBeanList.clear();
                    isFrister = true;
                    isCityPopu = false;
                    isDianJi = false;
                    requestOneTimeData();
                    popupWindow.dismiss();
                    return false;
                }
            });
            zip_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The id comes from the adapter row and the name from zipAlistssBeanList at
                    // the same position. The local areaid shadows the field, so the search area
                    // stays unchanged until a county is chosen.
                    ChagPricZipBean.AlistssBean listBean =
                            (ChagPricZipBean.AlistssBean) parent.getAdapter().getItem(position);
                    areaname = zipAlistssBeanList.get(position).getAreaname();
                    int areaid = listBean.getAreaid();
                    // The county column appears only after a city is tapped, and its rows come in
                    // through getCounData.
                    coun_list_content.setVisibility(View.VISIBLE);
                    getCounData(areaid);
                }
            });
            zip_list_content.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    isonScroll = false;
                    // Searches the whole city with search type 2. cityType 2 keeps the province
                    // option in a later scope popup.
                    cityType = 2;
                    typeNum = 2;
                    mPage = 1;
                    isTypeNum = true;
                    areaid = zipAlistssBeanList.get(position).getAreaid();
                    String areaName = zipAlistssBeanList.get(position).getAreaname();
                    areatype = zipAlistssBeanList.get(position).getAreatype();
                    tvCity1.setText(areaName);
                    plistBeanList.clear();
                    isFrister = true;
                    isCityPopu = true;
                    isDianJi = false;
                    requestOneTimeData();
                    popupWindow.dismiss();
                    return false;
                }
            });
            coun_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A county search needs cityId in cityList. cityId is the last tapped
                    // province, or ChangeInfo.vipaid when the cities came from paserCityJson's
                    // automatic load. Otherwise showDialog offers a video or membership.
                    if (cityList.size() > 0 && cityList.contains(cityId)) {
                        isonScroll = false;
                        cityType = 3;
                        typeNum = 1;
                        mPage = 1;
                        isTypeNum = true;
                        String areaName = countAlistssBeanList.get(position).getAreaname();
                        areaid = countAlistssBeanList.get(position).getAreaid();
                        areatype = countAlistssBeanList.get(position).getAreatype();
                        // The label joins the city name saved on the city tap with the county
                        // name.
                        tvCity1.setText(areaname + areaName);
                        plistBeanList.clear();
                        isFrister = true;
                        isCityPopu = true;
                        isDianJi = false;
                        requestOneTimeData();
                        popupWindow.dismiss();
                    } else {
                        showDialog();
                    }
                }
            });
        } else if (2 == type) {
            // type 2 builds the period list, sized to the full width and sumHeight and dropped
            // below the tapped view.
            View contentView = View.inflate(mContext, R.layout.item_data_popwindow, null);
            data_list_size = (ListView) contentView.findViewById(R.id.data_list_size);
            requestTimeData();
            popupWindow = new PopupWindow(contentView, android.view.ViewGroup.LayoutParams.MATCH_PARENT, sumHeight, true);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow.showAsDropDown(view);
            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The saved position lets the next period popup pass it to
                    // SearchDetailsDataAdapter and scroll near it.
                    SpUtils.setSpint(mContext, "searposition", position);
                    years = tlistBeanList.get(position).getYears();
                    months = tlistBeanList.get(position).getMonths();
                    tvData1.setText(years + "第" + months + "期");
                    plistBeanList.clear();
                    if (searchPricAdapter != null)
                        searchPricAdapter.notifyDataSetChanged();
                    mPage = 1;
                    isTypeNum = true;
                    // Under the national label, an empty result never opens the scope popup. Other
                    // scopes do open it, and province scope also hides the province option.
                    if ("全国".equals(tvCity1.getText().toString().trim())) {
                        isFrister = false;
                    } else {
                        if (cityType == 1) {
                            isFrister = true;
                            isCityPopu = false;
                        } else if (cityType == 2) {
                            isFrister = true;
                            isCityPopu = true;
                        } else if (cityType == 3) {
                            isFrister = true;
                            isCityPopu = true;
                        } else {
                            isFrister = false;
                        }
                    }
                    isonScroll = false;
                    // The period came from the server list, so the search runs directly without
                    // requestOneTimeData.
                    requestData();
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Shows the area picker below the tapped view, as wide as its content and sumHeight tall. It
     * is stored in popupWindow so the handlers can dismiss it and dispatchTouchEvent can see it.
     */
    private void sharePopuWindow(View contentView, View parent) {
        popupWindow = new PopupWindow(contentView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, sumHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAsDropDown(parent);
    }


    /**
     * 获取省份的集合
     */
    private void requestPastData() {
        if (!isFinishing()) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        // areas.areatype 1 with the keyword asks for the province level. Both onSuccess and
        // onAfter dismiss the dialog.
        OkGo.<String>post("https://www.pricehub.example/hhxj/phone_selAreasBykeyByid")
                .tag(this)
                .params("areas.areatype", 1)
                .params("key", keyWords)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        loadingDialog.dismiss();
                        try {
                            paserCityJson(bankResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Replaces the province rows and builds a new adapter on each call.
     */
    private void paserCityJson(String bankResponse) {
        Gson gson = new Gson();
        MsgPricCityBean msgPricCityBean = gson.fromJson(bankResponse, MsgPricCityBean.class);
        // The list is cleared before the null check, so an unparseable body empties the rows but
        // keeps the old adapter on the view.
        alistssBeanList.clear();
        if (msgPricCityBean != null && msgPricCityBean.getAlistss() != null) {
            // With two or more provinces, the cities of the one at index 1 are loaded without any
            // tap, and cityId is left unchanged.
            if (msgPricCityBean.getAlistss().size() > 1) {
                getCityData(msgPricCityBean.getAlistss().get(1).getAreaid());
            }
            alistssBeanList.addAll(msgPricCityBean.getAlistss());
            MsgPricCityAdapter msgPricCityAdapter = new MsgPricCityAdapter(mContext, alistssBeanList);
            city_list_size.setAdapter(msgPricCityAdapter);
        }
    }

    /**
     * 地级
     *
     * @param areaid1
     */
    private void getCityData(int areaid1) {
        // Loads the cities of province areaid1; the result replaces zip_list_content's adapter.
        if (!isFinishing()) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        // areas.areatype 2 together with a parent areas.areaid selects the city level under that
        // province.
        OkGo.<String>post("https://www.pricehub.example/hhxj/phone_selAreasBykeyByid")
                .tag(this)
                .params("areas.areaid", areaid1)
                .params("areas.areatype", 2)
                .params("key", keyWords)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        loadingDialog.dismiss();
                        try {
                            paserZipJson(bankResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Replaces the city rows. The county column keeps its old rows until a new city is tapped.
     */
    private void paserZipJson(String bankResponse) {
        Gson gson = new Gson();
        ChagPricZipBean chagPricZipBean = gson.fromJson(bankResponse, ChagPricZipBean.class);
        zipAlistssBeanList.clear();
        if (chagPricZipBean != null) {
            zipAlistssBeanList.addAll(chagPricZipBean.getAlistss());
            ChgPricZipAdapter zipAdapter = new ChgPricZipAdapter(mContext, zipAlistssBeanList);
            zip_list_content.setAdapter(zipAdapter);
        }
    }

    /**
     * 县级
     *
     * @param arealvl3
     */
    private void getCounData(int arealvl3) {
        // Loads the counties of city arealvl3 for the county column.
        if (!isFinishing()) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        // areas.areatype 3 with the city's id selects the county level.
        OkGo.<String>post("https://www.pricehub.example/hhxj/phone_selAreasBykeyByid")
                .tag(this)
                .params("areas.areaid", arealvl3)
                .params("areas.areatype", 3)
                .params("key", keyWords)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("区成功;", bankResponse);
                        paserCounJson(bankResponse);
                    }
                });
    }

    /**
     * Replaces the county rows. A body without alistss leaves the list empty and the old adapter
     * in place.
     */
    private void paserCounJson(String bankResponse) {
        Gson gson = new Gson();
        ChgSearchCounBean searchMsgCounBean = gson.fromJson(bankResponse, ChgSearchCounBean.class);
        countAlistssBeanList.clear();
        if (searchMsgCounBean != null && searchMsgCounBean.getAlistss() != null) {
            countAlistssBeanList.addAll(searchMsgCounBean.getAlistss());
            ChgPricCounAdapter counAdapter = new ChgPricCounAdapter(mContext, countAlistssBeanList);
            coun_list_content.setAdapter(counAdapter);
        }
    }


    /**
     * Loads the period list for the period popup. Unlike requestOneTimeData, it only fills the
     * list and starts no search.
     */
    private void requestTimeData() {
        OkGo.<String>post("https://www.pricehub.example/hhxj/phone_getTemplatelistByid")
                .tag(this)
                .params("key", keyWords)
                .params("pricetemplate.aid", areaid)
                .params("areas.areatype", areatype)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        try {
                            if (bankResponse != null) {
                                paserTimeJson(bankResponse);
                            } else {
                                ToastAllUtils.toastCenter(mContext, "您搜索的内容行行暂时没有诶！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills the period popup and scrolls it to the position saved when a period was last picked.
     */
    private void paserTimeJson(String bankResponse) {
        Gson gson1 = new Gson();
        SearchMsgPricDataBean searchMsgPricDataBean = gson1.fromJson(bankResponse, SearchMsgPricDataBean.class);
        tlistBeanList.clear();
        // spi is -1 after initData and the chosen row after a period pick.
        int spi = SpUtils.getSpint(mContext, "searposition");
        if (searchMsgPricDataBean != null && searchMsgPricDataBean.getTlist() != null && searchMsgPricDataBean.getTlist().size() > 0) {
            tlistBeanList.addAll(searchMsgPricDataBean.getTlist());
            SearchDetailsDataAdapter dataGridAdapter = new SearchDetailsDataAdapter(mContext, tlistBeanList, spi);
            if (data_list_size != null)
                data_list_size.setAdapter(dataGridAdapter);
            if (!"".equals(String.valueOf(spi)) && String.valueOf(spi) != null) {
                // Positions above 5 are scrolled so that the chosen row sits lower in view: spi 8
                // selects row 3, while spi 4 selects row 4.
                if (spi > 5) {
                    data_list_size.setSelection(spi - 5);
                    data_list_size.setSelected(true);
                } else {
                    data_list_size.setSelection(spi);
                    data_list_size.setSelected(true);
                }
            }
        } else {
            // Any response without periods shows the toast, and the popup stays empty.
            ToastAllUtils.toastCenter(mContext, "您搜索的内容行行暂时没有诶！");
        }
    }

    /**
     * 选择全国的数据
     */
    private void requestSBData() {
        // Takes the first row of the province-level list for this keyword, copying its areaid and
        // areatype. It switches to brand search type 2, shows the national label, and then checks
        // the period through requestOneTimeData.
        OkGo.<String>post("https://www.pricehub.example/hhxj/phone_selAreasBykeyByid")
                .tag(this)
                .params("areas.areatype", 1)
                .params("key", keyWords)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        LogUtils.i("数据版省求情成功", bankResponse);
                        if (!"".equals(bankResponse)) {
                            try {
                                Gson gson = new Gson();
                                MsgPricCityBean msgPricCityBean = gson.fromJson(bankResponse, MsgPricCityBean.class);
                                if (msgPricCityBean != null) {
                                    // An empty list shows the toast and leaves the area unchanged.
                                    if (!"".equals(msgPricCityBean.getAlistss()) && msgPricCityBean.getAlistss().size() > 0) {
                                        typeNum = 2;
                                        isTypeNum = true;
                                        areaid = msgPricCityBean.getAlistss().get(0).getAreaid();
                                        areatype = msgPricCityBean.getAlistss().get(0).getAreatype();
                                        tvCity1.setText("全国");
                                        requestOneTimeData();
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "抱歉，小行行搜索不到呀！");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Scope popup shown after an empty first result or an empty period list. Which options it
     * shows depends on isDatePopu, isCityPopu, isDianJi and isQiShuNo.
     */
    private void showPopuWindow2() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup menuView = (ViewGroup) mLayoutInflater.inflate(R.layout.view_city_change, null, true);
        TextView tv_context_pw = (TextView) menuView.findViewById(R.id.tv_context_pw);
        TextView tv_city_pw = (TextView) menuView.findViewById(R.id.tv_city_pw);
        TextView tv_country_pw = (TextView) menuView.findViewById(R.id.tv_country_pw);
        TextView tv_date_pw = (TextView) menuView.findViewById(R.id.tv_date_pw);
        TextView tv_delete_pw = (TextView) menuView.findViewById(R.id.tv_delete_pw);
        View iv_view = menuView.findViewById(R.id.iv_view);
        View view_city = menuView.findViewById(R.id.view_city);
        // The province option and its divider show only when isDatePopu and isCityPopu are both
        // true.
        if (isDatePopu) {
            tv_date_pw.setVisibility(View.VISIBLE);
            iv_view.setVisibility(View.VISIBLE);
            if (isCityPopu) {
                view_city.setVisibility(View.VISIBLE);
                tv_city_pw.setVisibility(View.VISIBLE);
            } else {
                view_city.setVisibility(View.GONE);
                tv_city_pw.setVisibility(View.GONE);
                tv_date_pw.setVisibility(View.GONE);
                iv_view.setVisibility(View.GONE);
            }
        } else {
            tv_date_pw.setVisibility(View.GONE);
            iv_view.setVisibility(View.GONE);
            view_city.setVisibility(View.GONE);
            tv_city_pw.setVisibility(View.GONE);
        }

        // This block sets the period option last, so it shows exactly when isDianJi and isQiShuNo
        // are both true, whatever the block above set.
        if (isDianJi) {
            if (isQiShuNo) {
                tv_date_pw.setVisibility(View.VISIBLE);
                iv_view.setVisibility(View.VISIBLE);
            } else {
                tv_date_pw.setVisibility(View.GONE);
                iv_view.setVisibility(View.GONE);
            }
        } else {
            tv_date_pw.setVisibility(View.GONE);
            iv_view.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(proName)) {
            tv_city_pw.setText(proName);
        } else {
            tv_city_pw.setText("浙江");
        }
        if (!"".equals(cityName) && !TextUtils.isEmpty(proName)) {
            tv_context_pw.setText(cityName + "区域，期数未搜索到，请选择再搜索方式：" + proName + "、全国、期数");
        } else {
            tv_context_pw.setText(tvCity1.getText().toString().trim() + "区域，期数未搜索到，请选择再搜索方式：" + "浙江、全国、期数");
        }
        // Assigned to the field, so dispatchTouchEvent sees it and drops activity touches until it
        // is dismissed.
        pWindow = new PopupWindow(menuView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹出窗体可点击
        pWindow.setTouchable(true);
        pWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        pWindow.setFocusable(false);
        pWindow.setOutsideTouchable(false);
        pWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        pWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        pWindow.showAtLocation(findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
        tv_city_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same province switch as in showPopuWindow. Clearing isCityPopu keeps the
                // province option out of any later scope popup.
                cityType = 1;
                isCityPopu = false;
                areaid = ChangeInfo.parentId;
                plistBeanList.clear();
                typeNum = 2;
                isTypeNum = true;
                areatype = 1;
                LogUtils.i(SearchDetailsActivity.TAG, areaid + "");
                if (!TextUtils.isEmpty(proName)) {
                    tvCity1.setText(proName);
                } else {
                    tvCity1.setText("浙江");
                }
                isFrister = true;
                isCityPopu = false;
                requestOneTimeData();
                pWindow.dismiss();

            }
        });
        tv_country_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityType = 0;
                isFrister = false;
                requestSBData();
                pWindow.dismiss();
            }
        });
        tv_date_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing isDatePopu hides the province option in any later popup. requestDatePwo
                // then tries again with the period list.
                isDatePopu = false;
                requestDatePwo();
                pWindow.dismiss();
            }
        });
        tv_delete_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pWindow.dismiss();
            }
        });
    }

    /**
     * Checks the period like requestOneTimeData but sends keyWords as mname, and searches through
     * requestPowData. An empty list opens showPopuWindow, which has no period option.
     */
    private void requestDatePwo() {
        if (!isFinishing()) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.pricehub.example/hhxj/phone_getTemplatelistByid")
                .tag(this)
                .params("mname", keyWords)
                .params("pricetemplate.aid", areaid)
                .params("areas.areatype", areatype)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        loadingDialog.dismiss();
                        try {
                            Gson gson = new Gson();
                            SearchMsgPricDataBean msgPricDataBean = gson.fromJson(bankResponse, SearchMsgPricDataBean.class);
                            if (msgPricDataBean != null && msgPricDataBean.getTlist() != null && msgPricDataBean.getTlist().size() > 0) {
                                // Uses the same match rule as requestOneTimeData: a miss switches
                                // to the first entry of the list.
                                boolean isYQNo = true;
                                for (int i = 0; i < msgPricDataBean.getTlist().size(); i++) {
                                    String tvDataStr = msgPricDataBean.getTlist().get(i).getYears() + "第" + msgPricDataBean.getTlist().get(i).getMonths() + "期";
                                    if (tvDataStr.equals(tvData1.getText().toString().trim())) {
                                        isYQNo = true;
                                        break;
                                    } else {
                                        isYQNo = false;
                                    }
                                }
                                if (!isYQNo) {
                                    years = msgPricDataBean.getTlist().get(0).getYears();
                                    months = msgPricDataBean.getTlist().get(0).getMonths();
                                    tvData1.setText(years + "第" + months + "期");
                                }
                                requestPowData();
                            } else {
                                // No periods at all: the province and national scopes are offered
                                // instead.
                                showPopuWindow();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Same search as requestData, but it also sends mname and hands the body to paserPoJson. This
     * path does not call requestChartData.
     */
    private void requestPowData() {
        if (!isFinishing()) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.pricehub.example/hhxj/phone_searchPricetemplate")
                .tag(this)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("type", typeNum)//1搜索品种，2搜索品牌
                .params("key", keyWords)
                .params("mname", keyWords)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("pricetemplate.aid", areaid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("areas.areatype", areatype)
                .params("vipaid", cityId)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        lvListView.onRefreshComplete();
                        loadingDialog.dismiss();
                        // An empty body is ignored, and the rows already shown stay in place.
                        if (!"".equals(bankResponse) && bankResponse != null) {
                            paserPoJson(bankResponse);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        lvListView.onRefreshComplete();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        lvListView.onRefreshComplete();
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Differs from paserJson in two ways: it clears isRefresh after replacing the rows, and it
     * opens showPopuWindow on an empty page only the first time, through isTwo.
     */
    private void paserPoJson(String bankResponse) {
        try {
            Gson gson = new Gson();
            searchPriceBean = gson.fromJson(bankResponse, SearchPriceBean.class);
            if (searchPriceBean != null && searchPriceBean.getPlist() != null) {
                // Since isRefresh is cleared here, the next response appends unless a pull-down
                // sets it again.
                if (isRefresh) {
                    plistBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                plistBeanList.addAll(searchPriceBean.getPlist());
                if (isTypeNum) {
                    isTypeNum = false;
                    searchPricAdapter = new SearchPricAdapter(mContext, plistBeanList, typeNum);
                    if (searchPricAdapter != null)
                        lvListView.setAdapter(searchPricAdapter);
                }
                if (searchPricAdapter != null)
                    searchPricAdapter.notifyDataSetChanged();
                // isTwo stays false afterwards, so later empty pages on this path show nothing.
                if (isTwo) {
                    if (searchPriceBean.getPlist().size() == 0) { //有可能是期号错误或者是根本没有数据
                        isFrister = false;
                        showPopuWindow();
                        isTwo = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog so it is not left showing over a destroyed activity.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * While pWindow or popupWindow is showing, returning false drops every touch aimed at the
     * activity window. The popups are separate windows and receive their own touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pWindow != null && pWindow.isShowing()) {
            return false;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 验证是不是会员，记录会员所在的地区编号
     *
     * @param loginId
     */
    private void verifyMember(String loginId) {
        // Posts the user id. The rest of the check happens in pserVerifyVip.
        OkGo.<String>post("https://www.pricehub.example/hhxj/phone_YanzhenVipNew")
                .tag(this)
                .params("userId", loginId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String bankResponse, Call call, Response response) {
                        // The body is parsed only when StringUtils.isNull returns true for it. A
                        // parse failure is printed and leaves cityList as it was.
                        if (StringUtils.isNull(bankResponse)) {
                            try {
                                pserVerifyVip(bankResponse);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Rebuilds cityList from the response's area list.
     */
    private void pserVerifyVip(String bankResponse) {
        Gson gson = new Gson();
        VerifyNewVipBean bean = gson.fromJson(bankResponse, VerifyNewVipBean.class);
        if (bean != null) {
            List<VerifyNewVipBean.AreaslistBean> areaslist = bean.getAreaslist();
            // An empty or missing area list leaves the previous ids in place.
            if (areaslist != null && areaslist.size() > 0) {
                cityList.clear();
                for (int i = 0; i < areaslist.size(); i++) {
                    String endTime = areaslist.get(i).getEndTime();
                    int charge = areaslist.get(i).getCharge();   //收费标准
                    // An area is added when StringUtils.isNull(endTime) returns true or its charge
                    // is 0.
                    if (StringUtils.isNull(endTime) || charge == 0) {  //即为VIP
                        cityList.add(areaslist.get(i).getAreaid());
                    }
                }
            }
        }
    }

    /**
     * Shown when a county is tapped without a matching cityList entry. The video button opens the
     * video page or MemberActivity; the common button always opens MemberActivity.
     */
    private void showDialog() {
        ReceiveMsgPriceDialog dialog = new ReceiveMsgPriceDialog(mContext, imgNoMemberUrl, hallUrlVideo);
        dialog.setYesOnclickListener(new ReceiveMsgPriceDialog.onYesOnclickListener() {
            @Override
            public void onVideoClick() {
                dialog.dismiss();
                // The video page opens only when StringUtils.isNull(hallUrlVideo) returns true;
                // otherwise the membership screen opens.
                if (StringUtils.isNull(hallUrlVideo)){
                    Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                    intent.putExtra("hallUrl", hallUrlVideo);
                    intent.putExtra("hallBrand", hallBrandVideo);
                    intent.putExtra("hid", hidVideo);
                    intent.putExtra("duration", durationVideo);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(mContext, MemberActivity.class));
                }
            }

            @Override
            public void onCommonClick() {
                dialog.dismiss();
                startActivity(new Intent(mContext, MemberActivity.class));
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}

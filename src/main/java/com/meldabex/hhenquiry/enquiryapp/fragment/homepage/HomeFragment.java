/*
 * Builds the home screen as a support-library Fragment: a banner carousel, a news WebView, nine
 * advertising lists, a tool-icon grid, a scrolling headline ticker, a weather and air-quality
 * panel, and tap targets that open other screens. Most content is loaded cache first: text stored
 * through SpUtils is parsed at once so the screen fills, then OkGo requests refresh both the
 * stored text and the views. onCreateView binds the views with ButterKnife, sets mContext, then
 * runs initData, initWebView and initListener in that order, and every later step relies on
 * mContext and the bound views. AMap location updates drive the city lookups, the weather request
 * and the MobPush tags, while onResume and onHiddenChanged refresh login and membership state kept
 * in SpUtils and in the static ChangeInfo fields.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.AdvertisingWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BiddingInformationActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BigDataPicActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BizFestivalActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BrandLibraryActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BrandStoreActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CommonScanActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ComputersActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultCircleActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultingFeeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CountDateActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ExtionRoomActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FestivalActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.HardwareManualActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ListingQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MoreActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NormActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PayCardActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyLawsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.QRCodeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WebNewsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WebToolActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WeekWeatherActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WorkDayQuotaActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ZbFileActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.AdvertisingAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.TopToolAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingAdapterBean;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingBean;
import com.meldabex.hhenquiry.enquiryapp.bean.HeartenBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MainLogoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.TopToolBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.bean.WeatherCityBean;
import com.meldabex.hhenquiry.enquiryapp.bean.WeatherCityCodeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.YsDynamicBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.LookBooksActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.SharePicturesActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.HeartenDialog;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.meldabex.hhenquiry.enquiryapp.views.roll.MarqueeView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle callbacks and the asynchronous OkGo, AMap and MobPush callbacks share the fields below
 * and write straight into the bound views.
 */
public class HomeFragment extends Fragment
{
    /**
     * Read from the system Resources, not the fragment's context, so it is available during field
     * initialisation before any context exists; imageHeight uses it to turn dp into pixels.
     */
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_service)
    ImageView tvService;
    @BindView(R.id.rl_weather)
    RelativeLayout rlWeather;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_pm)
    TextView tvPm;
    @BindView(R.id.tv_pmValue)
    TextView tvPmValue;
    @BindView(R.id.tv_main_tate)
    TextView tvMainTate;
    @BindView(R.id.tv_hot_activity)
    TextView tvHotActivity;
    @BindView(R.id.iv_share)
    ImageView tvShare;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipe_refresh;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.sv_view)
    ScrollView svView;
    @BindView(R.id.tv_roll)
    MarqueeView tvRoll;
    @BindView(R.id.ll_roll)
    LinearLayout llRoll;
    @BindView(R.id.ll_iv_message)
    LinearLayout llIvMessage;
    @BindView(R.id.wv_activity)
    WebView wvActivity;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_recruit)
    LinearLayout llRecruit;
    @BindView(R.id.ll_metals)
    LinearLayout llMetals;
    @BindView(R.id.ll_policy)
    LinearLayout llPolicy;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_calculator)
    LinearLayout llCalculator;
    @BindView(R.id.gv_advertising)
    NoScrollGridView gvAdvertising;
    @BindView(R.id.gv_advertising2)
    NoScrollGridView gvAdvertising2;
    @BindView(R.id.gv_advertising3)
    NoScrollGridView gvAdvertising3;
    @BindView(R.id.lv_advertising4)
    NoScrollListView lvAdvertising4;
    @BindView(R.id.gv_advertising5)
    NoScrollGridView gvAdvertising5;
    @BindView(R.id.lv_advertising6)
    NoScrollListView lvAdvertising6;
    @BindView(R.id.gv_advertising7)
    NoScrollGridView gvAdvertising7;
    @BindView(R.id.lv_advertising8)
    NoScrollListView lvAdvertising8;
    @BindView(R.id.lv_com_member)
    NoScrollListView lvComMember;
    @BindView(R.id.tv_aqi)
    TextView tvAqi;
    @BindView(R.id.tv_hh_product)
    TextView tvHhProduct;
    @BindView(R.id.grid_tool)
    NoScrollGridView grid_tool;
    @BindView(R.id.ll_aqi)
    LinearLayout llAqi;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    /**
     * Stored user id, read in initData and read again on every tap in onViewClicked. Banner
     * clicks, the tool grid's '品牌库' entry and the QR login request use whichever value was read
     * last.
     */
    private String userid;
    /**
     * City name from the latest AMap location update; latitude and longitude below are overwritten
     * on each update as well.
     */
    private String cityString;
    private double latitude;
    private double longitude;
    /**
     * Read only in initData and sent with both QR login requests.
     */
    private String phone;
    /**
     * Set from getContext() in onCreateView before any init step runs; every SpUtils call, Intent
     * and dialog in this class goes through it.
     */
    public Context mContext;
    /**
     * Shared by the camera permission request and the scanner launch in openScan, and
     * onActivityResult filters scanner results by it. The location permission uses the separate
     * code 100.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Titles for the headline ticker and their content ids, filled in the same loop by
     * paserDynamic, so index n of one list belongs to index n of the other.
     */
    List<String> dynamicList = new ArrayList<>();
    List<String> dynamicCid = new ArrayList<>();
    /**
     * Banner entries from the latest parsed index payload. The banner click handler reads this
     * list by slide position, so it must stay in the same order as mris.
     */
    private List<MainLogoBean.Lv0Bean> adList = new ArrayList<>();
    /**
     * Image URLs built from adList by initAds, one per entry in the same order, handed to the
     * banner.
     */
    private List<String> mris = new ArrayList<>();
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque: 185 dp
     * times density. On a density-2.0 screen that is 370; on 2.75 it is 508.75, which Math.round
     * turns into 509.
     */
    private int imageHeight = Math.round(185 * DENSITY);
    /**
     * Created by initLocation. Each call builds and starts a new client and replaces this
     * reference.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Gate for requestUserRecord. It stays true until that request succeeds, so the address is
     * posted on every location update until the first success and never after it.
     */
    private boolean isRequest = true;
    /**
     * Adapter data for the nine advertising views. setAdvertisingAdapterData clears and refills
     * all of them from appadvertising2 to appadvertising10 (list n takes appadvertising n+1), and
     * the click listeners index into them by tapped position.
     */
    private List<AdvertisingAdapterBean> list1 = new ArrayList<>();
    private List<AdvertisingAdapterBean> list2 = new ArrayList<>();
    private List<AdvertisingAdapterBean> list3 = new ArrayList<>();
    private List<AdvertisingAdapterBean> list4 = new ArrayList<>();
    private List<AdvertisingAdapterBean> list5 = new ArrayList<>();
    private List<AdvertisingAdapterBean> list6 = new ArrayList<>();
    private List<AdvertisingAdapterBean> list7 = new ArrayList<>();
    private List<AdvertisingAdapterBean> list8 = new ArrayList<>();
    private List<AdvertisingAdapterBean> list9 = new ArrayList<>();
    /**
     * Last parsed weather response, set by paserJson even when its status is not 200; the weather
     * panel tap hands it to WeekWeatherActivity.
     */
    private WeatherCityBean weatherCityBean;


    /**
     * Inflates and binds the layout, then runs the init steps. Order matters: mContext must be set
     * and ButterKnife must bind before initData, initWebView and initListener, since they read
     * stored values through mContext and write to the bound views.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mContext = getContext();
        ButterKnife.bind(this, view);
        // Any exception from the status-bar helpers is swallowed, so the screen still shows on a
        // device where they fail, only without the translucent status bar.
        try
        {
            StatusBarUtil.setRootViewFitsSystemWindows(getActivity(), false);
            StatusBarUtil.setTranslucentStatus(getActivity());
        }
        catch (Exception e)
        {
        }
        //动态设置状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);

        // Pushes the title bar down by the status bar height, because the status bar was just made
        // translucent and content would otherwise draw under it. The cast requires llLayout's
        // parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llLayout.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        llLayout.setLayoutParams(layoutParams);
        swipe_refresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // initData starts the network loads and needs mContext; initListener runs last so the
        // scroll and refresh listeners are attached after the first content requests are sent.
        initData();
        initWebView();
        initListener();
        return view;
    }

    /**
     * Configures wvActivity, loads the news page and registers four JavaScript bridges.
     * Pull-to-refresh calls it again, which reloads the page and repeats every setting and
     * registration.
     */
    private void initWebView()
    {
        WebSettings settings = wvActivity.getSettings(); // 获取设置
        String ua = settings.getUserAgentString();
        // The page receives the default user agent with ';app/HHZJ' appended; settings is the same
        // object the following getSettings() calls return.
        String newUa = ua + ";app/HHZJ";
        wvActivity.getSettings().setUserAgentString(newUa);
        //支持缩放
        wvActivity.getSettings().setBuiltInZoomControls(true);
        //设置是否支持 Javascript
        wvActivity.getSettings().setJavaScriptEnabled(true);
        //支持放大缩小
        wvActivity.getSettings().setSupportZoom(true);
        //设置此属性，可任意比例缩放
        wvActivity.getSettings().setUseWideViewPort(true);
        wvActivity.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应屏幕
        wvActivity.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with setUseWideViewPort, this makes the WebView zoom out so the page's full
        // width fits the view.
        wvActivity.getSettings().setLoadWithOverviewMode(true);


        wvActivity.loadUrl("https://h5.cc.price-portal.example/news/home");
        // Shows the WebView as soon as a page starts loading and hides it again when the main
        // document fails. Errors on sub-resources such as images leave it visible, because only
        // isForMainFrame requests hide it.
        wvActivity.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap)
            {
                super.onPageStarted(webView, s, bitmap);
                wvActivity.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String s)
            {
                super.onPageFinished(webView, s);
            }

            @TargetApi(21)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame())
                {
                    wvActivity.setVisibility(View.GONE);
                }
            }
        });

        // Each bridge object is exposed to the page's JavaScript under the name given as the
        // second argument, so the page calls, for example, News.toLinkList(url). Bridge methods
        // run on a WebView background thread, not the main thread, so each one posts its work
        // through runOnUiThread before starting an Activity.
        wvActivity.addJavascriptInterface(new Object()
        {
            @JavascriptInterface
            public void toLinkList(String url)
            {
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        //跳转新闻详情
                        Intent intent = new Intent(mContext, WebNewsActivity.class);
                        // The URL string comes from the page unchanged and is passed to
                        // WebNewsActivity under the 'webInfo' key.
                        intent.putExtra("webInfo", url);
                        startActivity(intent);
                    }
                });
            }
        }, "News");

        // Same action as News.toLinkList, opening WebNewsActivity with the page-supplied URL,
        // exposed under a second bridge name so a page can call either one.
        wvActivity.addJavascriptInterface(new Object()
        {
            @JavascriptInterface
            public void jumpInfo(String url)
            {
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        //跳转新闻列表
                        Intent intent = new Intent(mContext, WebNewsActivity.class);
                        intent.putExtra("webInfo", url);
                        startActivity(intent);
                    }
                });
            }
        }, "News2");
        // Takes no argument, so the page can only trigger the opening of ConsultCircleActivity and
        // cannot choose its target.
        wvActivity.addJavascriptInterface(new Object()
        {
            @JavascriptInterface
            public void jumpZxq()
            {
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        //跳转咨询圈
                        startActivity(new Intent(mContext, ConsultCircleActivity.class));
                    }
                });
            }
        }, "zxq");

        // Like zxq, an argument-free bridge that can only open PolicyLawsActivity.
        wvActivity.addJavascriptInterface(new Object()
        {
            @JavascriptInterface
            public void jumpPolicy()
            {
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        //跳转政策法规
                        startActivity(new Intent(mContext, PolicyLawsActivity.class));
                    }
                });
            }
        }, "policy");


    }


    /**
     * Starts the loads that do not depend on the user first, then those that do. passOnMobRid,
     * newDynamic, loadAdvertising and topTool always run; recordConnectionInfo, requestHearten and
     * the location setup run only when StringUtils.isNull(userid) returns true, the same test
     * onViewClicked uses before opening features that otherwise prompt for login.
     */
    private void initData()
    {
        passOnMobRid();
        // userid and phone are kept for later requests. onViewClicked refreshes userid on every
        // tap, while phone is read only here.
        userid = SpUtils.getSp(mContext, "userid");
        phone = SpUtils.getSp(mContext, "phone");
        newDynamic();
        loadAdvertising();
        //顶部图标
        topTool();
        // Location starts only inside this branch, so the weather panel, the city lookups and the
        // push tags depend on the same userid test.
        if (StringUtils.isNull(userid))
        {
            recordConnectionInfo(userid);
            requestHearten(userid);

            // Both fine and coarse location must already be granted to start locating at once.
            // Otherwise the request goes out with code 100, and onRequestPermissionsResult starts
            // location if the user grants it.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            {
                initLocation();
            }
            else
            {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
            }
        }
    }

    /**
     * Fills the banner and advertising views from stored JSON first, then asks the network for
     * fresh copies. Parse errors in the stored text are printed and skipped, so a corrupt stored
     * copy leaves the views empty until a network answer arrives.
     */
    private void loadAdvertising()
    {
        //轮播
        String getindexadvert = SpUtils.getSp(mContext, "GETINDEXADVERT");
        // The stored banner payload is parsed only when the GETINDEXADVERT value passes the isNull
        // test; requestData writes that key whenever the banner payload changes.
        if (StringUtils.isNull(getindexadvert))
        {
            try
            {
                parseJson(getindexadvert);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        //广告
        String advertising = SpUtils.getSp(mContext, "ADVERTISING");
        // With stored advertising text, that text is parsed now and advertisingData(2) only
        // refreshes the stored copy without parsing again. Without it, advertisingData(1) both
        // stores and parses the response. Pull-to-refresh always passes 1.
        if (StringUtils.isNull(advertising))
        {
            try
            {
                parseJsonData(advertising);
                advertisingData(2);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            advertisingData(1);

        }
        // Runs in both cases. It refreshes the banner payload, and its callbacks also end any
        // running pull-to-refresh spinner.
        requestData();
    }

    private void initListener()
    {
        // The title bar starts fully transparent (alpha 0) over the banner; the scroll listener
        // below raises the alpha as the page scrolls.
        llLayout.setBackgroundColor(Color.argb(0, 43, 138, 253));
        // A pull reloads the banner, the advertising lists (type 1, so they are reparsed), the
        // news page and the tool grid. Only requestData's callbacks turn the spinner off, so the
        // spinner follows the banner request alone.
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                requestData();
                advertisingData(1);
                initWebView();
                refreshTool();
            }
        });

        //只有滚动到顶部时才开启下拉刷新
        final ViewTreeObserver observer = swipe_refresh.getViewTreeObserver();
        // The listener fires for scroll changes anywhere in the window's view tree, not only in
        // swipe_refresh, and each time sets the enabled state to swipe_refresh.getScrollY() == 0.
        observer.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
        {

            @Override
            public void onScrollChanged()
            {
                int scrollY = swipe_refresh.getScrollY();
                boolean atTop = true;
                if (scrollY == 0)
                {
                    atTop = true;
                }
                else
                {
                    atTop = false;
                }
                swipe_refresh.setEnabled(atTop);
            }
        });

        //顶部快讯轮播点击事件
        tvRoll.setOnItemClickListener(new MarqueeView.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position, TextView textView)
            {

            }
        });

        // View.OnScrollChangeListener exists only from API 23, so on older versions the title bar
        // keeps its initial transparent colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            svView.setOnScrollChangeListener(new View.OnScrollChangeListener()
            {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
                {
                    // Three ranges: at or above the top, the bar and status bar are transparent;
                    // within imageHeight, the alpha grows linearly; past it, both are opaque. With
                    // imageHeight 370, scrollY 185 gives scale 0.5 and alpha 127.5, cast to 127;
                    // scrollY 370 gives 255; scrollY 400 takes the last branch, also 255.
                    if (scrollY <= 0)
                    {
                        //设置标题栏全透明
                        llLayout.setBackgroundColor(Color.argb(0, 43, 138, 253));
                        //设置状态栏全透明
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        {//21
                            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor
                            // to take effect. The status bar gets the same blue and alpha as the
                            // title bar in every branch.
                            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            getActivity().getWindow().setStatusBarColor(Color.argb(0, 43, 138, 253));
                        }
                    }
                    else if (scrollY > 0 && scrollY <= imageHeight)
                    {
                        //设置标题栏半透明
                        float scale = (float) scrollY / imageHeight;
                        float alpha = (255 * scale);
                        llLayout.setBackgroundColor(Color.argb((int) alpha, 43, 138, 253));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        {
                            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            getActivity().getWindow().setStatusBarColor(Color.argb((int) alpha, 43, 138, 253));
                        }
                    }
                    else
                    {
                        llLayout.setBackgroundColor(Color.argb(255, 43, 138, 253));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        {
                            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            getActivity().getWindow().setStatusBarColor(Color.argb(255, 43, 138, 253));
                        }
                    }
                }
            });
        }
    }

    /**
     * 点击触发事件
     */
    @OnClick({R.id.iv_service, R.id.ll_notice, R.id.ll_aqi, R.id.ll_price, R.id.rl_weather, R.id.iv_share,
            R.id.ll_metals, R.id.ll_policy, R.id.ll_more, R.id.ll_calculator, R.id.ll_data, R.id.ll_recruit, R.id.ll_iv_message})
    public void onViewClicked(View view)
    {
        // ButterKnife calls this for each listed view id. userid is read again on every tap, so a
        // login or logout since the view was created is taken into account.
        userid = SpUtils.getSp(mContext, "userid");
        Intent intent;
        // Entries that need a user branch on StringUtils.isNull(userid): when it returns true the
        // feature opens, otherwise a CurrencyDialog offers login and confirming it opens
        // NewLoginActivity.
        switch (view.getId())
        {
            case R.id.iv_service:

                // Opens a chat with a fixed contact through the URI scheme of the client that
                // isQQClientAvailable checks for. When that client is not installed, only a
                // centred toast appears and no Intent is sent.
                if (StringUtils.isQQClientAvailable(mContext))
                {
                    // 直接跳转到聊天界面
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "mqqwpa://im/chat?chat_type=wpa&uin=123456789&site=qq&menu=yes")));
                }
                else
                {
                    ToastAllUtils.toastCenter(mContext, "你还未安装QQ客户端！");
                }

                break;

            case R.id.rl_weather:
                // The weather screen opens only after paserJson has filled the temperature text
                // and set weatherCityBean; before the first weather response arrives, a tap does
                // nothing.
                String temperature = tvTemperature.getText().toString().trim();
                if (!TextUtils.isEmpty(temperature))
                {
                    if (weatherCityBean != null)
                    {
                        intent = new Intent(mContext, WeekWeatherActivity.class);
                        intent.putExtra("weatherCityBean", weatherCityBean);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_share:
                //分享弹出框
                showPopuWindow(0, view);
                break;
            case R.id.ll_notice:
                //清单定额
                startActivity(new Intent(mContext, ListingQuotaActivity.class));
                break;
            case R.id.ll_iv_message:

                // This entry opens the scanner through openScan, which may first ask for camera
                // permission; the scan result comes back in onActivityResult.
                if (StringUtils.isNull(userid))
                {
                    openScan();
                }
                else
                {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener()
                    {
                        @Override
                        public void onCommit()
                        {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
            case R.id.ll_price:
                // userid may be null here; MsgPriceAct receives whatever value was just read.
                intent = new Intent(mContext, MsgPriceAct.class);
                intent.putExtra("userId", userid);
                startActivity(intent);
                break;
            case R.id.ll_recruit:
                if (StringUtils.isNull(userid))
                {
                    //常用咨询费
                    startActivity(new Intent(mContext, ConsultingFeeActivity.class));
                }
                else
                {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener()
                    {
                        @Override
                        public void onCommit()
                        {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }

                break;
            case R.id.ll_metals:
                if (StringUtils.isNull(userid))
                {
                    //五金手册
                    startActivity(new Intent(mContext, HardwareManualActivity.class));
                }
                else
                {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener()
                    {
                        @Override
                        public void onCommit()
                        {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }

                break;
            case R.id.ll_policy:
                // Access is also decided by the server: requestBrand opens the brand store only
                // when the response carries isshow 1.
                if (StringUtils.isNull(userid))
                {
                    //品牌库
                    requestBrand("品牌库");
                }
                else
                {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener()
                    {
                        @Override
                        public void onCommit()
                        {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }

                break;
            case R.id.ll_more:
                //更多
                startActivity(new Intent(mContext, MoreActivity.class));
                break;
            case R.id.ll_calculator:

                // This entry and ll_more, ll_data and ll_price open without the userid test,
                // unlike the recruit, metals and policy entries.
                startActivity(new Intent(mContext, SharePicturesActivity.class));

                break;
                case R.id.ll_data:
                //数据库价
                    startActivity(new Intent(mContext, BigDataPicActivity.class));
                break;
        }
    }

    /**
     * Fetches the banner payload with OkGo's FIRST_CACHE_THEN_REQUEST mode, so onCacheSuccess can
     * fire first with OkGo's cached copy under 'isKey' and onSuccess later with the network copy.
     * Both handlers stop the spinner and pass the text on under the same condition.
     */
    private void requestData()
    {
        // tag(this) groups the request under this fragment instance, so OkGo can cancel it by that
        // tag.
        OkGo.<String>post("https://www.price-portal.example/app/phone_getIndexAdvert").tag(this)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("isKey")
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback()
                {
                    @Override
                    public void onCacheSuccess(String s, Call call)
                    {
                        super.onCacheSuccess(s, call);
                        try
                        {
                            if (swipe_refresh != null && swipe_refresh.isRefreshing())
                            {
                                swipe_refresh.setRefreshing(false);
                            }
                            if (StringUtils.isNull(s))
                            {

                                String getindexadvert = SpUtils.getSp(mContext, "GETINDEXADVERT");
                                // The text is stored and parsed unless the copy under
                                // GETINDEXADVERT passes the isNull test and equals s. So an
                                // unchanged payload arriving again, first from cache and then from
                                // the network, does not rebuild the banner a second time.
                                if (!StringUtils.isNull(getindexadvert) || !s.equals(getindexadvert))
                                {
                                    SpUtils.setSp(mContext, "GETINDEXADVERT", s);
                                    parseJson(s);
                                }

                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        try
                        {
                            if (swipe_refresh != null && swipe_refresh.isRefreshing())
                            {
                                swipe_refresh.setRefreshing(false);
                            }
                            if (StringUtils.isNull(s))
                            {
                                String getindexadvert = SpUtils.getSp(mContext, "GETINDEXADVERT");
                                // Same test as in onCacheSuccess, so the network copy rebuilds the
                                // banner only when it differs from what the cache step stored.
                                if (!StringUtils.isNull(getindexadvert) || !s.equals(getindexadvert))
                                {
                                    SpUtils.setSp(mContext, "GETINDEXADVERT", s);
                                    parseJson(s);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    // On failure only the spinner stops; the banner keeps its current images.
                    @Override
                    public void onError(Call call, Response response, Exception e)
                    {
                        super.onError(call, response, e);
                        if (swipe_refresh != null && swipe_refresh.isRefreshing())
                        {
                            swipe_refresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e)
                    {
                        super.onAfter(s, e);
                    }

                });
    }

    /**
     * adList is cleared before the check, so a payload without lv0 entries empties the list the
     * click handler reads, while the banner keeps its old images because initAds is not called.
     */
    private void parseJson(String json)
    {
        MainLogoBean mainLogoBean = new Gson().fromJson(json, MainLogoBean.class);
        adList.clear();
        if (mainLogoBean != null)
        {
            if (mainLogoBean.getLv0() != null && mainLogoBean.getLv0().size() > 0)
            {
                adList.addAll(mainLogoBean.getLv0());
                initAds(adList);
            }
        }
    }

    /**
     * Each URL is a fixed site prefix joined directly to the entry's headpicture path with no
     * separator added: headpicture '/img/a.jpg' gives the prefix followed by '/img/a.jpg'.
     */
    private void initAds(List<MainLogoBean.Lv0Bean> adList)
    {
        //加载图片
        mris.clear();
        for (int i = 0; i < adList.size(); ++i)
        {
            mris.add("http://www.price-portal.example/app" + adList.get(i).getHeadpicture());
        }
        setBannerPic(mris);
    }

    /**
     * Configures the youth Banner and starts it with start(). Slides change every 3000 ms and
     * autoplay is on; the style and indicator gravity are passed to the library as the raw ints 1
     * and 7.
     */
    private void setBannerPic(final List<String> images)
    {
        // 设置样式
        banner.setBannerStyle(1);
        // 设置图片加载器
        banner.setImageLoader(new MyLoader());
        // 设置图片网址或地址的集合
        banner.setImages(images);
        // 设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);
        // 设置轮播间隔时间
        banner.setDelayTime(3000);
        // 设置是否为自动轮播
        banner.isAutoPlay(true);

        // 设置指示器位置
        banner.setIndicatorGravity(7);
        // 设置点击监听事件
        banner.setOnBannerListener(new OnBannerListener()
        {
            @Override
            public void OnBannerClick(int position)
            {
                // Slides are built from the same list, so position is in range whenever adList is
                // non-empty; the guard covers a tap after parseJson has cleared the list.
                if (adList == null || adList.size() <= 0)
                {
                    return;
                }
                // The fields of the tapped entry are read up front; biz, activityType and the
                // usertype and checks values stored through SpUtils then choose the screen.
                int hid = adList.get(position).getHid();
                String usertype = SpUtils.getSp(mContext, "usertype");
                String checks = SpUtils.getSp(mContext, "checks");
                Integer activityType = adList.get(position).getActivityType();
                //判断活动类型，点击进入，展新或者活动
                Integer biz = adList.get(position).getBiz();
                String bizName = adList.get(position).getBizName();
                String bizUrl = adList.get(position).getBizUrl();
                String shareName = adList.get(position).getShareName();
                //判断是否点击新春展或者是活动
                Intent intent;
                // Routing order: biz above 1 wins over everything else; otherwise activityType 0
                // opens the exhibition room and 1 goes through the login and approval checks
                // below. Any other activityType, or null, does nothing. For example, biz 2 opens
                // BizFestivalActivity, and biz 1 with activityType 0 and hid 12 opens
                // ExtionRoomActivity with tp_hid "12".
                if (biz != null && biz > 1)
                {
                    clearWebViewCache();
                    intent = new Intent(mContext, BizFestivalActivity.class);
                    intent.putExtra("bizName", bizName);
                    intent.putExtra("shareName", shareName);
                    intent.putExtra("bizUrl", bizUrl);
                    startActivity(intent);
                    return;
                }
                if (activityType != null && activityType == 0)
                {
                    //跳转新春展展馆界面
                    intent = new Intent(mContext, ExtionRoomActivity.class);
                    //传递数据
                    intent.putExtra("tp_hid", hid + "");
                    startActivity(intent);
                }
                else if (activityType != null && activityType == 1)
                {
                    //跳转参与活动界面
                    if (!StringUtils.isNull(userid))
                    {
                        // As in onViewClicked, a false result from isNull(userid) leads to this
                        // login prompt instead of the activity screens.
                        new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener()
                        {
                            @Override
                            public void onCommit()
                            {
                                startActivity(new Intent(mContext, NewLoginActivity.class));
                            }
                        }).show();
                    }
                    else
                    {
                        // The stored 'checks' value picks the screen: '3' or '4' opens a data
                        // screen chosen by usertype ('0' gives NewDataActivity, anything else
                        // SupplierActivity), '0' opens WaitForActivity and '1' opens
                        // FestivalActivity with the biz and share names. Any other value,
                        // including null, does nothing.
                        if ("4".equals(checks) || "3".equals(checks))
                        {

                            if ("0".equals(usertype))
                            {
                                intent = new Intent(mContext, NewDataActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                startActivity(intent);
                            }
                            else
                            {
                                intent = new Intent(mContext, SupplierActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                startActivity(intent);
                            }
                        }
                        else if ("0".equals(checks))
                        {
                            startActivity(new Intent(mContext, WaitForActivity.class));
                        }
                        else if ("1".equals(checks))
                        {
                            clearWebViewCache();
                            intent = new Intent(new Intent(mContext, FestivalActivity.class));
                            intent.putExtra("bizName", bizName);
                            intent.putExtra("shareName", shareName);
                            startActivity(intent);
                        }
                    }
                }
            }
        }).start();
    }


    // 自定义的图片加载器
    private class MyLoader extends ImageLoader
    {
        /**
         * The banner calls this once per slide with one element of the images list. The cast to
         * String holds because setBannerPic supplies only URL strings, and Picasso loads each
         * image asynchronously into the slide's ImageView.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView)
        {
            Picasso.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * 动态数据
     */
    private void newDynamic()
    {
        // Fetches the recommended headlines once per view creation; a body that passes the isNull
        // test goes to paserDynamic, and failures are left to OkGo's default handling.
        OkGo.<String>get("https://cc.price-portal.example/back/content/getRecommendContent").execute(new StringCallback()
        {
            @Override
            public void onSuccess(String s, Call call, Response response)
            {
                if (StringUtils.isNull(s))
                {
                    paserDynamic(s);
                }
            }
        });
    }

    /**
     * The ticker row becomes visible only when the response has at least one item. Titles are
     * appended without clearing, so dynamicList and dynamicCid grow with each call and
     * startWithList restarts the ticker with the whole list. Parse errors are printed and leave
     * the ticker as it was.
     */
    private void paserDynamic(String json)
    {
        try
        {
            YsDynamicBean ysDynamicBean = new Gson().fromJson(json, YsDynamicBean.class);
            if (ysDynamicBean != null)
            {
                List<YsDynamicBean.DataBean> data = ysDynamicBean.getData();
                if (data != null && data.size() > 0)
                {
                    llRoll.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.size(); i++)
                    {

                        dynamicCid.add(data.get(i).getCid());
                        dynamicList.add(data.get(i).getContentTitle());
                    }
                    tvRoll.startWithList(dynamicList);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 登陆后记录用户信息
     *
     * @param userid
     */
    private void recordConnectionInfo(String userid)
    {
        // Posts the user id with type 1, sourcetype 3, the app version and the token; the response
        // is not read.
        OkGo.<String>post("https://www.price-portal.example/app/phoneuser_recordConnectionInfo")
                .tag(this)
                .params("userRequest.userid", userid)
                .params("userRequest.type", 1)
                .params("userRequest.sourcetype", 3)
                .params("userRequest.version", StringUtils.getVersion(mContext))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                    }
                });
    }


    /**
     * 请求心情接口
     *
     * @param userid
     */
    public void requestHearten(String userid)
    {
        // Asks the server for the user's survey settings (eapptype 4) and decides whether to show
        // HeartenDialog. Only the first list entry is used; a null or empty list registers a
        // default record through addHearten instead of showing anything.
        OkGo.<String>post("https://www.price-portal.example/app/phone_getEvaluateInfo")
                .tag(this)
                .params("userid", userid)
                .params("eapptype", 4)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        if (s != null)
                        {
                            try
                            {
                                HeartenBean heartenBean = new Gson().fromJson(s, HeartenBean.class);
                                if (heartenBean != null && heartenBean.getList() != null)
                                {
                                    if (heartenBean.getList().size() > 0)
                                    {
                                        // esumday is the day threshold for the one-time case,
                                        // etype picks the rule, emodifytime supplies the reference
                                        // date and eid is handed to the dialog.
                                        HeartenBean.ListBean listBean = heartenBean.getList().get(0);
                                        int esumday = listBean.getEsumday();

                                        int etype = listBean.getEtype();
                                        String emodifytime = listBean.getEmodifytime();
                                        int eid = listBean.getEid();
                                        // A one-time survey needs the stored createdate. Both
                                        // dates are cut to their first ten characters before
                                        // getTimeDay compares them, and the dialog shows only when
                                        // both gaps exceed esumday: with esumday 30, gaps 45 and
                                        // 31 show it; 45 and 30 do not. A string shorter than ten
                                        // characters or a non-numeric gap throws, and the catch
                                        // below drops the whole check.
                                        if (1 == etype)
                                        {// 一次性调查
                                            String createdate = SpUtils.getSp(mContext, "createdate");
                                            if (!TextUtils.isEmpty(createdate))
                                            {
                                                String createDay = createdate.substring(0, 10);
                                                String modifyDay = emodifytime.substring(0, 10);
                                                //获取两个保存时间得差
                                                String interval = StringUtils.getTimeDay(modifyDay, createDay);
                                                //调查修改时间和当前时间的差值
                                                String currentTime = StringUtils.getTimeDay(StringUtils.getDataTime(), modifyDay);
                                                //两个间隔都大于评价间隔天数时进行评价
                                                if (Integer.parseInt(interval) > esumday && Integer.parseInt(currentTime) > esumday)
                                                {
                                                    HeartenDialog daialog = new HeartenDialog(mContext, eid);
                                                    daialog.show();
                                                }
                                            }
                                        }
                                        else
                                        {
                                            //间隔天数
                                            String modifyDay = emodifytime.substring(0, 10);
                                            // Every other etype uses a fixed threshold: the dialog
                                            // shows once the gap between getDataTime() and the
                                            // modify date is above 60, so 61 shows it and 60 does
                                            // not.
                                            String currentTime = StringUtils.getTimeDay(StringUtils.getDataTime(), modifyDay);
                                            int finalCurrentTime = Integer.parseInt(currentTime);
                                            if (finalCurrentTime > 60)
                                            {
                                                HeartenDialog daialog = new HeartenDialog(mContext, eid);
                                                daialog.show();
                                            }
                                        }
                                    }
                                    else
                                    {
                                        addHearten(userid);
                                    }
                                }
                                else
                                {
                                    addHearten(userid);
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    //添加用户心情记录
    private void addHearten(String userId)
    {

        // Registers a survey record with esumday 0, etype 3 and eapptype 4. The response is not
        // read, so if the post fails, the next requestHearten again finds no entry and posts
        // again.
        OkGo.<String>post("https://www.price-portal.example/app/phone_addEvaluateInfo")
                .tag(this)
                .params("evaluateUserBean.userid", userId)
                .params("evaluateUserBean.esumday", 0)
                .params("evaluateUserBean.etype", 3)
                .params("evaluateUserBean.eapptype", 4)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                    }
                });
    }

    /**
     * 初始化定位
     *
     */
    private void initLocation()
    {
        //初始化client
        mLocationClient = new AMapLocationClient(mContext);
        // The listener is attached before startLocation so the first update reaches it; each call
        // builds a fresh client and option.
        mLocationClient.setLocationListener(mLocationListener);

        //设置定位参数
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Continuous mode: updates arrive about every 2000 ms after startLocation, and each one
        // runs mLocationListener with its network requests.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(true);

        //设置定位间隔2秒
        mLocationOption.setInterval(2000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //关闭wifi主动扫描
        mLocationOption.setWifiActiveScan(false);

        // Mock locations are accepted, so an update from a mock provider is handled like a real
        // one.
        mLocationOption.setMockEnable(true);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(30000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener()
    {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation)
        {
            // Each update becomes push tags, stored address parts and city-based requests. Since
            // the client runs continuously, all of these repeat roughly every two seconds.
            if (aMapLocation != null)
            {
                aMapLocation.getAddress();//地址

                //省
                String province = aMapLocation.getProvince();
                //市
                cityString = aMapLocation.getCity();
                //区
                String district = aMapLocation.getDistrict();
                String road = aMapLocation.getStreet();
                String roadNum = aMapLocation.getStreetNum();

                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                LogUtils.i("cityString", province + cityString + district + "=" + road + roadNum);
                // Push tags are replaced by the province name without its trailing unit character:
                // '江苏省' becomes '江苏' and '北京市' becomes '北京'. cleanTags runs first so only the
                // latest province stays tagged; a province with neither character only clears the
                // tags.
                if (StringUtils.isNull(province))
                {
                    MobPush.cleanTags();
                    if (province.contains("省"))
                    {
                        MobPush.addTags(new String[]{province.replace("省", "")});
                    }
                    else if (province.contains("市"))
                    {
                        MobPush.addTags(new String[]{province.replace("市", "")});
                    }
                }


                // provinceCity is the three parts concatenated with no separator; string
                // concatenation writes a null part as the text 'null'.
                SpUtils.setSp(mContext, "province", province);
                SpUtils.setSp(mContext, "dataCity", cityString);
                SpUtils.setSp(mContext, "district", district);
                SpUtils.setSp(mContext, "provinceCity", province + cityString + district);
                // Both checks must pass; "".equals(null) is false, so a null city reaches the null
                // test without an exception.
                if(!"".equals(cityString) && cityString!=null) {
                    requestMsgAds(cityString);
                    requestBigDataAds(cityString);
                    initJsonData(cityString);
                }
                // Runs only with a non-empty userid and until requestUserRecord has succeeded
                // once; the whole address, province through street number, is sent as one string.
                if (!TextUtils.isEmpty(userid) && isRequest)
                {
                    requestUserRecord(province + cityString + district + road + roadNum);
                }
            }
        }

    };

    /**
     * Resolves the city into an area record and a province record. proid goes straight into the
     * static ChangeInfo.vipaid as well as into storage, so any code reading vipaid sees the new
     * value at once.
     */
    private void requestMsgAds(String city)
    {
        OkGo.<String>post("https://www.price-portal.example/app/phone_getpos")
                .tag(this)
                .params("address", city)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(s);
                            // optInt gives 0 and optString an empty string for absent keys, so a
                            // response without them stores "0" and "". A non-JSON body throws
                            // JSONException, which is printed, and nothing is stored.
                            int aid = jsonObject.optInt("aid");
                            int proid = jsonObject.optInt("proid");
                            ChangeInfo.vipaid = proid;
                            String areaname = jsonObject.optString("areaname");
                            String proname = jsonObject.optString("proname");
                            SpUtils.setSp(mContext, "proname", proname);
                            SpUtils.setSp(mContext, "cityName", areaname);
                            SpUtils.setSp(mContext, "citAid", String.valueOf(aid));
                            SpUtils.setSp(mContext, "proid", String.valueOf(proid));

                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e)
                    {
                        super.onError(call, response, e);
                    }
                });

    }


    /**
     * Same lookup pattern as requestMsgAds against a second endpoint; the result goes to the
     * indexCityName and indexCityAid keys and does not touch ChangeInfo.
     */
    private void requestBigDataAds(String city)
    {
        OkGo.<String>post("https://www.price-portal.example/app/phone_getpostion")
                .tag(this)
                .params("address", city)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        // Empty and null bodies are skipped before parsing; absent keys store ""
                        // and "0" as in requestMsgAds.
                        if (!"".equals(s) && s != null)
                        {
                            try
                            {
                                JSONObject jsonObject = new JSONObject(s);
                                String areaname = jsonObject.optString("areaname");
                                int aid = jsonObject.optInt("aid");
                                SpUtils.setSp(mContext, "indexCityName", areaname);
                                SpUtils.setSp(mContext, "indexCityAid", String.valueOf(aid));

                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e)
                    {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Posts the address with source 2 and the app version. Success clears isRequest so later
     * updates skip this call; a failed post leaves it true and the next update tries again.
     */
    private void requestUserRecord(String result)
    {
        OkGo.<String>post("https://www.price-portal.example/app/phone_addUserRecord")
                .params("userRecordBase.userid", userid)
                .params("userRecordBase.address", result)
                .params("userRecordBase.source", 2)
                .params("userRecordBase.versions", StringUtils.getVersion(mContext))
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        isRequest = false;
                    }
                });
    }


    /**
     * Reads the bundled city-code table from assets and requests the weather for each entry whose
     * city_name occurs inside the located city string, e.g. '苏州' inside '苏州市'. The file is read
     * and parsed on every location update.
     */
    private void initJsonData(String cityString)
    {
        //读取城市天气编码数据
        StringBuilder buf = new StringBuilder();
        try
        {
            InputStream inputStream = getResources().getAssets().open("WeatherForecastCityCode.json");
            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader br = new BufferedReader(isr);

            String line;
            // Lines are joined without separators; JSON does not need the line breaks, so the
            // parse is unaffected.
            while ((line = br.readLine()) != null)
            {
                buf.append(line);
            }

            br.close();
            isr.close();
            inputStream.close();

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        String cityCodeData = buf.toString();
        // An asset that cannot be read leaves the buffer empty, and the lookup is skipped.
        if (!TextUtils.isEmpty(cityCodeData))
        {
            WeatherCityCodeBean weatherCityCodeBean = new Gson().fromJson(cityCodeData, WeatherCityCodeBean.class);
            List<WeatherCityCodeBean.CityCodeBean> cityCode = weatherCityCodeBean.getCityCode();
            // Every matching entry sends its own weather request, so when several names match, the
            // requests race and the last response to arrive sets the panel.
            for (int i = 0; i < cityCode.size(); i++)
            {
                String city_name = cityCode.get(i).getCity_name();
                boolean contains = cityString.contains(city_name);
                if (contains)
                {
                    String city_code = cityCode.get(i).getCity_code();
                    if (!TextUtils.isEmpty(city_code))
                    {
                        requestWeather("http://t.weather.itboy.net/api/weather/city/" + city_code);
                    }
                }
            }
        }
    }


    /**
     * Any exception from paserJson, such as a null weather type, is caught here after the views
     * set before it have already changed.
     */
    private void requestWeather(String url)
    {
        //请求所在城市天气
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String response, Call call, Response s)
                    {
                        if (response != null)
                        {
                            try
                            {
                                paserJson(response);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e)
                    {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Status 200 shows the weather panel and hides tvMainTate; any other status does the reverse.
     * Within a 200 response, city, PM2.5 and today's forecast are applied only when present, so
     * absent parts keep their old text.
     */
    private void paserJson(String weatherdata)
    {
        weatherCityBean = new Gson().fromJson(weatherdata, WeatherCityBean.class);
        if (weatherCityBean != null)
        {
            int status = weatherCityBean.getStatus();
            if (status == 200)
            {
                WeatherCityBean.CityInfoBean cityInfo = weatherCityBean.getCityInfo();
                if (cityInfo != null)
                {
                    rlWeather.setVisibility(View.VISIBLE);
                    tvMainTate.setVisibility(View.GONE);
                    String city = cityInfo.getCity();
                    if (!TextUtils.isEmpty(city))
                    {
                        tvArea.setText(city);
                    }
                }
                WeatherCityBean.DataBean dataBean = weatherCityBean.getData();
                if (dataBean != null)
                {
                    double pm25 = dataBean.getPm25();
                    // PM2.5 is shown only when positive; the value's text form goes through
                    // subZeroAndDot before display.
                    if (pm25 > 0)
                    {
                        tvPmValue.setText(StringUtils.subZeroAndDot(String.valueOf(pm25)));
                    }
                    List<WeatherCityBean.DataBean.ForecastBean> forecast = dataBean.getForecast();
                    if (forecast != null && forecast.size() > 0)
                    {
                        // Only the first forecast entry feeds the panel: its AQI, high and low,
                        // and type.
                        double aqi = forecast.get(0).getAqi();
                        String high = forecast.get(0).getHigh();
                        String low = forecast.get(0).getLow();
                        String type = forecast.get(0).getType();
                        // Spaces and the '高温' or '低温' labels are stripped from each value, then
                        // both are shown with degree signs: high '高温 28' and low '低温 19' give
                        // '28°/19°'. Nothing changes unless both high and low are non-empty.
                        if (!TextUtils.isEmpty(high) && !TextUtils.isEmpty(low))
                        {
                            String higtemper = high.replace(" ", "");
                            if (higtemper.contains("高温"))
                            {
                                higtemper = higtemper.replace("高温", "");
                            }
                            else if (higtemper.contains("低温"))
                            {
                                higtemper = higtemper.replace("低温", "");
                            }

                            String lowtempre = low.replace(" ", "");
                            if (lowtempre.contains("低温"))
                            {
                                lowtempre = lowtempre.replace("低温", "");
                            }
                            else if (lowtempre.contains("高温"))
                            {
                                lowtempre = lowtempre.replace("高温", "");
                            }
                            tvTemperature.setText(higtemper + "°" + "/" + lowtempre + "°");
                        }


                        // Open bands: a value strictly inside 0–50, 50–100, 100–150, 150–200,
                        // 200–300 or 300–500 picks its label and background, e.g. 75 gives the
                        // '良好' label. A value exactly on a boundary, 0 or below, or 500 and above
                        // matches no branch and leaves the badge as it was.
                        if (aqi > 0 && aqi < 50)
                        {  //优质
                            llAqi.setBackgroundResource(R.drawable.bg_weather_shape);
                            tvAqi.setText("优质" + " " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                        }
                        else if (aqi > 50 && aqi < 100)
                        { //良好
                            llAqi.setBackgroundResource(R.drawable.bg_weather_shape1);
                            tvAqi.setText("良好" + " " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                        }
                        else if (aqi > 100 && aqi < 150)
                        {// 轻度
                            llAqi.setBackgroundResource(R.drawable.bg_weather_shape2);
                            tvAqi.setText("轻度" + " " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                        }
                        else if (aqi > 150 && aqi < 200)
                        {//中度
                            llAqi.setBackgroundResource(R.drawable.bg_weather_shape3);
                            tvAqi.setText("中度" + " " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                        }
                        else if (aqi > 200 && aqi < 300)
                        {//  重度
                            llAqi.setBackgroundResource(R.drawable.bg_weather_shape4);
                            tvAqi.setText("重度" + " " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                        }
                        else if (aqi > 300 && aqi < 500)
                        {   //严重
                            llAqi.setBackgroundResource(R.drawable.bg_weather_shape5);
                            tvAqi.setText("严重" + " " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                        }
                        // Exact matches on the type text pick the icon. For '晴', the night icon is
                        // used when compTime2 returns true for both the sunset and the sunrise
                        // comparison with the current time from getTime3, and the sun icon
                        // otherwise.
                        if (type.equals("晴"))
                        {
                            String sunrise = forecast.get(0).getSunrise();
                            String sunset = forecast.get(0).getSunset();
                            String time = StringUtils.getTime3();
                            boolean afterSunset = StringUtils.compTime2(time, sunset);
                            boolean afterSunrise = StringUtils.compTime2(time, sunrise);
                            if (afterSunset && afterSunrise)
                            {
                                ivWeather.setImageResource(R.mipmap.night);
                            }
                            else
                            {
                                ivWeather.setImageResource(R.mipmap.sun);
                            }
                        }
                        else if (type.equals("多云"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_cloudy);
                        }
                        else if (type.equals("阴"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_yin);
                        }
                        else if (type.equals("小雨"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_light_rain);
                        }
                        else if (type.equals("阵雨"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_moder_rain);
                        }
                        else if (type.equals("雷阵雨"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_shundershower);
                        }
                        else if (type.equals("中雨"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_moder_rain);
                        }
                        else if (type.contains("中雨"))
                        {
                            // Reached only for types that contain '中雨' without being exactly it,
                            // e.g. '小到中雨'; the later contains checks for '大雨', '中雪' and '大雪' work
                            // the same way, and anything matching nothing gets w_unknown.
                            ivWeather.setImageResource(R.mipmap.w_moder_rain);
                        }
                        else if (type.equals("大雨"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_big_rain);
                        }
                        else if (type.contains("大雨"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_big_rain);
                        }
                        else if (type.equals("暴雨"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_rainstorm);
                        }
                        else if (type.equals("冻雨"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_ice_rain);
                        }
                        else if (type.equals("雨夹雪"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_rain_snow);
                        }
                        else if (type.equals("小雪"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_small_snow);
                        }
                        else if (type.equals("中雪"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_moder_snow);
                        }
                        else if (type.contains("中雪"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_moder_snow);
                        }
                        else if (type.equals("大雪"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_big_snow);
                        }
                        else if (type.contains("大雪"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_big_snow);
                        }
                        else if (type.equals("暴雪"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_heavy_snowfall);
                        }
                        else if (type.equals("雾"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_fog);
                        }
                        else if (type.equals("沙尘暴"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_sand_stom);
                        }
                        else if (type.equals("浮尘"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_float_dust);
                        }
                        else if (type.equals("扬沙"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_blow_sand);
                        }
                        else if (type.equals("强沙尘暴"))
                        {
                            ivWeather.setImageResource(R.mipmap.w_strong_sandstorm);
                        }
                        else
                        {
                            ivWeather.setImageResource(R.mipmap.w_unknown);
                        }
                        // The raw type text is shown beside the icon, including types that fell
                        // through to w_unknown.
                        tvWeather.setText(type);
                    }
                }
            }
            else
            {
                rlWeather.setVisibility(View.GONE);
                tvMainTate.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100, the location request, is handled. grantResults[0] is the fine-location
        // result because that permission is listed first. A denial, or a cancelled request with
        // empty results, shows a toast pointing to the settings.
        if (requestCode == 100)
        { //定位权限申请结果 0.允许 -1拒绝
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                initLocation();
            }
            else
            {
                ToastAllUtils.toastCenter(mContext, "未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    /**
     * 开启摄像头权限
     */
    private void openScan()
    {
        // Without camera permission it only asks and returns; the scanner opens on a later tap
        // once the permission is held. With it, the scanner starts for a result under
        // REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        }
        else
        {
            Intent intent = new Intent(mContext, CommonScanActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Handles scanner results. result_type 1 carries decoded text and 2 means decoding failed;
        // a missing Intent or bundle ends the method quietly.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE)
        {
            //处理扫描结果
            if (null != data)
            {
                Bundle bundle = data.getExtras();
                if (bundle == null)
                {
                    return;
                }
                if (bundle.getInt("result_type") == 1)
                {
                    String result = bundle.getString("result_string");
                    LogUtils.i("jxString", result + "");
                    // The text is tried in order as a card password, a portal QR login, then a
                    // third-party QR login, and anything else shows a toast. Text passing
                    // isAlphaNumeric never reaches the login checks. Exceptions from malformed
                    // text, such as nothing after '=', are logged and ignored.
                    try
                    {
                        //是否点卡
                        if (StringUtils.isAlphaNumeric(result))
                        {
                            //跳转点卡
                            Intent intent = new Intent(mContext, PayCardActivity.class);
                            intent.putExtra("cardPwd", result);
                            startActivity(intent);
                        }
                        else if (result.contains("phone_QRcodeJson"))
                        {//扫码登录
                            // Example: text 'B' followed by 'phone_QRcodeJson?id=U' splits into
                            // base 'B' and uuid 'U', the piece between the first and second '='.
                            // The login is sent only if B passes isAppHost, and it is posted to B
                            // plus 'phone_QRcodeYan'.
                            String[] split = result.split("phone_QRcodeJson");
                            if (result.contains("=") && isAppHost(split[0]))
                            {
                                String[] split1 = result.split("=");
                                String uuid = split1[1];
                                requestQRcodeYan(split[0], uuid);
                            }
                        }
                        else if (result.contains("loginByQRCode.html?uuid="))
                        {//第三方扫码登录
                            // The base is the text before the first 'static' and must pass
                            // isAppHost; the uuid is everything after the first '=', so text
                            // ending in 'static/loginByQRCode.html?uuid=U' gives 'U'. The request
                            // goes to the base plus 'login/loginByQRCode.action'. Text without
                            // 'static' is ignored without a toast.
                            if (result.contains("static"))
                            {
                                if (result.contains("=") && isAppHost(result.split("static")[0]))
                                {
                                    String[] split = result.split("static");
                                    int indexOf = result.indexOf("=");
                                    String prefix = result.substring(0, indexOf);
                                    String uuid = result.substring(prefix.length() + 1, result.length());
                                    requestYunCount(split[0], uuid);
                                }
                            }
                        }
                        else
                        {
                            ToastAllUtils.toastCenter(mContext, "对不起，小助手不知道诶！");
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        LogUtils.i("扫描异常", e.toString() + "");
                    }
                }
                else if (bundle.getInt("result_type") == 2)
                {
                    ToastAllUtils.toastCenter(mContext, "二维码解析失败");
                }
            }
        }
    }

    private boolean isAppHost(String url)
    {
        // Accepts only a URL whose host equals the portal domain or ends with a dot followed by
        // it. 'a.' plus the domain passes, while a host that only ends with the domain text
        // without the dot fails. Text that yields no host gives null and false.
        String host = Uri.parse(url).getHost();
        return host != null && (host.equals("price-portal.example") || host.endsWith(".price-portal.example"));
    }

    /**
     * 扫码登陆
     */
    private void requestQRcodeYan(String url, String uuid)
    {
        // Confirms a QR login for the current userid and phone. The server's boolean 'result'
        // picks a success toast or the server's 'mess' text; a non-JSON body and a network error
        // both show the same service-updating toast.
        OkGo.<String>post(url + "phone_QRcodeYan")
                .tag(this)
                .params("qrcode", uuid)
                .params("userid", userid)
                .params("phone", phone)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        if (s != null)
                        {
                            try
                            {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                String mess = jsonObject.optString("mess");
                                if (result)
                                {
                                    ToastAllUtils.toastCenter(mContext, "登陆成功");
                                }
                                else
                                {
                                    ToastAllUtils.toastCenter(mContext, mess);
                                }
                            }
                            catch (JSONException e)
                            {
                                ToastAllUtils.toastCenter(mContext, "服务正在更新,马上回来！");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e)
                    {
                        super.onError(call, response, e);
                        ToastAllUtils.toastCenter(mContext, "服务正在更新,马上回来！");

                    }
                });
    }

    /**
     * 第三方扫码登陆
     */
    private void requestYunCount(String url, String uuid)
    {
        // Same flow for the third-party login, sending phone and uuid; here a non-JSON body is
        // only printed and network errors show nothing.
        OkGo.<String>post(url + "login/loginByQRCode.action")
                .tag(this)
                .params("phone", phone)
                .params("uuid", uuid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {

                        if (!TextUtils.isEmpty(s))
                        {
                            try
                            {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                String mess = jsonObject.optString("mess");
                                if (result)
                                {
                                    ToastAllUtils.toastCenter(mContext, "登陆成功");
                                }
                                else
                                {
                                    ToastAllUtils.toastCenter(mContext, mess);
                                }
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //分享弹出框
    private void showPopuWindow(int ids, View v)
    {

        // Only ids 0 builds a popup; it drops down below the tapped view v, and each option
        // dismisses it before acting.
        if (ids == 0)
        {

            View view = View.inflate(mContext, R.layout.item_drag_window, null);
            //绑定控件
            RelativeLayout mrlApp = view.findViewById(R.id.rl_app);
            RelativeLayout mrlPc = view.findViewById(R.id.rl_pc);
            RelativeLayout mrlEwm = view.findViewById(R.id.rl_ewm);
            RelativeLayout mrlGzPublic = view.findViewById(R.id.rl_public_mark);
            //初始化条目对话框
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            // The constructor's last argument makes the popup focusable, so it receives key events
            // such as Back; this interceptor returns false, so every touch goes on to the popup's
            // normal handling.
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    return false;

                }
            });
            // A background drawable is needed for touches outside the popup to dismiss it on older
            // platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.showAsDropDown(v);
            //设置监听
            //添加APP分享
            mrlApp.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    popupWindow.dismiss();

                    // The app option shares the download-list address with the type text
                    // 'APP下载地址', which showShare appends to the title.
                    showShare("http://www.price-portal.example/app/index_downloadlistjson", "APP下载地址");
                }
            });
            //添加PC分享
            mrlPc.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    popupWindow.dismiss();
                    showShare("www.price-portal.example", "PC网址");
                }
            });
            //添加二维码
            mrlEwm.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, QRCodeActivity.class);
                    intent.putExtra("qrcode", "QRCODE");
                    startActivity(intent);
                }
            });
            //公众号
            mrlGzPublic.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    popupWindow.dismiss();
                    showShare("https://mp.weixin.qq.com/mp/profile_ext?action=home&__biz=YOUR_BIZ_ID&scene=124&#wechat_redirect", "公众号");
                }
            });
        }
    }


    /**
     * Builds a ShareSDK one-key share that uses the same URL as title link, page link and site
     * URL. Title and site name are the platform name followed by type, e.g. type 'PC网址'. Both a
     * remote logo URL and a bundled bitmap are set as the image, and show opens the share sheet
     * over mContext.
     */
    private void showShare(String url, String type)
    {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 标题
        oks.setTitle("示例平台" + type);
        // 分享文本
        oks.setText(getString(R.string.share_content));
        // 标题的网络链接
        oks.setTitleUrl(url);
        oks.setImageUrl("http://www.price-share.example/app/images/logo5.png");
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
        oks.setUrl(url);
        // 评论
        oks.setComment(getString(R.string.share_content));
        // 分享此内容的网站名称
        oks.setSite("示例平台" + type);
        // 分享此内容的网站地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * 获取广告数据
     */
    private void advertisingData(int type)
    {

        // Fetches the advertising payload cache first. Cached and network responses that pass
        // isNull are both written under ADVERTISING, but only type 1 also parses them into the
        // views, so with type 1 the lists can be rebuilt twice, first from cache and then from the
        // network.
        GetRequest advertising_url = OkGo.<String>get("https://cc.price-portal.example/back/content/getHomeAPPAdvertising");
        advertising_url
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        if (StringUtils.isNull(s))
                        {
                            SpUtils.setSp(mContext, "ADVERTISING", s);
                            if (1 == type)
                            {
                                parseJsonData(s);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e)
                    {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call)
                    {
                        if (StringUtils.isNull(s))
                        {
                            SpUtils.setSp(mContext, "ADVERTISING", s);
                            if (1 == type)
                            {
                                parseJsonData(s);
                            }
                        }
                        super.onCacheSuccess(s, call);
                    }
                });
    }

    private void parseJsonData(String json)
    {
        // A null bean or a missing data block leaves every list and adapter unchanged.
        AdvertisingBean advertisingBean = new Gson().fromJson(json, AdvertisingBean.class);
        if (advertisingBean != null)
        {
            AdvertisingBean.DataBean data = advertisingBean.getData();
            if (data != null)
            {
                setAdvertisingAdapterData(data);
            }
        }
    }

    private void setAdvertisingAdapterData(AdvertisingBean.DataBean data)
    {
        // Every list is cleared first, so a source block that is null or empty leaves its view
        // with no items rather than with old ones.
        list1.clear();
        list2.clear();
        list3.clear();
        list4.clear();
        list5.clear();
        list6.clear();
        list7.clear();
        list8.clear();
        list9.clear();
        // Each source list is filtered to items whose picture URL passes StringUtils.isNull and
        // copied field by field into AdvertisingAdapterBean, so all nine adapters work on one bean
        // type. The eight blocks below repeat this for appadvertising3 to appadvertising10.
        List<AdvertisingBean.DataBean.Appadvertising2Bean> appadvertising2 = data.getAppadvertising2();
        if (appadvertising2 != null && appadvertising2.size() > 0)
        {
            for (AdvertisingBean.DataBean.Appadvertising2Bean item : appadvertising2)
            {

                if (StringUtils.isNull(item.getApicUrl()))
                {
                    AdvertisingAdapterBean advertisingAdapterBean = new AdvertisingAdapterBean();
                    advertisingAdapterBean.setAlink(item.getAlink());
                    advertisingAdapterBean.setApicUrl(item.getApicUrl());
                    advertisingAdapterBean.setAname(item.getAname());
                    advertisingAdapterBean.setAmainTitle(item.getAmainTitle());
                    list1.add(advertisingAdapterBean);
                }

            }
        }
        List<AdvertisingBean.DataBean.Appadvertising3Bean> appadvertising3 = data.getAppadvertising3();
        if (appadvertising3 != null && appadvertising3.size() > 0)
        {
            for (AdvertisingBean.DataBean.Appadvertising3Bean item : appadvertising3)
            {
                if (StringUtils.isNull(item.getApicUrl()))
                {
                    AdvertisingAdapterBean advertisingAdapterBean = new AdvertisingAdapterBean();
                    advertisingAdapterBean.setAlink(item.getAlink());
                    advertisingAdapterBean.setApicUrl(item.getApicUrl());
                    advertisingAdapterBean.setAname(item.getAname());
                    advertisingAdapterBean.setAmainTitle(item.getAmainTitle());
                    list2.add(advertisingAdapterBean);
                }
            }
        }
        List<AdvertisingBean.DataBean.Appadvertising4Bean> appadvertising4 = data.getAppadvertising4();
        if (appadvertising4 != null && appadvertising4.size() > 0)
        {
            for (AdvertisingBean.DataBean.Appadvertising4Bean item : appadvertising4)
            {
                if (StringUtils.isNull(item.getApicUrl()))
                {
                    AdvertisingAdapterBean advertisingAdapterBean = new AdvertisingAdapterBean();
                    advertisingAdapterBean.setAlink(item.getAlink());
                    advertisingAdapterBean.setApicUrl(item.getApicUrl());
                    advertisingAdapterBean.setAname(item.getAname());
                    advertisingAdapterBean.setAmainTitle(item.getAmainTitle());
                    list3.add(advertisingAdapterBean);
                }
            }
        }
        List<AdvertisingBean.DataBean.Appadvertising5Bean> appadvertising5 = data.getAppadvertising5();
        if (appadvertising5 != null && appadvertising5.size() > 0)
        {
            for (AdvertisingBean.DataBean.Appadvertising5Bean item : appadvertising5)
            {
                if (StringUtils.isNull(item.getApicUrl()))
                {
                    AdvertisingAdapterBean advertisingAdapterBean = new AdvertisingAdapterBean();
                    advertisingAdapterBean.setAlink(item.getAlink());
                    advertisingAdapterBean.setApicUrl(item.getApicUrl());
                    advertisingAdapterBean.setAname(item.getAname());
                    advertisingAdapterBean.setAmainTitle(item.getAmainTitle());
                    list4.add(advertisingAdapterBean);
                }
            }
        }
        List<AdvertisingBean.DataBean.Appadvertising6Bean> appadvertising6 = data.getAppadvertising6();
        if (appadvertising6 != null && appadvertising6.size() > 0)
        {
            for (AdvertisingBean.DataBean.Appadvertising6Bean item : appadvertising6)
            {
                if (StringUtils.isNull(item.getApicUrl()))
                {
                    AdvertisingAdapterBean advertisingAdapterBean = new AdvertisingAdapterBean();
                    advertisingAdapterBean.setAlink(item.getAlink());
                    advertisingAdapterBean.setApicUrl(item.getApicUrl());
                    advertisingAdapterBean.setAname(item.getAname());
                    advertisingAdapterBean.setAmainTitle(item.getAmainTitle());
                    list5.add(advertisingAdapterBean);
                }
            }
        }
        List<AdvertisingBean.DataBean.Appadvertising7Bean> appadvertising7 = data.getAppadvertising7();
        if (appadvertising7 != null && appadvertising7.size() > 0)
        {
            for (AdvertisingBean.DataBean.Appadvertising7Bean item : appadvertising7)
            {
                if (StringUtils.isNull(item.getApicUrl()))
                {
                    AdvertisingAdapterBean advertisingAdapterBean = new AdvertisingAdapterBean();
                    advertisingAdapterBean.setAlink(item.getAlink());
                    advertisingAdapterBean.setApicUrl(item.getApicUrl());
                    advertisingAdapterBean.setAname(item.getAname());
                    advertisingAdapterBean.setAmainTitle(item.getAmainTitle());
                    list6.add(advertisingAdapterBean);
                }
            }
        }
        List<AdvertisingBean.DataBean.Appadvertising8Bean> appadvertising8 = data.getAppadvertising8();
        if (appadvertising8 != null && appadvertising8.size() > 0)
        {
            for (AdvertisingBean.DataBean.Appadvertising8Bean item : appadvertising8)
            {
                if (StringUtils.isNull(item.getApicUrl()))
                {
                    AdvertisingAdapterBean advertisingAdapterBean = new AdvertisingAdapterBean();
                    advertisingAdapterBean.setAlink(item.getAlink());
                    advertisingAdapterBean.setApicUrl(item.getApicUrl());
                    advertisingAdapterBean.setAname(item.getAname());
                    advertisingAdapterBean.setAmainTitle(item.getAmainTitle());
                    list7.add(advertisingAdapterBean);
                }
            }
        }
        List<AdvertisingBean.DataBean.Appadvertising9Bean> appadvertising9 = data.getAppadvertising9();
        if (appadvertising9 != null && appadvertising9.size() > 0)
        {
            for (AdvertisingBean.DataBean.Appadvertising9Bean item : appadvertising9)
            {
                if (StringUtils.isNull(item.getApicUrl()))
                {
                    AdvertisingAdapterBean advertisingAdapterBean = new AdvertisingAdapterBean();
                    advertisingAdapterBean.setAlink(item.getAlink());
                    advertisingAdapterBean.setApicUrl(item.getApicUrl());
                    advertisingAdapterBean.setAname(item.getAname());
                    advertisingAdapterBean.setAmainTitle(item.getAmainTitle());
                    list8.add(advertisingAdapterBean);
                }
            }
        }
        List<AdvertisingBean.DataBean.Appadvertising10Bean> appadvertising10 = data.getAppadvertising10();
        if (appadvertising10 != null && appadvertising10.size() > 0)
        {
            for (AdvertisingBean.DataBean.Appadvertising10Bean item : appadvertising10)
            {
                if (StringUtils.isNull(item.getApicUrl()))
                {
                    AdvertisingAdapterBean advertisingAdapterBean = new AdvertisingAdapterBean();
                    advertisingAdapterBean.setAlink(item.getAlink());
                    advertisingAdapterBean.setApicUrl(item.getApicUrl());
                    advertisingAdapterBean.setAname(item.getAname());
                    advertisingAdapterBean.setAmainTitle(item.getAmainTitle());
                    list9.add(advertisingAdapterBean);
                }
            }
        }

        // New adapters are created each time, with a type number equal to the list number. list1
        // goes to lvComMember, list2 to gvAdvertising, list3 to gvAdvertising2 and so on up to
        // list9 on lvAdvertising8, so each view's suffix is one below its list number.
        AdvertisingAdapter advertisingAdapter = new AdvertisingAdapter(mContext, list1, 1);
        lvComMember.setAdapter(advertisingAdapter);
        AdvertisingAdapter advertisingAdapter1 = new AdvertisingAdapter(mContext, list2, 2);
        gvAdvertising.setAdapter(advertisingAdapter1);
        AdvertisingAdapter advertisingAdapter2 = new AdvertisingAdapter(mContext, list3, 3);
        gvAdvertising2.setAdapter(advertisingAdapter2);
        AdvertisingAdapter advertisingAdapter3 = new AdvertisingAdapter(mContext, list4, 4);
        gvAdvertising3.setAdapter(advertisingAdapter3);
        AdvertisingAdapter advertisingAdapter4 = new AdvertisingAdapter(mContext, list5, 5);
        lvAdvertising4.setAdapter(advertisingAdapter4);
        AdvertisingAdapter advertisingAdapter5 = new AdvertisingAdapter(mContext, list6, 6);
        gvAdvertising5.setAdapter(advertisingAdapter5);
        AdvertisingAdapter advertisingAdapter6 = new AdvertisingAdapter(mContext, list7, 7);
        lvAdvertising6.setAdapter(advertisingAdapter6);
        AdvertisingAdapter advertisingAdapter7 = new AdvertisingAdapter(mContext, list8, 8);
        gvAdvertising7.setAdapter(advertisingAdapter7);
        AdvertisingAdapter advertisingAdapter8 = new AdvertisingAdapter(mContext, list9, 9);
        lvAdvertising8.setAdapter(advertisingAdapter8);
        // The listeners are set again after the adapters; they read the list fields at tap time,
        // so they always index the current contents.
        setAdvertisingListener();
    }


    /**
     * Every view opens AdvertisingWebActivity with the tapped item's link and main title when the
     * link passes isNull; otherwise the tap does nothing, except on gvAdvertising3. Each size
     * check skips taps that arrive while the list is empty.
     */
    private void setAdvertisingListener()
    {

        //会员广告
        lvComMember.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (list1.size() > 0)
                {
                    String adLink = list1.get(i).getAlink();
                    String adTitle = list1.get(i).getAmainTitle();
                    if (StringUtils.isNull(adLink))
                    {
                        Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                        intent.putExtra("alink", adLink);
                        intent.putExtra("amainTitle", adTitle);
                        startActivity(intent);
                    }
                }
            }
        });
        gvAdvertising.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (list2.size() > 0)
                {
                    String aLink = list2.get(i).getAlink();
                    String aTitle = list2.get(i).getAmainTitle();
                    if (StringUtils.isNull(aLink))
                    {
                        Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                        intent.putExtra("alink", aLink);
                        intent.putExtra("amainTitle", aTitle);
                        startActivity(intent);
                    }
                }
            }
        });
        gvAdvertising2.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (list3.size() > 0)
                {
                    String adLink3 = list3.get(i).getAlink();
                    String adTitle3 = list3.get(i).getAmainTitle();
                    if (StringUtils.isNull(adLink3))
                    {
                        Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                        intent.putExtra("alink", adLink3);
                        intent.putExtra("amainTitle", adTitle3);
                        startActivity(intent);
                    }
                }
            }
        });
        gvAdvertising3.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (list4.size() > 0)
                {
                    String adLink4 = list4.get(i).getAlink();
                    String adTitle4 = list4.get(i).getAmainTitle();
                    if (StringUtils.isNull(adLink4))
                    {
                        Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                        intent.putExtra("alink", adLink4);
                        intent.putExtra("amainTitle", adTitle4);
                        startActivity(intent);
                    }
                    else
                    {
                        // Only gvAdvertising3, backed by list4, tells the user why nothing opened;
                        // a link failing the test shows this 'not yet online' toast.
                        ToastAllUtils.toastCenter(mContext, "活动暂未上线。");
                    }
                }
            }
        });
        lvAdvertising4.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (list5.size() > 0)
                {
                    String adLink = list5.get(i).getAlink();
                    String adTitle = list5.get(i).getAmainTitle();
                    if (StringUtils.isNull(adLink))
                    {
                        Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                        intent.putExtra("alink", adLink);
                        intent.putExtra("amainTitle", adTitle);
                        startActivity(intent);
                    }
                }
            }
        });
        gvAdvertising5.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (list6.size() > 0)
                {
                    String adLink = list6.get(i).getAlink();
                    String adTitle = list6.get(i).getAmainTitle();
                    if (StringUtils.isNull(adLink))
                    {
                        Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                        intent.putExtra("alink", adLink);
                        intent.putExtra("amainTitle", adTitle);
                        startActivity(intent);
                    }
                }
            }
        });
        lvAdvertising6.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (list7.size() > 0)
                {
                    String adLink = list7.get(i).getAlink();
                    String adTitle = list7.get(i).getAmainTitle();
                    if (StringUtils.isNull(adLink))
                    {
                        Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                        intent.putExtra("alink", adLink);
                        intent.putExtra("amainTitle", adTitle);
                        startActivity(intent);
                    }
                }
            }
        });
        gvAdvertising7.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (list8.size() > 0)
                {
                    String adLink = list8.get(i).getAlink();
                    String adTitle = list8.get(i).getAmainTitle();
                    if (StringUtils.isNull(adLink))
                    {
                        Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                        intent.putExtra("alink", adLink);
                        intent.putExtra("amainTitle", adTitle);
                        startActivity(intent);
                    }
                }
            }
        });
        lvAdvertising8.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (list9.size() > 0)
                {
                    String adLink = list9.get(i).getAlink();
                    String adTitle = list9.get(i).getAmainTitle();
                    if (StringUtils.isNull(adLink))
                    {
                        Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                        intent.putExtra("alink", adLink);
                        intent.putExtra("amainTitle", adTitle);
                        startActivity(intent);
                    }
                }
            }
        });

    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        // Runs on both hide and show.
        super.onHiddenChanged(hidden);
        // ChangeInfo.vipaid is restored from the stored proid when it passes isNull and falls back
        // to 974 otherwise, because requestMsgAds only sets it after a location lookup; membership
        // is then checked again for the stored user.
        String proid = SpUtils.getSp(mContext, "proid");
        if (StringUtils.isNull(proid))
        {
            ChangeInfo.vipaid = Integer.parseInt(proid);
        }
        else
        {
            ChangeInfo.vipaid = 974;
        }
        //判断是否是会员-全局变量
        String loginId = SpUtils.getSp(mContext, "userid");
        verifyMember(loginId);
    }

    @Override
    public void onResume()
    {
        // Restores vipaid the same way as onHiddenChanged, then asks the server whether the stored
        // login is still valid.
        super.onResume();
        String proid = SpUtils.getSp(mContext, "proid");
        if (StringUtils.isNull(proid))
        {
            ChangeInfo.vipaid = Integer.parseInt(proid);
        }
        else
        {
            ChangeInfo.vipaid = 974;
        }
        isLogin();
        LogUtils.i("onHiddenChanged", "ChangeInfo.vipaid+onResume" + ChangeInfo.vipaid);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }


    private void verifyMember(String loginId)
    {

        // A body passing isNull goes to pserVerifyVip; otherwise the member flags are reset
        // through code 88. Network errors only print and change no flag.
        OkGo.<String>post("https://www.price-portal.example/app/phone_YanzhenVipNew").tag(this)
                .params("userId", loginId)
                .execute(new StringCallback()
                {

                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        if (StringUtils.isNull(s))
                        {
                            try
                            {
                                pserVerifyVip(s);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                        else
                        {
                            settingVipValue(88, "");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e)
                    {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });

    }

    private void pserVerifyVip(String s)
    {
        // Resets all member flags, then applies each viplog entry in order, so the stored flags
        // come only from the current response. An empty list, or no bean at all, resets through
        // code 88.
        VerifyNewVipBean verifyNewVipBean = new Gson().fromJson(s, VerifyNewVipBean.class);
        if (verifyNewVipBean != null)
        {
            List<VerifyNewVipBean.ViplogBean> viplog = verifyNewVipBean.getViplog();
            if (viplog != null && viplog.size() > 0)
            {
                StringUtils.setResetMemberData(mContext);
                for (int i = 0; i < viplog.size(); i++)
                {
                    settingVipValue(viplog.get(i).getVstype(), viplog.get(i).getEnddate());
                }
            }
            else
            {
                settingVipValue(88, "");
            }
        }
        else
        {
            settingVipValue(88, "");
        }
    }

    private void settingVipValue(int vstype, String endDate)
    {
        // Maps a membership type code to its stored flag. 88 resets everything; 0, 1, 2, 3 and 4
        // each set one int flag to 1; 9 and 10 also store getMemberExpire(endDate) as a boolean.
        // Unknown codes are ignored. For example, an entry with vstype 10 sets memberMaterial to 1
        // and memberMaterialExpire to getMemberExpire(endDate).
        switch (vstype)
        {
            case 88:
                StringUtils.setResetMemberData(mContext);
                break;
            case 0:
                SpUtils.setSpint(mContext, "memberMsg", 1);
                break;
            case 9:
                SpUtils.setSpint(mContext, "memberBid", 1);
                SpUtils.setSpBoolean(mContext, "memberBidExpire", StringUtils.getMemberExpire(endDate));
                break;
            case 10:
                SpUtils.setSpint(mContext, "memberMaterial", 1);
                SpUtils.setSpBoolean(mContext, "memberMaterialExpire", StringUtils.getMemberExpire(endDate));
                break;
            case 1:
                SpUtils.setSpint(mContext, "memberListing", 1);
                break;
            case 2:
                SpUtils.setSpint(mContext, "memberPic", 1);
                break;
            case 3:
                SpUtils.setSpint(mContext, "memberZxfCD", 1);
                break;
            case 4:
                SpUtils.setSpint(mContext, "memberQuota", 1);
                break;

        }
    }

    /**
     * 行业品牌库
     *
     * @param fname
     */
    private void requestBrand(final String fname)
    {
        // Asks the server whether the brand hall is open for this user; isshow 1 opens
        // BrandStoreActivity titled with fname. Any other value, including 0 when the key is
        // absent, shows the server's 'mess' text.
        OkGo.<String>post("https://www.price-portal.example/app/phone_isShowHall")
                .params("userid", userid)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(String s, Call call, Response response)
                    {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(s);
                            int isshow = jsonObject.optInt("isshow");
                            //1 代表开放品牌馆
                            if (1 == isshow)
                            {
                                Intent intent = new Intent(mContext, BrandStoreActivity.class);
                                intent.putExtra("sTitle", fname);
                                startActivity(intent);
                            }
                            else
                            {
                                String mess = jsonObject.optString("mess");
                                ToastAllUtils.toastCenter(mContext, mess);
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
    }


    private void openLocation()
    {
        // Same permission check as in initData: location starts at once when both permissions are
        // granted, otherwise the code-100 request goes out and onRequestPermissionsResult handles
        // the answer.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            initLocation();
        }
        else
        {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
    }

    /**
     * 顶部图标初始化
     */
    public void topTool()
    {
        // Uses the stored tool JSON when it passes isNull and fetches it otherwise; with a stored
        // copy, a network copy is only fetched on pull-to-refresh. A corrupt stored copy is
        // printed and leaves the grid empty.
        String trl_tool = SpUtils.getSp(mContext, "TOPTOOL");
        if (StringUtils.isNull(trl_tool))
        {
            try
            {
                paserJsonTool(trl_tool);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            refreshTool();
        }
    }

    private void paserJsonTool(String trl_tool)
    {
        // A new TopToolAdapter is set even when data is null, but the grid is shown, and gets a
        // click listener, only for a non-empty list.
        TopToolBean mrToolBean = new Gson().fromJson(trl_tool, TopToolBean.class);
        if (mrToolBean != null)
        {
            List<TopToolBean.DataBean> data = mrToolBean.getData();
            //加载数据
            TopToolAdapter advertisingAdapter = new TopToolAdapter(mContext, data);
            grid_tool.setAdapter(advertisingAdapter);
            if (data != null && data.size() > 0)
            {
                grid_tool.setVisibility(View.VISIBLE);
                grid_tool.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
                    {
                        // An item whose url passes isNull opens WebToolActivity with its url,
                        // name, picture and module title; the others are routed by module title
                        // through jumpAssignActivity.
                        String absUrl = data.get(i).getUrl();
                        String absTitle = data.get(i).getAppModule();
                        //文字
                        String workText = data.get(i).getFname();
                        String re_pic = data.get(i).getPic();
                        //跳转个性页面
                        if (StringUtils.isNull(absUrl))
                        {
                            Intent intent = new Intent(mContext, WebToolActivity.class);
                            intent.putExtra("webInfo", absUrl);
                            intent.putExtra("fname", workText);
                            intent.putExtra("pic", re_pic);
                            intent.putExtra("title", absTitle);
                            startActivity(intent);
                        }
                        else
                        {
                            jumpAssignActivity(absTitle, workText);
                        }

                    }
                });
            }
            else
            {
                grid_tool.setVisibility(View.GONE);
            }
        }
    }

    private void jumpAssignActivity(String absTitle, String workText)
    {
        Intent intent = null;
        // Maps a module title, trimmed of surrounding spaces, to its screen; most screens receive
        // workText as 'sTitle'. Titles not listed do nothing.
        switch (absTitle.trim())
        {
            case "信息价":
                // The price screen starts with the shared ChangeInfo city name and picture state
                // cleared.
                ChangeInfo.msgCityName = "";
                ChangeInfo.isFirstPic = false;
                ChangeInfo.picTypes = "";
                // openLocation builds and starts a new location client when permission is held, or
                // asks for it; the next screen opens straight afterwards either way.
                openLocation();
                intent = new Intent(mContext, MsgPriceAct.class);
                intent.putExtra("userId", userid);
                startActivity(intent);
                break;
            case "咨询费":
                openLocation();
                intent = new Intent(mContext, ConsultingFeeActivity.class);
                intent.putExtra("sTitle", workText);
                startActivity(intent);
                break;
            case "五金手册":
                intent = new Intent(mContext, HardwareManualActivity.class);
                intent.putExtra("sTitle", workText);
                startActivity(intent);
                break;
            case "计算器":
                intent = new Intent(mContext, ComputersActivity.class);
                intent.putExtra("sTitle", workText);
                startActivity(intent);
                break;
            case "工期计算":
                intent = new Intent(mContext, CountDateActivity.class);
                intent.putExtra("sTitle", workText);
                startActivity(intent);
                break;
            case "清单定额":
                intent = new Intent(mContext, ListingQuotaActivity.class);
                intent.putExtra("sTitle", workText);
                startActivity(intent);
                break;
            case "共享规范":
                intent = new Intent(mContext, NormActivity.class);
                startActivity(intent);
                break;
            case "共享图集":
                intent = new Intent(mContext, SharePicturesActivity.class);
                startActivity(intent);
                break;
            case "工期定额":
                intent = new Intent(mContext, WorkDayQuotaActivity.class);
                intent.putExtra("sTitle", workText);
                startActivity(intent);
                break;
            case "更多":
                intent = new Intent(mContext, MoreActivity.class);
                intent.putExtra("sTitle", workText);
                startActivity(intent);
                break;
            case "政策法规":
                intent = new Intent(mContext, PolicyLawsActivity.class);
                startActivity(intent);
                break;
            case "数据库价":
                intent = new Intent(mContext, BigDataPicActivity.class);
                startActivity(intent);
                break;
            case "咨询圈":
                intent = new Intent(mContext, ConsultCircleActivity.class);
                startActivity(intent);
                break;
            case "招标信息":
            {
                // Bidding info needs both stored ids to pass isNull. This local userid hides the
                // field and is read fresh from SpUtils.
                String userid = SpUtils.getSp(mContext, "userid");
                String loginId = SpUtils.getSp(mContext, "loginId");
                if (StringUtils.isNull(userid) && StringUtils.isNull(loginId))
                {
                    intent = new Intent(mContext, BiddingInformationActivity.class);
                    intent.putExtra("sTitle", workText);
                    startActivity(intent);
                }
                else
                {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener()
                    {
                        @Override
                        public void onCommit()
                        {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
            }
            case "招标文件":
                intent = new Intent(mContext, ZbFileActivity.class);
                startActivity(intent);
                break;
            case "行行品牌库":
                // '行行品牌库' checks a freshly read user id, while '品牌库' below checks the userid field
                // from the last initData or tap.
                String userId = SpUtils.getSp(mContext, "userid");
                if (StringUtils.isNull(userId))
                {
                    intent = new Intent(mContext, BrandLibraryActivity.class);
                    intent.putExtra("sTitle", workText);
                    startActivity(intent);
                }
                else
                {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener()
                    {
                        @Override
                        public void onCommit()
                        {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }

                break;
            case "品牌库":
                if (StringUtils.isNull(userid))
                {
                    requestBrand(workText);
                }
                else
                {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener()
                    {
                        @Override
                        public void onCommit()
                        {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }

                break;
            case "产品手册":
                intent = new Intent(mContext, LookBooksActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新顶部图标
     */
    private void refreshTool()
    {
        // Fetches the tool grid cache first under the tag 'tool'.
        GetRequest stringGetRequest = OkGo.<String>get
                ("https://cc.price-portal.example/back/appindex/getAppIndexEnableAll")
                .tag("tool")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        stringGetRequest.execute(new StringCallback()
        {
            @Override
            public void onSuccess(String s, Call call, Response response)
            {
                try
                {
                    // Each success stores the text under TOPTOOL and rebuilds the grid; parse
                    // errors are printed and leave the grid as it was.
                    SpUtils.setSp(mContext, "TOPTOOL", s);
                    paserJsonTool(s);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e)
            {
                super.onError(call, response, e);
            }
        });
    }

    private void isLogin()
    {
        // Only a stored loginId that passes isNull is checked with the server.
        String loginId = SpUtils.getSp(mContext, "loginId");
        if (StringUtils.isNull(loginId))
        {
            OkGo.<String>post("https://www.price-portal.example/app/phone_isLogin").params("loginId", loginId)
                    .execute(new StringCallback()
                    {
                        @Override
                        public void onSuccess(String s, Call call, Response response)
                        {
                            if (StringUtils.isNull(s))
                            {
                                try
                                {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // When the server answers result false, all stored values are
                                    // removed through SpUtils.deletSp and the login screen opens.
                                    // A body without a boolean 'result' makes getBoolean throw
                                    // JSONException, and nothing else happens.
                                    boolean result = jsonObject.getBoolean("result");
                                    if (!result)
                                    {
                                        SpUtils.deletSp(mContext);
                                        startActivity(new Intent(mContext, NewLoginActivity.class));
                                    }
                                }
                                catch (JSONException e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 判断是否缺少定位权限
     */
    public boolean lacksPermissions()
    {
        // Returns true as soon as either fine or coarse location is denied; false needs both
        // granted.
        for (String permission : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
        {
            if (lacksPermission(mContext, permission))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否缺少权限
     */
    private boolean lacksPermission(Context context, String permission)
    {
        // Only PERMISSION_DENIED counts as lacking, which is the single non-granted result
        // checkSelfPermission returns.
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    private void requestLogin()
    {
    }


    private void imLoginWithToken(String uid, String token)
    {
    }

    private void passOnMobRid()
    {
        // Asks MobPush for the registration id asynchronously and posts it as a JSON object with
        // one 'rid' field, using the stored loginId as the Authorization header. If put fails, the
        // body is the empty object; the response is not read.
        MobPush.getRegistrationId(new MobPushCallback<String>()
        {
            @Override
            public void onCallback(String rid)
            {
                JSONObject jsonObject = new JSONObject();
                try
                {
                    jsonObject.put("rid", rid);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));

                OkGo.<String>post("https://www.price-portal.example/info-admin/v1/user/mob/saveRid")
                        .requestBody(body)
                        .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                        .execute(new StringCallback()
                        {
                            @Override
                            public void onSuccess(String s, Call call, Response response)
                            {
                            }
                        });
            }
        });


    }


    /**
     * 清除WebView缓存
     */
    public void clearWebViewCache()
    {
        try
        {
            // Deletes the WebView database files, then the cache directories under the app's files
            // and cache folders. Any exception is printed and the remaining steps are skipped.
            mContext.deleteDatabase("webview.db");
            mContext.deleteDatabase("webviewCache.db");
            //WebView 缓存文件
            File appCacheDir = new File(mContext.getFilesDir().getAbsolutePath() + "/webcache/");
            File webviewCacheDir = new File(mContext.getCacheDir().getAbsolutePath() + "/webviewCache");

            //删除webview 缓存目录
            if (webviewCacheDir.exists())
            {
                deleteFile(webviewCacheDir);
            }
            //删除webview 缓存缓存目录
            if (appCacheDir.exists())
            {
                deleteFile(appCacheDir);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void deleteFile(java.io.File file)
    {
        // Deletes recursively: a file is removed directly, while a directory has each child
        // deleted first, because File.delete removes only empty directories, and is then removed
        // itself. For a plain file the final delete runs a second time and does nothing, since the
        // file is already gone.
        if (file.exists())
        {
            if (file.isFile())
            {
                file.delete();
            }
            else if (file.isDirectory())
            {
                java.io.File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++)
                {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        }
    }
}

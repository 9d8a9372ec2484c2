/*
 * Builds the app's home screen from one paged feed, fetched with a cached copy first and then from
 * the network. Its first section fills a rotating banner, the second a grid, and the third a list;
 * tapping any item opens ExtionRoomActivity with that item's hid. Taps on the menu tiles open
 * other screens, some of them gated by the "userid", "checks" and "codeMb" values in SpUtils.
 * Network callbacks keep those values current, on every resume for a logged-in user. Location
 * updates resolve the current city into stored area names and ids. The screen also registers push
 * alias and tags through a Handler and shows a points-activity popup that can lead to sharing.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MainGridAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MainListAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.IntegralActivityBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MainLogoBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks.LookBooksActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures.SharePicturesActivity;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.AdGallery;
import com.meldabex.hhenquiry.enquiryapp.utils.EditTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PasswordDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.CircularImageView;
import com.meldabex.hhenquiry.enquiryapp.views.DragImage;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.nereo.multi_image_selector.utils.ScreenUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * initData and initListener are called one after the other from onCreate. parseJson uses
 * mainListAdapter, which only initListener creates.
 */
public class MainActivity extends BaseActivity {
    /**
     * Values of Message.what handled by mHandler: MSG_SET_ALIAS carries a String alias in msg.obj,
     * and MSG_SET_TAGS carries a Set<String> of tags.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;
    /**
     * alias and tag are set only by setAliasAndTag and then sent through mHandler; tag keeps its
     * previous value when no branch there assigns it.
     */
    private String alias;
    private String tag;
    /**
     * Kept as a field so that its own yes and no listeners can dismiss it.
     */
    private EditTextDialog editTextDialog;
    @BindView(R.id.picsview_pv)
    AdGallery picsviewPv;
    @BindView(R.id.etv_search)
    TextView etvSearch;
    @BindView(R.id.refresh_scroll)
    PullToRefreshScrollView refreshScroll;
    @BindView(R.id.ll_qq_service)
    LinearLayout llQqService;
    @BindView(R.id.lv_listView)
    NoScrollListView lvListView;
    @BindView(R.id.gv_scrollview)
    NoScrollGridView gvScrollview;
    @BindView(R.id.iv_drag_img)
    DragImage ivDragImg;
    @BindView(R.id.iv_atlas)
    CircularImageView ivAtlas;
    @BindView(R.id.iv_product)
    CircularImageView ivProduct;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_file)
    LinearLayout llFile;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.ll_recruit)
    LinearLayout llRecruit;
    @BindView(R.id.iv_norm)
    CircularImageView ivNorm;
    @BindView(R.id.iv_policy)
    CircularImageView ivPolicy;
    @BindView(R.id.ll_zszb)
    LinearLayout llZszb;
    /**
     * State for the double-back exit in onBackPressed: whether a first press is pending, and the
     * press times in milliseconds.
     */
    private boolean isPressedBackOnce = false;
    private long firstPressedTime = 0;
    private long secondPressedTime = 0;
    /**
     * Drawable ids passed to picsviewPv.start together with the URL list built by initAds.
     */
    private int[] mAdsId = new int[]{R.mipmap.bg_mine_personal};
    /**
     * Carousel switch interval in milliseconds, handed to picsviewPv.start.
     */
    private final int CHANGE_AD_TIME = 3000;
    /**
     * Banner image URLs, rebuilt by initAds in adList order, so a carousel index also indexes
     * adList in the banner click handler.
     */
    private List<String> mris = new ArrayList<>();
    private List<MainLogoBean.Lv0Bean> adList = new ArrayList<>();//大图
    private List<MainLogoBean.Lv1Bean> gridList = new ArrayList<>();//小图
    /**
     * Backing list of mainListAdapter. parseJson clears and refills this same instance and then
     * notifies the adapter, so the field must not be replaced by a new list.
     */
    private List<MainLogoBean.Lv2Bean> lv2BeanList = new ArrayList<>();
    private MainListAdapter mainListAdapter;
    /**
     * isRefresh and isLoadMore record which pull gesture started the pending request; parseJson
     * reads them to decide whether to clear lv2BeanList first, and resets each one after use.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * Page number sent as startNo. It is only ever 1 or 2, because pull-up stops incrementing once
     * it reaches 2.
     */
    private int mPage = 1;
    private LoadingDialog loadingDialog;
    public Context mContext;
    /**
     * Set to 2 by a pull-down and by parseJson's refresh branch, and to 1 by a pull-up. While it
     * is 2, every parse replaces the list instead of appending to it.
     */
    private int isOne = 1;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Receives AMap fixes. Because initLocation requests repeated updates, this runs once per fix,
     * and each fix that carries a city re-sends both area lookups.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                String city = location.getCity();
                // Stores the raw city under "dataCity" before the empty check, so this key is
                // written even when the fix has no city.
                SpUtils.setSp(MainActivity.this, "dataCity", city);
                // The two lookups run only for a non-null, non-empty city; each of them writes its
                // own pair of SpUtils keys.
                if (!"".equals(city) && (city != null)) {
                    requestMsgAds(city);
                    requestBigDataAds(city);
                }
            }
        }
    };
    @BindView(R.id.ovalLayout)
    LinearLayout ovalLayout;
    @BindView(R.id.iv_msg_dian)
    ImageView ivMsgDian;
    @BindView(R.id.ll_iv_mine)
    LinearLayout llIvMine;
    @BindView(R.id.ll_iv_message)
    RelativeLayout llIvMessage;
    @BindView(R.id.iv_database)
    CircularImageView ivDatabase;
    /**
     * width and height hold 65% and 50% of the screen size; for a 1080 x 1920 screen they come to
     * 702 and 960.
     */
    private DisplayMetrics displayMetrics;
    private int width;
    private int height;
    /**
     * Only the type 1 popup is stored here. Types 0 and 2 keep their window in a local variable of
     * the same name, so dispatchTouchEvent sees only the type 1 window.
     */
    private PopupWindow popupWindow;
    /**
     * Filled by requestActivity. The type 1 popup reads its first activity's image path from here.
     */
    private IntegralActivityBean integralActivityBean;
    /**
     * User id read in onResume and sent by getIntegral and shareActivity. Those two calls carry
     * whatever value the most recent resume stored.
     */
    private String integralUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        ButterKnife.bind(this);
        // These values are only logged, except isNetwork and APNType, which decide whether the
        // settings dialog is shown.
        boolean isNetwork = StringUtils.isNetworkConnected(mContext);//网络是否连接
        boolean isNetworkWifi = StringUtils.isWifiConnected(mContext);//Wifi是否连接
        int connectedType = StringUtils.getConnectedType(mContext);
        int APNType = StringUtils.getAPNType(mContext);
        LogUtils.i("网络状态", isNetwork + "+" + isNetworkWifi + "+" + connectedType + "+" + APNType);
        LogUtils.i("网络状态", Build.MODEL + "," + Build.VERSION.SDK + "," + Build.VERSION.RELEASE);
        // The dialog appears only when no network is reported and the APN type is anything other
        // than 1. onResume repeats this check, so an offline launch can show the dialog twice.
        if (!isNetwork && (1 != APNType)) {
            CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "当前无网络链接,是否打开网络设备", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                @Override
                public void onCommit() {
                    // Opens the system wireless settings screen through its action string.
                    Intent wifiSettingsIntent = new Intent("android.settings.WIRELESS_SETTINGS");
                    startActivity(wifiSettingsIntent);
                }
            });
            currencyDialog.show();
        }
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Created before requestData, because that request's onAfter callback dismisses this
        // dialog.
        loadingDialog = new LoadingDialog(mContext);
        requestData();
        String userid = SpUtils.getSp(mContext, "userid");
        // Unread count and member status are fetched only for a stored user id; an empty id skips
        // both.
        if (!"".equals(userid)) {
            requestMsgData(userid);
            verifyMember(userid);
        }
        picsviewPv.setAutoChange(true);//自动切换
        picsviewPv.setMyOnItemClickListener(new AdGallery.MyOnItemClickListener() {
            @Override
            public void onItemClick(int curIndex) {
                // curIndex indexes adList because initAds built the carousel URLs from adList in
                // the same order.
                int hid = adList.get(curIndex).getHid();
                LogUtils.i("hid1", "" + hid);
                Intent intent = new Intent(mContext, ExtionRoomActivity.class);
                intent.putExtra("tp_hid", "" + hid);
                startActivity(intent);
            }
        });
        // Runs before the permission check, so push registration does not depend on location
        // access.
        setAliasAndTag();
        // Location starts at once only when both fine and coarse permissions are already granted.
        // Otherwise the request uses code 100, which onRequestPermissionsResult matches before it
        // starts location itself.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        } else {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
        displayMetrics = getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;  //屏幕宽度
        int displayHeight = displayMetrics.heightPixels;  //屏幕高度
        // Truncating casts: a 1920-pixel height gives (int)(1920*0.5) = 960.
        width = (int) (displayWidth * 0.65);
        height = (int) (displayHeight * 0.5);
    }

    /**
     * Fetches the user's points activities. If the returned list is non-empty, it shows the type 1
     * popup centred over the banner view. Any parse or null failure is caught and printed, and no
     * popup appears.
     */
    private void requestActivity(String uid) {
        OkGo.post("https://www.pricing.example/api/phone_Activitypiclist")
                .tag(this)
                .params("uid", uid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && (s != null)) {
                            try {
                                Gson gson = new Gson();
                                integralActivityBean = gson.fromJson(s, IntegralActivityBean.class);
                                if (integralActivityBean != null) {
                                    // A null activity list throws here; the exception is caught by
                                    // the surrounding catch.
                                    if (integralActivityBean.getActivitylist().size() > 0) {
                                        showPopuWindow(1, picsviewPv, "11");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    @Override
    public void initListener() {
        // BOTH enables pull-down (reload page 1) and pull-up (next page). The two proxies below
        // label each end separately.
        refreshScroll.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = refreshScroll.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("松开刷新");
        ILoadingLayout endLabels = refreshScroll.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在刷新...");
        endLabels.setReleaseLabel("松开加载更多");
        refreshScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resets to page 1 and marks the request as a refresh, so parseJson replaces the
                // list.
                isOne = 2;
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                // The last-updated label shows the abbreviated date and time at the moment the
                // pull started.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
                refreshScroll.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isOne = 1;
                // Allows one extra page only: from mPage 1 a pull-up moves to 2 and requests it;
                // from mPage 2 the next pull-up shows a toast and closes the indicator without a
                // request.
                if (mPage < 2) {
                    mPage++;
                    LogUtils.i("页数++", "" + mPage);
                    requestData();
                } else {
                    shouToast("已经到最底部了");
                    // Without this call the pull-up indicator would stay open, because no request
                    // runs to close it.
                    refreshScroll.onRefreshComplete();
                }
                isRefresh = false;
                isLoadMore = true;
            }
        });

        // The adapter is given lv2BeanList itself, so later in-place changes made by parseJson
        // show up after notifyDataSetChanged.
        mainListAdapter = new MainListAdapter(mContext, lv2BeanList);
        if (mainListAdapter != null) {
            lvListView.setAdapter(mainListAdapter);
        }
        // Closes any refresh indicator one second after setup, in case it was left open.
        lvListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshScroll.onRefreshComplete();
            }
        }, 1000);
        lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row object back from the adapter rather than from lv2BeanList, and
                // skips the tap when it is null.
                MainLogoBean.Lv2Bean lv2Bean = (MainLogoBean.Lv2Bean) parent.getAdapter().getItem(position);
                if (lv2Bean != null) {
                    int hid = lv2Bean.getHid();
                    Intent intent = new Intent(mContext, ExtionRoomActivity.class);
                    intent.putExtra("tp_hid", "" + hid);
                    startActivity(intent);
                }
            }
        });
        gvScrollview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainLogoBean.Lv1Bean lv1Bean = (MainLogoBean.Lv1Bean) parent.getAdapter().getItem(position);
                if (lv1Bean != null) {
                    int hid = lv1Bean.getHid();
                    Intent intent = new Intent(mContext, ExtionRoomActivity.class);
                    intent.putExtra("tp_hid", "" + hid);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Loads one page of 12 entries with page number mPage. With FIRST_CACHE_THEN_REQUEST, a cached
     * copy is parsed first when one exists, and the network result is parsed after it. Both paths
     * and the error path close the pull indicator.
     */
    private void requestData() {
        OkGo.post("https://www.pricing.example/api/phone_indexAdvert")
                .tag(this)
                .cacheKey("isKey")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .params("pageLength", "12")
                .params("startNo", "" + mPage)
                .execute(new StringCallback() {
                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        refreshScroll.onRefreshComplete();
                        LogUtils.i("缓存数据", s);
                        try {
                            // Parse failures are caught so that a malformed cached body does not
                            // stop the network request that follows.
                            parseJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        super.onCacheSuccess(s, call);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        refreshScroll.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        refreshScroll.onRefreshComplete();
                        LogUtils.i("请求成功", s);
                        try {
                            parseJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after either outcome, so the loading dialog is closed
                        // whether the request succeeds or fails.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Turns one feed response into all three sections. The banner list and the grid list are
     * replaced on every parse. For the bottom list: with isRefresh, isLoadMore or isOne == 2 the
     * list is cleared before the new lv2 items are added; with none of them set, the items are
     * appended. For example, after a pull-up the first parse clears and resets isLoadMore, so a
     * second parse for the same request appends.
     */
    private void parseJson(String s) {
        Gson gson = new Gson();
        MainLogoBean mainLogoBean = gson.fromJson(s, MainLogoBean.class);

        // Both lists are cleared even when the response parses to null, which leaves them empty
        // until the next successful parse.
        adList.clear();
        gridList.clear();
        if (mainLogoBean != null) {
            adList.addAll(mainLogoBean.getLv0());//大图数据
            initAds(adList);
            gridList.addAll(mainLogoBean.getLv1());//小图数据
            LogUtils.i("grid集合长度", "" + gridList.size());
            // The grid gets a new adapter on every parse, unlike the list, which keeps one adapter
            // and is notified.
            MainGridAdapter mainGridAdapter = new MainGridAdapter(mContext, gridList);
            gvScrollview.setAdapter(mainGridAdapter);
            // Clears isRefresh, so a second parse for the same pull-down (cache, then network)
            // still clears, through isOne == 2.
            if (isRefresh) {
                isOne = 2;
                lv2BeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                lv2BeanList.clear();
            }
            if (2 == isOne) {
                lv2BeanList.clear();
            }
            LogUtils.i("lv2BeanList", "" + mainLogoBean.getLv2().size());
            // The rows appear only after notifyDataSetChanged on the adapter that shares this
            // list.
            lv2BeanList.addAll(mainLogoBean.getLv2());
            mainListAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Prefixes each banner's relative picurl with the server base to build full image URLs, then
     * restarts the carousel with them, the drawable ids, the interval, the indicator container and
     * two dot drawables.
     */
    private void initAds(List<MainLogoBean.Lv0Bean> adList) {
        mris.clear();
        for (int i = 0; i < adList.size(); i++) {
            mris.add("http://www.pricing.example/api" + adList.get(i).getPicurl());
        }
        picsviewPv.start(mContext, mris, mAdsId, CHANGE_AD_TIME, ovalLayout,
                R.mipmap.polka_dot, R.mipmap.polka_dot_gry_pre);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the type 1 popup is showing, every touch to the activity is swallowed, so the only
        // way on is through the popup itself.
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
    @OnClick({R.id.ll_iv_mine, R.id.ll_more, R.id.etv_search, R.id.ll_iv_message, R.id.ll_qq_service, R.id.iv_drag_img,
            R.id.ll_data, R.id.ll_file, R.id.ll_price, R.id.ll_brand, R.id.ll_recruit, R.id.ll_notice, R.id.ll_zszb,
            R.id.iv_policy, R.id.iv_norm, R.id.iv_atlas, R.id.iv_product, R.id.iv_database
    })
    public void onClick(View view) {
        // These three values come from SpUtils. requestCheck writes "checks", while login and
        // other screens are expected to write the others.
        String usertype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");
        String userid = SpUtils.getSp(mContext, "userid");
        switch (view.getId()) {
            case R.id.ll_iv_mine:
                // Both an empty and a null user id count as logged out and lead to the login
                // prompt.
                if ("".equals(userid) || (userid == null)) {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                    currencyDialog.show();
                } else {
                    startActivity(new Intent(mContext, PersonalCenterActivity.class));
                }
                break;
            case R.id.ll_more:
                startActivity(new Intent(mContext, ToolActivity.class));
                break;
            case R.id.etv_search:
                startActivity(new Intent(mContext, MainSearchActivity.class));
                break;
            case R.id.ll_iv_message:
                // Re-reads the user id rather than using the copy read above. Both reads come from
                // the same key.
                String userid1 = SpUtils.getSp(mContext, "userid");
                if (!"".equals(userid1) && (userid1 != null)) {
                        // "checks" picks the target screen: 3 or 4 prompts the user to complete a
                        // profile (UserActivity when usertype is 0, otherwise SupplierActivity), 0
                        // opens WaitForActivity, and 1 opens CenterMsgActivity. Any other value
                        // does nothing.
                        if ("4".equals(checks) || "3".equals(checks)) {
                            CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "请完善下您的个人资料吧!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    if ("0".equals(usertype)) {
                                        Intent intentReview = new Intent(mContext, UserActivity.class);
                                        intentReview.putExtra("wiatfor", "wiatFor");
                                        startActivity(intentReview);
                                    } else {
                                        Intent intentReview = new Intent(mContext, SupplierActivity.class);
                                        intentReview.putExtra("wiatfor", "wiatFor");
                                        startActivity(intentReview);
                                    }
                                }
                            });
                            currencyDialog.show();
                        } else if ("0".equals(checks)) {
                            startActivity(new Intent(mContext, WaitForActivity.class));
                        } else if ("1".equals(checks)) {
                            startActivity(new Intent(mContext, CenterMsgActivity.class));
                        }
                } else {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                    currencyDialog.show();
                }
                break;
            case R.id.ll_qq_service:
                // The chat link is opened only when StringUtils reports that its client is
                // installed; otherwise a toast explains why nothing happened.
                boolean qqClientAvailable = StringUtils.isQQClientAvailable(mContext);
                if (qqClientAvailable) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&site=qq&menu=yes")));
                } else {
                    shouToast("你还未安装QQ客户端！");
                }
                break;
            case R.id.iv_drag_img:
                showPopuWindow(0, view, "00");
                break;
            case R.id.ll_data:
                startActivity(new Intent(mContext, BigDataPicActivity.class));
                break;
            case R.id.ll_file:
                startActivity(new Intent(mContext, ZbFileActivity.class));
                break;
            case R.id.ll_price:
                startActivity(new Intent(mContext, MsgPriceAct.class));
                break;
            case R.id.ll_brand:
                startActivity(new Intent(mContext, TrademarkActivity.class));
                break;
            case R.id.ll_recruit:
                startActivity(new Intent(mContext, RecruitActivity.class));
                break;
            case R.id.ll_notice:
                startActivity(new Intent(mContext, NoticeActivity.class));
                break;
            case R.id.ll_zszb:
                String codeMb = SpUtils.getSp(mContext, "codeMb");
                // "codeMb" is the code stored by verifyMember. Only "100" opens the cost index
                // screen; anything else offers the member screen.
                if ("100".equals(codeMb)) {
                    startActivity(new Intent(mContext, CostIndexActivity.class));
                } else {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "会员功能，赶快使用赠送的积分申请吧！", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, MemberActivity.class));
                        }
                    });
                    currencyDialog.show();
                }
                break;
            case R.id.iv_policy:
                startActivity(new Intent(mContext, PolicyLawsActivity.class));
                break;
            case R.id.iv_norm:
                startActivity(new Intent(mContext, NormActivity.class));
                break;
            case R.id.iv_atlas:
                startActivity(new Intent(mContext, SharePicturesActivity.class));
                break;
            case R.id.iv_product:
                startActivity(new Intent(mContext, LookBooksActivity.class));
                break;
            case R.id.iv_database:
                // A new dialog is built on each tap, so the listeners below refer to the instance
                // from that tap.
                editTextDialog = new EditTextDialog(this);
                editTextDialog.setYesOnClickListener(new EditTextDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(String yesStr) {
                           editTextDialog.dismiss();
                            // Only two fixed numbers move on to the password step; any other input
                            // gets the long toast.
                            if (("13800000001").equals(yesStr) || ("13800000002").equals(yesStr)){
                                final PasswordDialog passwordDialog = new PasswordDialog(MainActivity.this, yesStr);
                                passwordDialog.setYesOnClickListener(new PasswordDialog.OnYesClickListener() {
                                    @Override
                                    public void onYesClick(String pswd) {
                                        if (!"".equals(pswd)&&(pswd!=null)){
                                            Intent intent = new Intent(mContext, BigDataPicActivity.class);
                                            intent.putExtra("costIndex","COSTINDEX");
                                            startActivity(intent);
                                        }else{
                                            shouToast("您的动态密码有误，请确认后再输入！");
                                        }
                                        passwordDialog.dismiss();
                                    }
                                });
                                passwordDialog.setNoOnClickListener(new PasswordDialog.OnNoClickListener() {
                                    @Override
                                    public void onNoClick() {
                                        passwordDialog.dismiss();
                                    }
                                });
                                passwordDialog.show();
                            }else {
                                Toast.makeText(MainActivity.this,"对不起您公司还未购买示例平台数据库系统",Toast.LENGTH_LONG).show();
                            }
                    }
                });
                editTextDialog.setNoOnclickListener(new EditTextDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        editTextDialog.dismiss();
                    }
                });
                editTextDialog.show();
                break;
        }
    }

    /**
     * Builds and shows one of three popups. Type 0 is the share menu anchored by
     * calculatePopWindowPos. Type 1 is the centred activity image loaded from
     * integralActivityBean. Type 2 is the centred result box that shows msg and offers sharing.
     * msg is used only by type 2, and only type 1 stores its window in the field.
     */
    private void showPopuWindow(int type, View view, String msg) {
        if (type == 0) {
            View viewWindow = View.inflate(mContext, R.layout.item_drag_window, null);
            RelativeLayout rl_App = (RelativeLayout) viewWindow.findViewById(R.id.rl_app);
            RelativeLayout rl_PC = (RelativeLayout) viewWindow.findViewById(R.id.rl_pc);
            RelativeLayout rl_EWM = (RelativeLayout) viewWindow.findViewById(R.id.rl_ewm);
            RelativeLayout rl_publicMark = (RelativeLayout) viewWindow.findViewById(R.id.rl_public_mark);
            // focusable is true, so this window takes key and outside touches while it shows; this
            // local shadows the field.
            final PopupWindow popupWindow = new PopupWindow(viewWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            // Returning false lets every touch reach the popup's normal handling.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            // The position comes from the anchor and the measured menu; it is then moved 20 pixels
            // left so the right edge does not sit flush against the screen edge.
            int[] windowPos = calculatePopWindowPos(view, viewWindow);
            int xOff = 20;
            windowPos[0] -= xOff;
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, windowPos[0], windowPos[1]);
            rl_App.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    showShare("http://www.pricing.example/api/index_downloadlistjson", "APP下载地址");
                }
            });
            rl_PC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    showShare("www.pricing.example", "PC网址");
                }
            });
            rl_EWM.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, QRCodeActivity.class);
                    intent.putExtra("qrcode", "QRCODE");
                    startActivity(intent);
                }
            });
            rl_publicMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (StringUtils.isWeixinAvilible(mContext)) {
                        ClipboardManager copy = (ClipboardManager) MainActivity.this
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies a fixed account name to the clipboard and then opens that
                        // client's launcher activity. The copy happens only when StringUtils
                        // reports that the client is installed.
                        String number = "demo_official";
                        copy.setPrimaryClip(ClipData.newPlainText(null, number));// 设置剪切板
                        shouToast("复制公众号成功");
                        Intent intent2 = new Intent();
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent2.setAction("android.intent.action.MAIN");
                        intent2.addCategory("android.intent.category.LAUNCHER");
                        // A new task is requested explicitly for this start of another package's
                        // launcher activity.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.setComponent(cmp);
                        startActivity(intent2);
                    } else {
                        shouToast("你还未安装微信客户端");
                    }
                }
            });
        } else if (type == 1) {
            View integral = View.inflate(mContext, R.layout.item_integralactivity_popu, null);
            ImageView iv_integral = (ImageView) integral.findViewById(R.id.iv_integral);
            // Assigning the field lets dispatchTouchEvent block the activity while this popup is
            // up.
            popupWindow = new PopupWindow(integral, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);//点击外部区域是否对其有效应
            popupWindow.setFocusable(false);//若为false,点击返回按钮和触摸PopuWindow外面区域不会dismiss
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_share_pop));
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            // Shows the first listed activity's image. Because requestActivity checked the list
            // size before calling, this check always holds on that path.
            if (integralActivityBean.getActivitylist().size() > 0) {
                String gpic = integralActivityBean.getActivitylist().get(0).getGpic();
                Picasso.with(mContext)
                        .load("http://www.pricing.example/api" + gpic)
                        .into(iv_integral);
            }
            iv_integral.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // isInters makes the claim request run at most once per activity instance;
                    // later taps only close the popup.
                    if (isInters) {
                        isInters = false;
                        getIntegral();
                    }
                }
            });
        } else if (type == 2) {
            View seeView = View.inflate(mContext, R.layout.item_integralshar_popu, null);
            TextView tv_see = (TextView) seeView.findViewById(R.id.tv_see);
            Button but_share = (Button) seeView.findViewById(R.id.but_share);
            Button but_clear = (Button) seeView.findViewById(R.id.but_clear);
            final PopupWindow popupWindow = new PopupWindow(seeView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_share_pop));
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            tv_see.setText(msg);
            but_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareActivity();
                    popupWindow.dismiss();

                }
            });
            but_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * isFirst is toggled on every logged-in resume, so requestActivity runs on alternate resumes.
     * Starting from true, the first resume flips it to false (no request), the second to true
     * (request), and so on.
     */
    private boolean isFirst = true;

    private boolean isInters = true;

    /**
     * Claims the activity points for integralUid. The server message is always toasted. Only code
     * 100 opens the type 2 popup with the "see" text.
     */
    private void getIntegral() {
        OkGo.post("https://www.pricing.example/api/phone_DianActicitypic")
                .tag(this)
                .params("uid", integralUid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        LogUtils.i("积分活动", s);
                        if (!"".equals(s) && (s != null)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String message = jsonObject.optString("message");
                                String see = jsonObject.optString("see");
                                // optInt returns 0 when "code" is missing, which does not match
                                // 100, so no popup appears.
                                int code = jsonObject.optInt("code");
                                shouToast(message);
                                if (100 == code) {
                                    showPopuWindow(2, picsviewPv, see);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        shouToast("网络出错,领取失败!");
                    }
                });
    }

    /**
     * Opens the share sheet with fixed title, text and image. It then posts the share record for
     * integralUid straight away, without waiting for a share result, and ignores the reply.
     */
    private void shareActivity() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getString(R.string.share_integral_title));
        oks.setTitleUrl("http://www.pricing.example/api/share");
        oks.setText(getString(R.string.share_integral));
        oks.setImageUrl("http://203.0.113.10/api/images/logo5.png");
        oks.setUrl("http://www.pricing.example/api/share");
        oks.setComment(getString(R.string.share_integral));
        oks.setSite(getString(R.string.share_integral_title));
        oks.setSiteUrl("http://www.pricing.example/api/share");
        oks.show(this);
        OkGo.post("https://www.pricing.example/api/phone_FenActicitypic")
                .tag(this)
                .params("uid", integralUid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }


    /**
     * Places a popup at the right screen edge, below the anchor or above it when it does not fit
     * underneath. Example: screen 1080 x 1920, anchor top at y 1700 and 100 high, menu measured
     * 400 x 300. Space below is 1920 - 1700 - 100 = 120 < 300, so it opens upward at y = 1400, x =
     * 1080 - 400 = 680.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // Measuring with zero specs (UNSPECIFIED) gives the view its natural size, which is needed
        // because it has not been laid out yet.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * Exits only when two presses are no more than 2000 ms apart. A first press, or a second press
     * that comes later than that, shows the hint and restarts the timing from that press.
     */
    @Override
    public void onBackPressed() {
        if (isPressedBackOnce) {
            secondPressedTime = System.currentTimeMillis();
            // More than 2000 ms since the recorded press counts as a new first press, not as the
            // confirming one.
            if ((secondPressedTime - firstPressedTime) > 2000) {

                shouToast("再点一次退出");

                isPressedBackOnce = true;
                firstPressedTime = System.currentTimeMillis();
                MobclickAgent.onKillProcess(mContext);
            } else {
                finish();
                // The flags and times are reset after finish, so a reused instance would start the
                // exit sequence over.
                isPressedBackOnce = false;
                firstPressedTime = 0;
                secondPressedTime = 0;
            }

        } else {
            shouToast("再点一次退出");

            isPressedBackOnce = true;
            firstPressedTime = System.currentTimeMillis();

        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Refreshes the review state and stores it as a string under "checks", which onClick uses to
     * route the message tap. A missing field is stored as "0".
     */
    private void requestCheck(String userid) {
        OkGo.post("https://www.pricing.example/api/phone_refreshUserState")
                .tag(this)
                .params("userInfo.userid", userid).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("审核状态", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int checks = jsonObject.optInt("checks");
                    SpUtils.setSp(mContext, "checks", String.valueOf(checks));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the unread badge when "total" is positive and hides it otherwise; a missing field is
     * read as 0 and hides it.
     */
    private void requestMsgData(String userid) {
        OkGo.post("https://www.pricing.example/api/phone_noreadmessage")
                .tag(this)
                .params("message.receiver", userid).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("未读消息数：", s);
                try {
                    JSONObject object = new JSONObject(s);
                    int total = object.optInt("total");
                    int a = object.optInt("a");
                    int b = object.optInt("b");
                    int c = object.optInt("c");
                    int d = object.optInt("d");
                    int e = object.optInt("e");
                    if (total > 0) {
                        ivMsgDian.setVisibility(View.VISIBLE);
                    } else {
                        ivMsgDian.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 验证是否是会员
     */
    private void verifyMember(String userid) {
        // Stores the returned code under "codeMb" whatever its value, so the cost index gate in
        // onClick follows the most recent check.
        OkGo.post("https://www.pricing.example/api/phone_YanzhenVip")
                .tag(this)
                .params("userId", userid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");
                            if ("100".equals(code)) {
                                SpUtils.setSp(mContext, "codeMb", code);
                            } else {
                                SpUtils.setSp(mContext, "codeMb", code);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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
     * Generic share sheet: the given URL is used as title link, content link and site link, and
     * site is appended to the fixed title and site name.
     */
    private void showShare(String shareUrl, String site) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("示例平台" + site);
        oks.setText(getString(R.string.share_content));
        oks.setTitleUrl(shareUrl);
        oks.setImageUrl("http://203.0.113.10/api/images/logo5.png");
        oks.setUrl(shareUrl);
        oks.setComment(getString(R.string.share_content));
        oks.setSite("示例平台" + site);
        oks.setSiteUrl(shareUrl);
        oks.show(this);
    }

    /**
     * 位置信息
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(mContext);
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        // These options ask for repeated fixes every 2000 ms with address data, mock locations
        // allowed, and no location cache. Each fix reaches mLocationListener.
        mLocationOption.setOnceLocationLatest(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(false);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
        //设置定位超时时间
        mLocationOption.setHttpTimeOut(30000);
        //设置是否开启缓存
        mLocationOption.setLocationCacheEnable(false);

        // Options are applied before startLocation so that the first fix already uses them.
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks both permissions again instead of reading grantResults, so location starts only
        // when both are granted, whatever was just answered.
        if (requestCode == 100 && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        }
    }

    /**
     * Runs on every return to this screen. It repeats the network check and, for a logged-in user,
     * refreshes the review state, the unread badge and member status, and on alternate resumes the
     * points activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        boolean isNetwork = StringUtils.isNetworkConnected(mContext);//网络是否连接
        int APNType = StringUtils.getAPNType(mContext);
        if (!isNetwork && (1 != APNType)) {
            CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "当前无网络链接,是否打开网络设备", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                @Override
                public void onCommit() {
                    Intent wifiSettingsIntent = new Intent("android.settings.WIRELESS_SETTINGS");
                    startActivity(wifiSettingsIntent);
                }
            });
            currencyDialog.show();
        }
        // Resume is where integralUid is updated, so a login made on another screen takes effect
        // here when the user comes back.
        integralUid = SpUtils.getSp(mContext, "userid");
        if (!"".equals(integralUid) && (integralUid != null)) {
            requestCheck(integralUid);
            requestMsgData(integralUid);
            verifyMember(integralUid);
            // This toggle runs only for a logged-in user, so logged-out resumes do not affect the
            // alternation.
            isFirst = !isFirst;
            if (isFirst) {
                requestActivity(integralUid);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed in both onStop and onDestroy, so the dialog is closed before the activity
        // stops.
        loadingDialog.dismiss();
        if (mLocationClient != null) {
            // Stops the repeated location updates started in initLocation.
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        loadingDialog.dismiss();
    }

    /**
     * 设置别名以及标签
     */
    private void setAliasAndTag() {
        // With a stored user id and usertype, the id becomes the push alias. The tag is "admin"
        // when "administrator" is "admin", otherwise it follows usertype: 0 gives Android_User and
        // 1 gives Android_Supplier.
        String usertype = SpUtils.getSp(mContext, "usertype");
        String username = SpUtils.getSp(mContext, "userid");
        String administrator = SpUtils.getSp(mContext, "administrator");
        if ("".equals(usertype) || "".equals(username) || (username == null) || (usertype == null)) {

        } else {
            if ("admin".equals(administrator)) {
                alias = username;
                tag = "admin";
            } else {
                if ("0".equals(usertype)) {
                    alias = username;
                    tag = "Android_User";
                } else if ("1".equals(usertype)) {
                    alias = username;
                    tag = "Android_Supplier";
                }
            }
            // Splits on commas into an ordered set; each fixed tag has no comma, so the set has
            // one element.
            String[] sArray = tag.split(",");
            Set<String> tagSet = new LinkedHashSet<String>();
            for (String sTagItme : sArray) {
                tagSet.add(sTagItme);
            }
            //调用JPush API设置Alias
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
            //调用JPush API设置Tag
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
        }
    }

    /**
     * Logs result code 0. On code 6002 it sends the same alias message and the same tag message
     * again 60000 ms later, so the retry goes back through mHandler. Other codes are ignored.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtils.i("极光推送", "别名" + alias + "标签：" + tags);
                    break;
                case 6002:
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    break;
                default:
            }
        }
    };
    //处理设置别名和标签的消息
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Alias and tags are set in separate calls, each passing null for the other part, and
            // both report to mAliasCallback.
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                case MSG_SET_TAGS:
                    JPushInterface.setAliasAndTags(getApplicationContext(), null, (Set<String>) msg.obj, mAliasCallback);
                    break;
                default:
                    LogUtils.i("TAG", "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * 获取本地market对应的地区id
     */
    private void requestMsgAds(String city) {
        // Sends the city name and stores the returned area name and id under "cityName" and
        // "citAid". A missing id is stored as "0".
        OkGo.post("https://www.pricing.example/api/phone_getpos")
                .tag(this)
                .params("address", city)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int aid = jsonObject.optInt("aid");
                            String area = jsonObject.optString("areaname");
                            SpUtils.setSp(MainActivity.this, "cityName", area);
                            SpUtils.setSp(MainActivity.this, "citAid", String.valueOf(aid));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * 获取地区id
     */
    private void requestBigDataAds(String city) {
        // Same lookup against a second endpoint; the results go under "indexCityName" and
        // "indexCityAid", and an empty body is skipped.
        OkGo.post("https://www.pricing.example/api/phone_getpostion")
                .tag(this)
                .params("address", city)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && (s != null)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);

                                String areaname = jsonObject.optString("areaname");
                                int aid = jsonObject.optInt("aid");
                                SpUtils.setSp(MainActivity.this, "indexCityName", areaname);
                                SpUtils.setSp(MainActivity.this, "indexCityAid", String.valueOf(aid));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtils.i("超时", "超时？");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }


}

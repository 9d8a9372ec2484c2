/*
 * Home screen fragment that builds a tab strip and pager of content pages from a server-provided
 * list, shows a weather header for the device's located city, and acts on scanned codes for web
 * login or card redemption. Tab data arrives through requestTabData or requestTabByUidData and is
 * parsed into the shared list. initTabCustomAndViewPager and then initListener rebuild the tabs,
 * the pages and the sync between them, in that order. A location fix from the AMap client drives
 * the city lookups, a visit record and the weather request, and paserJson renders the weather
 * reply into the header. Login state, membership flags, region ids and the location setting are
 * shared with other screens through SpUtils preferences and static ChangeInfo fields, which
 * onResume and onHiddenChanged re-read and act on.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.CommonScanActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CustomSortActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PayCardActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WeekWeatherActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.HeartenBean;
import com.meldabex.hhenquiry.enquiryapp.bean.HomeTabBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.bean.WeatherCityBean;
import com.meldabex.hhenquiry.enquiryapp.bean.WeatherCityCodeBean;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.BiddingInfoFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.IndustryDataFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.InformationFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.MallFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.PriceInfoFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.SupplierInfoFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.home.ToolFragment;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.HeartenDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;

import java.io.BufferedReader;
import java.io.IOException;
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
 * 首页
 */
public class NewHomeFragment extends Fragment {
    /**
     * ButterKnife injects these views in onCreateView, so they stay null until ButterKnife.bind
     * has run and nothing may touch them earlier.
     */
    @BindView(R.id.ll_iv_message)
    LinearLayout llIvMessage;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_aqi)
    TextView tvAqi;
    @BindView(R.id.ll_aqi)
    LinearLayout llAqi;
    @BindView(R.id.tv_pm)
    TextView tvPm;
    @BindView(R.id.tv_pmValue)
    TextView tvPmValue;
    @BindView(R.id.rl_weather)
    RelativeLayout rlWeather;
    /**
     * Shown instead of the weather header when the weather reply has a status other than 200, and
     * hidden again once a 200 reply carries a city block.
     */
    @BindView(R.id.tv_main_tate)
    TextView tvMainTate;
    @BindView(R.id.iv_service)
    ImageView tvService;
    @BindView(R.id.tab_custom)
    TabLayout tabCustom;
    @BindView(R.id.vp_all)
    ViewPager vpAll;
    @BindView(R.id.ll_shrink)
    LinearLayout ll_shrink;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * cityString is overwritten on every location fix. userid and phone are re-read from
     * preferences in initData and onHiddenChanged and are sent by the scan-login requests.
     */
    private String cityString, userid, phone;
    private int indexName;
    private double latitude, longitude;
    public Context mContext;
    /**
     * Holds the most recent permission explanation dialog so that onRequestPermissionsResult can
     * dismiss it once the system has answered.
     */
    private PrivacyDialog privacyDialog;
    /**
     * Serves as both the camera permission request code and the scanner activity's request code,
     * and onRequestPermissionsResult and onActivityResult each compare against it.
     */
    private static final int REQUEST_CODE = 1;
    //天气头布局数据
    private WeatherCityBean weatherCityBean;

    //集合，用于TabLayout和ViewPager
    List<View> customTabList = new ArrayList<>();
    /**
     * list, customTabList and fgList are parallel: index i of each belongs to tab position i.
     * indicator holds the position whose custom view is currently drawn as checked.
     */
    List<Fragment> fgList = new ArrayList<>();
    int indicator = 0;
    /**
     * Created once and keeps a reference to fgList, so later rebuilds refill that same list and
     * notify the adapter instead of building a new one.
     */
    ViewPagerAdapter pagerAdapter;

    /**
     * Tab descriptors from the last non-null tab reply; the tab listeners look up id and name by
     * tab position here.
     */
    private List<HomeTabBean.DataBean> list = new ArrayList<>();
    //访问记录上传成功前为true
    private boolean isRequest = true;


    /**
     * Inflates the layout, binds views, captures the context and starts the first round of
     * requests. The binding must come before initData because the replies write into the bound tab
     * strip and weather views.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        // Captured once here; every request callback, dialog and preference access below uses this
        // context.
        mContext = getContext();
        ButterKnife.bind(this, view);
        initData();
        LogUtils.i("NewHomeFragment", "onCreateView");

        return view;
    }

    /**
     * ButterKnife routes clicks on the four listed views here, and the view id picks the branch.
     */
    @OnClick({R.id.ll_iv_message, R.id.rl_weather, R.id.iv_service, R.id.ll_shrink})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shrink://自定义排序
                // isFastClickActivity is keyed by the activity's simple name and suppresses
                // repeated launches from rapid taps.
                if (!StringUtils.isFastClickActivity(CustomSortActivity.class.getSimpleName())) {
                    startActivity(new Intent(mContext, CustomSortActivity.class));
                }
                break;
            case R.id.iv_service://QQ客服
                // When StringUtils.isQQClientAvailable reports false, a toast is shown instead of
                // firing a view intent that no installed app would handle.
                boolean qqClientAvailable = StringUtils.isQQClientAvailable(mContext);
                if (qqClientAvailable) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + "123456789" + "&site=qq&menu=yes")));
                } else {
                    ToastAllUtils.toastCenter(mContext, "你还未安装QQ客户端！");
                }

                break;
            case R.id.ll_iv_message:
                // When StringUtils.isNull(userid) is true, the scanner opens through openScan,
                // which asks for the camera permission first if needed. Otherwise a confirm dialog
                // appears whose commit opens NewLoginActivity and whose cancel does nothing.
                if (StringUtils.isNull(userid)) {
                    openScan();
                } else {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    currencyDialog.show();
                }

                break;
            case R.id.rl_weather://进入天气
                // The weekly view opens only after paserJson has filled the temperature text and
                // kept a bean. The bean is passed whole as an extra, which requires
                // WeatherCityBean to be Serializable or Parcelable.
                if (!TextUtils.isEmpty(tvTemperature.getText().toString().trim())) {
                    if (weatherCityBean != null) {
                        Intent intent = new Intent(mContext, WeekWeatherActivity.class);
                        intent.putExtra("weatherCityBean", weatherCityBean);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored login id is checked against the server on every resume.
        isLogin();
        // The tab list is fetched again once for each time ChangeInfo.IS_CUSTOM_SORT is set. The
        // flag is cleared before the request so later resumes do not refetch.
        if (StringUtils.isNull(userid) && ChangeInfo.IS_CUSTOM_SORT) {
            LogUtils.i("修改排序后刷新", "修改排序后刷新");
            ChangeInfo.IS_CUSTOM_SORT = false;
            requestTabByUidData();
        }
    }

    private void initData() {
        // Reads the stored identity and picks between two start-up paths depending on
        // StringUtils.isNull(userid).
        userid = SpUtils.getSp(mContext, "userid");
        phone = SpUtils.getSp(mContext, "phone");
        // When isNull(userid) is true, vipaid is set from the stored proid or to the fixed 974,
        // and then the per-user tabs, membership, connection stat and evaluation prompt are
        // requested. Otherwise the generic tab list is fetched and the one-tap login pre-fetch
        // runs.
        if (StringUtils.isNull(userid)) {
            String proid = SpUtils.getSp(mContext, "proid");
            if (StringUtils.isNull(proid)) {
                // proid is parsed with Integer.parseInt when StringUtils.isNull(proid) returns
                // true; a non-numeric value would throw NumberFormatException here.
                ChangeInfo.vipaid = Integer.parseInt(proid);
            } else {
                ChangeInfo.vipaid = 974;
            }
            requestTabByUidData();
            verifyMember(userid);
            recordConnectionInfo(userid);
            requestHearten(userid);
            // OPEN_LOCATION is set to 1 by the 信息价 tab launch in initListener. It is reset to 0
            // before starting location, so each set of the flag triggers location only once.
            if (1 == ChangeInfo.OPEN_LOCATION) {
                ChangeInfo.OPEN_LOCATION = 0;
                openLocation();
            }
        } else {
            requestTabData();
            //一键登录预取号
            preVerify();
        }


    }


    private void initTabCustomAndViewPager() {
        // Builds one custom tab view and at most one page per descriptor. Position 0 starts
        // checked, bold and with its slide marker visible, which matches the indicator = 0 set by
        // the parse methods before this call.
        for (int i = 0; i < list.size(); i++) {
            View customTabView = getCustomTabView(mContext, list.get(i).getName());
            customTabList.add(customTabView);
            if (i == 0) {
                ((CheckBox) customTabView.findViewById(R.id.cb_name)).setChecked(true);
                ((CheckBox) customTabView.findViewById(R.id.cb_name)).setTypeface(null, Typeface.BOLD);
                customTabView.findViewById(R.id.cb_slide).setVisibility(View.VISIBLE);
            }
            // The tab is added before the page mapping below, so the strip gains a tab for every
            // descriptor whether or not a page follows.
            tabCustom.addTab(tabCustom.newTab().setCustomView(customTabView));
            //添加fragment
            if (1 == list.get(i).getId()) {
                fgList.add(PriceInfoFragment.newInstance(list.get(i).getId()));
            } else if (2 == list.get(i).getId()) {
                fgList.add(BiddingInfoFragment.newInstance(list.get(i).getId()));
            } else if (3 == list.get(i).getId()) {
                fgList.add(SupplierInfoFragment.newInstance(list.get(i).getId()));
            } else if (4 == list.get(i).getId()) {
                fgList.add(InformationFragment.newInstance(list.get(i).getId()));
            } else if (5 == list.get(i).getId()) {
                fgList.add(IndustryDataFragment.newInstance(list.get(i).getId()));
            } else if (6 == list.get(i).getId()) {
                fgList.add(ToolFragment.newInstance(list.get(i).getId()));
            } else if (7 == list.get(i).getId()) {
                fgList.add(MallFragment.newInstance(list.get(i).getId()));
            }
        }
        // The first build creates the adapter on the child fragment manager, so this fragment owns
        // the pages. Later builds only notify; POSITION_NONE in getItemPosition makes the pager
        // rebuild every page, and the pager then jumps to page 0 to match the checked tab 0.
        if (pagerAdapter == null) {
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fgList);
            vpAll.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
            vpAll.setCurrentItem(0);
        }

    }


    private void initListener() {
        // Clearing before adding keeps a single listener of each kind after repeated rebuilds.
        // Without it, each tab reply would stack another pair and every tab change would run the
        // styling several times.
        vpAll.clearOnPageChangeListeners();
        tabCustom.clearOnTabSelectedListeners();
        vpAll.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //联动tab
                tabCustom.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabCustom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //未登录时点击招投标，先登录
                if ((2 == list.get(tab.getPosition()).getId()) && !StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
                    mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                } else if (1 == list.get(tab.getPosition()).getId() && "信息价".equals(list.get(tab.getPosition()).getName())) {
                    if (!StringUtils.isFastClickActivity(MsgPriceAct.class.getSimpleName())) {
                        ChangeInfo.OPEN_LOCATION = 1;
                        ChangeInfo.msgCityName = "";
                        ChangeInfo.isFirstPic = false;
                        ChangeInfo.picTypes = "";
                        Intent intent = new Intent(mContext, MsgPriceAct.class);
                        intent.putExtra("userId", SpUtils.getSp(mContext, "userid"));
                        mContext.startActivity(intent);
                    }
                } else {
                    //控制切换item时的字体大小，颜色，背景变化
                    vpAll.setCurrentItem(tab.getPosition());
                    // The old checked view is found through indicator before indicator moves, so
                    // the order matters. For example, going from tab 0 to tab 2 unchecks view 0,
                    // hides its slide, sets indicator to 2 and then bolds view 2 and shows its
                    // slide.
                    View view = customTabList.get(indicator);
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_name);
                    View cb_slide = view.findViewById(R.id.cb_slide);
                    checkBox.setChecked(false);
                    checkBox.setTypeface(null, Typeface.NORMAL);//恢复默认正常
                    cb_slide.setVisibility(View.INVISIBLE);
                    indicator = tab.getPosition();
                    View view1 = customTabList.get(indicator);
                    CheckBox checkBox1 = (CheckBox) view1.findViewById(R.id.cb_name);
                    View cb_slide1 = view1.findViewById(R.id.cb_slide);
                    checkBox1.setChecked(true);
                    checkBox1.setTypeface(null, Typeface.BOLD);
                    cb_slide1.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only logs; the previous tab is restyled in onTabSelected through indicator.
                LogUtils.i("onTabUnselected", "onTabUnselected");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the already selected 信息价 tab reaches this method rather than
                // onTabSelected, so the same reset and launch is repeated here to reopen
                // MsgPriceAct.
                if (1 == list.get(tab.getPosition()).getId() && "信息价".equals(list.get(tab.getPosition()).getName())) {
                    if (!StringUtils.isFastClickActivity(MsgPriceAct.class.getSimpleName())) {
                        ChangeInfo.OPEN_LOCATION = 1;
                        ChangeInfo.msgCityName = "";
                        ChangeInfo.isFirstPic = false;
                        ChangeInfo.picTypes = "";
                        Intent intent = new Intent(mContext, MsgPriceAct.class);
                        intent.putExtra("userId", SpUtils.getSp(mContext, "userid"));
                        mContext.startActivity(intent);
                    }

                }
            }
        });
    }

    /**
     * State-saving pager adapter over the shared fgList reference; it may destroy and restore
     * pages as the user moves away from them.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragmentList;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already held in the list rather than creating one, so the list
            // must hold an entry for every position below getCount.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) fragmentList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every object makes notifyDataSetChanged discard and
            // recreate all pages. This is needed because fgList is refilled in place with new
            // instances.
            return POSITION_NONE;
        }
    }

    /**
     * Inflates one tab view with no parent; the caller attaches it through setCustomView. The
     * cb_name CheckBox carries the label and the checked look, and initListener toggles the
     * cb_slide marker.
     */
    public static View getCustomTabView(Context context, String tabName) {
        LayoutInflater lf = LayoutInflater.from(context);
        View view = lf.inflate(R.layout.item_custom_tab, null);
        CheckBox checkBox = ((CheckBox) view.findViewById(R.id.cb_name));
        checkBox.setText(tabName);
        return view;
    }

    //请求 控制是否其它板块
    private void requestTabData() {
        // The generic tab list is fetched with the stored loginId as the Authorization header. Any
        // exception while parsing is printed, and the current tabs are left as they were.
        GetRequest stringGetRequest = OkGo.get("https://www.pricehub.example/info-admin/v1/backnew/appIndex/getAppIndexTypeAll").headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    parseTabJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //解析 控制是否有其它板块
    private void parseTabJson(String json) {
        // Gson parses before anything is cleared, so malformed JSON throws and leaves the existing
        // tabs intact. A non-null reply clears all three parallel lists, removes the tabs and
        // resets indicator so positions realign. Non-empty data is then rebuilt, with the tabs
        // built before the listeners; empty or missing data leaves the strip empty.
        HomeTabBean homeTabBean = new Gson().fromJson(json, HomeTabBean.class);
        if (homeTabBean != null) {
            List<HomeTabBean.DataBean> data = homeTabBean.getData();
            list.clear();
            fgList.clear();
            customTabList.clear();
            tabCustom.removeAllTabs();
            indicator = 0;
            if (data != null && data.size() > 0) {
                list.addAll(data);
                initTabCustomAndViewPager();
                initListener();
            }
        }
    }


    //请求 根据用户控制是否有其它板块
    private void requestTabByUidData() {
        // Per-user variant of the tab request with the same header; its reply goes through the
        // same clearing and rebuilding steps.
        GetRequest stringGetRequest = OkGo.get("https://www.pricehub.example/info-admin/v1/backnew/appIndex/getAppIndexByUserId").headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    parseTabByUidJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //解析 根据用户控制是否有其它板块
    private void parseTabByUidJson(String json) {
        // Same steps as parseTabJson: parse first, then clear the parallel lists and tabs, reset
        // indicator, and rebuild only when data is non-empty.
        HomeTabBean homeTabBean = new Gson().fromJson(json, HomeTabBean.class);
        if (homeTabBean != null) {
            List<HomeTabBean.DataBean> data = homeTabBean.getData();
            list.clear();
            fgList.clear();
            customTabList.clear();
            tabCustom.removeAllTabs();
            indicator = 0;
            if (data != null && data.size() > 0) {
                list.addAll(data);
                initTabCustomAndViewPager();
                initListener();
            }
        }
    }

    /**
     * 请求接口添加统计信息
     *
     * @param userId
     */
    private void recordConnectionInfo(String userId) {
        // Posts a connection statistic carrying the user id, type 1, sourcetype 3 and the app
        // version; the reply is ignored.
        OkGo.post("https://www.pricehub.example/app/phoneuser_recordConnectionInfo").tag(this)
                .params("userRequest.userid", userId)
                .params("userRequest.type", 1)
                .params("userRequest.sourcetype", 3)
                .params("userRequest.version", StringUtils.getVersion(mContext))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
    }

    /**
     * 请求接口 用户评价
     */
    public void requestHearten(String userId) {
        // Fetches the evaluation settings. The first list entry decides whether HeartenDialog is
        // shown, and an empty or missing list registers the user through addHearten. Any exception
        // in parsing, substring or parseInt is caught and printed.
        OkGo.post("https://www.pricehub.example/app/phone_getEvaluateInfo").tag(this)
                .params("userid", userId)
                .params("eapptype", 4)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                HeartenBean heartenBean = new Gson().fromJson(s, HeartenBean.class);
                                if (heartenBean != null && heartenBean.getList() != null) {
                                    if (heartenBean.getList().size() > 0) {
                                        HeartenBean.ListBean listBean = heartenBean.getList().get(0);
                                        int esumday = listBean.getEsumday();
                                        int etype = listBean.getEtype();
                                        String emodifytime = listBean.getEmodifytime();//最新修改时间
                                        int eid = listBean.getEid();
                                        // For etype 1, both day gaps must exceed esumday. Example
                                        // with esumday 30: a modification 45 days after the stored
                                        // createdate gives 45 > 30, and today being 31 days after
                                        // the modification gives 31 > 30, so the dialog shows. At
                                        // exactly 30 days it does not, because the comparison is
                                        // strict.
                                        if (1 == etype) {
                                            String createdate = SpUtils.getSp(mContext, "createdate");
                                            // Without a stored createdate, nothing is shown on
                                            // this path.
                                            if (!TextUtils.isEmpty(createdate)) {
                                                // The leading ten characters of each timestamp are
                                                // used as its day part, and StringUtils.getTimeDay
                                                // returns the gap as a string that parseInt reads. A
                                                // string shorter than ten characters throws and
                                                // lands in the catch below.
                                                String createDay = createdate.substring(0, 10);
                                                String modifyDay = emodifytime.substring(0, 10);
                                                //修改日期与注册日期的差值
                                                String timeDay = StringUtils.getTimeDay(modifyDay, createDay);
                                                //当前日期与修改日期的差值
                                                String timeDay1 = StringUtils.getTimeDay(StringUtils.getDataTime(), modifyDay);
                                                if (Integer.parseInt(timeDay) > esumday) {
                                                    if (Integer.parseInt(timeDay1) > esumday) {
                                                        new HeartenDialog(mContext, eid).show();
                                                    }
                                                }
                                            }
                                        } else {
                                            String modifyDay = emodifytime.substring(0, 10);
                                            //当前日期与修改日期的差值
                                            String timeDay = StringUtils.getTimeDay(StringUtils.getDataTime(), modifyDay);
                                            // For any other etype, the dialog shows once more than
                                            // 60 days have passed since the last modification; at
                                            // exactly 60 days nothing happens.
                                            if (Integer.parseInt(timeDay) > 60) {
                                                new HeartenDialog(mContext, eid).show();
                                            }
                                        }
                                    } else {
                                        addHearten(userId);
                                    }
                                } else {
                                    addHearten(userId);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void addHearten(String userId) {
        // Creates an evaluation record with esumday 0, etype 3, app type 4 and the token; the
        // reply is ignored.
        OkGo.post("https://www.pricehub.example/app/phone_addEvaluateInfo").tag(this)
                .params("evaluateUserBean.userid", userId)
                .params("evaluateUserBean.esumday", 0)
                .params("evaluateUserBean.etype", 3)
                .params("evaluateUserBean.eapptype", 4)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
    }

    //定位
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    private void openLocation() {
        // Proceeds only when StringUtils.isNull reports false for the stored dwqx.
        // onRequestPermissionsResult stores dwqx as "1" after a location denial. With both
        // permissions granted, location starts at once; otherwise the explanation dialog shows and
        // both permissions are requested under code 100.
        String dwqx = SpUtils.getSp(mContext, "dwqx");
        if (!StringUtils.isNull(dwqx)) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                //先显示权限说明
                privacyDialog = new PrivacyDialog(mContext, "位置权限使用说明：用于获取当前位置信息");
                privacyDialog.show();
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
            }
        }
    }

    private void initLocation() {
        //初始化定位
        if (mLocationClient == null) {
            // The client is created once and reused on later calls. The options are rebuilt and
            // the listener is set again each time.
            mLocationClient = new AMapLocationClient(mContext);
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //关闭单次定位
        mLocationOption.setOnceLocation(false);
        //获取一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置定位间隔，并返回地址信息
        mLocationOption.setInterval(2000);
        // Address fields are requested because the listener reads province, city, district, street
        // and street number from each fix.
        mLocationOption.setNeedAddress(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(false);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
        //超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(30000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Each fix stores region names in preferences, may retag push and, when a city is present,
     * requests the region ids and the weather. Single-shot mode is off and the interval is 2000
     * ms, so the listener can fire repeatedly, and each fix with a city repeats those three
     * lookups.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                amapLocation.getAddress();
                String province = amapLocation.getProvince();
                cityString = amapLocation.getCity();
                String district = amapLocation.getDistrict();
                String strStreet = amapLocation.getStreet();
                String strStreetNum = amapLocation.getStreetNum();
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                // When StringUtils.isNull(province) is true, push tags are cleared and replaced by
                // one tag: the province with 省 or else 市 removed, for example 浙江省 becomes 浙江. A
                // name with neither marker leaves the tags cleared.
                if (StringUtils.isNull(province)) {
                    MobPush.cleanTags();
                    if (province.contains("省")) {
                        MobPush.addTags(new String[]{province.replace("省", "")});
                    } else if (province.contains("市")) {
                        MobPush.addTags(new String[]{province.replace("市", "")});
                    }
                }

                SpUtils.setSp(mContext, "province", province);
                SpUtils.setSp(mContext, "dataCity", cityString);
                SpUtils.setSp(mContext, "district", district);
                // The three parts are concatenated with no separator; a null part is written as
                // the text "null".
                SpUtils.setSp(mContext, "provinceCity", province + cityString + district);
                if (!"".equals(cityString) && null != cityString) {
                    //消息价分站
                    requestMsgAds(cityString);
                    //大数据分站
                    requestBigDataAds(cityString);
                    //当地天气
                    initJsonData(cityString);
                }
                // The visit record is sent only while isRequest is true and userid is non-empty.
                // The first successful upload clears the flag so later fixes skip it, and a failed
                // upload leaves the flag set so the next fix tries again.
                if (!TextUtils.isEmpty(userid) && isRequest) {//上传访问记录
                    requestUserRecord(province + cityString + district + strStreet + strStreetNum);
                }
            }

        }
    };

    /**
     * 消息价根据访问城市获取直接分站
     */
    private void requestMsgAds(String address) {
        // Posts the city name and reads region ids from the reply. proid goes straight into
        // ChangeInfo.vipaid and into the "proid" preference, which initData and onHiddenChanged
        // read back. optInt and optString turn missing keys into 0 or the empty string.
        OkGo.post("https://www.pricehub.example/app/phone_getpos").tag(this).params("address", address)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int aid = jsonObject.optInt("aid");
                            int proid = jsonObject.optInt("proid");
                            ChangeInfo.vipaid = proid;
                            String areaname = jsonObject.optString("areaname");
                            String proname = jsonObject.optString("proname");
                            SpUtils.setSp(mContext, "proname", proname);
                            SpUtils.setSp(mContext, "cityName", areaname);
                            SpUtils.setSp(mContext, "citAid", aid + "");
                            SpUtils.setSp(mContext, "proid", proid + "");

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
     * 获取大数据分站
     *
     * @param address
     */

    private void requestBigDataAds(String address) {
        // A second lookup for the same city whose area name and id are stored under separate index
        // keys; an empty or null reply is skipped.
        OkGo.post("https://www.pricehub.example/app/phone_getpostion").tag(this).params("address", address)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && null != s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String areaname = jsonObject.optString("areaname");
                                int aid = jsonObject.optInt("aid");
                                SpUtils.setSp(mContext, "indexCityName", areaname);
                                SpUtils.setSp(mContext, "indexCityAid", aid + "");
                            } catch (JSONException e) {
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

    /**
     * 定位上传访问信息
     */
    private void requestUserRecord(String address) {
        // Posts the joined address with source 2 and the app version; success clears isRequest.
        OkGo.post("https://www.pricehub.example/app/phone_addUserRecord").params("userRecordBase.userid", userid)
                .params("userRecordBase.address", address)
                .params("userRecordBase.source", 2)
                .params("userRecordBase.versions", StringUtils.getVersion(mContext)).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                isRequest = false;
            }
        });

    }


    /**
     * 读取解析要查询的城市code
     */

    private void initJsonData(String cityName) {//解析数据
        // Reads the bundled city-code table from assets into one string and requests weather for
        // every entry whose name is contained in the located city name; for example, a located 杭州市
        // matches an entry 杭州. Several matches send several requests, and the last reply drawn
        // wins. A read failure leaves the string empty, so nothing is requested.
        try {
            //获取assets目录下的json文件数据
            StringBuilder stringBuilder = new StringBuilder();
            try {
                BufferedReader bf = new BufferedReader(new InputStreamReader(
                        getResources().getAssets().open("WeatherForecastCityCode.json")));
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String JsonData = stringBuilder.toString();//获取assets目录下的json文件数据
            if (!TextUtils.isEmpty(JsonData)) {
                Gson gson = new Gson();
                WeatherCityCodeBean weatherCityCodeBean = gson.fromJson(JsonData, WeatherCityCodeBean.class);
                List<WeatherCityCodeBean.CityCodeBean> cityCode = weatherCityCodeBean.getCityCode();
                for (int i = 0; i < cityCode.size(); i++) {
                    if (cityName.contains(cityCode.get(i).getCity_name())) {
                        String city_code = cityCode.get(i).getCity_code();
                        if (!TextUtils.isEmpty(city_code)) {
                            // The matched city code becomes the last path segment of the weather
                            // request.
                            String code = "http://t.weather.itboy.net/api/weather/city/" + city_code;
                            requestWeather(code);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //请求天气接口
    private void requestWeather(String code) {
        // The reply goes to paserJson. An exception there is printed and can leave the header only
        // partly updated.
        OkGo.get(code).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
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
            }
        });
    }

    /**
     * 解析json串并显示
     */

    private void paserJson(String json) {
        Gson gson = new Gson();
        // The parsed bean is kept even when the status is not 200. In that case the header is
        // hidden below, so its click handler cannot be reached.
        weatherCityBean = gson.fromJson(json, WeatherCityBean.class);
        if (weatherCityBean != null) {
            // Status 200 reveals the header and hides tvMainTate once a city block is present; any
            // other status does the reverse.
            if (weatherCityBean.getStatus() == 200) {
                WeatherCityBean.CityInfoBean cityInfoBean = weatherCityBean.getCityInfo();
                if (cityInfoBean != null) {
                    rlWeather.setVisibility(View.VISIBLE);
                    tvMainTate.setVisibility(View.GONE);
                    String cityName = cityInfoBean.getCity();
                    if (!TextUtils.isEmpty(cityName)) {
                        tvArea.setText(cityName);
                    }
                }
                WeatherCityBean.DataBean data = weatherCityBean.getData();

                if (data != null) {
                    double pm25 = data.getPm25();
                    // Only a positive PM2.5 value replaces the previous text.
                    if (pm25 > 0) {
                        tvPmValue.setText(StringUtils.subZeroAndDot(String.valueOf(pm25)));
                    }
                    List<WeatherCityBean.DataBean.ForecastBean> forecast = data.getForecast();
                    if (forecast != null) {
                        if (forecast.size() > 0) {
                            //获取空气质量、高，低温、天气，日出日落，用来判断白天还是晚上
                            double aqi = forecast.get(0).getAqi();
                            String high = forecast.get(0).getHigh();
                            String low = forecast.get(0).getLow();
                            String type = forecast.get(0).getType();

                            // Both temperatures must be present. Example: high 高温 28℃ and low 低温
                            // 18℃ lose their spaces and labels, then their ℃ signs, and are shown
                            // as 28°/18°.
                            if (!TextUtils.isEmpty(high) && !TextUtils.isEmpty(low)) {
                                high = high.replace(" ", "");
                                if (high.contains("高温")) {
                                    high = high.replace("高温", "");
                                } else if (high.contains("低温")) {
                                    high = high.replace("低温", "");
                                }
                                low = low.replace(" ", "");
                                if (low.contains("低温")) {
                                    low = low.replace("低温", "");
                                } else if (low.contains("高温")) {
                                    low = low.replace("高温", "");
                                }
                                tvTemperature.setText(high.replace("℃", "") + "°/" + low.replace("℃", "") + "°");
                            }
                            // Each AQI band sets its own background and label, and all bounds are
                            // exclusive. A value of 0, exactly 50, 100, 150, 200 or 300, or 500
                            // and above matches no band, and the badge keeps its previous look and
                            // text.
                            if (aqi > 0 && aqi < 50) {
                                llAqi.setBackgroundResource(R.drawable.bg_weather_shape);
                                tvAqi.setText("优质 " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                            } else if (aqi > 50 && aqi < 100) {
                                llAqi.setBackgroundResource(R.drawable.bg_weather_shape1);
                                tvAqi.setText("良好 " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                            } else if (aqi > 100 && aqi < 150) {
                                llAqi.setBackgroundResource(R.drawable.bg_weather_shape2);
                                tvAqi.setText("轻度 " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                            } else if (aqi > 150 && aqi < 200) {
                                llAqi.setBackgroundResource(R.drawable.bg_weather_shape3);
                                tvAqi.setText("中度 " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                            } else if (aqi > 200 && aqi < 300) {
                                llAqi.setBackgroundResource(R.drawable.bg_weather_shape4);
                                tvAqi.setText("重度 " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                            } else if (aqi > 300 && aqi < 500) {
                                llAqi.setBackgroundResource(R.drawable.bg_weather_shape5);
                                tvAqi.setText("严重 " + StringUtils.subZeroAndDot(String.valueOf(aqi)));
                            }

                            // A null type throws on equals, and the exception is caught in
                            // requestWeather. For 晴, the night icon is used when
                            // StringUtils.compTime2 returns true for both the sunset and the
                            // sunrise comparisons; otherwise the sun icon is used.
                            if (type.equals("晴")) {
                                String sunrise = forecast.get(0).getSunrise();
                                String sunset = forecast.get(0).getSunset();
                                String nowTime = StringUtils.getTime3();
                                boolean sunsetBool = StringUtils.compTime2(nowTime, sunset);
                                boolean sunriseBool = StringUtils.compTime2(nowTime, sunrise);
                                if (sunsetBool && sunriseBool) {
                                    ivWeather.setImageResource(R.mipmap.night);
                                } else {
                                    ivWeather.setImageResource(R.mipmap.sun);
                                }
                            } else if (type.equals("多云")) {
                                ivWeather.setImageResource(R.mipmap.w_cloudy);
                            } else if (type.equals("阴")) {
                                ivWeather.setImageResource(R.mipmap.w_yin);
                            } else if (type.equals("小雨")) {
                                ivWeather.setImageResource(R.mipmap.w_light_rain);
                            } else if (type.equals("阵雨")) {
                                ivWeather.setImageResource(R.mipmap.w_moder_rain);
                            } else if (type.equals("雷阵雨")) {
                                ivWeather.setImageResource(R.mipmap.w_shundershower);
                            } else if (type.equals("中雨")) {
                                // Exact names are tested before the contains checks for 中雨, 大雨, 中雪
                                // and 大雪. So a combined name such as 小到中雨 falls to the
                                // moderate-rain icon, and 中到大雨 reaches the heavy-rain icon.
                                ivWeather.setImageResource(R.mipmap.w_moder_rain);
                            } else if (type.contains("中雨")) {
                                ivWeather.setImageResource(R.mipmap.w_moder_rain);
                            } else if (type.equals("大雨")) {
                                ivWeather.setImageResource(R.mipmap.w_big_rain);
                            } else if (type.contains("大雨")) {
                                ivWeather.setImageResource(R.mipmap.w_big_rain);
                            } else if (type.equals("暴雨")) {
                                ivWeather.setImageResource(R.mipmap.w_rainstorm);
                            } else if (type.equals("冻雨")) {
                                ivWeather.setImageResource(R.mipmap.w_ice_rain);
                            } else if (type.equals("雨夹雪")) {
                                ivWeather.setImageResource(R.mipmap.w_rain_snow);
                            } else if (type.equals("小雪")) {
                                ivWeather.setImageResource(R.mipmap.w_small_snow);
                            } else if (type.equals("中雪")) {
                                ivWeather.setImageResource(R.mipmap.w_moder_snow);
                            } else if (type.contains("中雪")) {
                                ivWeather.setImageResource(R.mipmap.w_moder_snow);
                            } else if (type.equals("大雪")) {
                                ivWeather.setImageResource(R.mipmap.w_big_snow);
                            } else if (type.contains("大雪")) {
                                ivWeather.setImageResource(R.mipmap.w_big_snow);
                            } else if (type.equals("暴雪")) {
                                ivWeather.setImageResource(R.mipmap.w_heavy_snowfall);
                            } else if (type.equals("雾")) {
                                ivWeather.setImageResource(R.mipmap.w_fog);
                            } else if (type.equals("沙尘暴")) {
                                ivWeather.setImageResource(R.mipmap.w_sand_stom);
                            } else if (type.equals("浮尘")) {
                                ivWeather.setImageResource(R.mipmap.w_float_dust);
                            } else if (type.equals("扬沙")) {
                                ivWeather.setImageResource(R.mipmap.w_blow_sand);
                            } else if (type.equals("强沙尘暴")) {
                                ivWeather.setImageResource(R.mipmap.w_strong_sandstorm);
                            } else {
                                // Any type not listed above gets the unknown icon.
                                ivWeather.setImageResource(R.mipmap.w_unknown);
                            }

                            // The label always shows the raw type text, whichever icon was chosen.
                            tvWeather.setText(type);

                        }
                    }
                }
            } else {
                // A non-200 status hides the whole header and shows the fallback view instead.
                rlWeather.setVisibility(View.GONE);
                tvMainTate.setVisibility(View.VISIBLE);
            }
        }
    }

    private void passOnMobRid() {
        // Obtains the push registration id asynchronously, wraps it as a JSON object with the
        // single key rid, and posts it as a UTF-8 JSON body with the loginId Authorization header;
        // the reply is ignored.
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String rid) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rid", rid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(mMediaType, String.valueOf(jsonObject));
                PostRequest postRequest = OkGo.post("https://www.pricehub.example/info-admin/v1/user/mob/saveRid")
                        .requestBody(body)
                        .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
                postRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
            }

        });
    }

    private void requestLogin() {
    }

    private void isLogin() {
        // When StringUtils.isNull(loginId) is true, the id is posted for a check. A reply for
        // which isNull(s) is true is parsed, and a false result clears every preference through
        // deletSp and opens NewLoginActivity. A missing result key makes getBoolean throw, and
        // that is only printed.
        String loginId = SpUtils.getSp(mContext, "loginId");
        if (StringUtils.isNull(loginId)) {
            PostRequest postRequest = OkGo.post("https://www.pricehub.example/app/phone_isLogin").params("loginId", loginId);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (StringUtils.isNull(s)) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.getBoolean("result");
                            if (!result) {
                                SpUtils.deletSp(mContext);
                                startActivity(new Intent(mContext, NewLoginActivity.class));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    private void imLoginWithToken(String accId, String token) {
    }

    private void requestQRcodeYan(String baseUrl, String qrcode) {

        // baseUrl is the scanned prefix already accepted by isAppHost, and the endpoint name is
        // appended to it. The request toasts on success or shows the server's mess text; an
        // unparseable reply or a network error shows the service-updating toast.
        OkGo.post(baseUrl + "phone_QRcodeYan").tag(this).params("qrcode", qrcode)
                .params("userid", userid)
                .params("phone", phone)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                String mess = jsonObject.optString("mess");
                                if (result) {
                                    ToastAllUtils.toastCenter(mContext, "登陆成功");
                                } else {
                                    ToastAllUtils.toastCenter(mContext, mess);
                                }
                            } catch (JSONException e) {
                                ToastAllUtils.toastCenter(mContext, "服务正在更新,马上回来！");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastAllUtils.toastCenter(mContext, "服务正在更新,马上回来！");
                    }
                });
    }

    private void requestYunCount(String baseUrl, String uuid) {
        // baseUrl is the scanned text before static, and the login action path is appended to it.
        // The request sends the phone and the uuid. An empty reply is ignored, and parse errors
        // are only printed.
        OkGo.post(baseUrl + "login/loginByQRCode.action").tag(this).params("phone", phone).params("uuid", uuid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                String mess = jsonObject.optString("mess");
                                if (result) {
                                    ToastAllUtils.toastCenter(mContext, "登陆成功");
                                } else {
                                    ToastAllUtils.toastCenter(mContext, mess);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    //打开扫描界面请求相机权限
    private void openScan() {
        // Without the camera permission, the explanation dialog shows and the permission is
        // requested. A grant does not open the scanner by itself, so the user taps again. With the
        // permission, the scanner starts for a result under the same code.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            privacyDialog = new PrivacyDialog(mContext, "相机权限使用说明：用于扫描二维码登陆");
            privacyDialog.show();
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        } else {
            Intent intent = new Intent(mContext, CommonScanActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String jxString = bundle.getString("result_string");
                LogUtils.i("jxString", "length=" + (jxString == null ? 0 : jxString.length()));
                try {
                    // Cases are tried in order. Alphanumeric text goes to PayCardActivity as a
                    // card password, and the three login patterns follow. Anything else gets the
                    // unknown-code toast.
                    if (StringUtils.isAlphaNumeric(jxString)) {
                        // 卡密
                        Intent intent = new Intent(mContext, PayCardActivity.class);
                        intent.putExtra("cardPwd", jxString);
                        startActivity(intent);
                    } else if (jxString.contains("phone_QRcodeJson")) {
                        // The text before the marker must pass isAppHost. The qrcode is the piece
                        // between the first and second =; for example, Pphone_QRcodeJson?c=Q
                        // yields the prefix P and the code Q.
                        String[] split = jxString.split("phone_QRcodeJson");
                        if (!isAppHost(split[0])) {
                            ToastAllUtils.toastCenter(mContext, "对不起，小行行不知道诶！");
                        } else if (jxString.contains("=")) {
                            String[] split2 = jxString.split("=");
                            String qrcode = split2[1];
                            requestQRcodeYan(split[0], qrcode);
                        }
                    } else if (jxString.contains("loginByQRCode.html?uuid=")) {
                        // The uuid is everything after the first =: split1 is cut before that =
                        // and so holds no =, and its length plus one skips the = itself. For
                        // example, Xstatic/loginByQRCode.html?uuid=U1 yields the prefix X and the
                        // uuid U1.
                        if (jxString.contains("static") && jxString.contains("=")) {
                            String[] split = jxString.split("static");
                            String[] split1 = jxString.substring(0, jxString.indexOf("=")).split("=");
                            String uuid = jxString.substring(split1[0].length() + 1, jxString.length());
                            if (isAppHost(split[0])) {
                                requestYunCount(split[0], uuid);
                            } else {
                                ToastAllUtils.toastCenter(mContext, "对不起，小行行不知道诶！");
                            }
                        }
                    } else if (jxString.contains("&h=ddppk&uuid=")) {
                        if (jxString.contains("uuid=")) {
                            // The text after the first uuid= is sent to requestddpk.
                            String[] split = jxString.split("uuid=");
                            LogUtils.i("stats", split[0] + "==" + split[1]);
                            if (split != null && split.length > 1) {
                                requestddpk(split[1]);
                            }
                        }

                    } else {
                        ToastAllUtils.toastCenter(mContext, "对不起，小行行不知道诶！");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i("扫描异常", e.toString() + "");
                }


            } else if (bundle.getInt("result_type") == 2) {
                ToastAllUtils.toastCenter(mContext, "二维码解析失败");
            }
        }

    }

    /**
     * Accepts only http or https with a parsed host equal to pricehub.example or ending in
     * .pricehub.example, ignoring case. A host such as xpricehub.example fails both tests because
     * the suffix includes the dot. Text with no scheme parses to a null scheme and returns false.
     */
    private boolean isAppHost(String baseUrl) {
        Uri uri = Uri.parse(baseUrl.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("pricehub.example") || host.endsWith(".pricehub.example");
    }

    private void requestddpk(String uuid) {
        // Posts the scanned uuid with the loginId header. Reply code 200 shows the success toast,
        // any other code the failure toast, and an unparseable reply is only printed.
        PostRequest stringPostRequest = OkGo.post("https://www.pricehub.example/info-admin/bms/admin/enterQrcodeLogin").params("uuid", uuid).headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        ToastAllUtils.toastCenter(mContext, "登陆成功");
                    } else {
                        ToastAllUtils.toastCenter(mContext, "登录失败，请稍后再试！");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both codes dismiss the explanation dialog first. Code 1 only toasts on denial. Code 100
        // starts location on a grant, and on a denial it toasts and stores dwqx as "1", which
        // openLocation checks before asking again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE: {//相机权限
                if (privacyDialog != null) {
                    privacyDialog.dismiss();
                }
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastAllUtils.toastCenter(mContext, "未开启定位权限,请手动到设置去开启权限");
                }
                return;
            }
            case 100: {//定位权限
                if (privacyDialog != null) {
                    privacyDialog.dismiss();
                }
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                } else {
                    ToastAllUtils.toastCenter(mContext, "未开启定位权限,请手动到设置去开启权限");
                    SpUtils.setSp(mContext, "dwqx", "1");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.i("NewHomeFragment", "onHiddenChanged:" + hidden);
        // The ids are re-read because another screen may change them while this fragment is
        // hidden. Becoming visible repeats initData's work, with the addition of the login check.
        userid = SpUtils.getSp(mContext, "userid");
        phone = SpUtils.getSp(mContext, "phone");
        if (!hidden) {
            isLogin();
            if (StringUtils.isNull(userid)) {//打开定位
                if (1 == ChangeInfo.OPEN_LOCATION) {
                    ChangeInfo.OPEN_LOCATION = 0;
                    openLocation();
                }
                //省份id
                String proid = SpUtils.getSp(mContext, "proid");
                if (StringUtils.isNull(proid)) {
                    ChangeInfo.vipaid = Integer.parseInt(proid);
                } else {
                    ChangeInfo.vipaid = 974;
                }
                requestTabByUidData();
                verifyMember(userid);
                recordConnectionInfo(userid);
                requestHearten(userid);
            } else {
                requestTabData();
                preVerify();
            }
        }

        // Runs on both hiding and showing: vipaid is recomputed from the stored proid, and
        // StringUtils.verifyMember is called.
        if (StringUtils.isNull(userid)) {
            String proid = SpUtils.getSp(mContext, "proid");
            if (StringUtils.isNull(proid)) {
                ChangeInfo.vipaid = Integer.parseInt(proid);
            } else {
                ChangeInfo.vipaid = 974;
            }
            StringUtils.verifyMember(userid, mContext);

        }
    }

    /**
     * 验证会员
     *
     * @param userid
     */
    private void verifyMember(String userid) {
        // Posts the user id. A reply for which StringUtils.isNull(s) is true is parsed; any other
        // reply, or a network error, resets the member flags through code 88.
        PostRequest postRequest = OkGo.post("https://www.pricehub.example/app/phone_YanzhenVipNew").params("userId", userid);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        pserVerifyVip(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    settingVipValue(88);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                settingVipValue(88);
            }
        });
    }

    /**
     * 解析验证会员返回的数据
     *
     * @param json
     */
    private void pserVerifyVip(String json) {
        // Flags are reset first, so only the types in this reply stay set. Each entry sets the
        // flag for its vstype: duplicates set the same flag again, and unknown types are ignored.
        // For example, entries 0 and 9 leave memberMsg and memberBid at 1. An empty or missing
        // list resets through 88.
        VerifyNewVipBean verifyNewVipBean = new Gson().fromJson(json, VerifyNewVipBean.class);
        if (verifyNewVipBean != null) {
            List<VerifyNewVipBean.ViplogBean> viplog = verifyNewVipBean.getViplog();
            if (viplog != null && viplog.size() > 0) {
                StringUtils.setResetMemberData(mContext);
                for (int i = 0; i < viplog.size(); i++) {
                    int vstype = viplog.get(i).getVstype();
                    settingVipValue(vstype);
                }
            } else {
                settingVipValue(88);
            }
        } else {
            settingVipValue(88);
        }
    }

    /**
     * 设置会员
     *
     * @param vstype
     */
    private void settingVipValue(int vstype) {
        // Code 88 clears the member data. Each other listed code sets one int preference to 1, and
        // flags go back only through that reset.
        switch (vstype) {
            case 88://无会员，重置
                StringUtils.setResetMemberData(mContext);
                break;
            case 0://信息
                SpUtils.setSpint(mContext, "memberMsg", 1);
                break;
            case 1:
                SpUtils.setSpint(mContext, "memberListing", 1);
                break;
            case 2://图片
                SpUtils.setSpint(mContext, "memberPic", 1);
                break;
            case 3:
                SpUtils.setSpint(mContext, "memberZxfCD", 1);
                break;
            case 4:
                SpUtils.setSpint(mContext, "memberQuota", 1);
                break;
            case 9://招投标
                SpUtils.setSpint(mContext, "memberBid", 1);
                break;
            case 10:
                SpUtils.setSpint(mContext, "memberMaterial", 1);
                break;
            default:
                break;
        }
    }

    /**
     * Pre-fetches one-tap login with a 5000 ms timeout and debug mode on. Both callbacks are
     * empty, so the outcome is not used here.
     */
    private void preVerify() {
        SecVerify.setTimeOut(5000);
        SecVerify.setDebugMode(true);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
            }

            @Override
            public void onFailure(VerifyException e) {
            }
        });
    }

    /**
     * Focus changes are ignored; the listener exists so that requestAudioFocus has one to
     * register.
     */
    private final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {

                }
            };

    /**
     * With on true, transient focus is requested on the music stream, which signals other players
     * to pause; the method returns whether it was granted. With on false, focus is abandoned and
     * the method returns whether the framework reported the request as granted.
     */
    public boolean muteAudio(boolean on) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        if (on) {
            int result = audioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            int result = audioManager.abandonAudioFocus(null);
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

}

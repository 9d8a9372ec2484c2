/*
 * Shows a paged list of price rows for one area and one price period, with drop-down popups for
 * area, period and catalogue that change what is loaded. onCreateView calls initData, which picks
 * the starting area and period from ChangeInfo static fields, SpUtils values and the fragment
 * arguments and starts OkGo requests; initListener then wires pull-down, bottom-of-list paging and
 * row taps. Each request is asynchronous: its callback parses JSON with Gson, updates shared
 * fields (areaid, years, months, types, page counters and the isRefresh, isLoadMore and isonScroll
 * flags) and often sends the next request. Results are written back into ChangeInfo and SpUtils
 * for other screens to read.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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
import com.meldabex.hhenquiry.enquiryapp.activity.CommonWebViewActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceChartActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPcCtAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPcZpTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPriceAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CatalogBean;
import com.meldabex.hhenquiry.enquiryapp.bean.EveryDayRewardBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPcZpTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPrcCtTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPriceBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ReceiveMsgPriceDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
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

/**
 * A host activity that implements OnInforHintClick, checked in onAttach, receives the
 * period-availability answer from informationHint; otherwise this fragment opens MsgPriceAct
 * itself when the answer is false.
 */
public class InformationDataFragment extends Fragment {

    /**
     * Shared instance handed out by getInformationDataFragment; nothing in this class clears it,
     * so once created, each later call returns the same object.
     */
    private static InformationDataFragment informationDataFragment;

    @BindView(R.id.ll_select_city) LinearLayout llSelectCity;
    @BindView(R.id.tv_city) TextView tvCity;

    @BindView(R.id.ll_select_season) LinearLayout llSelectSeason;
    @BindView(R.id.tv_data) TextView tvData;

    @BindView(R.id.lv_listView) PullToRefreshListView lvListView;

    @BindView(R.id.ll_select_catalogue)
    LinearLayout llSelectCatalogue;
    @BindView(R.id.tv_catalogue)
    TextView tvCatalogue;

    /**
     * Holds the catalogue name picked in the catalogue popup. After an area change,
     * paserContcMuluJson and paserConNoMuluJson look for an entry with this exact name in the
     * newly loaded catalogue list to decide whether the user can stay inside that catalogue.
     */
    private String mlName;//目录名字
    //显示城市下拉菜单的四个Item
    private ListView city_list_size;
    /**
     * Middle and right columns of the area popup. zip_list_content lists the cities of the
     * province tapped in city_list_size, and coun_list_content, made visible when a city is
     * tapped, lists that city's counties. GetPopWindow reassigns all three each time the area
     * popup opens.
     */
    private ListView zip_list_content;
    private ListView coun_list_content;

    //显示数据下的下拉菜单的8个Item
    private ListView data_list_size;

    //显示目录下的下拉菜单的item
    private ListView catalogu_list_size;

    /**
     * Guards the adapter setup, the pull-down listener and several list reloads; it is assigned
     * only here, so those blocks run.
     */
    private boolean isSwitchover = true;
    /**
     * Chooses which popup GetPopWindow builds: 1 for area, 2 for period, 3 for catalogue.
     */
    private int type = 1;

    /**
     * Sent as vipaid with list requests and as areaId to the count endpoint. A tap in the province
     * column, a restored ChangeInfo value or the defaultArea value read through SpUtils replaces
     * the starting value.
     */
    private int cityaid = 974;//省aid
    /**
     * Area sent as pricetemplate.aid or areas.areaid in the period, catalogue and list requests.
     * It changes only when a county is picked, when initData restores a saved area, or when
     * requestTime falls back to its default after an empty period list.
     */
    private int areaid = 976;//市aid
    /**
     * The period currently shown. tvData displays it as years第months期, and both values go into
     * list and catalogue requests, so they must match an entry of the area's period list for the
     * server to return rows.
     */
    private int years;
    private int months;
    /**
     * Newest period, taken from index 0 of the last period list parsed; row taps pass it to
     * MsgPriceChartActivity as endyear and endmonth.
     */
    private int yearsChart;
    private int monthsChart;
    /**
     * Oldest period, taken from the last index of the period list and passed as the chart start.
     * Until a period list has been parsed, these and the two end fields stay 0.
     */
    private int startyear;
    private int startmonth;
    /**
     * Height shared by all three popups, computed once in initData from the screen and status bar
     * heights.
     */
    private int sumHeight;
    private Context mContext;
    /**
     * Host activity, checked with isFinishing before the loading dialog is shown; when it is
     * finishing, those request methods return without sending anything.
     */
    private Activity msgPriceAct;
    /**
     * Page number sent as startNo by requestData and requestPicBackData. The season picker sets it
     * to 2, the catalogue picker to 1, pull-down decrements it and bottom paging increments it, up
     * to the cap of 100 checked in onScroll.
     */
    private int mPage = 1;
    /**
     * Last parsed list reply. The refresh and scroll listeners read it right after sending a new
     * request, so at that moment it still holds the previous reply.
     */
    private MsgPriceBean msgPriceBean;
    /**
     * When set, the next non-empty list reply replaces tlistBeanList in paserMsgJson or is
     * inserted at its head in paserMuluJson; both parsers clear it after using it.
     */
    private boolean isRefresh = true;
    /**
     * Set by pull-down and bottom paging. It tells paserMuluJson the load came from a list
     * gesture, so the catalogue is removed from ChangeInfo unless isMuLu is set.
     */
    private boolean isOneFresh = false;
    /**
     * When set and isRefresh is clear, paserMuluJson appends the next page to tlistBeanList and
     * then clears this flag.
     */
    private boolean isLoadMore = false;
    /**
     * Arms the bottom-of-list load in onScroll; onScrollStateChanged sets it on every scroll-state
     * change.
     */
    private boolean isonScroll = false;
    /**
     * Built over tlistBeanList in initListener; every parser that changes tlistBeanList notifies
     * it afterwards.
     */
    private MsgPriceAdapter msgPriceAdapter;

    /**
     * Rows behind msgPriceAdapter. The parsers clear and refill this same list in place and then
     * notify the adapter, and the scroll listener indexes into it by first visible position.
     */
    private List<MsgPriceBean.TlistBean> tlistBeanList = new ArrayList<>();
    /**
     * Province column data for the area popup. The click listener reads it by tapped position, so
     * it must stay in step with the adapter built from it in paserCityTWoJson.
     */
    private List<MsgPrcCtTwoBean.AlistssBean> alistssBeanList = new ArrayList<>();
    /**
     * City and county column data. Each is cleared and refilled by its parser before a new adapter
     * is set, and the click listeners index into them by position.
     */
    private List<MsgPcZpTwoBean.AlistssBean> zipAlistssBeanList = new ArrayList<>();
    private List<MsgPcZpTwoBean.AlistssBean> countAlistssBeanList = new ArrayList<>();
    /**
     * Periods behind the period popup, filled by paserTimeJson or paserOneTimeJson; the period
     * click listener reads years, months and the neighbouring entry from it.
     */
    private List<MsgDataBean.PlistBean> plistBeanList = new ArrayList<>();
    /**
     * Catalogue entries behind the catalogue popup; the parsers clear it before refilling, and
     * name matching in the catalogue parsers walks it in order.
     */
    private List<CatalogBean.ClistBean> clistBeanList = new ArrayList<>();
    /**
     * Created in initData; request methods show it while isPullFlash is set, and callbacks dismiss
     * it on success or error.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set once the period popup is opened; used with isGuanLian to pick requestTypeMuluData after
     * a period is chosen.
     */
    private boolean isTime = false;
    private boolean isGuanLian = false;
    /**
     * Set by the catalogue picker so paserMuluJson keeps the chosen catalogue in ChangeInfo after
     * a list-gesture load; list gestures clear it.
     */
    private boolean isMuLu = false;//目录点击 刷新
    /**
     * Page for pull-down while the catalogue list is shown. It starts at 1 and each pull
     * decrements it before sending, so the first pull sends 0 and the next sends -1; the catalogue
     * picker resets it to 1.
     */
    private int tPage = 1;
    /**
     * Page for bottom paging in catalogue mode; it is incremented before sending, so the first
     * bottom load after a reset sends 2.
     */
    private int utPage=1;
    /**
     * City name kept from the middle column of the area popup; a county tap prefixes it to the
     * county name for the city label and ChangeInfo.
     */
    private String areaname;
    /**
     * Created on the first failed period request and reused afterwards, so repeated failures show
     * one dialog instance.
     */
    private ServiceDialong serviceDialong;
    private MsgDataAdapter dataAdapter;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    break;
            }
        }
    };
    /**
     * Set to 1 by paserConNoMuluJson when the remembered catalogue name is found in the new
     * catalogue list.
     */
    private int noDataMul;
    /**
     * When set, request methods show the loading dialog. Pull-down and bottom paging clear it so
     * their own indicators are used; the period and catalogue pickers set it again.
     */
    private boolean isPullFlash = true;
    /**
     * Set to 1 by paserComperJson when the current period is in the area's new period list; it
     * decides the value of xiangtong.
     */
    private int periodListed;
    /**
     * Integer type of the catalogue matched by name in paserCatalogOneData, kept before being
     * turned into the types string.
     */
    private int typesData;
    /**
     * Type of the chosen catalogue as a string, sent as pricetemplate.pages by requestMuluData.
     * Empty or null means no catalogue is chosen, and listeners test it to choose between
     * requestData and requestMuluData.
     */
    private String types;
    /**
     * True until a period is picked in the period popup; while true, a pull-down on the full list
     * also shows the top-of-list toast.
     */
    private boolean isTimeSelect = true;
    /**
     * Selection handed over through the ChangeInfo.pic* fields; requestPicBackData sends these
     * instead of years, months and areaid, with picNum as startnum.
     */
    private int picYears;
    private int picMonths;
    private int picAreaid;
    private String picNum;
    /**
     * Set to 1 by paserContcMuluJson when the remembered catalogue name is found after an area
     * change with an unchanged period.
     */
    private int muluTong;
    /**
     * Chooses the parser in requestContcMulu: 1 when the current period exists in the new area, 2
     * when the period had to be reset to the newest one.
     */
    private int xiangtong;
    @BindView(R.id.tv_cover_city_total)
    TextView tvCoverCityTotal;
    @BindView(R.id.tv_cover_area_name)
    TextView tvCoverAreaName;
    @BindView(R.id.tv_cover_area_total)
    TextView tvCoverAreaTotal;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.ll_top_title)
    LinearLayout llTopTitle;
    /**
     * Set to 1 by requestOneData when the current period is present in the area's period list;
     * otherwise the period is reset to the newest entry.
     */
    private int areaPeriodListed;
    /**
     * Value of the "data" argument; when StringUtils.isNull does not hold for it, initData also
     * calls requestTimeLine to fill the chart range.
     */
    private String msgPriceType;
    @BindView(R.id.ll_hint_num)
    LinearLayout llHintNum;
    @BindView(R.id.iv_supplier_logo)
    ImageView iv_supplier_logo;
    @BindView(R.id.tv_words)
    TextView tv_words;
    @BindView(R.id.ll_supplier_logo)
    LinearLayout ll_supplier_logo;
    @BindView(R.id.iv_close_supplier)
    ImageView iv_close_supplier;
    private String imgNoMemberUrl;//未登录 未开通会员 的广告图
    /**
     * Banner target filled by requestAdvertising; the banner click passes hallUrl, hallBrand, hid
     * and duration to CommonWebViewActivity.
     */
    private String hallUrl;//只针对资讯
    private String hallBrand;
    private int hid;
    private String advertisementUrl;
    private int duration;
    /**
     * Area ids collected by pserVerifyVip from the membership reply; it is cleared and rebuilt on
     * every successful parse.
     */
    List<Integer> cityList = new ArrayList<>();//会员地区id
    @BindView(R.id.ll_linnter)
    LinearLayout llLinnter;
    /**
     * Video advertisement details filled by requestVideoAdvertising.
     */
    private String hallUrlVideo;//视频广告的
    private String hallBrandVideo;
    private int durationVideo;
    private int hidVideo;

    /**
     * Creates the instance on the first call and returns the stored one afterwards.
     */
    public static InformationDataFragment getInformationDataFragment() {
        if (informationDataFragment == null) {
            informationDataFragment = new InformationDataFragment();
        }
        return informationDataFragment;
    }

    /**
     * ButterKnife binding must come before initData, because initData writes to bound views.
     * initData only starts asynchronous requests, so msgPriceAdapter, which is created in
     * initListener, is assigned before their callbacks notify it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information_data, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        msgPriceAct = getActivity();

        // Arguments are optional; without them msgPriceType stays null and no extra chart-range
        // request is made.
        Bundle bundle = getArguments();
        if (bundle != null) { //数据模块切换过来的 需要固定初始值
            msgPriceType = bundle.getString("data");
        }

        initData();
        initListener();
        return view;
    }

    /**
     * Picks the starting area, period and catalogue and starts the matching request chain. Saved
     * msg* state in ChangeInfo is used first, then the city id read through SpUtils, then
     * handed-over picture values or the areacoun and areaname values read through SpUtils.
     * Afterwards it always requests the count bar and both advertisements.
     */
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // Membership is checked up front so cityList is filled early; onResume checks it again.
        String segId = SpUtils.getSp(mContext, "userid");
        verifyMember(segId);
        int height = StringUtils.getHeight(mContext);//屏幕高度
        int heightStatus = StatusBarUtil.getStatusBarHeight(mContext);
        // Popup height leaves room for the status bar and 135dp for the top controls; for example,
        // if dip2px returns 405, a 1920-pixel screen with a 72-pixel status bar gives 1443.
        sumHeight = height - heightStatus - StringUtils.dip2px(mContext, 135);

        String cityName = SpUtils.getSp(mContext, "cityName");
        String cityId = SpUtils.getSp(mContext, "citAid");
        SpUtils.getSp(mContext, "proid");
        // This branch restores the area, period and label that paserMsgJson or paserMuluJson last
        // stored in the ChangeInfo msg* fields, and loads the list directly without asking for
        // periods first.
        if (StringUtils.isNull(ChangeInfo.msgCityName)) {
            years = ChangeInfo.msgYears;
            months = ChangeInfo.msgMonth;
            areaid = ChangeInfo.msgCityID;
            cityaid = ChangeInfo.msgProvId;
            tvCity.setText(ChangeInfo.msgCityName);
            tvData.setText(years + "第" + months + "期");
            requestData();
        } else {
            // With no saved city name the default city label is shown, matching the default area
            // id set just below.
            if ("".equals(cityName) || cityName == null) {
                tvCity.setText("杭州市市区");
            } else {
                tvCity.setText(cityName);
            }
            if ("".equals(cityId) || cityId == null) {
                areaid = 976;
            } else {
                // cityId must hold an integer here; Integer.valueOf throws NumberFormatException
                // otherwise, and nothing in initData catches it.
                areaid = Integer.valueOf(cityId);
                ChangeInfo.cdityId = areaid;
            }
            // With no saved city id, the area comes from ChangeInfo.cdityId; 0 there means no area
            // is known yet, and the user is asked to pick one.
            if ("".equals(cityId) || cityId == null) {
                areaid = ChangeInfo.cdityId;
                if (areaid == 0) {
                    // Posting delays the popup until the anchor view is laid out, because
                    // showAsDropDown needs an attached anchor with a size.
                    llSelectCity.post(new Runnable() {
                        @Override
                        public void run() {
                            type = 1;
                            GetPopWindow(llSelectCity, type);
                        }
                    });
                } else {
                    // Resetting both positions to -1 means the period and catalogue popups open
                    // with no remembered row passed to their adapters.
                    SpUtils.setSpint(mContext, "position", -1);
                    SpUtils.setSpint(mContext, "seleposition", -1);

                    cityaid = ChangeInfo.vipaid;
                    picYears = ChangeInfo.picYears;
                    picMonths = ChangeInfo.picMonths;
                    picAreaid = ChangeInfo.picAreaid;
                    picNum = ChangeInfo.picNum;
                    String picName = ChangeInfo.picName;
                    String piCityName = ChangeInfo.piCityName;

                    types = ChangeInfo.picTypes;
                    // A handed-over catalogue type marks the list as linked to a catalogue.
                    if (!TextUtils.isEmpty(types)) {
                        isGuanLian = true;
                    }

                    // When the picture version handed over a page start (picNum) and an area, the
                    // list opens at that selection: requestMuluData when a catalogue type came
                    // with it, otherwise requestPicBackData with startnum.
                    if (ChangeInfo.isFirstPic) {
                        if (picNum != null && picAreaid != 0) {
                            tvCatalogue.setText(picName);
                            tvData.setText(picYears + "第" + picMonths + "期");
                            tvCity.setText(piCityName);

                            years = picYears;
                            months = picMonths;
                            areaid = picAreaid;

                            if (ChangeInfo.picTypes != null) {
                                tlistBeanList.clear();
                                isLoadMore = true;
                                requestMuluData(mPage);
                            } else {
                                requestPicBackData();
                            }
                        } else {
                            // Falls back to an area saved through SpUtils when both its id and its
                            // name are non-empty; areacoun must parse as an integer, or parseInt
                            // throws.
                            String areaName = SpUtils.getSp(mContext, "areaname");
                            String areacoun = SpUtils.getSp(mContext, "areacoun");

                            if (!"".equals(areacoun) && !"".equals(areaName)) {
                                int defaAid = SpUtils.getSpint(mContext, "defaultArea");
                                cityaid = defaAid;

                                areaid = Integer.parseInt(areacoun);
                                tvCity.setText(areaName);
                                requestTime(Integer.parseInt(areacoun));
                            } else {
                                // With no saved area, the period list of the current areaid is
                                // fetched first; requestTime then loads the rows.
                                requestTime(areaid);
                            }
                        }
                    } else {
                        String areaName = SpUtils.getSp(mContext, "areaname");
                        String areacoun = SpUtils.getSp(mContext, "areacoun");
                        if (!"".equals(areacoun) && !"".equals(areaName)) {
                            int defaAid = SpUtils.getSpint(mContext, "defaultArea");
                            cityaid = defaAid;

                            areaid = Integer.parseInt(areacoun);
                            tvCity.setText(areaName);
                            requestTime(Integer.parseInt(areacoun));
                        } else {
                            requestTime(areaid);
                        }
                    }
                    // The chart range is fetched separately when the fragment was opened with a
                    // "data" argument.
                    if (!StringUtils.isNull(msgPriceType)){
                        requestTimeLine(areaid);
                    }
                }
            } else {
                // For a saved id of "0", the lines above already set ChangeInfo.cdityId to 0, so
                // here areaid becomes 0 and the area popup opens.
                if ("0".equals(cityId)) {
                    areaid = ChangeInfo.cdityId;
                    if (areaid == 0) {
                        llSelectCity.post(new Runnable() {
                            @Override
                            public void run() {
                                type = 1;
                                GetPopWindow(llSelectCity, type);
                            }
                        });
                    } else {
                        SpUtils.setSpint(mContext, "position", -1);
                        SpUtils.setSpint(mContext, "seleposition", -1);

                        cityaid = ChangeInfo.vipaid;
                        picYears = ChangeInfo.picYears;
                        picMonths = ChangeInfo.picMonths;
                        picAreaid = ChangeInfo.picAreaid;
                        picNum = ChangeInfo.picNum;
                        String picName = ChangeInfo.picName;
                        String piCityName = ChangeInfo.piCityName;

                        types = ChangeInfo.picTypes;
                        if (!TextUtils.isEmpty(types)) {
                            isGuanLian = true;
                        }

                        if (ChangeInfo.isFirstPic) {
                            if (picNum != null && picAreaid != 0) {
                                tvCatalogue.setText(picName);
                                tvData.setText(picYears + "第" + picMonths + "期");
                                tvCity.setText(piCityName);

                                years = picYears;
                                months = picMonths;
                                areaid = picAreaid;

                                if (ChangeInfo.picTypes != null) {
                                    tlistBeanList.clear();
                                    isLoadMore = true;
                                    requestMuluData(mPage);
                                } else {
                                    requestPicBackData();
                                }
                            } else {
                                String areaName = SpUtils.getSp(mContext, "areaname");
                                String areacoun = SpUtils.getSp(mContext, "areacoun");

                                if (!"".equals(areacoun) && !"".equals(areaName)) {
                                    int defaAid = SpUtils.getSpint(mContext, "defaultArea");
                                    cityaid = defaAid;

                                    areaid = Integer.parseInt(areacoun);

                                    tvCity.setText(areaName);
                                    requestTime(Integer.parseInt(areacoun));
                                } else {
                                    requestTime(areaid);
                                }
                            }
                        } else {
                            String areaName = SpUtils.getSp(mContext, "areaname");
                            String areacoun = SpUtils.getSp(mContext, "areacoun");
                            if (!"".equals(areacoun) && !"".equals(areaName)) {
                                int defaAid = SpUtils.getSpint(mContext, "defaultArea");
                                cityaid = defaAid;

                                areaid = Integer.parseInt(areacoun);
                                tvCity.setText(areaName);
                                requestTime(Integer.parseInt(areacoun));
                            } else {
                                requestTime(areaid);
                            }
                            if (!StringUtils.isNull(msgPriceType)){
                                requestTimeLine(areaid);
                            }
                        }
                    }
                } else {
                    // A non-zero saved id is kept as areaid; the same handover rules as above then
                    // choose the first request.
                    SpUtils.setSpint(mContext, "position", -1);
                    SpUtils.setSpint(mContext, "seleposition", -1);

                    cityaid = ChangeInfo.vipaid;
                    picYears = ChangeInfo.picYears;
                    picMonths = ChangeInfo.picMonths;
                    picAreaid = ChangeInfo.picAreaid;
                    picNum = ChangeInfo.picNum;
                    String picName = ChangeInfo.picName;
                    String piCityName = ChangeInfo.piCityName;

                    types = ChangeInfo.picTypes;
                    if (!TextUtils.isEmpty(types)) {
                        isGuanLian = true;
                    }

                    if (ChangeInfo.isFirstPic) {
                        if (picNum != null && picAreaid != 0) {
                            tvCatalogue.setText(picName);
                            tvData.setText(picYears + "第" + picMonths + "期");
                            tvCity.setText(piCityName);

                            years = picYears;
                            months = picMonths;
                            areaid = picAreaid;

                            if (ChangeInfo.picTypes != null) {
                                tlistBeanList.clear();
                                isLoadMore = true;
                                requestMuluData(mPage);
                            } else {
                                requestPicBackData();
                            }
                        } else {
                            String areaName = SpUtils.getSp(mContext, "areaname");
                            String areacoun = SpUtils.getSp(mContext, "areacoun");

                            if (!"".equals(areacoun) && !"".equals(areaName)) {
                                int defaAid = SpUtils.getSpint(mContext, "defaultArea");
                                cityaid = defaAid;

                                areaid = Integer.parseInt(areacoun);
                                tvCity.setText(areaName);
                                requestTime(Integer.parseInt(areacoun));
                            } else {
                                requestTime(areaid);
                            }
                        }
                    } else {
                        String areaName = SpUtils.getSp(mContext, "areaname");
                        String areacoun = SpUtils.getSp(mContext, "areacoun");
                        if (!"".equals(areacoun) && !"".equals(areaName)) {
                            int defaAid = SpUtils.getSpint(mContext, "defaultArea");
                            cityaid = defaAid;

                            areaid = Integer.parseInt(areacoun);
                            tvCity.setText(areaName);
                            requestTime(Integer.parseInt(areacoun));
                        } else {
                            requestTime(areaid);
                        }
                    }
                    if (!StringUtils.isNull(msgPriceType)){
                        requestTimeLine(areaid);
                    }
                }
            }
        }

        // The count bar stays hidden until requestCityNum gets a reply with code 200.
        llHintNum.setVisibility(View.GONE);

        requestCityNum();//获取城市各类数据

        requestAdvertising();

        requestVideoAdvertising();

        // Whether the daily reward image is fetched depends on StringUtils.isNull for the user id
        // read at the start of initData.
        if (StringUtils.isNull(segId)) {
            getEveryDayReward();
        }
    }

    /**
     * Stores the video advertisement URL, brand, duration and id from a reply with code 200 and a
     * data object. optString gives an empty string and optInt 0 for missing keys, so absent fields
     * overwrite earlier values with those defaults.
     */
    private void requestVideoAdvertising() { //获取视频广告
        String url = "https://www.enquiry.example/info-admin/hall/advertisement/getVideoAdvertisement";
        OkGo.<String>get(url).headers("Authorization",SpUtils.getSp(mContext,"loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("视频广告",s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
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
     * Reads the image URL for the non-member prompt. Gson parse failures are caught by the broad
     * catch, and a null bean or missing data leaves imgNoMemberUrl unchanged.
     */
    private void getEveryDayReward() {
        String url = "https://www.enquiry.example/info-admin/back/advertisingGuide/info";
        OkGo.<String>get(url).headers("Authorization",SpUtils.getSp(mContext,"loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String str, Call call, Response response) {
                try {
                    EveryDayRewardBean everyDayRewardBean = new Gson().fromJson(str,EveryDayRewardBean.class);
                    if (everyDayRewardBean == null) return;
                    int code = everyDayRewardBean.getCode();
                    if (200 == code) {
                        EveryDayRewardBean.DataBean dataBean = everyDayRewardBean.getData();
                        if (dataBean != null) {
                            imgNoMemberUrl = dataBean.getImgUrl();
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the supplier banner when the reply has code 200 and a data object, and keeps its
     * target for the banner click. The reminder text and image are applied only when
     * StringUtils.isNull holds for them; a JSONException leaves the banner as it was.
     */
    private void requestAdvertising(){
        String url = "https://www.enquiry.example/info-admin/hall/advertisement/getHmsHallAdvertisement";
        OkGo.<String>get(url).headers("Authorization",SpUtils.getSp(mContext,"loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                LogUtils.i("ADMIN_GETHMSHALLADVERTISEMENT",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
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
                            if (StringUtils.isNull(reminder)) {
                                tv_words.setText(reminder);
                            }
                            if (StringUtils.isNull(advertisementUrl)) {
                                Picasso.with(mContext).load(advertisementUrl).into(iv_supplier_logo);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets up pull-down for earlier pages, bottom paging through the scroll listener, and row taps
     * that open the chart. In PULL_FROM_START mode only a pull from the top triggers onRefresh, so
     * loading further pages depends entirely on onScroll.
     */
    public void initListener() {
        //下拉刷新
        if (isSwitchover) {
            lvListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

            lvListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                    isRefresh = true;
                    isLoadMore = false;
                    isOneFresh = true;
                    isPullFlash = false;
                    isMuLu = false;
                    // Both handover branches do the same thing: decrement tPage and call
                    // requestMuluData. With isRefresh set, paserMuluJson puts the returned rows at
                    // the head of the list.
                    if (ChangeInfo.isFirstPic) {
                        if (ChangeInfo.picTypes != null) {
                            tPage--;
                            requestMuluData(tPage);
                            isGuanLian = false;
                            tvCatalogue.setText("目录");
                            ChangeInfo.types = null;
                            // msgPriceBean here is the reply before this pull, because the new
                            // request has not answered yet; an empty previous page shows the
                            // top-of-list toast.
                            if (msgPriceBean!=null && msgPriceBean.getTlist() != null && !"".equals(msgPriceBean.getTlist())) {
                                if (msgPriceBean.getTlist().size() == 0) {
                                    ToastAllUtils.toastCenter(mContext, "已经到顶部呐！");
                                }
                            }
                        } else {
                            tPage--;
                            requestMuluData(tPage);
                            isGuanLian = false;
                            tvCatalogue.setText("目录");
                            ChangeInfo.types = null;
                            if (msgPriceBean!=null && msgPriceBean.getTlist() != null && !"".equals(msgPriceBean.getTlist())) {
                                if (msgPriceBean.getTlist().size() == 0) {
                                    ToastAllUtils.toastCenter(mContext, "已经到顶部呐！");
                                }
                            }
                        }
                    } else {
                        // In this branch the catalogue list is paged backwards with tPage; the try
                        // block guards the read of the previous reply.
                        if (StringUtils.isNull(types)) {
                            tPage--;
                            requestMuluData(tPage);
                            isGuanLian = false;
                            tvCatalogue.setText("目录");
                            ChangeInfo.types = null;
                            try {
                                if (msgPriceBean!=null && msgPriceBean.getTlist() != null && !"".equals(msgPriceBean.getTlist())) {
                                    if (msgPriceBean.getTlist().size() == 0) {
                                        ToastAllUtils.toastCenter(mContext, "已经到顶部呐！");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Full-list branch: a period pick sets mPage to 2 and triggers a
                            // refresh, so this decrement sends page 1, and paserMsgJson replaces
                            // the list because isRefresh is set.
                            mPage--;
                            requestData();
                            LogUtils.i("genmulu", "1111");
                            if (isTimeSelect) {
                                ToastAllUtils.toastCenter(mContext, "已经到顶部呐！");
                            }
                            tvCatalogue.setText("目录");
                            ChangeInfo.types = null;
                        }
                    }
                }
            });
            // The adapter is built over tlistBeanList itself, so the parsers only need to change
            // that list and notify the adapter.
            msgPriceAdapter = new MsgPriceAdapter(mContext, tlistBeanList);
            if (msgPriceAdapter != null) {
                lvListView.setAdapter(msgPriceAdapter);
            }
            // Ends any refresh indicator still showing 3 seconds after setup, whatever the first
            // request does.
            lvListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lvListView.onRefreshComplete();
                }
            }, 3000);

        }

        // Opens the price chart for the tapped row; the range runs from startyear/startmonth
        // (oldest period) to yearsChart/monthsChart (newest). The null check skips taps on
        // positions for which the adapter returns no row.
        lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MsgPriceBean.TlistBean itemAtPosition = (MsgPriceBean.TlistBean) parent.getAdapter().getItem(position);

                if (itemAtPosition != null) {
                    int aid = itemAtPosition.getAid();
                    Long codenum = itemAtPosition.getCodenum();
                    String mname = itemAtPosition.getMname();
                    String units = itemAtPosition.getUnits();
                    String model = itemAtPosition.getModel();

                    Intent intent = new Intent(mContext, MsgPriceChartActivity.class);
                    intent.putExtra("aid", aid);
                    intent.putExtra("codenum", codenum);
                    intent.putExtra("startyear", startyear);
                    intent.putExtra("startmonth", startmonth);
                    intent.putExtra("endyear", yearsChart);
                    intent.putExtra("endmonth", monthsChart);
                    intent.putExtra("mname", mname);
                    intent.putExtra("units", units);
                    intent.putExtra("model", model);
                    startActivity(intent);
                }
            }
        });
        // Besides driving paging, the scroll listener publishes the page of the top visible row to
        // ChangeInfo whenever scrolling stops.
        lvListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        isonScroll = true;
                        LogUtils.i("onScroll", "触摸后滚动");
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        //滑动停止
                        if (tlistBeanList != null && tlistBeanList.size() > 0) {
                            // The first visible position indexes straight into tlistBeanList; an
                            // out-of-range index throws and is caught here, and ChangeInfo keeps
                            // its earlier values.
                            try {
                                int selectPosition = lvListView.getRefreshableView().getFirstVisiblePosition();
                                int pages = tlistBeanList.get(selectPosition).getPages();
                                ChangeInfo.areaid = areaid;
                                ChangeInfo.years = years;
                                ChangeInfo.months = months;
                                ChangeInfo.pages = pages;
                                tvCatalogue.getText().toString();
                                // Publishing the default catalogue label and a null types tells
                                // readers of ChangeInfo that no catalogue applies to this
                                // position.
                                ChangeInfo.name = "目录";
                                ChangeInfo.cityName = tvCity.getText().toString();
                                ChangeInfo.types = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        isonScroll = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        isonScroll = true;
                        LogUtils.i("onScroll", "滚动状态");
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isonScroll) {
                    // This fires when the last row is visible, as long as isonScroll is set.
                    // isonScroll is cleared once a load is sent, when a page comes back empty or
                    // a picker changes the selection, and set again by the next scroll-state
                    // change.
                    if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                        // Clearing isonScroll first stops the repeated onScroll calls of a single
                        // gesture from sending several loads; for example, with 10 rows visible
                        // from index 10 of 20, 10 + 10 equals 20 and one load is sent.
                        isonScroll = false;
                        isRefresh = false;
                        isLoadMore = true;
                        isPullFlash = false;
                        isOneFresh = true;
                        isMuLu = false;
                        // During a picture handover, catalogue pages use utPage and
                        // requestMuluData, while other pages use mPage with requestPicBackData.
                        if (ChangeInfo.isFirstPic) {
                            if (ChangeInfo.picTypes != null) {
                                utPage++;
                                requestMuluData(utPage);
                                isGuanLian = false;
                            } else {
                                mPage++;
                                requestPicBackData();
                                if (msgPriceBean != null && msgPriceBean.getTlist() != null && !"".equals(msgPriceBean.getTlist())) {
                                    if (msgPriceBean.getTlist().size() == 0) {
                                        ToastAllUtils.toastCenter(mContext, "到小行行底线了诶！");
                                    }
                                }
                            }
                        } else {
                            // The full list is paged with mPage up to 100; at 100 or more the
                            // bottom toast is shown and the indicator is ended after 3 seconds.
                            // When msgPriceBean is null nothing is sent, and isonScroll stays
                            // clear until the next scroll-state change.
                            if (mPage < 100) {
                                if (msgPriceBean != null) {
                                    if (msgPriceBean.getTlist() != null && !"".equals(msgPriceBean.getTlist())) {
                                        if (msgPriceBean.getTlist().size() == 0) {
                                            ToastAllUtils.toastCenter(mContext, "到小行行底线了诶！");
                                        }
                                    }
                                    // With no catalogue type set, the next page of the full list
                                    // is requested; otherwise utPage advances through the chosen
                                    // catalogue.
                                    if ("".equals(types) || types == null) {
                                        mPage++;
                                        requestData();
                                        if (msgPriceBean.getTlist() != null && !"".equals(msgPriceBean.getTlist())) {
                                            if (msgPriceBean.getTlist().size() == 0) {
                                                ToastAllUtils.toastCenter(mContext, "到小行行底线了诶！");
                                            }
                                        }
                                    } else {
                                        utPage++;
                                        requestMuluData(utPage);
                                        isGuanLian = false;
                                    }
                                }
                            } else {
                                ToastAllUtils.toastCenter(mContext, "到小行行底线了诶！");
                                lvListView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        lvListView.onRefreshComplete();
                                    }
                                }, 3000);
                            }
                        }
                        // The label is reset after every bottom load, including loads inside a
                        // catalogue.
                        tvCatalogue.setText("目录");
                    }
                }
            }
        });
    }

    /**
     * Fetches the period list for an area and makes its newest entry the current period. It then
     * loads the first list page, or falls back to the default area 976 when the area has no
     * periods. On error the loading dialog is dismissed and the server message dialog is shown.
     */
    private void requestTime(int street) {
        // Only dialog-driven loads check the host: when it is finishing, the method returns before
        // any request is sent.
        if (isPullFlash) {
            if (msgPriceAct.isFinishing()) {
                return;
            }
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        String url = "https://www.enquiry.example/hhxj/phone_getPricetemplateperiod";
        OkGo.<String>post(url).tag(this)
                .params("pricetemplate.aid", street)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //隐藏加载
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Gson or list access failures land in the catch, leaving the previous
                        // period and rows unchanged.
                        try {
                            MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
                            int plsize = msgDataBean.getPlist().size();
                            if (plsize > 0) {
                                LogUtils.i("日期长度", plsize + "");
                                // Index 0 is treated as the newest period and becomes both the
                                // shown period and the chart end; the last index becomes the chart
                                // start.
                                years = msgDataBean.getPlist().get(0).getYears();
                                yearsChart = msgDataBean.getPlist().get(0).getYears();
                                monthsChart = msgDataBean.getPlist().get(0).getMonths();
                                months = msgDataBean.getPlist().get(0).getMonths();
                                startyear = msgDataBean.getPlist().get(plsize - 1).getYears();
                                startmonth = msgDataBean.getPlist().get(plsize - 1).getMonths();
                                LogUtils.i("日期长度", startyear + ":" + startmonth);
                                tvData.setText(years + "第" + months + "期");
                                // ChangeInfo.years, months and areaid are updated only while
                                // ChangeInfo.isFirstInfo is set.
                                if (ChangeInfo.isFirstInfo) {
                                    ChangeInfo.years = years;
                                    ChangeInfo.months = months;
                                    ChangeInfo.areaid = street;
                                }
                                // With at least two periods, the newest and the one after it are
                                // stored as strYear/strMonth and endYear/endMonth; with one period
                                // the stored pair is left as it was.
                                if (plsize > 1) {
                                    SpUtils.setSpint(mContext, "strYear", msgDataBean.getPlist().get(0).getYears());
                                    SpUtils.setSpint(mContext, "strMonth", msgDataBean.getPlist().get(0).getMonths());
                                    SpUtils.setSpint(mContext, "endYear", msgDataBean.getPlist().get(1).getYears());
                                    SpUtils.setSpint(mContext, "endMonth", msgDataBean.getPlist().get(1).getMonths());
                                    SpUtils.setSpint(mContext, "stateAreaid", areaid);
                                }
                                requestData();
                            } else {
                                //市对应的数据没有 就定位到杭州
                                tvCity.setText("杭州市市区");
                                // An empty period list switches to area 976 and its label;
                                // requestOneData then chooses that area's period and loads its
                                // rows.
                                areaid = 976;
                                requestOneData(976);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        try {
                            // The dialog is created once and its message is set again before each
                            // show.
                            if (serviceDialong == null) {
                                serviceDialong = new ServiceDialong(mContext);
                                serviceDialong.setMsg("服务器正在更新,马上回来!");
                                serviceDialong.show();
                            } else {
                                serviceDialong.setMsg("服务器正在更新,马上回来!");
                                serviceDialong.show();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads one page of the full list (no catalogue) for areaid, years and months, 20 rows per
     * page, using mPage as startNo. For any page but the first, the request is sent only when
     * StringUtils.isNull holds for the stored userid; otherwise a login prompt is shown and
     * nothing is sent.
     */
    private void requestData() {
        if (1 != mPage) {
            if (StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
            } else {
                new CurrencyDialog(mContext, "请登录后,查看更多", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(mContext, NewLoginActivity.class);
                        startActivity(intent);
                    }
                }).show();
                return;
            }
        }
        if (isPullFlash) {
            if (msgPriceAct.isFinishing()) {
                return;
            }
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        String url = "https://www.enquiry.example/hhxj/phone_queryPricetemplatelist";
        OkGo.<String>post(url).tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("pricetemplate.aid", areaid)
                .params("vipaid", cityaid)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The refresh indicator is ended in onSuccess, onError and onAfter alike,
                        // so it stops whichever path the reply takes.
                        lvListView.onRefreshComplete();
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserMsgJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        lvListView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        lvListView.onRefreshComplete();
                    }
                });
    }

    /**
     * Turns a list reply into rows. A non-empty page replaces the rows when isRefresh is set (for
     * example 20 rows become the whole list) and is appended otherwise (20 more make 40). An empty
     * page clears isonScroll so onScroll stops asking until the next scroll-state change. Either
     * way the current selection is stored in ChangeInfo, including the msg* fields that initData
     * restores.
     */
    private void paserMsgJson(String s) {
        msgPriceBean = new Gson().fromJson(s, MsgPriceBean.class);
        if (msgPriceBean != null) {
            if (msgPriceBean.getTlist() != null && msgPriceBean.getTlist().size() > 0) {
                if (isRefresh) {
                    tlistBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                tlistBeanList.addAll(msgPriceBean.getTlist());
                msgPriceAdapter.notifyDataSetChanged();
                // Province and city names from the first row of the page are copied to ChangeInfo
                // only when non-empty.
                if (!TextUtils.isEmpty(msgPriceBean.getTlist().get(0).getProvincename())) {
                    ChangeInfo.proName = msgPriceBean.getTlist().get(0).getProvincename();
                }
                if (!TextUtils.isEmpty(msgPriceBean.getTlist().get(0).getCityname())) {
                    ChangeInfo.provinceName = msgPriceBean.getTlist().get(0).getCityname();
                }
                ChangeInfo.areaid = areaid;
                ChangeInfo.years = years;
                ChangeInfo.months = months;
                ChangeInfo.cityName = tvCity.getText().toString();
                ChangeInfo.name = tvCatalogue.getText().toString();
                if (tlistBeanList != null && tlistBeanList.size() > 0) {
                    ChangeInfo.pages = tlistBeanList.get(0).getPages();
                }
            } else {
                isonScroll = false;
            }
        }
        // These ChangeInfo fields are written even when the reply was null or empty, so they
        // always reflect the labels currently on screen.
        ChangeInfo.dataText = tvData.getText().toString();
        ChangeInfo.cityText = tvCity.getText().toString();
        ChangeInfo.msgYears = years;
        ChangeInfo.msgMonth = months;
        ChangeInfo.msgCityID = areaid;
        ChangeInfo.msgProvId = cityaid;
        ChangeInfo.msgCityName = tvCity.getText().toString();
    }

    /**
     * Routes the header controls. The season and catalogue popups open only when
     * StringUtils.isNull holds for the stored userid; otherwise a login prompt opens instead.
     */
    @OnClick({R.id.ll_select_city, R.id.ll_select_catalogue, R.id.ll_select_season,
            R.id.ll_supplier_logo, R.id.iv_close_supplier})
    public void onClick(View view) {
        String userId = SpUtils.getSp(mContext, "userid");
        switch (view.getId()) {
            case R.id.iv_close_supplier:
                ll_supplier_logo.setVisibility(View.GONE);
                break;
            case R.id.ll_supplier_logo:
                Intent toGg = new Intent(mContext, CommonWebViewActivity.class);
                toGg.putExtra("hallUrl",hallUrl);
                toGg.putExtra("hallBrand", hallBrand);
                toGg.putExtra("hid", hid);
                toGg.putExtra("duration", duration);
                startActivity(toGg);
                break;
            case R.id.ll_select_city:
                type = 1;
                GetPopWindow(view, type);
                break;
            case R.id.ll_select_season:
                // Setting mPage to 2 here lets the later refresh path decrement it back to page 1.
                if (StringUtils.isNull(userId)) {
                    type = 2;
                    mPage = 2;
                    isTime = true;
                    isGuanLian = true;
                    GetPopWindow(view, type);
                } else {

                    new CurrencyDialog(mContext, "请登录后,查看更多", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            Intent intent = new Intent(mContext, NewLoginActivity.class);
                            startActivity(intent);
                        }
                    }).show();
                }
                break;
            case R.id.ll_select_catalogue:
                // Opening the catalogue picker resets all three page counters to 1, so the chosen
                // catalogue starts from its first page.
                if (StringUtils.isNull(userId)) {
                    type = 3;
                    mPage = 1;
                    tPage = 1;
                    utPage = 1;
                    isGuanLian = true;
                    isMuLu = true;
                    GetPopWindow(view, type);
                } else {

                    new CurrencyDialog(mContext, "请登录后,查看更多", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            Intent intent = new Intent(mContext, NewLoginActivity.class);
                            startActivity(intent);
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * Builds and shows one of three popups under the anchor view and wires its item clicks. Each
     * popup starts its own data requests before showing, and the lists fill in when those replies
     * arrive.
     */
    private void GetPopWindow(View view, int type) {

        if (1 == type) {//选择城市
            View cityPopView = View.inflate(mContext, R.layout.item_city_popwindow, null);
            city_list_size = (ListView) cityPopView.findViewById(R.id.city_list_size);
            zip_list_content = (ListView) cityPopView.findViewById(R.id.zip_list_content);
            coun_list_content = (ListView) cityPopView.findViewById(R.id.coun_list_content);
            //省级与市级城市列表
            requestPicCtTwoData();
            // The province column and the city column of the current province are requested
            // together, so the city column starts on the province in cityaid.
            getPictTwoData(cityaid);

            final PopupWindow cityPopupWindow = new PopupWindow(cityPopView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, sumHeight, true);
            //设置好参数之后再show
            cityPopupWindow.setTouchable(true);
            cityPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //如果PopupWindow的范围之外的按键都不分发给PopupWindow,这样外部不能触摸里面，
                    //就不能关闭里面了！所以这里返回false让外部
                    return false;
                }
            });
            cityPopupWindow.setBackgroundDrawable(getResources().
                    getDrawable(R.drawable.rounded_corners_pop));
            // Passing true as focusable and setting a background lets a touch outside the popup
            // dismiss it.
            cityPopupWindow.showAsDropDown(view);

            city_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A province tap updates cityaid and the province fields in ChangeInfo and
                    // reloads only the city column; areaid does not change until a county is
                    // picked.
                    cityaid = alistssBeanList.get(position).getAreaid();
                    ChangeInfo.vipaid = cityaid;
                    String areaname = alistssBeanList.get(position).getAreaname();
                    ChangeInfo.parentId = cityaid;
                    ChangeInfo.proName = areaname;
                    getPictTwoData(cityaid);
                }
            });
            //根据二级id查找出三级的该城市的列表
            zip_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MsgPcZpTwoBean.AlistssBean itemAtPosition = (MsgPcZpTwoBean.AlistssBean) parent.getAdapter().getItem(position);
                    //存储起来城市名字前边拼接
                    areaname = zipAlistssBeanList.get(position).getAreaname();
                    // This local areaid hides the field, so tapping a city only loads its counties
                    // and leaves the loaded area as it was.
                    int areaid = itemAtPosition.getAreaid();
                    getCounData(areaid);
                    coun_list_content.setVisibility(View.VISIBLE);
                }
            });

            // A county tap commits the new area. It stores the id, builds the label from city plus
            // county name, reloads periods and rows, refreshes the count bar and closes the popup.
            coun_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {
                    final String areaName = countAlistssBeanList.get(position).getAreaname();
                    areaid = countAlistssBeanList.get(position).getAreaid();
                    SpUtils.setSpint(mContext, "stateAreaid", areaid);
                    ChangeInfo.isFirstPic = false;
                    // Clearing isonScroll stops a bottom load for the old area from being sent
                    // before the new rows arrive.
                    isonScroll = false;
                    if (ChangeInfo.isFirstInfo) {
                        ChangeInfo.areaid = areaid;
                        ChangeInfo.cityName = areaname + areaName;
                        ChangeInfo.areatype = 3;
                    }
                    // With no catalogue chosen, or with the default label showing, the full list
                    // is reloaded through requestOneData; otherwise requestCityeMlData tries to
                    // keep the same catalogue in the new area.
                    if ("".equals(types) || types == null || "null".equals(types) || "目录".equals(tvCatalogue.getText().toString().trim())) {
                        requestOneData(areaid);
                    } else {
                        requestCityeMlData();
                    }
                    lvListView.getRefreshableView().setSelection(0);
                    ChangeInfo.provinceName = areaname + areaName;
                    tvCity.setText(areaname + areaName);
                    ChangeInfo.cdityId = areaid;
                    ChangeInfo.dataText = tvData.getText().toString();
                    ChangeInfo.cityText = tvCity.getText().toString();

                    requestCityNum();//联动城市下对应的数据

                    cityPopupWindow.dismiss();
                }
            });
        } else if (2 == type) {//选择日期
            View cityPopView = View.inflate(mContext, R.layout.item_data_popwindow, null);
            data_list_size = (ListView) cityPopView.findViewById(R.id.data_list_size);
            // The period column is filled asynchronously by paserTimeJson for the current areaid.
            requestPictureTime(areaid);
            final PopupWindow dataPopupWindow = new PopupWindow(cityPopView,
                    ViewGroup.LayoutParams.MATCH_PARENT, sumHeight, true);
            //设置好参数之后再show
            dataPopupWindow.setTouchable(true);
            dataPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //如果PopupWindow的范围之外的按键都不分发给PopupWindow,这样外部不能触摸里面，
                    //就不能关闭里面了！所以这里返回false让外部
                    return false;
                }
            });
            dataPopupWindow.setBackgroundDrawable(getResources().
                    getDrawable(R.drawable.rounded_corners_pop));
            dataPopupWindow.showAsDropDown(view);
            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {
                    dataPopupWindow.dismiss();
                    ChangeInfo.isDianJi = true;
                    SpUtils.setSpint(mContext, "position", position);
                    ChangeInfo.isFirstPic = false;
                    isTimeSelect = false;
                    isonScroll = false;
                    years = plistBeanList.get(position).getYears();
                    months = plistBeanList.get(position).getMonths();

                    // The stored pair is the chosen period and the next one in the list. When the
                    // last entry is chosen, the pair is the entry before it and the chosen one:
                    // with 3 periods and position 2, strYear comes from position 1 and endYear
                    // from position 2. With a single period nothing is stored.
                    if (plistBeanList.size() > 1 && plistBeanList.size() > position + 1) {
                        SpUtils.setSpint(mContext, "strYear", plistBeanList.get(position).getYears());
                        SpUtils.setSpint(mContext, "strMonth", plistBeanList.get(position).getMonths());
                        SpUtils.setSpint(mContext, "endYear", plistBeanList.get(position + 1).getYears());
                        SpUtils.setSpint(mContext, "endMonth", plistBeanList.get(position + 1).getMonths());
                    } else if (plistBeanList.size() > 1 && plistBeanList.size() == position + 1) {
                        SpUtils.setSpint(mContext, "strYear", plistBeanList.get(position - 1).getYears());
                        SpUtils.setSpint(mContext, "strMonth", plistBeanList.get(position - 1).getMonths());
                        SpUtils.setSpint(mContext, "endYear", plistBeanList.get(position).getYears());
                        SpUtils.setSpint(mContext, "endMonth", plistBeanList.get(position).getMonths());
                    }

                    if (ChangeInfo.isFirstInfo) {
                        ChangeInfo.years = years;
                        ChangeInfo.months = months;
                    }

                    // See informationHint: it returns true, and a false answer for this period
                    // is acted on when it arrives.
                    boolean hint = informationHint();
                    if (!hint) {
                        return;
                    } else {
                        // Both of the first two branches clear the rows and go through
                        // requestTypeMuluData, which reloads the period list and then tries to
                        // keep the current catalogue name.
                        if (StringUtils.isNull(types) && isTime && isGuanLian) {
                            tlistBeanList.clear();
                            isPullFlash = true;
                            requestTypeMuluData();
                        } else if (StringUtils.isNull(types) && isGuanLian) {
                            tlistBeanList.clear();
                            isPullFlash = true;
                            requestTypeMuluData();
                        } else {
                            tlistBeanList.clear();
                            mPage = 2;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Switching to PULL_FROM_START before setRefreshing makes the
                                    // indicator show at the top, and the refresh listener sends
                                    // the request.
                                    if (lvListView.getCurrentMode() != PullToRefreshBase.Mode.PULL_FROM_START) {
                                        lvListView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                    lvListView.setRefreshing(true);
                                }
                            }, 200);
                        }
                    }
                    lvListView.getRefreshableView().setSelection(0);
                    tvData.setText(years + "第" + months + "期");
                    ChangeInfo.dataText = tvData.getText().toString();
                    ChangeInfo.cityText = tvCity.getText().toString();

                }
            });
        } else if (3 == type) {//选择目录
            View cityPopView = View.inflate(mContext, R.layout.item_catalogue_popwindow, null);
            // The catalogue column is filled by paserCatalogData for the current area and period;
            // its click listener reads clistBeanList by position.
            catalogu_list_size = (ListView) cityPopView.findViewById(R.id.catalogu_list_size);
            requestCatalogData();
            final PopupWindow cataloguePopupWindow = new PopupWindow(cityPopView,
                    ViewGroup.LayoutParams.MATCH_PARENT, sumHeight, true);
            //设置好参数之后再show
            cataloguePopupWindow.setTouchable(true);
            cataloguePopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //如果PopupWindow的范围之外的按键都不分发给PopupWindow,这样外部不能触摸里面，
                    //就不能关闭里面了！所以这里返回false让外部
                    return false;
                }
            });
            cataloguePopupWindow.setBackgroundDrawable(getResources().
                    getDrawable(R.drawable.rounded_corners_pop));
            cataloguePopupWindow.showAsDropDown(view);
            catalogu_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    // The tapped position is stored so the next catalogue popup highlights it.
                    SpUtils.setSpint(mContext, "seleposition", position);
                    ChangeInfo.isFirstPic = false;
                    isGuanLian = true;
                    if (clistBeanList.size() > 0) {
                        mlName = clistBeanList.get(position).getCname();
                        // This local types hides the field, so the string form is written back
                        // through InformationDataFragment.this.types.
                        int types = clistBeanList.get(position).getTypes();
                        int pages = clistBeanList.get(position).getPages();
                        if (ChangeInfo.isFirstInfo) {
                            ChangeInfo.name = mlName;
                            ChangeInfo.areaid = areaid;
                            ChangeInfo.years = years;
                            ChangeInfo.months = months;
                            ChangeInfo.pages = pages;
                        }
                        InformationDataFragment.this.types = String.valueOf(types);
                        ChangeInfo.types = InformationDataFragment.this.types;
                        if (isSwitchover) {
                            // The rows are cleared and the catalogue's first page is loaded with
                            // mPage, which the catalogue button reset to 1; isLoadMore makes
                            // paserMuluJson append into the now-empty list.
                            tlistBeanList.clear();
                            isLoadMore = true;
                            isMuLu = true;
                            isonScroll = false;
                            isPullFlash = true;
                            requestMuluData(mPage);
                            lvListView.getRefreshableView().setSelection(0);
                        }
                        tvCatalogue.setText(mlName);
                    }
                    cataloguePopupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Fetches the period list for an area and keeps the current period if it is listed, otherwise
     * moves to the newest one, then reloads page 1 of the full list. For example, with months 5
     * and a list whose months are 6, 5 and 4 in the same year, the period stays at 5; with 7 and 6
     * it becomes 7.
     */
    private void requestOneData(int aid) {
        if (isPullFlash) {
            if (msgPriceAct.isFinishing()) {
                return;
            }
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        String url = "https://www.enquiry.example/hhxj/phone_getPriceperiod";
        OkGo.<String>post(url).tag(this)
                .params("areas.areaid", aid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //隐藏加载
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        try {
                            MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
                            int plsize = msgDataBean.getPlist().size();
                            if (plsize > 0) {
                                yearsChart = msgDataBean.getPlist().get(0).getYears();
                                monthsChart = msgDataBean.getPlist().get(0).getMonths();
                                ChangeInfo.years = yearsChart;
                                ChangeInfo.months = monthsChart;
                                startyear = msgDataBean.getPlist().get(plsize - 1).getYears();
                                startmonth = msgDataBean.getPlist().get(plsize - 1).getMonths();
                                if (msgDataBean.getPlist().size() > 1) {
                                    SpUtils.setSpint(mContext, "strYear", msgDataBean.getPlist().get(0).getYears());
                                    SpUtils.setSpint(mContext, "strMonth", msgDataBean.getPlist().get(0).getMonths());
                                    SpUtils.setSpint(mContext, "endYear", msgDataBean.getPlist().get(1).getYears());
                                    SpUtils.setSpint(mContext, "endMonth", msgDataBean.getPlist().get(1).getMonths());
                                }
                                // The flag is reset on each pass and the loop breaks on a match,
                                // so it ends at 1 only when the current period appears somewhere
                                // in the list.
                                for (int i = 0; i < msgDataBean.getPlist().size(); i++) {
                                    int years1 = msgDataBean.getPlist().get(i).getYears();
                                    int months1 = msgDataBean.getPlist().get(i).getMonths();
                                    areaPeriodListed = 0;
                                    if (years == years1 && months == months1) {
                                        areaPeriodListed = 1;
                                        break;
                                    }
                                }
                                if (areaPeriodListed == 1) {
                                    tvData.setText(years + "第" + months + "期");
                                } else {
                                    years = msgDataBean.getPlist().get(0).getYears();
                                    months = msgDataBean.getPlist().get(0).getMonths();
                                    tvData.setText(years + "第" + months + "期");
                                }
                            } else {
                                // An empty list shows the not-found toast and keeps years and
                                // months; the reload below still runs with them.
                                ToastAllUtils.toastCenter(mContext, "抱歉，小行行搜索不到呐！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after the try block, so ChangeInfo gets the period even when
                        // parsing failed.
                        if (ChangeInfo.isFirstInfo) {
                            ChangeInfo.months = months;
                            ChangeInfo.years = years;
                        }
                        tvCatalogue.setText("目录");
                        // informationHint returns true, so the full list is reloaded here while
                        // the availability answer is still pending.
                        boolean hint = informationHint();
                        if (!hint) {
                        } else {
                            if (isSwitchover) {
                                tlistBeanList.clear();
                                mPage = 1;
                                requestData();

                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                });
    }

    private void requestPictureData(int areaid) {
        String url = "https://www.enquiry.example/hhxj/phone_getPriceperiod";
        OkGo.<String>post(url).tag(this)
                .params("areas.areaid", areaid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
                                years = msgDataBean.getPlist().get(0).getYears();
                                months = msgDataBean.getPlist().get(0).getMonths();
                                tvData.setText(years + "第" + months + "期");
                                if (isSwitchover) {
                                    tlistBeanList.clear();
                                    requestData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    private void requestTimeData(int areaId) {
        if (isPullFlash) {
            if (msgPriceAct.isFinishing()) {
                return;
            }
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        String url = "https://www.enquiry.example/hhxj/phone_getPricetemplateperiod";
        OkGo.<String>post(url).tag(this)
                .params("pricetemplate.aid", areaId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //隐藏加载
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserTimeJson(s);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Fills the period popup and scrolls it so the remembered row is visible. A remembered
     * position above 5 is shown 5 rows below the top: position 8 scrolls to row 3.
     */
    private void paserTimeJson(String s) {
        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
        plistBeanList.clear();
        int position1 = SpUtils.getSpint(mContext, "position");
        // If Gson returns null, the popup keeps no adapter update and plistBeanList stays empty
        // after the clear above.
        if (msgDataBean != null) {
            plistBeanList.addAll(msgDataBean.getPlist());
            dataAdapter = new MsgDataAdapter(mContext, plistBeanList, position1);
            if (dataAdapter != null) {
                data_list_size.setAdapter(dataAdapter);
            }
            if ("".equals(String.valueOf(position1)) || String.valueOf(position1) == null) {

            } else {
                if (position1 > 5) {
                    data_list_size.setSelection(position1 - 5);
                    data_list_size.setSelected(true);
                } else {
                    data_list_size.setSelection(position1);
                    data_list_size.setSelected(true);
                }
            }
        }
    }

    /**
     * Sends the area id and token to the period endpoint and hands the reply to paserTimeJson;
     * failures are only logged.
     */
    private void requestPictureTime(int areaid) {
        String url = "https://www.enquiry.example/hhxj/phone_getPriceperiod";
        OkGo.<String>post(url).tag(this)
                .params("areas.areaid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserTimeJson(s);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Loads the catalogue list for the current area and period. The loading dialog is shown
     * without the isPullFlash check and dismissed as soon as any reply arrives.
     */
    private void requestCatalogData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        String url = "https://www.enquiry.example/hhxj/phone_getPricetemplatecatalogs";
        OkGo.<String>post(url).tag(this)
                .params("pricetemplate.aid", areaid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserCatalogData(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Fills the catalogue popup and scrolls it to the remembered row with the same 5-row offset as
     * the period popup.
     */
    private void paserCatalogData(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        clistBeanList.clear();
        int seleposition = SpUtils.getSpint(mContext, "seleposition");
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            CatalogAdapter catalogAdapter = new CatalogAdapter(mContext, clistBeanList, seleposition);
            catalogu_list_size.setAdapter(catalogAdapter);
            if ("".equals(String.valueOf(seleposition)) || String.valueOf(seleposition) == null) {

            } else {
                if (seleposition > 5) {
                    catalogu_list_size.setSelection(seleposition - 5);
                    catalogu_list_size.setSelected(true);
                } else {
                    catalogu_list_size.setSelection(seleposition);
                    catalogu_list_size.setSelected(true);
                }
            }
        }
    }

    /**
     * Loads one page of the list for the current area and period, filtered by catalogue type when
     * StringUtils.isNull holds for types, with 20 rows per page. The parameter hides the field
     * mPage, so startNo is whatever counter the caller passes (tPage, utPage or mPage). The same
     * login gate as in requestData applies to any page but 1.
     */
    private void requestMuluData(int mPage) {
        if (1 != mPage) {
            if (StringUtils.isNull(SpUtils.getSp(mContext, "userid"))) {
            } else {
                new CurrencyDialog(mContext, "请登录后,查看更多", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(mContext, NewLoginActivity.class);
                        startActivity(intent);
                    }
                }).show();
                return;
            }
        }
        // Unlike the other loaders, this one does not check whether the host is finishing before
        // showing the dialog.
        if (isPullFlash) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }

        String url = "https://www.enquiry.example/hhxj/phone_queryPricetemplatelist";
        OkGo.<String>post(url).tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("pricetemplate.aid", areaid)
                .params("pricetemplate.pages", StringUtils.isNull(types) ? types : "")
                .params("vipaid", cityaid)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        lvListView.onRefreshComplete();
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserMuluJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        lvListView.onRefreshComplete();
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Merges a catalogue or handover page into the rows and publishes the selection to ChangeInfo.
     * With isRefresh set, rows go to the head of the list (pull-down brings earlier pages); with
     * isLoadMore set, they are appended; with neither flag set they are not added, but the adapter
     * is still notified.
     */
    private void paserMuluJson(String s) {
        msgPriceBean = new Gson().fromJson(s, MsgPriceBean.class);

        if (msgPriceBean != null && msgPriceBean.getTlist() != null && msgPriceBean.getTlist().size() > 0) {
            if (isRefresh) {
                tlistBeanList.addAll(0, msgPriceBean.getTlist());
                isRefresh = false;
            } else if (isLoadMore) {
                tlistBeanList.addAll(msgPriceBean.getTlist());
                isLoadMore = false;
            }
            msgPriceAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(msgPriceBean.getTlist().get(0).getProvincename())) {
                ChangeInfo.proName = msgPriceBean.getTlist().get(0).getProvincename();
            }
            if (!TextUtils.isEmpty(msgPriceBean.getTlist().get(0).getCityname())) {
                ChangeInfo.provinceName = msgPriceBean.getTlist().get(0).getCityname();
            }
        } else {
            // On an empty reply the rows are kept, isonScroll is cleared to stop further bottom
            // loads, and the not-found toast is shown.
            if (!isRefresh) {
                if (msgPriceBean.getTlist() != null && msgPriceBean.getTlist().size() > 0) {
                    tlistBeanList.clear();
                }
            }
            msgPriceAdapter.notifyDataSetChanged();
            isonScroll = false;
            ToastAllUtils.toastCenter(mContext, "抱歉，小行行搜索不到呐！");
        }
        ChangeInfo.areaid = areaid;
        ChangeInfo.years = years;
        ChangeInfo.months = months;
        // types must hold an integer string when StringUtils.isNull holds for it, or parseInt
        // throws; the value is then replaced below by the first row's page when rows exist.
        if (StringUtils.isNull(types)) {
            ChangeInfo.pages = Integer.parseInt(types);
        }
        ChangeInfo.cityName = tvCity.getText().toString();
        ChangeInfo.name = tvCatalogue.getText().toString();

        // After a pull-down or bottom load, the catalogue is dropped from ChangeInfo unless the
        // catalogue picker started this chain (isMuLu); after other loads ChangeInfo.types follows
        // the field.
        if (isOneFresh) {
            if (!isMuLu) {
                ChangeInfo.types = null;
            }
            try {
                if (tlistBeanList != null && tlistBeanList.size() > 0) {
                    ChangeInfo.pages = tlistBeanList.get(0).getPages();
                    if (!isMuLu) {
                        ChangeInfo.name = "目录";
                        ChangeInfo.types = null;
                    }
                }
            } catch (Exception e) {
            }
        } else {
            ChangeInfo.types = types;
        }
        if (tlistBeanList != null && tlistBeanList.size() > 0) {
            ChangeInfo.pages = tlistBeanList.get(0).getPages();
        }
        ChangeInfo.dataText = tvData.getText().toString();
        ChangeInfo.cityText = tvCity.getText().toString();

        LogUtils.i("数据切换图片1", types + "=" + mPage);

        ChangeInfo.msgYears = years;
        ChangeInfo.msgMonth = months;
        ChangeInfo.msgCityID = areaid;
        ChangeInfo.msgProvId = cityaid;
        ChangeInfo.msgCityName = tvCity.getText().toString();
    }

    /**
     * After a period pick, fetches the period list for areaid again and passes it to
     * paserOneTimeJson, which continues with the catalogue check.
     */
    private void requestTypeMuluData() {
        if (isPullFlash) {
            if (msgPriceAct.isFinishing()) {
                return;
            }
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        String url = "https://www.enquiry.example/hhxj/phone_getPricetemplateperiod";
        OkGo.<String>post(url).tag(this)
                .params("pricetemplate.aid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //隐藏加载
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserOneTimeJson(s);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Refills plistBeanList and, when a catalogue type is set, requests the catalogue list for the
     * new period. When types is empty or null, or the period list is empty, nothing further is
     * requested.
     */
    private void paserOneTimeJson(String s) {
        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
        plistBeanList.clear();
        if (msgDataBean != null) {
            if (msgDataBean.getPlist() != null && msgDataBean.getPlist().size() > 0) {
                plistBeanList.addAll(msgDataBean.getPlist());
                if (!"".equals(types) && types != null) {
                    requestCatalogOneData();
                }
            }
        }

    }

    private void requestCatalogOneData() {
        String url = "https://www.enquiry.example/hhxj/phone_getPricetemplatecatalogs";
        OkGo.<String>post(url).tag(this)
                .params("pricetemplate.aid", areaid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserCatalogOneData(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Looks for the current catalogue label in the catalogue list for the new period. A match
     * switches types to that entry's type and reloads page 1. No match, or an empty list, resets
     * types and the label and reloads page 1 with no catalogue. The loop does not stop at a match,
     * so a name listed twice sends two requests, and both pages are appended.
     */
    private void paserCatalogOneData(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        String catalogueText = tvCatalogue.getText().toString();
        clistBeanList.clear();
        if (catalogBean != null && catalogBean.getClist() != null && catalogBean.getClist().size() > 0) {
            clistBeanList.addAll(catalogBean.getClist());
            tlistBeanList.clear();
            if (clistBeanList.size() > 0) {
                boolean catalogueUnmatched = true;
                for (int i = 0; i < clistBeanList.size(); i++) {
                    String clistName = clistBeanList.get(i).getCname();
                    if (catalogueText.equals(clistName)) {
                        catalogueUnmatched = false;
                        typesData = clistBeanList.get(i).getTypes();
                        types = String.valueOf(typesData);
                        isLoadMore = true;
                        mPage = 1;
                        requestMuluData(mPage);
                    }
                }
                if (catalogueUnmatched) {
                    types = "";
                    tvCatalogue.setText("目录");
                    isLoadMore = true;
                    mPage = 1;
                    requestMuluData(mPage);
                }
            }
        } else {
            types = "";
            tvCatalogue.setText("目录");
            isLoadMore = true;
            mPage = 1;
            requestMuluData(mPage);
        }
    }

    /**
     * After a county change with a catalogue chosen, fetches the new area's periods and passes
     * them to paserComperJson.
     */
    private void requestCityeMlData() {
        if (isPullFlash) {
            if (msgPriceAct.isFinishing()) {
                return;
            }
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        String url = "https://www.enquiry.example/hhxj/phone_getPriceperiod";
        OkGo.<String>post(url).tag(this)
                .params("areas.areaid", areaid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //隐藏加载
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserComperJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Sets the chart range and stored period pair from the new area's periods, keeps the current
     * period if listed (xiangtong 1) or moves to the newest (xiangtong 2), then fetches that
     * area's catalogues. The rows are cleared first, so the list stays empty until a later parser
     * fills it.
     */
    private void paserComperJson(String s) {
        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
        tlistBeanList.clear();
        if (msgDataBean != null) {
            if (msgDataBean.getPlist() != null && msgDataBean.getPlist().size() > 0) {
                yearsChart = msgDataBean.getPlist().get(0).getYears();
                monthsChart = msgDataBean.getPlist().get(0).getMonths();
                ChangeInfo.years = yearsChart;
                ChangeInfo.months = monthsChart;
                startyear = msgDataBean.getPlist().get(msgDataBean.getPlist().size() - 1).getYears();
                startmonth = msgDataBean.getPlist().get(msgDataBean.getPlist().size() - 1).getMonths();
                if (msgDataBean.getPlist().size() > 1) {
                    SpUtils.setSpint(mContext, "strYear", msgDataBean.getPlist().get(0).getYears());
                    SpUtils.setSpint(mContext, "strMonth", msgDataBean.getPlist().get(0).getMonths());
                    SpUtils.setSpint(mContext, "endYear", msgDataBean.getPlist().get(1).getYears());
                    SpUtils.setSpint(mContext, "endMonth", msgDataBean.getPlist().get(1).getMonths());
                }
                for (int i = 0; i < msgDataBean.getPlist().size(); i++) {
                    int years1 = msgDataBean.getPlist().get(i).getYears();
                    int months1 = msgDataBean.getPlist().get(i).getMonths();
                    // Same match rule as in requestOneData. periodListed ends at 1 only when the
                    // current years and months appear somewhere in the new period list.
                    periodListed = 0;
                    if (years == years1 && months == months1) {
                        periodListed = 1;
                        break;
                    }
                }
                // informationHint returns true; a false answer for this area and period is acted
                // on when it arrives.
                boolean hint = informationHint();
                if (!hint) {
                } else {
                    if (periodListed == 1) {
                        xiangtong = 1;
                        tvData.setText(years + "第" + months + "期");
                        requestContcMulu();
                    } else {//日期不相同
                        xiangtong = 2;
                        years = msgDataBean.getPlist().get(0).getYears();
                        months = msgDataBean.getPlist().get(0).getMonths();
                        tvData.setText(years + "第" + months + "期");
                        requestContcMulu();
                    }
                }
            }
        }
    }

    /**
     * Requests the catalogue list for the current area and period; the xiangtong value set just
     * before decides which parser reads the reply.
     */
    private void requestContcMulu() {
        String url = "https://www.enquiry.example/hhxj/phone_getPricetemplatecatalogs";
        OkGo.<String>post(url).tag(this)
                .params("pricetemplate.aid", areaid)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                if (1 == xiangtong) {
                                    paserContcMuluJson(s);
                                } else if (2 == xiangtong) {

                                    paserConNoMuluJson(s);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Used when the period changed with the area. If mlName is found in the new catalogue list,
     * its type replaces types and requestMuluData loads page mPage unchanged. Otherwise the label
     * resets and both requestData and a triggered refresh reload the full list.
     */
    private void paserConNoMuluJson(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        clistBeanList.clear();
        if (catalogBean != null) {
            if (catalogBean.getClist() != null && catalogBean.getClist().size() > 0) {
                clistBeanList.addAll(catalogBean.getClist());
                tlistBeanList.clear();
                if (clistBeanList.size() > 0) {
                    for (int i = 0; i < clistBeanList.size(); i++) {
                        noDataMul = 0;
                        String cname = clistBeanList.get(i).getCname();
                        // The name comparison runs only when StringUtils.isNull holds for mlName.
                        if (StringUtils.isNull(mlName)) {
                            if (mlName.equals(cname)) {
                                noDataMul = 1;
                                types = String.valueOf(clistBeanList.get(i).getTypes());
                                break;
                            }
                        }
                    }
                    if (noDataMul == 1) {
                        isLoadMore = true;
                        tvCatalogue.setText(mlName);
                        requestMuluData(mPage);
                    } else {
                        tvCatalogue.setText("目录");
                        requestData();
                        lvListView.setRefreshing(true);
                    }
                } else {
                    //没有目录数据 重新加载全部数据
                    tvCatalogue.setText("目录");
                    requestData();
                    lvListView.setRefreshing(true);
                }
            }
        }
    }

    /**
     * Used when the period stayed the same. A catalogue with the same name keeps the user in it
     * from page 1; otherwise the label resets and the full list reloads from page 1.
     */
    private void paserContcMuluJson(String s) {
        CatalogBean catalogBean = new Gson().fromJson(s, CatalogBean.class);
        clistBeanList.clear();
        if (catalogBean != null) {
            if (catalogBean.getClist() != null && catalogBean.getClist().size() > 0) {
                clistBeanList.addAll(catalogBean.getClist());
                tlistBeanList.clear();
                if (clistBeanList.size() > 0) {

                    for (int i = 0; i < clistBeanList.size(); i++) {
                        muluTong = 0;
                        String cname = clistBeanList.get(i).getCname();
                        if (mlName != null && mlName != "") {
                            if (mlName.equals(cname)) {
                                muluTong = 1;
                                types = String.valueOf(clistBeanList.get(i).getTypes());
                                break;
                            }
                        }
                    }
                    if (muluTong == 1) {
                        //还在该目录下边 继续根据该目录去筛选数据
                        isLoadMore = true;
                        tvCatalogue.setText(mlName);
                        mPage = 1;
                        requestMuluData(mPage);
                        LogUtils.i("日期相同 名字相同", "日期相同 名字相同");
                    } else {
                        //没有同名目录 重新加载全部数据
                        tvCatalogue.setText("目录");
                        mPage = 1;
                        requestData();
                        lvListView.setRefreshing(true);
                        LogUtils.i("日期相同 名字不相同", "日期相同 名字补相同000");
                    }
                }
            }
        }
    }

    /**
     * Loads the list for the handed-over picture selection, using the pic* values with picNum as
     * startnum and mPage as startNo; paserMuluJson merges the reply.
     */
    private void requestPicBackData() {
        if (isPullFlash) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        String url = "https://www.enquiry.example/hhxj/phone_queryPricetemplatelist";
        OkGo.<String>post(url).tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("pricetemplate.years", picYears)
                .params("pricetemplate.months", picMonths)
                .params("pricetemplate.aid", picAreaid)
                .params("startnum", picNum)
                .params("vipaid", cityaid)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        lvListView.onRefreshComplete();
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserMuluJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        lvListView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }


    /**
     * Rechecks membership on every resume, so cityList follows logins made in other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        String uid = SpUtils.getSp(mContext, "userid");
        verifyMember(uid);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }

    /**
     * Dismisses both dialogs when the fragment stops so they do not stay on screen after it leaves
     * view.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (serviceDialong != null) {
            serviceDialong.dismiss();
        }
    }

    /**
     * Fills only the chart range from the area's period list. An empty list shows the default city
     * label and calls requestOneData(976); unlike requestTime, it does not assign areaid, so the
     * rows requestOneData then loads still use the current areaid.
     */
    private void requestTimeLine(int streetID) {
        String url = "https://www.enquiry.example/hhxj/phone_getPricetemplateperiod";
        OkGo.<String>post(url).tag(this)
                .params("pricetemplate.aid", streetID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
                            int plsize = msgDataBean.getPlist().size();
                            if (plsize > 0) {
                                yearsChart = msgDataBean.getPlist().get(0).getYears();
                                monthsChart = msgDataBean.getPlist().get(0).getMonths();
                                startyear = msgDataBean.getPlist().get(plsize - 1).getYears();
                                startmonth = msgDataBean.getPlist().get(plsize - 1).getMonths();
                                LogUtils.i("日期长度", plsize + "");
                            } else {
                                //市对应的数据没有 就定位到杭州
                                tvCity.setText("杭州市市区");
                                requestOneData(976);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the user id to the membership check; the reply is parsed only when StringUtils.isNull
     * holds for it, and errors are only logged.
     */
    private void verifyMember(String segId) {
        String url = "https://www.enquiry.example/hhxj/phone_YanzhenVipNew";
        OkGo.<String>post(url).tag(this)
                .params("userId", segId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                pserVerifyVip(s);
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
     * Rebuilds cityList from the area list: an area is added when StringUtils.isNull holds for its
     * end time, or else when its charge is 0. When Gson returns null, cityList is left unchanged,
     * because the clear happens inside the null check.
     */
    private void pserVerifyVip(String s) {
        VerifyNewVipBean verifyNewVipBean = new Gson().fromJson(s, VerifyNewVipBean.class);
        if (verifyNewVipBean != null) {
            List<VerifyNewVipBean.AreaslistBean> areaslist = verifyNewVipBean.getAreaslist();
            cityList.clear();
            if (areaslist != null && areaslist.size() > 0) {
                for (int i = 0; i < areaslist.size(); i++) {
                    String endTime = areaslist.get(i).getEndTime();
                    int charge = areaslist.get(i).getCharge();
                    if (StringUtils.isNull(endTime)){
                        cityList.add(areaslist.get(i).getAreaid());
                    } else if (charge == 0 ){
                        cityList.add(areaslist.get(i).getAreaid());
                    }
                }
            }
        }
    }

    private void showDialog() {
        ReceiveMsgPriceDialog dialog = new ReceiveMsgPriceDialog(mContext,imgNoMemberUrl,hallUrlVideo);
        dialog.setYesOnclickListener(new ReceiveMsgPriceDialog.onYesOnclickListener() {
            @Override
            public void onVideoClick() {
                dialog.dismiss();
                if (StringUtils.isNull(hallUrlVideo)) {
                    Intent toAd = new Intent(mContext,CommonWebViewActivity.class);
                    toAd.putExtra("hallUrl",hallUrlVideo);
                    toAd.putExtra("hallBrand",hallBrandVideo);
                    toAd.putExtra("hid",hidVideo);
                    toAd.putExtra("duration",durationVideo);
                    startActivity(toAd);
                } else {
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
        lvListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                lvListView.onRefreshComplete();
            }
        }, 2000);
    }

    /**
     * Requests areas with areatype 1 for the first popup column; the reply fills alistssBeanList
     * through paserCityTWoJson.
     */
    private void requestPicCtTwoData() {
        String url = "https://www.enquiry.example/hhxj/phone_selAreasBypicturess";
        OkGo.<String>post(url).tag(this)
                .params("areas.areatype", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserCityTWoJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * A null or empty reply leaves the province column without a new adapter, after the clear
     * above has emptied its list.
     */
    private void paserCityTWoJson(String s) {
        MsgPrcCtTwoBean msgPrcCtTwoBean = new Gson().fromJson(s, MsgPrcCtTwoBean.class);
        alistssBeanList.clear();
        if (msgPrcCtTwoBean != null) {
            if (msgPrcCtTwoBean.getAlistss() != null && msgPrcCtTwoBean.getAlistss().size() > 0) {

                //请求并显示数据
                alistssBeanList.addAll(msgPrcCtTwoBean.getAlistss());

                MsgPcCtAdapter ctTwoAdapter = new MsgPcCtAdapter(mContext, alistssBeanList);
                if (ctTwoAdapter != null) {
                    city_list_size.setAdapter(ctTwoAdapter);
                }
            }
        }
    }

    /**
     * Requests areas with areatype 2 under the given id for the middle column.
     */
    private void getPictTwoData(int pictAid) {
        String url = "https://www.enquiry.example/hhxj/phone_selAreasBypicturess";
        OkGo.<String>post(url).tag(this)
                .params("areas.areatype", 2)
                .params("areas.areaid", pictAid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserZiTwoJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * The whole reply list becomes the city column; a reply without that list makes addAll throw,
     * which the caller's catch absorbs.
     */
    private void paserZiTwoJson(String s) {
        MsgPcZpTwoBean msgPcZpTwoBean = new Gson().fromJson(s, MsgPcZpTwoBean.class);
        zipAlistssBeanList.clear();
        if (msgPcZpTwoBean != null) {
            if (msgPcZpTwoBean != null) {
                //请求并显示数据
                zipAlistssBeanList.addAll(msgPcZpTwoBean.getAlistss());

                MsgPcZpTwoAdapter pcZpTwoAdapter = new MsgPcZpTwoAdapter(mContext, zipAlistssBeanList);
                if (pcZpTwoAdapter != null) {
                    zip_list_content.setAdapter(pcZpTwoAdapter);
                }
            }
        }
    }

    //获取县级城市列表
    private void getCounData(int aid) {
        String url = "https://www.enquiry.example/hhxj/phone_selAreasBypicturess";
        OkGo.<String>post(url).tag(this)
                .params("areas.areatype", 3)
                .params("areas.areaid", aid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserCounTwoJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Same handling as the city column, but for counties; the county click listener reads
     * countAlistssBeanList by position.
     */
    private void paserCounTwoJson(String s) {
        MsgPcZpTwoBean msgPcZpTwoBean = new Gson().fromJson(s, MsgPcZpTwoBean.class);
        countAlistssBeanList.clear();
        if (msgPcZpTwoBean != null) {
            if (msgPcZpTwoBean != null) {
                //请求并显示数据
                countAlistssBeanList.addAll(msgPcZpTwoBean.getAlistss());

                MsgPcZpTwoAdapter pcZpTwoAdapter = new MsgPcZpTwoAdapter(mContext, countAlistssBeanList);
                if (pcZpTwoAdapter != null) {
                    coun_list_content.setAdapter(pcZpTwoAdapter);
                }
            }
        }
    }

    /**
     * Holds the last "result" returned by phone_informationHint, the value handed to
     * onInforHintClick.
     */
    boolean isInforHint = true;
    /**
     * The request below runs asynchronously, so its answer cannot decide this call: it returns
     * true, and loading goes ahead for the area and period just sent. A false answer is acted on
     * when it arrives (the host switches to the picture version, or MsgPriceAct opens).
     */
    private boolean informationHint() {

        // The answer is read only when StringUtils.isNull holds for the reply; getBoolean throws
        // JSONException when "result" is missing or not a boolean, and that exception is caught.
        String url = "https://www.enquiry.example/hhxj/phone_informationHint";
        OkGo.<String>post(url).tag(this)
                .params("aid", areaid)
                .params("years", years)
                .params("months", months)
                .params("periodType", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.getBoolean("result");
                                isInforHint = result;
                                // A host that implements OnInforHintClick gets every answer;
                                // without one, only a false answer acts, by opening MsgPriceAct
                                // with the picture and data extras.
                                if (onInforHintClick != null){
                                    onInforHintClick.onHint(isInforHint);
                                } else {
                                    if (!result) {
                                        Intent intent = new Intent(mContext, MsgPriceAct.class);
                                        intent.putExtra("price", "PICTURE");
                                        intent.putExtra("isData", "ISDATA");
                                        startActivity(intent);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        return true;
    }

    /**
     * When the host does not implement OnInforHintClick, the cast throws ClassCastException, which
     * is caught; onInforHintClick then stays null and informationHint falls back to opening
     * MsgPriceAct.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            onInforHintClick = (OnInforHintClick) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback the host activity implements to receive the boolean result of each informationHint
     * request.
     */
    public interface OnInforHintClick {
        void onHint(boolean inforHint);
    }

    OnInforHintClick onInforHintClick;


    /**
     * Fetches the coverage counts for cityaid and fills the count bar. The bar is shown on code
     * 200 even when data is missing, in which case its texts keep their earlier values; a
     * JSONException leaves the bar hidden or as it was.
     */
    private void requestCityNum() {
        String url = "https://www.enquiry.example/info-admin/v1/price/search/count";
        OkGo.<String>get(url)
                .params("areaId",cityaid)
                .headers("Authorization",SpUtils.getSp(mContext,"loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            if (200 == code) {
                                llHintNum.setVisibility(View.VISIBLE);

                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data == null) {
                                    return;
                                }

                                int provinceCount = data.optInt("provinceCount");
                                int cityCount = data.optInt("cityCount");
                                int periodCount = data.optInt("periodCount");
                                String name = data.optString("name");

                                tvCoverCityTotal.setText(provinceCount + "省");
                                tvCoverAreaName.setText(name + "覆盖");
                                tvCoverAreaTotal.setText(cityCount + "个地区");
                                tvTotalData.setText(periodCount + "期");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}

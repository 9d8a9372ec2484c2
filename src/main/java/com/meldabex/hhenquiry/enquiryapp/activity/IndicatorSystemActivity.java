/*
 * Shows price-index analysis charts for construction cost data, filtered by region, completion
 * date, outcome type, profession, building type, structure and size bands. Each filter view
 * fetches its options from a server endpoint with an OkGo POST and fills a list, and a PopupWindow
 * then lets the user pick one option. Picking stores the option's id in a string field, clears the
 * filters that depend on it, and reloads the chart through refreshChar/requestFour or
 * refreshFenbChar/requestFenBu. differentType selects the single-index, unit-index or branch-index
 * mode, and the text of tvFinishTime selects between a single year or month and a date range. The
 * range mode draws mLineChart, the other modes draw one of the two bar charts, and every request
 * is tagged with the activity so onDestroy can cancel it.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ConstFinishTimeMonthAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ConstProjectAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ConstProjectCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ConstProjectDistrictAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildAreaDWAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildType2Adapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildType3Adapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildTypeDWAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostFinishTimeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostFloorNumAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostFloorNumDWAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostOutComeTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostProfession2Adapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostProfessionAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostStructureAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostStructureTypeDWAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostUnderFloorAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostUnderFloorNumDWAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBarChartFenBuBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildAreaDWBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildTypeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildTypeDWBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostFinishTimeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostFloorNumBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostFloorNumDWBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostOutComeTypeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostProfessionBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostProjectAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostStructureBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostStructureTypeDWBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostUnderFloorDWBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostUndergroundFloorBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PriceIndexAnalyzeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PriceIndexAnalyzeRangeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ZoneDateBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;
import com.meldabex.hhenquiry.enquiryapp.views.chart.MyValueFormatter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 指数分析
 */
public class IndicatorSystemActivity extends BaseActivity implements OnChartValueSelectedListener {


    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_project_area)
    TextView tvProjectArea;
    /**
     * Its displayed text also acts as a mode flag: when it equals the range marker that the range
     * dialog's confirm handler writes, requestFour uses the period endpoints and the line chart is
     * shown.
     */
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_outcome_type)
    TextView tvOutcomeType;
    @BindView(R.id.tv_outcome_profession)
    TextView tvOutcomeProfession;
    @BindView(R.id.tv_build_type)
    TextView tvBuildType;
    @BindView(R.id.tv_structure_type)
    TextView tvStructureType;
    @BindView(R.id.tv_structure_type2)
    TextView tvStructureType2;

    private Context mContext;
    /**
     * Only one popup exists at a time: setPopu and showFinishTime dismiss a showing window before
     * replacing it, and each item handler dismisses whatever popupWindow currently refers to.
     */
    private PopupWindow popupWindow;
    private CostFinishTimeAdapter finishTimeAdapter;
    private ConstProjectAreaAdapter areaAdapter;
    private ConstProjectCityAdapter cityAdapter;
    private ConstProjectDistrictAdapter districtAdapter;
    private ConstFinishTimeMonthAdapter monthAdapter;
    private CostProfessionAdapter professionAdapter;
    private CostBuildTypeAdapter buildTypeAdapter;
    private CostStructureAdapter structureAdapter;
    private CostBuildAreaAdapter buildAreaAdapter;
    private CostFloorNumAdapter floorNumAdapter;
    private CostUnderFloorAdapter UnderFloorAdapter;
    private CostBuildTypeDWAdapter buildTypeDWAdapter;
    private CostStructureTypeDWAdapter structureTypeDWAdapter;
    private CostBuildAreaDWAdapter buildAreaDWAdapter;

    /**
     * Three-level region tree (province, city, district), loaded once by reuqestProjectArea when
     * the screen opens and read by showProjectArea.
     */
    private List<CostProjectAreaBean.ListBeanXX> projectAreaLists = new ArrayList<>();
    /**
     * Completion years with their months, cleared and refilled by requestFinishTime before the
     * finish-time popup opens.
     */
    private List<CostFinishTimeBean.ListBeanX> finishTimeLists = new ArrayList<CostFinishTimeBean.ListBeanX>();
    /**
     * Option lists for the single-index filters; each request method clears its list and refills
     * it from the response before opening the matching popup.
     */
    private List<CostOutComeTypeBean.ListBean> OutConmeTypeLists = new ArrayList<>();
    private List<CostProfessionBean.ListBeanX> professionLists = new ArrayList<>();
    /**
     * Filled by requestBuildType, which runs only after a profession is picked, so a tap on
     * tv_build_type before that finds it empty and shows a toast.
     */
    private List<CostBuildTypeBean.ListBeanXX> buildTypeLists = new ArrayList<>();
    private List<CostStructureBean.ListBean> structureLists = new ArrayList<>();
    private List<CostBuildAreaBean.ListBean> buildAreaLists = new ArrayList<>();
    private List<CostFloorNumBean.ListBean> floorNumLists = new ArrayList<>();
    private List<CostUndergroundFloorBean.ListBean> UnderFloorLists = new ArrayList<>();
    /**
     * Unit-index building categories; requestBuildTypeDW fills it and auto-selects entry 0
     * whenever the unit or branch mode is chosen.
     */
    private List<CostBuildTypeDWBean.ListBean> buildTypeDWLists = new ArrayList<>();
    private List<CostStructureTypeDWBean.ListBean> structureTypeDWLists = new ArrayList<>();
    private List<CostBuildAreaDWBean.ListBean> buildAreaDWLists = new ArrayList<>();
    private List<CostFloorNumDWBean.ListBean> floorNumDWLists = new ArrayList<>();
    private List<CostUnderFloorDWBean.ListBean> underFloorDWLists = new ArrayList<>();

    private CostBuildType2Adapter buildType2Adapter;
    private CostBuildType3Adapter buildType3Adapter;

    /**
     * Region id sent as the aid parameter; initData replaces the default with the stored city, and
     * the area popup replaces it with the picked city or district.
     */
    private String xmareaid = "975";// 城市id
    /**
     * years and months hold a single completion year or year-month from the finish-time popup;
     * confirming a date range clears both.
     */
    private String years = "";// 年份
    private String months = "";// 月份
    private String cgtype = "";// 成果类型
    /**
     * Range bounds, written only by the range dialog's confirm handler and cleared whenever a
     * single year or month is picked; requestFour sends them as startyears, startmonths, endyears
     * and endmonths.
     */
    private String starYear = "";
    private String starMonthd = "";
    private String endYear = "";
    private String endMonths = "";

    /**
     * Single-index filter ids; cgzyss, jzid and jgtype are first taken from the launching intent,
     * and arealevel, lclevel and dxslayers start empty and are cleared by reset().
     */
    private String cgzyss = "";// 专业
    private String jzid = "";// 建档id
    private String jgtype = "";// 结构ID
    private String arealevel = "";
    private String lclevel = "";
    private String dxslayers = "";

    /**
     * Unit-index filter ids, also sent by requestFenBu for the branch mode; each is cleared when a
     * filter above it in the chain changes.
     */
    private String jzlbid = "";//建筑类别ID
    private String jglxsid = "";//结构类型ID
    private String arealevelDW = "";
    private String lclevelDW = "";
    private String unitdxnum = "";
    /**
     * Prefix for every endpoint; initData sets it before the first request is built.
     */
    private String dbCostBaseUrl;

    @BindView(R.id.mBarChart)
    com.github.mikephil.charting.charts.BarChart mBarChart;
    @BindView(R.id.mBarChart2)
    com.github.mikephil.charting.charts.BarChart mBarChart2;
    @BindView(R.id.ll_barChar)
    LinearLayout llBarChar;
    @BindView(R.id.chart)
    LineChart mLineChart;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.tv_build_area)
    TextView tvBuildArea;
    @BindView(R.id.tv_floor_num)
    TextView tvFloorNum;
    @BindView(R.id.tv_underground_floor)
    TextView tvUndergroundFloor;
    @BindView(R.id.tv_build_type2)
    TextView tvBuildType2;
    @BindView(R.id.tv_build_area2)
    TextView tvBuildArea2;
    @BindView(R.id.tv_floor_num2)
    TextView tvFloorNum2;
    @BindView(R.id.tv_bili)
    TextView tvBili;
    @BindView(R.id.tv_underground_floor2)
    TextView tvUndergroundFloor2;
    /**
     * Region level sent as the type parameter: 2 after a city is picked by long press, 3 after a
     * district is picked.
     */
    private int mType = 2;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.ll_index_type)
    LinearLayout llIndexType;
    @BindView(R.id.ll_single_index_type)
    LinearLayout llSingleIndexType;
    @BindView(R.id.ll_unit_index_type)
    LinearLayout llUnitIndexType;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;

    private int differentType = 1;//1是单项 2 是单位 3 是分部
    /**
     * Branch values (fbdf) flattened across all groups by requestFenBu, parallel to nameLists;
     * setData also reads it as its second data set.
     */
    private List<String> dataLists = new ArrayList<>();
    /**
     * Bar values (df) for the single and unit charts, parallel to nameLists; every entry must
     * parse as a float in the chart setters.
     */
    private List<String> dataLists2 = new ArrayList<>();
    /**
     * X-axis labels shared by all bar charts; every axis formatter indexes it by bar position
     * modulo its size.
     */
    private List<String> nameLists = new ArrayList<>();
    /**
     * Spacing for the grouped chart in setData: with two sets, (0.38 + 0.08) * 2 + 0.08 = 1.0, so
     * each group fills exactly one x unit and the axis from 0 to nameLists.size() holds one group
     * per label.
     */
    float groupSpace = 0.08f;
    float barSpace = 0.08f;

    float barWidth = 0.38f;

    private AlertDialog dialog;

    private LoadingDialog loadingDialog;
    /**
     * Maps a formatted df value to its ratio so the bar value formatters can append the ratio; two
     * bars with the same formatted value share one key, and the later put wins.
     */
    private Map<String, String> mapList = new HashMap<>();
    /**
     * Names and ratios passed to PieChartActivity by the tv_bili handler, which only starts it
     * when dxRatioList is not empty.
     */
    ArrayList<String> dxNameList = new ArrayList<>();
    ArrayList<String> dxRatioList = new ArrayList<>();
    /**
     * Items shown in the range dialog's wheels: startYear holds every year, and startMonth is
     * refilled with one year's months as the year wheels move.
     */
    List<String> startYear = new ArrayList<>();
    List<String> startMonth = new ArrayList<>();

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Range-mode line data built by paserJsonChange: qjDateList holds the x-axis completion dates,
     * qjNameList the series names, and zoneDateList one record per series and date.
     */
    private List<String> qjDateList = new ArrayList<>();
    private List<String> qjNameList = new ArrayList<>();
    private List<String> qjDataList = new ArrayList<>();
    private List<ZoneDateBean> zoneDateList = new ArrayList<>();

    /**
     * Built by requestFinishTime; monList.get(i) holds the months of yearArr.get(i), and the range
     * wheels rely on that shared index.
     */
    private List<String> yearArr;
    private List<List<String>> monList;
    private String pickedStartYear;
    private String pickedStartMonth;
    private String pickedEndYear;
    private String pickedEndMonth;
    /**
     * Last branch-index response, kept so tv_switch can hand it to BranchIndexActivity.
     */
    private CostBarChartFenBuBean barChartFenBuBean;
    /**
     * Endpoint suffix chosen in requestFour; when differentType is 3, requestFour leaves it at its
     * previous value.
     */
    private String TYPE_URL = "phone_querySjdwzbinfolists";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicator_system);
        // Binding must happen before initData, which writes to the bound views at once.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("价格指标分析图");
        mLineChart.setNoDataText("");
        mBarChart.setNoDataText("");
        mBarChart2.setNoDataText("");
        // The dmsAct extra chooses the endpoint base; all requests, including the two started
        // below, are built on dbCostBaseUrl, so it has to be set first.
        if ("DMSACTIVITY".equals(getIntent().getStringExtra("dmsAct"))) {
            dbCostBaseUrl = ApiUrlInfo.DB_COST_BASE_URL;
        } else {
            dbCostBaseUrl = "https://cost.example/";
        }
        // These extras seed the single-index filters and are sent by the first area and chart
        // requests.
        cgzyss = getIntent().getStringExtra("cgzyss");
        jzid = getIntent().getStringExtra("jzid");
        jgtype = getIntent().getStringExtra("jgtype");
        // Reads the city stored under indexCityAid through SpUtils; an empty or null result falls
        // back to the same default as the field.
        xmareaid = SpUtils.getSp(mContext, "indexCityAid");
        if ("".equals(xmareaid) || xmareaid == null) {
            xmareaid = "975";
        }

        // The stored city name replaces the area label only when it is not empty.
        String indexCityName = SpUtils.getSp(mContext, "indexCityName");
        if (!"".equals(indexCityName)) {
            tvProjectArea.setText(indexCityName);
        }
        // The region tree is fetched up front because the area popup reads projectAreaLists
        // directly and starts no request of its own.
        reuqestProjectArea();
        // The screen opens in single-index mode (differentType 1), whose results go to mBarChart2,
        // so that chart is made visible before the first load.
        mBarChart.setVisibility(View.GONE);
        mBarChart2.setVisibility(View.VISIBLE);
        requestFour();
    }

    /**
     * One handler for every filter and action view; filters whose options change with the other
     * filters start a request, and the request's callback opens the popup.
     */
    @OnClick({R.id.ll_black, R.id.ll_barChar, R.id.tv_index, R.id.tv_bili, R.id.tv_project_area, R.id.tv_switch, R.id.tv_finish_time, R.id.tv_outcome_type, R.id.tv_outcome_profession, R.id.tv_build_type, R.id.tv_structure_type, R.id.tv_build_type2, R.id.tv_structure_type2, R.id.tv_build_area, R.id.tv_floor_num, R.id.tv_underground_floor, R.id.tv_build_area2, R.id.tv_floor_num2, R.id.tv_underground_floor2, R.id.text_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_project_area:
                // The area popup uses the tree loaded at startup, and the index popup needs no
                // data, so both open at once.
                showPopuWindow(1, v);
                break;
            case R.id.tv_index:
                showPopuWindow(0, v);
                break;
            case R.id.tv_finish_time:
                // Completion times depend on region and filters, so they are fetched on each tap
                // and the popup opens in the callback.
                requestFinishTime(v);
                break;
            case R.id.tv_outcome_type:
                requestOutcomeType(v);
                break;
            case R.id.tv_outcome_profession:
                showPopuWindow(4, v);
                break;
            case R.id.tv_build_type:
                // The list is only filled after a profession is picked, so an empty list means
                // there is nothing to choose yet.
                if (buildTypeLists.size() > 0) {
                    showPopuWindow(5, v);
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无当前类型，请选择下一个");
                }
                break;
            case R.id.tv_build_type2:
                // buildTypeDWLists is filled when the unit or branch mode is selected, so it can
                // be opened without a request.
                if (buildTypeDWLists.size() > 0) {
                    showPopuWindow(10, v);
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无建筑类别！");
                }
                break;
            case R.id.tv_structure_type2:
                requestStructureTypeDW(v);
                break;
            case R.id.tv_build_area2:
                requestBuildAreaDW(v);
                break;
            case R.id.tv_floor_num2:
                requestFloorNumDW(v);
                break;
            case R.id.tv_underground_floor2:
                requestUnderFloorDW(v);
                break;
            case R.id.tv_structure_type:
                requestStructure(v);
                break;
            case R.id.tv_build_area:
                requestBUildArer(v);
                break;
            case R.id.tv_floor_num:
                requestfloorNum(v);
                break;
            case R.id.tv_underground_floor:
                requestUndergroundFloor(v);
                break;
            // The pie chart screen receives every filter, the mode label and the ratio lists;
            // dxRatioList is cleared before each reload, so during a load this shows the toast
            // instead.
            case R.id.tv_bili:
                String trim = tvIndex.getText().toString().trim();
                if (dxRatioList.size() > 0) {
                    Intent intent = new Intent(mContext, PieChartActivity.class);
                    intent.putExtra("indexType", trim);
                    intent.putStringArrayListExtra("dxRatioList", dxRatioList);
                    intent.putStringArrayListExtra("dxNameList", dxNameList);
                    intent.putExtra("mType", mType);
                    intent.putExtra("xmareaid", xmareaid);
                    intent.putExtra("years", years);
                    intent.putExtra("months", months);
                    intent.putExtra("cgtype", cgtype);
                    intent.putExtra("cgzyss", cgzyss);
                    intent.putExtra("jzid", jzid);
                    intent.putExtra("jgtype", jgtype);
                    intent.putExtra("arealevel", arealevel);
                    intent.putExtra("lclevel", lclevel);
                    intent.putExtra("dxslayers", dxslayers);
                    intent.putExtra("jzlbid", jzlbid);
                    intent.putExtra("jglxsid", jglxsid);
                    intent.putExtra("arealevelDW", arealevelDW);
                    intent.putExtra("lclevelDW", lclevelDW);
                    intent.putExtra("unitdxnum", unitdxnum);
                    intent.putExtra("dmsAct", getIntent().getStringExtra("dmsAct"));
                    startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无数据展示！");
                }
                break;
            // The drill-down only applies in branch mode after a branch response has arrived and
            // produced at least one value.
            case R.id.tv_switch:
                if (differentType == 3 && null != barChartFenBuBean) {
                    if (dataLists.size() > 0) {
                        Intent intent = new Intent(mContext, BranchIndexActivity.class);
                        intent.putExtra("barChartFenBuBean", barChartFenBuBean);
                        startActivity(intent);
                    } else {
                        ToastAllUtils.toastCenter(mContext, "暂无数据哦！");
                    }
                }
                break;
            // Reloads the current mode: clears the old chart data (and the ratios in modes 1 to 3)
            // before requesting again; mode 3 uses the branch endpoint, the others requestFour.
            case R.id.text_menu:
                if (differentType == 0) {
                    mBarChart.setVisibility(View.VISIBLE);
                    mBarChart2.setVisibility(View.GONE);
                    mBarChart.setData(null);
                    requestFour();
                } else if (differentType == 1) {
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.VISIBLE);
                    mBarChart2.setData(null);
                    dxRatioList.clear();
                    requestFour();
                } else if (differentType == 2) {
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.VISIBLE);
                    mBarChart2.setData(null);
                    dxRatioList.clear();
                    requestFour();
                } else if (differentType == 3) {
                    mBarChart.setVisibility(View.VISIBLE);
                    mBarChart2.setVisibility(View.GONE);
                    mBarChart.setData(null);
                    dxRatioList.clear();
                    requestFenBu();
                }
                break;
        }
    }

    /**
     * Maps a popup code to its builder; codes 0, 1, 4, 5 and 10 come straight from clicks, the
     * rest from request callbacks after their lists are filled, and an unknown code does nothing.
     */
    private void showPopuWindow(int type, View v) {
        if (type == 0) {
            showCostType(v);
        } else if (type == 1) {
            showProjectArea(v);
        } else if (type == 2) {
            showFinishTime(v);
        } else if (type == 3) {
            showOutcomeType(v);
        } else if (type == 4) {
            showProfession(v);
        } else if (type == 5) {
            showBuildType(v);
        } else if (type == 6) {
            showStructure(v);
        } else if (type == 7) {
            showBuildArea(v);
        } else if (type == 8) {
            showFloorNum(v);
        } else if (type == 9) {
            showUnderFloor(v);
        } else if (type == 10) {
            showbuildTypeDW(v);
        } else if (type == 11) {
            showStructureTypeDW(v);
        } else if (type == 12) {
            showBuildAreaDW(v);
        } else if (type == 13) {
            showFloorNumDW(v);
        } else if (type == 14) {
            showUnderFloorNumDW(v);
        }
    }

    /**
     * Last step of the unit filter chain, so the pick sets unitdxnum and reloads without clearing
     * any other filter.
     */
    private void showUnderFloorNumDW(View view) {
        View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView listView1 = (ListView) popupView.findViewById(R.id.data_list_size);
        // The popup is only shown when options exist, but the click listener is attached either
        // way.
        if (underFloorDWLists.size() > 0) {
            CostUnderFloorNumDWAdapter costFloorNum2Adapter = new CostUnderFloorNumDWAdapter(mContext, underFloorDWLists);
            listView1.setAdapter(costFloorNum2Adapter);
            setPopu(view, popupView);
        }
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The raw unitdxnum value is both the filter sent as unitdxlcss and the label
                // shown.
                unitdxnum = underFloorDWLists.get(position).getUnitdxnum();
                tvUndergroundFloor2.setText(unitdxnum);
                if (differentType == 3) {
                    refreshFenbChar();
                } else {
                    refreshChar();
                }
                popupWindow.dismiss();
            }
        });
    }

    private void showFloorNumDW(View view) {
        View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView listView1 = (ListView) popupView.findViewById(R.id.data_list_size);
        if (floorNumDWLists.size() > 0) {
            CostFloorNumDWAdapter costFloorNum2Adapter = new CostFloorNumDWAdapter(mContext, floorNumDWLists);
            listView1.setAdapter(costFloorNum2Adapter);
            setPopu(view, popupView);
        }
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Floor-band code to label: codes 0 to 4 each map to one fixed label, and any
                // other code leaves the previous label in place while lclevelDW still takes the
                // new value.
                lclevelDW = String.valueOf(floorNumDWLists.get(position).getLclevel());
                if (("0").equals(lclevelDW)) {
                    tvFloorNum2.setText("0层");
                } else if (("1").equals(lclevelDW)) {
                    tvFloorNum2.setText("1-6层");
                } else if (("2").equals(lclevelDW)) {
                    tvFloorNum2.setText("7-13层");
                } else if (("3").equals(lclevelDW)) {
                    tvFloorNum2.setText("14-40层");
                } else if (("4").equals(lclevelDW)) {
                    tvFloorNum2.setText("40层以上");
                }
                // The underground options depend on the floor band (requestUnderFloorDW sends
                // lcsslevels), so the old underground choice is cleared and its label reset.
                unitdxnum = "";
                tvUndergroundFloor2.setText("地下层数");
                if (differentType == 3) {
                    refreshFenbChar();
                } else {
                    refreshChar();
                }
                popupWindow.dismiss();
            }
        });
    }

    private void showBuildAreaDW(View view) {
        View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView listView1 = (ListView) popupView.findViewById(R.id.data_list_size);
        if (buildAreaDWLists.size() > 0) {
            buildAreaDWAdapter = new CostBuildAreaDWAdapter(mContext, buildAreaDWLists);
            if (buildAreaDWAdapter != null) {
                listView1.setAdapter(buildAreaDWAdapter);
            }
            setPopu(view, popupView);
        }
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Area-band codes 1 to 7 each map to one label; any other code leaves the label
                // unchanged.
                arealevelDW = String.valueOf(buildAreaDWLists.get(position).getArealevel());
                if (("1").equals(arealevelDW)) {
                    tvBuildArea2.setText("20万以上");
                } else if (("2").equals(arealevelDW)) {
                    tvBuildArea2.setText("10-20万");
                } else if (("3").equals(arealevelDW)) {
                    tvBuildArea2.setText("5-10万");
                } else if (("4").equals(arealevelDW)) {
                    tvBuildArea2.setText("1-5万");
                } else if (("5").equals(arealevelDW)) {
                    tvBuildArea2.setText("10000-5000");
                } else if (("6").equals(arealevelDW)) {
                    tvBuildArea2.setText("5000-2000");
                } else if (("7").equals(arealevelDW)) {
                    tvBuildArea2.setText("2000以下");
                }
                // Floor and underground options are fetched with mjlevels, so both downstream
                // choices and their labels are cleared.
                lclevelDW = "";
                unitdxnum = "";
                tvFloorNum2.setText("楼层数");
                tvUndergroundFloor2.setText("地下层数");
                if (differentType == 3) {
                    refreshFenbChar();
                } else {
                    refreshChar();
                }
                popupWindow.dismiss();
            }
        });
    }

    private void showStructureTypeDW(View view) {
        View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView listView1 = (ListView) popupView.findViewById(R.id.data_list_size);
        if (buildTypeDWLists.size() > 0) {
            structureTypeDWAdapter = new CostStructureTypeDWAdapter(mContext, structureTypeDWLists);
            if (structureTypeDWAdapter != null) {
                listView1.setAdapter(structureTypeDWAdapter);
            }
            setPopu(view, popupView);
        }
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a structure type clears the area, floor and underground choices, since
                // requestBuildAreaDW and later requests send jglx.
                String jglxname = structureTypeDWLists.get(position).getJglxname();
                jglxsid = structureTypeDWLists.get(position).getJglxsid();
                tvStructureType2.setText(jglxname);
                arealevelDW = "";
                lclevelDW = "";
                unitdxnum = "";
                tvBuildArea2.setText("建筑面积");
                tvFloorNum2.setText("楼层数");
                tvUndergroundFloor2.setText("地下层数");
                if (differentType == 3) {
                    refreshFenbChar();
                } else {
                    refreshChar();
                }
                popupWindow.dismiss();
            }
        });
    }

    private void showbuildTypeDW(View view) {
        View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView listView1 = (ListView) popupView.findViewById(R.id.data_list_size);
        if (buildTypeDWLists.size() > 0) {
            buildTypeDWAdapter = new CostBuildTypeDWAdapter(mContext, buildTypeDWLists);
            if (buildTypeDWAdapter != null) {
                listView1.setAdapter(buildTypeDWAdapter);
            }
            setPopu(view, popupView);
        }
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new building category clears the whole unit chain below it, including the
                // structure type, and restores each placeholder label before reloading.
                String jzlbname = buildTypeDWLists.get(position).getJzlbname();
                jzlbid = buildTypeDWLists.get(position).getJzlbid();
                tvBuildType2.setText(jzlbname);
                jglxsid = "";
                arealevelDW = "";
                lclevelDW = "";
                unitdxnum = "";
                tvStructureType2.setText("结构类型");
                tvBuildArea2.setText("建筑面积");
                tvFloorNum2.setText("楼层数");
                tvUndergroundFloor2.setText("地下层数");
                if (differentType == 3) {
                    refreshFenbChar();
                } else {
                    refreshChar();
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Single-index underground filter; the pick reloads the chart through requestFour directly
     * rather than through refreshChar.
     */
    private void showUnderFloor(View view) {
        View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView listView1 = (ListView) popupView.findViewById(R.id.data_list_size);
        if (UnderFloorLists.size() > 0) {
            UnderFloorAdapter = new CostUnderFloorAdapter(mContext, UnderFloorLists);
            if (UnderFloorAdapter != null) {
                listView1.setAdapter(UnderFloorAdapter);
            }
            setPopu(view, popupView);
        }
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter; when it is null only the label changes to 0,
                // and dxslayers keeps its previous value.
                Object obj = parent.getAdapter().getItem(position);
                if (null != obj) {
                    CostUndergroundFloorBean.ListBean item = (CostUndergroundFloorBean.ListBean) obj;
                    dxslayers = item.getDxslayers();
                    tvUndergroundFloor.setText(dxslayers);
                } else {
                    tvUndergroundFloor.setText("0");
                }


                // The chart to show is chosen from the finish-time label, as in refreshChar: the
                // line chart for a range, otherwise mBarChart2 with its data cleared.
                if ("已选区间".equals(tvFinishTime.getText().toString().trim())) {
                    mLineChart.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.GONE);
                } else {
                    mLineChart.setVisibility(View.GONE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.VISIBLE);
                    mBarChart2.setData(null);
                }
                requestFour();
                popupWindow.dismiss();

            }
        });
    }

    private void showFloorNum(View view) {
        View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView listView1 = (ListView) popupView.findViewById(R.id.data_list_size);
        if (floorNumLists.size() > 0) {
            floorNumAdapter = new CostFloorNumAdapter(mContext, floorNumLists);
            if (floorNumAdapter != null) {
                listView1.setAdapter(floorNumAdapter);
            }
            setPopu(view, popupView);
        }
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same floor-band codes 0 to 4 and labels as the unit version; an unmatched code
                // leaves the label but still sets lclevel.
                lclevel = String.valueOf(floorNumLists.get(position).getLclevel());
                if (("0").equals(lclevel)) {
                    tvFloorNum.setText("0层");
                } else if (("1").equals(lclevel)) {
                    tvFloorNum.setText("1-6层");
                } else if (("2").equals(lclevel)) {
                    tvFloorNum.setText("7-13层");
                } else if (("3").equals(lclevel)) {
                    tvFloorNum.setText("14-40层");
                } else if (("4").equals(lclevel)) {
                    tvFloorNum.setText("40层以上");
                }
                // requestUndergroundFloor sends lclevel, so the underground choice is cleared
                // whenever the floor band changes.
                dxslayers = "";
                tvUndergroundFloor.setText("地下层数");
                if ("已选区间".equals(tvFinishTime.getText().toString().trim())) {
                    mLineChart.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.GONE);
                } else {
                    mLineChart.setVisibility(View.GONE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.VISIBLE);
                    mBarChart2.setData(null);
                }
                requestFour();
                popupWindow.dismiss();

            }
        });
    }

    private void showBuildArea(View view) {
        View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView listView1 = (ListView) popupView.findViewById(R.id.data_list_size);
        if (buildAreaLists.size() > 0) {
            buildAreaAdapter = new CostBuildAreaAdapter(mContext, buildAreaLists);
            if (buildAreaAdapter != null) {
                listView1.setAdapter(buildAreaAdapter);
            }
            setPopu(view, popupView);
        }
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The single-index area bands use their own labels for codes 1 to 7, distinct from
                // the unit bands in showBuildAreaDW.
                arealevel = String.valueOf(buildAreaLists.get(position).getArealevel());
                if (("1").equals(arealevel)) {
                    tvBuildArea.setText("100万以上");
                } else if (("2").equals(arealevel)) {
                    tvBuildArea.setText("50-100万");
                } else if (("3").equals(arealevel)) {
                    tvBuildArea.setText("20-50万");
                } else if (("4").equals(arealevel)) {
                    tvBuildArea.setText("10-20万");
                } else if (("5").equals(arealevel)) {
                    tvBuildArea.setText("5-10万");
                } else if (("6").equals(arealevel)) {
                    tvBuildArea.setText("1-5万");
                } else if (("7").equals(arealevel)) {
                    tvBuildArea.setText("10000以下");
                }

                // Floor and underground options are fetched with mjlevel, so both are cleared
                // along with their labels.
                lclevel = "";
                dxslayers = "";
                tvFloorNum.setText("楼层数");
                tvUndergroundFloor.setText("地下层数");
                if ("已选区间".equals(tvFinishTime.getText().toString().trim())) {
                    mLineChart.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.GONE);
                } else {
                    mLineChart.setVisibility(View.GONE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.VISIBLE);
                    mBarChart2.setData(null);
                }
                requestFour();
                popupWindow.dismiss();

            }
        });
    }

    private void showStructure(View view) {
        View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView listView1 = (ListView) popupView.findViewById(R.id.data_list_size);
        if (structureLists.size() > 0) {
            structureAdapter = new CostStructureAdapter(mContext, structureLists);
            if (structureAdapter != null) {
                listView1.setAdapter(structureAdapter);
            }
            setPopu(view, popupView);
        }
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // jgtype is stored even when the name is null, and only the label update is
                // skipped; no chart reload happens, and the next request sends the new value.
                String jgtypename = structureLists.get(position).getJgtypename();
                jgtype = structureLists.get(position).getJgtype();
                if (null != jgtypename) {
                    tvStructureType.setText(structureLists.get(position).getJgtypename());
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Three-level building-type picker reusing the area popup layout: a top-level tap fills the
     * middle list, a middle tap fills the leaf list, and a leaf tap sets jzid.
     */
    private void showBuildType(View view) {
        View popupView = View.inflate(mContext, R.layout.item_area_city_popwindow, null);

        ListView lv_list_province = (ListView) popupView.findViewById(R.id.lv_list_province);
        ListView lv_list_city = (ListView) popupView.findViewById(R.id.lv_list_city);
        ListView lv_list_district = (ListView) popupView.findViewById(R.id.lv_list_district);
        LinearLayout ll_city = (LinearLayout) popupView.findViewById(R.id.ll_city);
        LinearLayout ll_district = (LinearLayout) popupView.findViewById(R.id.ll_district);
        if (buildTypeLists.size() > 0) {
            buildTypeAdapter = new CostBuildTypeAdapter(mContext, buildTypeLists);
            if (buildTypeAdapter != null) {
                lv_list_province.setAdapter(buildTypeAdapter);
            }
            setPopu(view, popupView);
        }
        lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row; the middle list is only shown when the entry has children.
                buildTypeAdapter.setSelectedPosition(position);
                buildTypeAdapter.notifyDataSetInvalidated();

                List<CostBuildTypeBean.ListBeanXX.ListBeanX> list = buildTypeLists.get(position).getList();
                if (list.size() > 0) {
                    ll_city.setVisibility(View.VISIBLE);
                    buildType2Adapter = new CostBuildType2Adapter(mContext, list);
                    lv_list_city.setAdapter(buildType2Adapter);
                }

            }
        });

        lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // buildType2Adapter is set by the top-level handler, so the middle list can only
                // be tapped after a top-level tap has filled it.
                buildType2Adapter.setSelectedPosition(position);
                buildType2Adapter.notifyDataSetInvalidated();

                Object obj = parent.getAdapter().getItem(position);
                if (obj != null) {
                    CostBuildTypeBean.ListBeanXX.ListBeanX item = (CostBuildTypeBean.ListBeanXX.ListBeanX) obj;
                    List<CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean> itemList = item.getList();
                    if (itemList.size() > 0) {
                        ll_district.setVisibility(View.VISIBLE);
                        buildType3Adapter = new CostBuildType3Adapter(mContext, itemList);
                        lv_list_district.setAdapter(buildType3Adapter);
                    }
                }
            }
        });

        lv_list_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The leaf sets jzid and the label without reloading; later requests send it as
                // jztype.
                Object obj = parent.getAdapter().getItem(position);
                if (null != obj) {
                    CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean item = (CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean) obj;
                    String areaname = item.getJzname();
                    jzid = item.getJzid();
                    tvBuildType.setText(areaname);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Two-level profession picker; the leaf choice sets cgzyss and then fetches the building types
     * that depend on it.
     */
    private void showProfession(View view) {
        View popupView = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
        ListView lv_list_province = (ListView) popupView.findViewById(R.id.lv_list_province);
        ListView lv_list_city = (ListView) popupView.findViewById(R.id.lv_list_city);
        LinearLayout ll_city = (LinearLayout) popupView.findViewById(R.id.ll_city);

        if (professionLists.size() > 0) {
            professionAdapter = new CostProfessionAdapter(mContext, professionLists);
            if (professionAdapter != null) {
                lv_list_province.setAdapter(professionAdapter);
            }
            setPopu(view, popupView);
        }
        lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                professionAdapter.setSelectedPosition(position);
                professionAdapter.notifyDataSetInvalidated();

                // The second level is only shown when the entry has a non-empty child list.
                List<CostProfessionBean.ListBeanX.ListBean> list = professionLists.get(position).getList();
                if (null != list && list.size() > 0) {
                    ll_city.setVisibility(View.VISIBLE);
                    CostProfession2Adapter professionAdapter = new CostProfession2Adapter(mContext, list);
                    lv_list_city.setAdapter(professionAdapter);
                }
            }
        });

        lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = parent.getAdapter().getItem(position);
                if (obj != null) {
                    CostProfessionBean.ListBeanX.ListBean item = (CostProfessionBean.ListBeanX.ListBean) obj;
                    cgzyss = item.getCgzyss();
                    String cgname = item.getCgname();
                    tvOutcomeProfession.setText(cgname);
                }
                popupWindow.dismiss();
                // Runs after the popup is dismissed and fills buildTypeLists in the background, so
                // the building-type view has options on its next tap.
                requestBuildType();
            }
        });
    }

    /**
     * Picking an outcome type sets cgtype, reloads the chart for the current mode, then fetches
     * professions for that type.
     */
    private void showOutcomeType(View view) {
        View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView listView1 = (ListView) popupView.findViewById(R.id.data_list_size);
        if (OutConmeTypeLists.size() > 0) {
            CostOutComeTypeAdapter outComeTypeAdapter = new CostOutComeTypeAdapter(mContext, OutConmeTypeLists);
            listView1.setAdapter(outComeTypeAdapter);
            setPopu(view, popupView);
        }
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = parent.getAdapter().getItem(position);
                if (obj != null) {
                    CostOutComeTypeBean.ListBean item = (CostOutComeTypeBean.ListBean) obj;
                    String cgname = item.getCgname();
                    cgtype = item.getCgtype();
                    tvOutcomeType.setText(cgname);
                }
                if (differentType == 3) {
                    refreshFenbChar();
                } else {
                    refreshChar();
                }
                popupWindow.dismiss();
                requestProfession();
            }
        });
    }

    /**
     * Finish-time picker with a fixed height of 800 pixels instead of wrap content; a tap on a
     * year lists its months, a long press takes the whole year, a month tap takes year and month,
     * and tv_qj_time opens the range dialog.
     */
    private void showFinishTime(View view) {

        View popupView = View.inflate(mContext, R.layout.item_finish_time_popwindow, null);
        ListView lv_finish_year = (ListView) popupView.findViewById(R.id.lv_finish_year);
        ListView lv_finish_month = (ListView) popupView.findViewById(R.id.lv_finish_month);
        LinearLayout ll_finish_time = (LinearLayout) popupView.findViewById(R.id.ll_finish_time);
        TextView tv_qj_time = popupView.findViewById(R.id.tv_qj_time);
        // The range option is hidden in branch mode, as showCostType hides the branch option in
        // range mode: requestFenBu sends no range bounds, and requestFour has no branch endpoint.
        if (differentType == 3) {
            tv_qj_time.setVisibility(View.GONE);
        } else {
            tv_qj_time.setVisibility(View.VISIBLE);
        }

        if (finishTimeLists.size() > 0) {
            finishTimeAdapter = new CostFinishTimeAdapter(mContext, finishTimeLists);
            if (finishTimeAdapter != null) {
                lv_finish_year.setAdapter(finishTimeAdapter);
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Built here instead of through setPopu so the height can be fixed; the same
        // dismiss-then-replace rule keeps one popup at a time.
        popupWindow = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT, 800, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAsDropDown(view);
        lv_finish_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A short tap only records the year and shows its months; nothing reloads until a
                // month is chosen or the year is long-pressed.
                finishTimeAdapter.setSelectedPosition(position);
                finishTimeAdapter.notifyDataSetInvalidated();

                List<CostFinishTimeBean.ListBeanX.ListBean> list = finishTimeLists.get(position).getList();
                if (list != null && list.size() > 0) {
                    ll_finish_time.setVisibility(View.VISIBLE);
                    monthAdapter = new ConstFinishTimeMonthAdapter(mContext, list);
                    if (monthAdapter != null) {
                        lv_finish_month.setAdapter(monthAdapter);
                    }
                }
                years = finishTimeLists.get(position).getYears();

            }
        });
        lv_finish_year.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Whole-year choice: months is emptied and the range bounds cleared before the
                // reload, and the label stops showing the range marker, so requestFour uses a
                // non-period endpoint.
                years = finishTimeLists.get(position).getYears();
                months = "";

                mLineChart.setVisibility(View.GONE);
                mBarChart.setVisibility(View.GONE);
                mBarChart2.setVisibility(View.VISIBLE);
                rlTitle.setVisibility(View.VISIBLE);
                starYear = "";
                starMonthd = "";
                endYear = "";
                endMonths = "";
                tvFinishTime.setText(years);
                tvFinishTime.setTextColor(Color.WHITE);
                if (differentType == 3) {
                    refreshFenbChar();
                } else {
                    refreshChar();
                }
                popupWindow.dismiss();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        lv_finish_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                monthAdapter.setSelectedPosition(position);
                monthAdapter.notifyDataSetInvalidated();

                Object obj = parent.getAdapter().getItem(position);
                // The range bounds are cleared before anything else so the reload below sends none
                // of them.
                starYear = "";
                starMonthd = "";
                endYear = "";
                endMonths = "";
                mLineChart.setVisibility(View.GONE);
                mBarChart.setVisibility(View.GONE);
                mBarChart2.setVisibility(View.VISIBLE);
                rlTitle.setVisibility(View.VISIBLE);
                if (null != obj) {
                    CostFinishTimeBean.ListBeanX.ListBean item = (CostFinishTimeBean.ListBeanX.ListBean) obj;
                    // The label only changes when the item is non-null; its year part is the years
                    // value stored by the last year tap, e.g. 2020 then month 05 gives 2020-05.
                    months = item.getMonths();
                    tvFinishTime.setText(years + "-" + months);
                    tvFinishTime.setTextColor(Color.WHITE);
                }
                if (differentType == 3) {
                    refreshFenbChar();
                } else {
                    refreshChar();
                }
                popupWindow.dismiss();
            }
        });
        tv_qj_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finish-time popup is passed in so the range dialog can dismiss it once a
                // valid range is confirmed.
                getouterView2(popupWindow);
            }
        });
    }

    /**
     * Region picker: a province tap lists cities, a city tap lists districts, a long press on a
     * city selects the whole city, and a district tap selects the district.
     */
    private void showProjectArea(View view) {
        View popupView = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
        ListView lv_list_province = (ListView) popupView.findViewById(R.id.lv_list_province);
        ListView lv_list_city = (ListView) popupView.findViewById(R.id.lv_list_city);
        ListView lv_list_district = (ListView) popupView.findViewById(R.id.lv_list_district);
        LinearLayout ll_city = (LinearLayout) popupView.findViewById(R.id.ll_city);
        LinearLayout ll_district = (LinearLayout) popupView.findViewById(R.id.ll_district);
        if (projectAreaLists.size() > 0) {
            areaAdapter = new ConstProjectAreaAdapter(mContext, projectAreaLists);
            if (areaAdapter != null) {
                lv_list_province.setAdapter(areaAdapter);
            }
        }
        // Unlike the other pickers, this popup opens even when the tree is still empty.
        setPopu(view, popupView);
        lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // areaAdapter is only created when the tree has entries; the two child lists open
                // only for non-empty child lists.
                areaAdapter.setSelectedPosition(position);
                areaAdapter.notifyDataSetInvalidated();

                List<CostProjectAreaBean.ListBeanXX.ListBeanX> list = projectAreaLists.get(position).getList();
                if (list != null && list.size() > 0) {
                    ll_city.setVisibility(View.VISIBLE);
                    cityAdapter = new ConstProjectCityAdapter(mContext, list);
                    if (cityAdapter != null) {
                        lv_list_city.setAdapter(cityAdapter);
                    }
                }

            }
        });

        lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityAdapter.setSelectedPosition(position);
                cityAdapter.notifyDataSetInvalidated();

                Object obj = parent.getAdapter().getItem(position);
                if (obj != null) {
                    CostProjectAreaBean.ListBeanXX.ListBeanX item = (CostProjectAreaBean.ListBeanXX.ListBeanX) obj;
                    List<CostProjectAreaBean.ListBeanXX.ListBeanX.ListBean> itemList = item.getList();
                    if (itemList != null && itemList.size() > 0) {
                        ll_district.setVisibility(View.VISIBLE);
                        districtAdapter = new ConstProjectDistrictAdapter(mContext, itemList);
                        if (districtAdapter != null) {
                            lv_list_district.setAdapter(districtAdapter);
                        }
                    }
                }
            }
        });
        lv_list_city.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = parent.getAdapter().getItem(position);
                if (obj != null) {
                    CostProjectAreaBean.ListBeanXX.ListBeanX item = (CostProjectAreaBean.ListBeanXX.ListBeanX) obj;
                    // Long press on a city picks it at city level: its getXmarea2 id becomes aid
                    // and type becomes 2, and the chart reloads for the current mode.
                    xmareaid = item.getXmarea2();
                    mType = 2;
                    String areaname = item.getParentname();
                    tvProjectArea.setText(areaname);
                }
                if (differentType == 3) {
                    refreshFenbChar();
                } else {
                    refreshChar();
                }
                popupWindow.dismiss();
                return false;
            }
        });

        lv_list_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                districtAdapter.setSelectedPosition(position);
                districtAdapter.notifyDataSetInvalidated();

                Object obj = parent.getAdapter().getItem(position);
                if (null != obj) {
                    CostProjectAreaBean.ListBeanXX.ListBeanX.ListBean item = (CostProjectAreaBean.ListBeanXX.ListBeanX.ListBean) obj;
                    // A district pick uses the district id and type 3, so later requests query at
                    // district level.
                    xmareaid = item.getXmarea();
                    mType = 3;
                    String areaname = item.getAreaname();
                    tvProjectArea.setText(areaname);
                }
                if (differentType == 3) {
                    refreshFenbChar();
                } else {
                    refreshChar();
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Mode picker for single, unit and branch indexes; each choice resets the size-band filters
     * with reset() before showing its filter row.
     */
    private void showCostType(View view) {
        View popupView = View.inflate(mContext, R.layout.popu_index_type_item, null);

        TextView tv_single_index = (TextView) popupView.findViewById(R.id.tv_single_index);
        TextView tv_unit_index = (TextView) popupView.findViewById(R.id.tv_unit_index);
        TextView tv_branch_index = popupView.findViewById(R.id.tv_branch_index);


        setPopu(view, popupView);
        // The branch option is hidden while a range is selected, matching the range option hidden
        // in branch mode by showFinishTime.
        if ("已选区间".equals(tvFinishTime.getText().toString().trim())) {
            tv_branch_index.setVisibility(View.GONE);
        } else {
            tv_branch_index.setVisibility(View.VISIBLE);
        }


        //单项指标
        tv_single_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single mode loads straight away, because its filters need no auto-selected value
                // first.
                tvIndex.setText("单项指标");
                differentType = 1;
                reset();
                llSingleIndexType.setVisibility(View.VISIBLE);
                llUnitIndexType.setVisibility(View.GONE);
                tvSwitch.setVisibility(View.GONE);
                if ("已选区间".equals(tvFinishTime.getText().toString().trim())) {
                    mLineChart.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.GONE);
                } else {
                    mLineChart.setVisibility(View.GONE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.VISIBLE);
                    mBarChart2.setData(null);
                }
                requestFour();

                popupWindow.dismiss();
            }
        });
        //单位指标
        tv_unit_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unit mode does not load here: requestBuildTypeDW selects the first building
                // category in its callback and then calls requestFour, so the chart waits for that
                // category.
                tvIndex.setText("单位指标");
                differentType = 2;
                reset();
                llSingleIndexType.setVisibility(View.GONE);
                llUnitIndexType.setVisibility(View.VISIBLE);
                tvSwitch.setVisibility(View.GONE);
                requestBuildTypeDW();

                if ("已选区间".equals(tvFinishTime.getText().toString().trim())) {
                    mLineChart.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.GONE);
                } else {
                    mLineChart.setVisibility(View.GONE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.VISIBLE);
                    mBarChart2.setData(null);
                }

                popupWindow.dismiss();

            }
        });
        //分部指标
        tv_branch_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branch mode also goes through requestBuildTypeDW, whose callback calls
                // requestFenBu once a category is chosen; the tv_switch drill-down becomes
                // visible.
                tvIndex.setText("分部指标");
                differentType = 3;
                reset();
                llSingleIndexType.setVisibility(View.GONE);
                llUnitIndexType.setVisibility(View.VISIBLE);
                tvSwitch.setVisibility(View.VISIBLE);
                requestBuildTypeDW();
                mBarChart.setVisibility(View.VISIBLE);
                mBarChart2.setVisibility(View.GONE);
                mBarChart.setData(null);

                popupWindow.dismiss();

            }
        });

    }

    /**
     * Replaces any showing popup with a focusable full-width, wrap-height window anchored below
     * the tapped view; the touch interceptor returns false, so touches are not intercepted.
     */
    private void setPopu(View view, View popupView) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAsDropDown(view);
    }

    /**
     * Loads the region tree for the area picker with the intent filters; a parsed response
     * replaces the list, an empty one leaves it empty, and a parse failure leaves the old list.
     */
    private void reuqestProjectArea() {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjareas").tag(this);

        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                try {
                    CostProjectAreaBean bean = new Gson().fromJson(string, CostProjectAreaBean.class);
                    if (null != bean) {
                        projectAreaLists.clear();
                        if (null != bean.getList() && bean.getList().size() > 0) {
                            projectAreaLists.addAll(bean.getList());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches completion times for the current region and filters, derives the year and month
     * arrays for the range wheels, then opens the finish-time popup; an empty list shows a toast
     * instead.
     */
    private void requestFinishTime(View view) {

        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjtimes").tag(this);
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostFinishTimeBean bean = new Gson().fromJson(string, CostFinishTimeBean.class);
                        if (null != bean) {
                            finishTimeLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                finishTimeLists.addAll(bean.getList());

                                // Both arrays are rebuilt from scratch on each successful
                                // response, so the range wheels always reflect the latest fetch.
                                yearArr = new ArrayList<>();
                                monList = new ArrayList<>();

                                yearArr.clear();
                                monList.clear();

                                //不同的年份对应的月份数据
                                for (int i = 0; i < bean.getList().size(); i++) {
                                    // The first entry's year always starts yearArr; every later
                                    // entry's year is added when the != test against the previous
                                    // entry's year is true.
                                    if (i == 0) {
                                        yearArr.add(bean.getList().get(i).getYears() + "");
                                    }
                                    if (i - 1 >= 0) { //第一条，i=0，i-1<0,i-1=-1
                                        if (bean.getList().get(i).getYears() != bean.getList().get(i - 1).getYears()) {
                                            yearArr.add(bean.getList().get(i).getYears());
                                        }
                                    }
                                }

                                // monList.get(a) takes the months of response entry a when that
                                // entry's year equals yearArr.get(a); e.g. entries 2020 with
                                // months 1 and 2, then 2021 with month 3, give yearArr [2020,
                                // 2021] and monList [[1, 2], [3]].
                                for (int a = 0; a < yearArr.size(); a++) {
                                    List<String> sonMonthList = new ArrayList();
                                    String year = yearArr.get(a);
                                    //获取所有月份
                                    for (int j = 0; j < bean.getList().get(a).getList().size(); j++) {
                                        if (bean.getList().get(a).getYears().equals(year)) {
                                            sonMonthList.add(bean.getList().get(a).getList().get(j).getMonths());
                                        }
                                    }
                                    //存放该年份下面有些月份
                                    monList.add(sonMonthList);
                                }
                                // The wheels start at the first year, so startMonth is seeded with
                                // that year's months.
                                startYear.clear();
                                startMonth.clear();
                                if (yearArr.size() > 0) {
                                    startYear.addAll(yearArr);
                                    startMonth.addAll(monList.get(0));
                                }
                                showPopuWindow(2, view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches outcome types for the current region, time and intent filters; an empty answer
     * resets cgtype and restores the placeholder label instead of opening the popup.
     */
    private void requestOutcomeType(View view) {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjcytype").tag(this);

        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostOutComeTypeBean bean = new Gson().fromJson(string, CostOutComeTypeBean.class);
                        if (null != bean) {
                            OutConmeTypeLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                OutConmeTypeLists.addAll(bean.getList());
                                showPopuWindow(3, view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                                tvOutcomeType.setText("成果类型");
                                cgtype = "";
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fills the profession list for the chosen outcome type without opening a popup; it runs after
     * an outcome-type pick, and the list is read on the next profession tap.
     */
    private void requestProfession() {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjcyzys").tag(this);

        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostProfessionBean bean = new Gson().fromJson(string, CostProfessionBean.class);
                        if (null != bean) {
                            professionLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                professionLists.addAll(bean.getList());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fills buildTypeLists for the chosen profession in the background, after which tv_build_type
     * has options.
     */
    private void requestBuildType() {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjjztype").tag(this);

        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostBuildTypeBean bean = new Gson().fromJson(string, CostBuildTypeBean.class);
                        if (null != bean) {
                            buildTypeLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                buildTypeLists.addAll(bean.getList());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches structure types with the filters chosen so far, including jztype, and opens the
     * structure popup when any exist.
     */
    private void requestStructure(View view) {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjjgtype").tag(this);

        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostStructureBean bean = new Gson().fromJson(string, CostStructureBean.class);
                        if (null != bean) {
                            structureLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                structureLists.addAll(bean.getList());
                                showPopuWindow(6, view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches single-index area bands with every filter above them and opens popup 7 when the list
     * is not empty.
     */
    private void requestBUildArer(View view) {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjjzmj").tag(this);
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostBuildAreaBean bean = new Gson().fromJson(string, CostBuildAreaBean.class);
                        if (null != bean) {
                            buildAreaLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                buildAreaLists.addAll(bean.getList());
                                showPopuWindow(7, view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Floor bands depend on the chosen area band, so arealevel is sent as mjlevel.
     */
    private void requestfloorNum(View view) {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjlcs").tag(this);
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("mjlevel", arealevel, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostFloorNumBean bean = new Gson().fromJson(string, CostFloorNumBean.class);
                        if (null != bean) {
                            floorNumLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                floorNumLists.addAll(bean.getList());
                                showPopuWindow(8, view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Underground counts depend on both the area band and the floor band.
     */
    private void requestUndergroundFloor(View view) {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjdxnum").tag(this);
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("mjlevel", arealevel, new boolean[0]);
        request.params("lclevel", lclevel, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostUndergroundFloorBean bean = new Gson().fromJson(string, CostUndergroundFloorBean.class);
                        if (null != bean) {
                            UnderFloorLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                UnderFloorLists.addAll(bean.getList());
                                showPopuWindow(9, view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches unit-index building categories, selects entry 0 as jzlbid and shows its name, then
     * starts the chart load for mode 2 or 3; with an empty list nothing is selected and no chart
     * request is made.
     */
    private void requestBuildTypeDW() {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjjzlb").tag(this);
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostBuildTypeDWBean bean = new Gson().fromJson(string, CostBuildTypeDWBean.class);
                        if (null != bean) {
                            buildTypeDWLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                buildTypeDWLists.addAll(bean.getList());
                                // Auto-selection gives the unit and branch endpoints a category
                                // without a user tap.
                                jzlbid = buildTypeDWLists.get(0).getJzlbid();
                                tvBuildType2.setText(buildTypeDWLists.get(0).getJzlbname());
                                if (differentType == 2) {
                                    requestFour();
                                } else if (differentType == 3) {
                                    requestFenBu();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Structure types for the unit chain are narrowed by the chosen building category (jzlb).
     */
    private void requestStructureTypeDW(View view) {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjjglx").tag(this);
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("jzlb", jzlbid, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostStructureTypeDWBean bean = new Gson().fromJson(string, CostStructureTypeDWBean.class);
                        if (null != bean) {
                            structureTypeDWLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                structureTypeDWLists.addAll(bean.getList());
                                showPopuWindow(11, view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Unit area bands depend on building category and structure type.
     */
    private void requestBuildAreaDW(View view) {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjunitjzmj").tag(this);
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("jzlb", jzlbid, new boolean[0]);
        request.params("jglx", jglxsid, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostBuildAreaDWBean bean = new Gson().fromJson(string, CostBuildAreaDWBean.class);
                        if (null != bean) {
                            buildAreaDWLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                buildAreaDWLists.addAll(bean.getList());
                                showPopuWindow(12, view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Unit floor bands also depend on the chosen unit area band, sent as mjlevels.
     */
    private void requestFloorNumDW(View view) {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjunitlcss").tag(this);
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("jzlb", jzlbid, new boolean[0]);
        request.params("jglx", jglxsid, new boolean[0]);
        request.params("mjlevels", arealevelDW, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostFloorNumDWBean bean = new Gson().fromJson(string, CostFloorNumDWBean.class);
                        if (null != bean) {
                            floorNumDWLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                floorNumDWLists.addAll(bean.getList());
                                showPopuWindow(13, view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Unit underground counts depend on every earlier unit choice, including the floor band sent
     * as lcsslevels.
     */
    private void requestUnderFloorDW(View view) {
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjunitdxnum").tag(this);
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("jzlb", jzlbid, new boolean[0]);
        request.params("jglx", jglxsid, new boolean[0]);
        request.params("mjlevels", arealevelDW, new boolean[0]);
        request.params("lcsslevels", lclevelDW, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                if (null != string) {
                    try {
                        CostUnderFloorDWBean bean = new Gson().fromJson(string, CostUnderFloorDWBean.class);
                        if (null != bean) {
                            underFloorDWLists.clear();
                            if (null != bean.getList() && bean.getList().size() > 0) {
                                underFloorDWLists.addAll(bean.getList());
                                showPopuWindow(14, view);
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Loads the single or unit index chart: picks the endpoint, sends every filter from both
     * chains plus the range bounds, and hands a non-empty response to paserJsonChange.
     */
    private void requestFour() {
        loadingDialog.setMsg("正在加载数据！");
        loadingDialog.show();

        // Endpoint choice: a range label with mode 1 or 2 selects the period endpoints, otherwise
        // the per-value endpoints; mode 3 changes neither and keeps the previous TYPE_URL.
        if ("已选区间".equals(tvFinishTime.getText().toString().trim())) {
            if (differentType == 1) {
                TYPE_URL = "phone_querySjprojectIndexPeriod";
            } else if (differentType == 2) {
                TYPE_URL = "phone_querySjunitprojectIndexPeriod";
            }
        } else {
            if (differentType == 1) {
                TYPE_URL = "phone_querySjdwzbinfolists";
            } else if (differentType == 2) {
                TYPE_URL = "phone_queryUnitProjectIndex";
            }
        }

        PostRequest request = OkGo.post(dbCostBaseUrl + TYPE_URL).tag(this);

        // Both filter chains are always sent; fields belonging to the inactive chain hold whatever
        // reset() or earlier picks left, usually empty strings.
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("mjlevel", arealevel, new boolean[0]);
        request.params("lclevel", lclevel, new boolean[0]);
        request.params("dxnum", dxslayers, new boolean[0]);
        request.params("jzlb", jzlbid, new boolean[0]);
        request.params("jglx", jglxsid, new boolean[0]);
        request.params("mjlevels", arealevelDW, new boolean[0]);
        request.params("lcsslevels", lclevelDW, new boolean[0]);
        request.params("unitdxlcss", unitdxnum, new boolean[0]);
        request.params("startyears", starYear, new boolean[0]);
        request.params("startmonths", starMonthd, new boolean[0]);
        request.params("endyears", endYear, new boolean[0]);
        request.params("endmonths", endMonths, new boolean[0]);

        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                // The dialog is dismissed before parsing, so a parse failure, which the catch
                // below prints, cannot leave it showing.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (!TextUtils.isEmpty(string)) {
                    try {
                        paserJsonChange(string);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The error path only closes the dialog; the chart keeps whatever it showed before.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void paserJson(String str) {

    }

    /**
     * Configures mBarChart as a grouped two-set chart and fills it through setData; the legend is
     * drawn inside at the top right.
     */
    private void setBarData() {
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setScaleYEnabled(false);
        mBarChart.setNoDataText("暂无数据哦！");
        mBarChart.animateY(2000, Easing.EasingOption.Linear);
        mBarChart.animateX(2000, Easing.EasingOption.Linear);

        // 1. 设置柱形图的数据
        setData();

        // 2. 设置图例
        Legend legend = mBarChart.getLegend();
        //设置显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(true);
        legend.setYOffset(0f);
        legend.setYEntrySpace(0f);
        legend.setTextSize(8f);

        // 3. XAxis初始化
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setGranularity(1f);
        // x坐标轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //让x轴的值居中显示
        xAxis.setCenterAxisLabels(true);

        // Axis from 0 to the label count with centered labels; since setData groups bars from x =
        // 0 with a group width of 1.0, each label sits under its own group.
        xAxis.setAxisMinimum(0f);
        //根据参数的数据个数自动算出x轴的最大值
        xAxis.setAxisMaximum(nameLists.size());

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Negative values or an empty list fall back to the integer; otherwise the modulo
                // keeps the index in range, e.g. value 5 with 4 names gives names[1].
                if (value < 0 || nameLists.size() <= 0) {
                    return String.valueOf((int) value);
                } else {
                    return nameLists.get((int) value % nameLists.size());
                }
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        // 4. Y轴初始化
        YAxis axisLeft = mBarChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        // 30 percent headroom above the tallest bar leaves room for the inside legend.
        axisLeft.setSpaceTop(30f);
        axisLeft.setAxisMinimum(0f);

        YAxis axisRight = mBarChart.getAxisRight();
        axisRight.setEnabled(false);
    }

    /**
     * Shared styling for mBarChart2, then the data step chosen by the argument, which shadows the
     * field: 1 draws single-index bars, 2 unit-index bars, and any other value only applies
     * styling.
     */
    private void setSingleBarData(int differentType) {
        mBarChart2.setDrawBarShadow(false);
        //控制柱状图之上是否显示数值
        mBarChart2.setDrawValueAboveBar(true);
        mBarChart2.getDescription().setEnabled(false);
        mBarChart2.setPinchZoom(false);

        mBarChart2.setScaleYEnabled(false);
        mBarChart2.setDrawGridBackground(false);
        // Sets the empty-chart message only when there are no values.
        if (dataLists2 != null && dataLists2.size() == 0) {
            mBarChart2.setNoDataText("暂无数据哦！");
        }
        mBarChart2.animateY(2000, Easing.EasingOption.Linear);
        mBarChart2.animateX(2000, Easing.EasingOption.Linear);


        //x轴标签不倾斜
        mBarChart2.getXAxis().setLabelRotationAngle(0f);

        XAxis xAxis = mBarChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不绘制网格线
        xAxis.setDrawGridLines(false);
        //x轴最小间隔为1
        xAxis.setGranularity(1f);
        // Same label rule as the grouped chart: the bar index wraps modulo the label count, and
        // values below zero print as integers.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < 0 || nameLists.size() <= 0) {
                    return String.valueOf((int) value);
                } else {
                    return nameLists.get((int) value % nameLists.size());
                }
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
        //得到左侧的y轴
        YAxis axisLeft = mBarChart2.getAxisLeft();
        // Labels outside the chart and bars from zero upward, with 15 percent headroom for the
        // values drawn above each bar.
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(15f);
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0f);
        //设置顶部图例
        Legend legend = mBarChart2.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //设置方向，默认为水平
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        //设置为正方形
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9f);
        legend.setTextSize(10f);
        legend.setXEntrySpace(4f);

        YAxis axisRight = mBarChart2.getAxisRight();
        axisRight.setEnabled(false);
        if (differentType == 1) {
            setSingleData();
        } else if (differentType == 2) {
            setUnitData();
        }
    }

    //data: 单位
    private void setUnitData() {
        // Builds one bar per dataLists2 entry at x = index; a value that cannot be parsed throws,
        // and the catch in requestFour's callback stops the update.
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int a = 0; a < dataLists2.size(); a++) {
            String money = dataLists2.get(a);
            //对于连续的x轴数据，x轴的数据是从0开始的
            values.add(new BarEntry(a, Float.parseFloat(money)));
        }

        // An existing data set is updated in place; refreshChar and showCostType clear the data
        // before loading, which sends the code to the else branch that builds a new set.
        if (mBarChart2.getData() != null &&
                mBarChart2.getData().getDataSetCount() > 0) {
            BarDataSet dataSet = (BarDataSet) mBarChart2.getData().getDataSetByIndex(0);
            dataSet.setValues(values);
            mBarChart2.getData().notifyDataChanged();
            mBarChart2.notifyDataSetChanged();
        } else {
            BarDataSet set2 = new BarDataSet(values, "单位工程");
            //设置柱形图的颜色
            set2.setColors(new int[]{Color.parseColor("#8EEAFF")});
            ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
            dataSets2.add(set2);
            BarData data2 = new BarData(dataSets2);
            data2.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The lookup key is the formatted bar value, the same form paserJsonChange
                    // used when filling mapList from df, so a matching key appends the ratio in
                    // brackets with a percent sign.
                    if (mapList.get(StringUtils.subZeroAndDot(String.valueOf(value)))!=null){
                        return StringUtils.subZeroAndDot(String.valueOf(value)) + " (" + StringUtils.subZeroAndDot(mapList.get(StringUtils.subZeroAndDot(String.valueOf(value)))) + "%)";
                    }else{
                        return StringUtils.subZeroAndDot(String.valueOf(value));
                    }

                }
            });
            data2.setValueTextSize(10f);
            // More than two bars get width 0.4, two or fewer get 0.2, so a one- or two-bar chart
            // is not filled edge to edge.
            if (dataLists2.size() > 2) {
                data2.setBarWidth(0.4f);
            } else {
                data2.setBarWidth(0.2f);
            }

            mBarChart2.setData(data2);
        }
        //设置x轴上的个数5
        mBarChart2.getXAxis().setLabelCount(5);
    }

    //data2: 单项
    private void setSingleData() {
        // Same steps as setUnitData, with the single-index label and color.
        ArrayList<BarEntry> values2 = new ArrayList<>();

        for (int a = 0; a < dataLists2.size(); a++) {
            String money = dataLists2.get(a);
            //对于连续的x轴数据，x轴的数据是从0开始的
            values2.add(new BarEntry(a, Float.parseFloat(money)));
        }

        if (mBarChart2.getData() != null &&
                mBarChart2.getData().getDataSetCount() > 0) {
            BarDataSet dataSet = (BarDataSet) mBarChart2.getData().getDataSetByIndex(0);
            dataSet.setValues(values2);
            mBarChart2.getData().notifyDataChanged();
            mBarChart2.notifyDataSetChanged();
        } else {
            BarDataSet set2 = new BarDataSet(values2, "单项工程");
            //设置柱形图的颜色
            set2.setColors(new int[]{Color.parseColor("#6BF3AD")});
            ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
            dataSets2.add(set2);
            BarData data2 = new BarData(dataSets2);
            data2.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                    // Appends the ratio from mapList when the formatted value has an entry, as in
                    // setUnitData.
                    if (mapList.get(StringUtils.subZeroAndDot(String.valueOf(value)))!=null){
                        return StringUtils.subZeroAndDot(String.valueOf(value)) + " (" + StringUtils.subZeroAndDot(mapList.get(StringUtils.subZeroAndDot(String.valueOf(value)))) + "%)";
                    }else{
                        return StringUtils.subZeroAndDot(String.valueOf(value));
                    }
                }
            });
            data2.setValueTextSize(10f);
            if (dataLists2.size() > 2) {
                data2.setBarWidth(0.4f);
            } else {
                data2.setBarWidth(0.2f);
            }
            mBarChart2.setData(data2);
        }
        //设置x轴上的个数5
        mBarChart2.getXAxis().setLabelCount(5);
    }

    /**
     * Builds the grouped chart's two sets: dataLists2 becomes set1 (single-index) and dataLists
     * becomes set2 (unit-index), each bar at x = its index.
     */
    private void setData() {
        ArrayList<BarEntry> values2 = new ArrayList<>();

        for (int a = 0; a < dataLists.size(); a++) {
            String money = dataLists.get(a);
            //对于连续的x轴数据，x轴的数据是从0开始的
            values2.add(new BarEntry(a, Float.parseFloat(money)));
        }
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < dataLists2.size(); i++) {
            String money = dataLists2.get(i);
            values.add(new BarEntry(i, Float.parseFloat(money)));
        }

        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            // The update path reads sets 0 and 1, so it relies on mBarChart already holding both
            // sets from the else branch.
            BarDataSet dataSet = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            BarDataSet dataSet2 = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            dataSet.setValues(values);
            dataSet2.setValues(values2);
            // Regrouping from x = 0 with the spacing fields keeps each pair inside one x unit
            // after the values change.
            mBarChart.groupBars(0f, groupSpace, barSpace);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            // 创建柱状图数据集
            BarDataSet set1 = new BarDataSet(values, "单项工程");
            BarDataSet set2 = new BarDataSet(values2, "单位工程");

            // 柱形图集合
            set1.setColor(Color.parseColor("#6BF3AD"));
            set1.setValueTextSize(10f);
            set1.setDrawValues(true);
            set2.setColors(new int[]{Color.parseColor("#8EEAFF")});
            set2.setValueTextSize(10f);
            set2.setDrawValues(true);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());

            mBarChart.setData(data);

            // The bar width must be set before grouping, because groupBars lays bars out using the
            // current width.
            mBarChart.getBarData().setBarWidth(barWidth);
            mBarChart.groupBars(0f, groupSpace, barSpace);
        }
        mBarChart.invalidate();
    }

    /**
     * 请求分部指标数据
     */
    private void requestFenBu() {
        // Loads branch-index data with both filter chains but no range bounds, then flattens the
        // response into the bar lists and the pie-chart lists.
        loadingDialog.setMsg("正在加载数据！");
        loadingDialog.show();
        PostRequest request = OkGo.post(dbCostBaseUrl + "phone_querySjfbzblist").tag(this);
        request.params("type", mType, new boolean[0]);
        request.params("aid", xmareaid, new boolean[0]);
        request.params("years", years, new boolean[0]);
        request.params("months", months, new boolean[0]);
        request.params("cgtype", cgtype, new boolean[0]);
        request.params("cgzyss", cgzyss, new boolean[0]);
        request.params("jztype", jzid, new boolean[0]);
        request.params("jgtype", jgtype, new boolean[0]);
        request.params("mjlevel", arealevel, new boolean[0]);
        request.params("lclevel", lclevel, new boolean[0]);
        request.params("dxnum", dxslayers, new boolean[0]);
        request.params("jzlb", jzlbid, new boolean[0]);
        request.params("jglx", jglxsid, new boolean[0]);
        request.params("mjlevels", arealevelDW, new boolean[0]);
        request.params("lcsslevels", lclevelDW, new boolean[0]);
        request.params("unitdxlcss", unitdxnum, new boolean[0]);
        request.params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                // A finishing activity skips all view work, including dismissing the dialog.
                if (isFinishing())
                    return;
                loadingDialog.dismiss();
                if (!TextUtils.isEmpty(string)) {
                    try {
                        if (null != string) {
                            Gson gson = new Gson();
                            barChartFenBuBean = gson.fromJson(string, CostBarChartFenBuBean.class);
                            // A null group list shows the no-results toast and leaves the previous
                            // lists untouched.
                            if (null != barChartFenBuBean && null != barChartFenBuBean.getAll()) {
                                nameLists.clear();
                                dataLists.clear();
                                dxNameList.clear();
                                dxRatioList.clear();
                                if (barChartFenBuBean.getAll().size() > 0) {
                                    // Each top-level group gives one pie-chart name and ratio; its
                                    // sub-items are appended in order to nameLists and dataLists,
                                    // so both stay parallel across groups.
                                    for (int a = 0; a < barChartFenBuBean.getAll().size(); a++) {
                                        dxNameList.add(barChartFenBuBean.getAll().get(a).getZyname());
                                        dxRatioList.add(barChartFenBuBean.getAll().get(a).getBili());
                                        if (null != barChartFenBuBean.getAll().get(a).getList() && barChartFenBuBean.getAll().get(a).getList().size() > 0) {
                                            for (int b = 0; b < barChartFenBuBean.getAll().get(a).getList().size(); b++) {
                                                // Names longer than 3 characters are cut to their
                                                // first 4, e.g. a 6-character name keeps 4; names of
                                                // 3 or fewer characters stay whole.
                                                if (barChartFenBuBean.getAll().get(a).getList().get(b).getFbname().length() > 3) {
                                                    nameLists.add(barChartFenBuBean.getAll().get(a).getList().get(b).getFbname().substring(0, 4));
                                                } else {
                                                    nameLists.add(barChartFenBuBean.getAll().get(a).getList().get(b).getFbname());
                                                }
                                                dataLists.add(barChartFenBuBean.getAll().get(a).getList().get(b).getFbdf());
                                            }
                                        }

                                    }
                                }
                                // An empty result leaves the cleared chart with the no-data
                                // message instead of building a data set.
                                if (dataLists.size() > 0) {
                                    mBarChart.invalidate();
                                    setFenbuBarData();
                                } else {
                                    mBarChart.invalidate();
                                    mBarChart.setNoDataText("暂无数据哦！");
                                }
                            } else {
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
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
                if (isFinishing())
                    return;
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 设置分部柱形图相关
     */
    private void setFenbuBarData() {

        mBarChart.setDrawBarShadow(false);
        //控制柱状图之上是否显示数值
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);

        mBarChart.setScaleYEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setTouchEnabled(true);
        // Sets the empty-chart message only when there are no values.
        if (dataLists != null && dataLists.size() == 0) {
            mBarChart.setNoDataText("暂无数据哦！");
        }
        mBarChart.animateY(2000, Easing.EasingOption.Linear);
        mBarChart.animateX(2000, Easing.EasingOption.Linear);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不绘制网格线
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < 0 || nameLists.size() <= 0) {
                    return String.valueOf((int) value);
                } else {
                    return nameLists.get((int) value % nameLists.size());
                }
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
        // Labels outside the chart and bars from zero upward, with 15 percent headroom for the
        // values drawn above each bar.
        YAxis axisLeft = mBarChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(15f);
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0f);

        //设置顶部图例
        Legend legend = mBarChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //设置方向，默认为水平
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        //设置为正方形
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9f);
        legend.setTextSize(10f);
        legend.setXEntrySpace(4f);

        YAxis axisRight = mBarChart.getAxisRight();
        axisRight.setEnabled(false);
        setFenbuData();
    }

    /**
     * 分部柱形图
     */
    private void setFenbuData() {
        // One bar per branch value at x = index, with width 0.5; refreshFenbChar clears the chart
        // first, so each load normally takes the else branch.
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < dataLists.size(); i++) {
            String money = dataLists.get(i);
            values.add(new BarEntry(i, Float.parseFloat(money)));
        }
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet dataSet = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            dataSet.setValues(values);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set2 = new BarDataSet(values, "分部工程");
            set2.setColors(new int[]{Color.parseColor("#8EEAFF")});
            ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
            dataSets2.add(set2);
            BarData data2 = new BarData(dataSets2);
            data2.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.subZeroAndDot(String.valueOf(value));
                }
            });
            data2.setValueTextSize(10f);
            data2.setBarWidth(0.5f);
            mBarChart.setData(data2);
        }
        // Sets the viewport to a 2x horizontal zoom, so about half the bars show at once and the
        // rest are reached by scrolling.
        Matrix m = new Matrix();
        m.postScale(2f, 1f);//x方向放大两倍

        // The final false skips an immediate redraw here, leaving it to the chart's own refresh.
        mBarChart.getViewPortHandler().refresh(m, mBarChart, false);
        //设置x轴上的个数5
        mBarChart.getXAxis().setLabelCount(5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, which covers all requests started here,
        // so their callbacks do not run after the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Clears the size-band filters of both chains and the unit category and structure, restoring
     * their placeholder labels; region, time, outcome type, profession, jzid and jgtype are kept
     * across a mode change.
     */
    public void reset() {
        arealevel = "";
        lclevel = "";
        dxslayers = "";
        jzlbid = "";
        jglxsid = "";
        arealevelDW = "";
        lclevelDW = "";
        unitdxnum = "";
        tvBuildArea.setText("建筑面积");
        tvFloorNum.setText("楼层数");
        tvUndergroundFloor.setText("地下层数");
        tvStructureType2.setText("结构类型");
        tvBuildArea2.setText("建筑面积");
        tvFloorNum2.setText("楼层数");
        tvUndergroundFloor2.setText("地下层数");
    }

    @Override
    public void initListener() {

    }

    /**
     * Common reload for modes 1 and 2: picks the visible chart from the finish-time label, clears
     * the bar data and ratios so tv_bili shows a toast until new data arrives, then requests.
     */
    private void refreshChar() {
        if ("已选区间".equals(tvFinishTime.getText().toString().trim())) {
            mLineChart.setVisibility(View.VISIBLE);
            mBarChart.setVisibility(View.GONE);
            mBarChart2.setVisibility(View.GONE);
        } else {
            mLineChart.setVisibility(View.GONE);
            mBarChart.setVisibility(View.GONE);
            mBarChart2.setVisibility(View.VISIBLE);
        }
        // The cleared data makes the next bar setter build a new data set instead of updating the
        // old one.
        mBarChart2.setData(null);
        dxRatioList.clear();
        requestFour();
    }

    /**
     * Branch-mode reload: clears mBarChart and the ratios before requestFenBu, which refills both.
     */
    private void refreshFenbChar() {
        if ("已选区间".equals(tvFinishTime.getText().toString().trim())) {
            mLineChart.setVisibility(View.VISIBLE);
            mBarChart.setVisibility(View.GONE);
            mBarChart2.setVisibility(View.GONE);
        } else {
            mBarChart.setVisibility(View.VISIBLE);
            mLineChart.setVisibility(View.GONE);
            mBarChart2.setVisibility(View.GONE);

        }
        mBarChart.setData(null);
        dxRatioList.clear();
        requestFenBu();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Date-range dialog with start year, start month, end year and end month wheels; it is reached
     * only from the finish-time popup, which opens after requestFinishTime filled yearArr and
     * monList.
     */
    private void getouterView2(PopupWindow pop) {

        View outerView = LayoutInflater.from(this).inflate(R.layout.mywheel_view_item, null);

        final MyWheelView wv = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv);
        final MyWheelView wv2 = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv1);
        final MyWheelView wv3 = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv2);
        final MyWheelView wv4 = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv3);

        // Both year wheels list every year from startYear and start at the first one.
        wv.setOffset(1);
        wv.setItems(startYear);
        wv.setSeletion(0);
        wv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Moving the start-year wheel refills startMonth with that year's months, found by
                // matching the item against yearArr, and resets the start-month wheel to the first
                // month.
                pickedStartYear = item;
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", pickedStartYear);
                    if (pickedStartYear.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        wv2.setItems(startMonth);
                        wv2.setOffset(1);
                        wv2.setSeletion(0);
                    }
                }
            }
        });

        // startMonth is reset to the first year's months so the month wheels match the year
        // wheels' initial selection.
        wv2.setOffset(1);
        if (startMonth != null) {
            startMonth.clear();
            if (monList.size() > 0) {
                startMonth.addAll(monList.get(0));
            }
        }
        wv2.setItems(startMonth);
        wv2.setSeletion(0);
        wv2.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                pickedStartMonth = item;
            }
        });

        // wv2 and wv4 are given the same startMonth list object, so refilling it for one year
        // wheel also changes the items the other month wheel was given.
        wv3.setOffset(1);
        wv3.setItems(startYear);
        wv3.setSeletion(0);
        wv3.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Moving the end-year wheel refills startMonth with that year's months and resets
                // the end-month wheel to its first entry.
                pickedEndYear = item;

                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", pickedEndYear);
                    if (pickedEndYear.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        wv4.setItems(startMonth);
                        wv4.setOffset(1);
                        wv4.setSeletion(0);
                    }
                }
            }
        });

        wv4.setOffset(1);
        wv4.setItems(startMonth);
        wv4.setSeletion(0);
        wv4.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                pickedEndMonth = item;
            }
        });


        // The dialog is kept in a field so the confirm and cancel handlers can close it.
        dialog = new AlertDialog.Builder(this).setTitle("请选择起始工期至终止工期").setView(outerView).show();

        TextView sure = (TextView) outerView.findViewById(R.id.txt_sure);
        TextView cancel = (TextView) outerView.findViewById(R.id.txt_cancel);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheels are read again on confirm because the listeners only fire when a
                // wheel moves. A wheel left at its first item would otherwise leave its picked
                // field holding an older value.
                pickedStartYear = wv.getSeletedItem();
                pickedStartMonth = wv2.getSeletedItem();
                pickedEndYear = wv3.getSeletedItem();
                pickedEndMonth = wv4.getSeletedItem();
                // Accepts the range when the years match and the start month is not after the end
                // month, or when the start year is earlier: 2020-03 to 2020-05 passes, 2021-01 to
                // 2020-12 fails with a toast.
                if (pickedStartYear.equals(pickedEndYear) && Integer.valueOf(pickedStartMonth) <= Integer.valueOf(pickedEndMonth) || Integer.valueOf(pickedStartYear) < Integer.valueOf(pickedEndYear)) {
                    if (pop.isShowing()) {
                        pop.dismiss();
                    }
                    // The values are copied into the range fields and the marker is written before
                    // requestFour, which reads the label to choose the period endpoint.
                    rlTitle.setVisibility(View.GONE);
                    starYear = pickedStartYear;
                    starMonthd = pickedStartMonth;
                    endYear = pickedEndYear;
                    endMonths = pickedEndMonth;
                    tvFinishTime.setText("已选区间");
                    tvFinishTime.setTextColor(Color.RED);
                    dialog.dismiss();
                    mLineChart.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    mBarChart2.setVisibility(View.GONE);
                    // years and months are cleared so only the range bounds filter the period
                    // request.
                    years = "";
                    months = "";
                    requestFour();
                } else {
                    ToastAllUtils.toastCenter(mContext, "终止日期不能小于起始日期");
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Styles mLineChart for the range mode and then fills it; only horizontal zoom and drag are
     * allowed.
     */
    private void setLineChart() {
        // 设置描述
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setTouchEnabled(true);

        mLineChart.setDragDecelerationFrictionCoef(0.9f);

        //可以拖拽
        mLineChart.setDragEnabled(true);
        //可以缩放
        mLineChart.setScaleEnabled(true);
        mLineChart.setScaleYEnabled(false);

        if (zoneDateList != null && zoneDateList.size() == 0) {
            mLineChart.setNoDataText("暂无数据哦！");
        }
        mLineChart.setDrawGridBackground(false);
        mLineChart.setHighlightPerDragEnabled(true);
        // 如果禁用,在轴上的缩放图表的X和Y维度。 如果启用,只有X轴可以分别缩放。
        mLineChart.setPinchZoom(false);
        // 设置白色背景
        mLineChart.setBackgroundColor(Color.WHITE);
        // 设置动画
        mLineChart.animateX(2500);
        // 得到这个图例
        Legend l = mLineChart.getLegend();
        //设置显示位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(10);
        l.setTextColor(Color.BLACK);
        l.setWordWrapEnabled(true);
        // 得到X轴，为坐标系底下的线
        XAxis xl = mLineChart.getXAxis();

        // 设置字体
        xl.setTextSize(11f);
        xl.setTextColor(ColorTemplate.getHoloBlue());
        //与底部x轴值对应的纵向表格线
        xl.setDrawGridLines(false);
        xl.setGridColor(Color.rgb(211, 211, 211));
        xl.setDrawAxisLine(true);

        //设置能否显示value
        xl.setEnabled(true);
        //设置X轴坐标的位置
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setAxisLineColor(Color.rgb(111, 177, 158));
        xl.setAxisLineWidth(2f);

        // 设置測量单位的最小间隔
        xl.setGranularity(1f);
        // The axis runs from -1 to the date count plus 0.1 so the first and last points are not
        // drawn on the edges; e.g. 3 dates give an axis from -1 to 3.1.
        xl.setAxisMaximum(qjDateList.size() + 0.1f);
        xl.setAxisMinimum(-1f);
        xl.setLabelCount(3);

        xl.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Positions outside the date list get an empty label, which blanks the margins
                // added above.
                if (value < 0 || value >= qjDateList.size()) {
                    return "";
                } else {
                    return qjDateList.get((int) value % qjDateList.size());
                }
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
        // Resets the zoom to identity on each load so a zoom left from the previous range does not
        // carry over.
        mLineChart.setScaleMinima(1f, 1f);
        mLineChart.getViewPortHandler().refresh(new Matrix(), mLineChart, true);

        // 得到左侧 Y轴
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.rgb(211, 211, 211));
        leftAxis.setGranularityEnabled(true);
        leftAxis.setAxisLineColor(Color.rgb(111, 177, 158));
        leftAxis.setAxisLineWidth(2f);

        // 得到右侧的Y轴
        mLineChart.getAxisRight().setEnabled(false);
        // 设置数据
        setLineData();

    }

    /**
     * Builds one line per series name, plotting each series' values at the position of their
     * completion date.
     */
    private void setLineData() {

        List<ILineDataSet> lineDataSets = new ArrayList<>();
        // Each series p takes colors.get(p), so the number of series must stay within the 12
        // colors listed.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(110, 190, 102));
        colors.add(Color.rgb(211, 74, 88));
        colors.add(Color.rgb(190, 174, 78));
        colors.add(Color.rgb(180, 132, 88));
        colors.add(Color.rgb(205, 0, 205));
        colors.add(Color.rgb(67, 110, 238));
        colors.add(Color.rgb(104, 241, 175));
        colors.add(Color.rgb(255, 0, 0));
        colors.add(Color.rgb(127, 255, 212));
        colors.add(Color.rgb(138, 43, 226));
        colors.add(Color.rgb(127, 255, 0));
        colors.add(Color.rgb(100, 149, 237));

        for (int p = 0; p < qjNameList.size(); p++) {
            // One slot per x-axis date; slots with no value stay null and are skipped, which
            // leaves a gap in that line.
            String[] lineDatas = new String[qjDateList.size()];

            int size = zoneDateList.size();
            for (int i = 0; i < size; i++) {
                String name = zoneDateList.get(i).name;
                if (qjNameList.get(p).equals(name)) {
                    // indexOf returns the first matching date, so repeated dates in the response
                    // all land in the same slot and the last one written wins.
                    int index = qjDateList.indexOf(zoneDateList.get(i).time);
                    String date = zoneDateList.get(i).date;
                    lineDatas[index] = date;
                }
            }

            ArrayList<Entry> values = new ArrayList<>();
            for (int i = 0; i < qjDateList.size(); i++) {
                if (lineDatas[i] != null) {
                    // Each value is parsed as a float and plotted at the x index of its date.
                    values.add(new Entry(i, Float.valueOf(lineDatas[i])));
                }
            }

            LineDataSet lineDataSet = new LineDataSet(values, qjNameList.get(p));

            // 默认的依赖关系是左
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            // 每条线使用不同的颜色
            lineDataSet.setColors(new int[]{colors.get(p)});
            lineDataSet.setCircleColors(new int[]{colors.get(p)});
            //线宽
            lineDataSet.setLineWidth(2f);
            //圆点的大小
            lineDataSet.setCircleRadius(3f);
            // 透明度
            lineDataSet.setFillAlpha(65);
            lineDataSet.setFillColor(colors.get(p));
            lineDataSet.setHighLightColor(colors.get(p));
            lineDataSet.setDrawCircleHole(false);

            lineDataSets.add(lineDataSet);
        }
        // 线形图数字显示
        LineData data = new LineData(lineDataSets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        data.setValueFormatter(new MyValueFormatter());
        // 设置数据
        mLineChart.setData(data);
    }

    /**
     * Turns a chart response into chart data: in range mode it builds the line-chart series,
     * otherwise it fills the bar lists, mapList and the pie-chart lists for mode 1 or 2 and draws
     * mBarChart2.
     */
    private void paserJsonChange(String string) {
        Gson gson = new Gson();
        if ("已选区间".equals(tvFinishTime.getText().toString().trim())) {

            // Range data is cleared before parsing, so a response with no rows leaves an empty
            // chart and the no-data message.
            qjDateList.clear();
            qjNameList.clear();
            qjDataList.clear();
            zoneDateList.clear();

            PriceIndexAnalyzeRangeBean barChartFenBuBean = gson.fromJson(string, PriceIndexAnalyzeRangeBean.class);
            if (null != barChartFenBuBean && null != barChartFenBuBean.getList() && null != barChartFenBuBean.getTitleList()) {

                if (barChartFenBuBean.getList().size() > 0 && barChartFenBuBean.getTitleList().size() > 0) {

                    // For each series title i and each row j, records the title, the row's
                    // completion date and the row's value at position i; e.g. titles A, B with
                    // rows d1 [1, 2] and d2 [3, 4] give A at d1 = 1, A at d2 = 3, B at d1 = 2 and
                    // B at d2 = 4.
                    for (int i = 0; i < barChartFenBuBean.getTitleList().size(); i++) {
                        qjNameList.add(barChartFenBuBean.getTitleList().get(i));

                        for (int j = 0; j < barChartFenBuBean.getList().size(); j++) {
                            ZoneDateBean zoneDateBean = new ZoneDateBean();
                            zoneDateBean.name = barChartFenBuBean.getTitleList().get(i);
                            zoneDateBean.time = barChartFenBuBean.getList().get(j).getCompleteDate();
                            // The value is only taken when the row's value array has exactly one
                            // entry per title; other rows keep a null value and are skipped by
                            // setLineData.
                            if (barChartFenBuBean.getTitleList().size() == barChartFenBuBean.getList().get(j).getDfArray().size() && null != barChartFenBuBean.getList().get(j).getDfArray() && barChartFenBuBean.getList().get(j).getDfArray().size() > 0) {
                                for (int a = 0; a < barChartFenBuBean.getList().get(j).getDfArray().size(); a++) {
                                    zoneDateBean.date = barChartFenBuBean.getList().get(j).getDfArray().get(i);
                                }
                            }

                            zoneDateList.add(zoneDateBean);
                        }

                    }
                    // The x-axis dates follow the row order of the response.
                    for (int k = 0; k < barChartFenBuBean.getList().size(); k++) {
                        qjDateList.add(barChartFenBuBean.getList().get(k).getCompleteDate());
                    }

                    mLineChart.invalidate();
                    setLineChart();

                } else {
                    mLineChart.invalidate();
                    mLineChart.notifyDataSetChanged();
                    mLineChart.setNoDataText("暂无数据哦！");
                }
            }
        } else {
            PriceIndexAnalyzeBean barChartFenBuBean = gson.fromJson(string, PriceIndexAnalyzeBean.class);
            if (null != barChartFenBuBean && null != barChartFenBuBean.getList()) {
                // The bar lists are cleared only when the response has rows, so an empty list
                // keeps the previous lists and shows the toast.
                if (barChartFenBuBean.getList().size() > 0) {
                    nameLists.clear();
                    dataLists.clear();
                    dataLists2.clear();
                    mapList.clear();
                    // Modes 1 and 2 fill the lists in the same way and differ only in the argument
                    // passed to setSingleBarData, which chooses the data-set label and color.
                    if (differentType == 1) {
                        dxNameList.clear();
                        dxRatioList.clear();
                        for (int a = 0; a < barChartFenBuBean.getList().size(); a++) {
                            nameLists.add(barChartFenBuBean.getList().get(a).getName());
                            dataLists2.add(barChartFenBuBean.getList().get(a).getDf());
                            dxNameList.add(barChartFenBuBean.getList().get(a).getName());
                            dxRatioList.add(String.valueOf(barChartFenBuBean.getList().get(a).getBili()));
                            // Keys use the formatted df so the value formatters in setSingleData
                            // and setUnitData can find the ratio from the bar's formatted value.
                            mapList.put(StringUtils.subZeroAndDot(barChartFenBuBean.getList().get(a).getDf()), String.valueOf(barChartFenBuBean.getList().get(a).getBili()));
                        }
                        if (dataLists2.size() > 0) {
                            mBarChart2.invalidate();
                            setSingleBarData(1);
                        } else {
                            mBarChart2.invalidate();
                            mBarChart2.setNoDataText("暂无数据哦！");
                        }
                    } else if (differentType == 2) {
                        // Same fill as mode 1; there is no branch for mode 3 here, since the
                        // branch mode loads through requestFenBu.
                        dxNameList.clear();
                        dxRatioList.clear();
                        for (int a = 0; a < barChartFenBuBean.getList().size(); a++) {
                            nameLists.add(barChartFenBuBean.getList().get(a).getName());
                            dataLists2.add(barChartFenBuBean.getList().get(a).getDf());
                            dxNameList.add(barChartFenBuBean.getList().get(a).getName());
                            dxRatioList.add(String.valueOf(barChartFenBuBean.getList().get(a).getBili()));
                            mapList.put(StringUtils.subZeroAndDot(barChartFenBuBean.getList().get(a).getDf()), String.valueOf(barChartFenBuBean.getList().get(a).getBili()));
                        }
                        if (dataLists2.size() > 0) {
                            mBarChart2.invalidate();
                            setSingleBarData(2);
                        } else {
                            mBarChart2.invalidate();
                            mBarChart2.setNoDataText("暂无数据哦！");
                        }
                    }

                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        }


    }


}

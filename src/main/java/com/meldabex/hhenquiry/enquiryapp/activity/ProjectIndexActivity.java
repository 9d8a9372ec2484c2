/*
 * Shows quantity-index figures for building projects as a bar chart, with filter popups that
 * narrow the query. Filter options and chart data both come from OkGo POST calls built on
 * dbCostBaseUrl. An option reply refills one of the list fields and opens a popup through
 * showPopuWindow and setPopu. A pick in that popup stores a level or id in a string field, clears
 * the filters below it and calls requestProject. requestProject sends every filter field and hands
 * the reply to one of three parsers chosen by differentType; these fill the parallel nameList and
 * dataList and call setBarData, which draws a one-set or two-set chart. The text of tvUnitIndex,
 * not differentType, chooses between the single and unit chart layouts, and the same two lists
 * feed the detail screens opened from tv_switch.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildAreaDWAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostBuildTypeDWAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostFloorNumAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostFloorNumDWAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostStructureTypeDWAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostUnderFloorAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.CostUnderFloorNumDWAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildAreaDWBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildTypeDWBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostFloorNumBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostFloorNumDWBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostStructureTypeDWBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostUnderFloorDWBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostUndergroundFloorBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectIndexBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectIndexRebarBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectIndexTemplateBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 工程量指标分析图
 *
 * */

public class ProjectIndexActivity extends BaseActivity {

    /**
     * Back row; a click finishes the activity through onClick.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    /**
     * Menu text works as a refresh: a click clears the chart and requests again the endpoint that
     * matches the current differentType.
     */
    @BindView(R.id.text_menu)
    TextView textMenu;
    /**
     * Opens a detail screen with the current nameList and dataList, but only when dataList has
     * entries; otherwise a toast appears.
     */
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    /**
     * Its text is read back as state: the three parsers compare it with "单项指标" and "单位指标" to
     * choose the chart layout, so it must hold one of those two strings for a chart to be drawn.
     */
    @BindView(R.id.tv_unit_index)
    TextView tvUnitIndex;
    /**
     * The one chart on the screen; every request clears it or draws into it, and setBarData
     * restyles it on each draw.
     */
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    /**
     * Title of the current quantity index kind; its trimmed text is sent as titleName to both
     * detail screens.
     */
    @BindView(R.id.tv_build_index)
    TextView tvBuildIndex;
    /**
     * Shows the unit of the current index kind and is set together with differentType 3, 4 or 5 in
     * showBuildIndex.
     */
    @BindView(R.id.tv_unit_quality)
    TextView tvUnitQuality;
    /**
     * Row of unit-index filters; showCostType shows it when unit index is picked and hides it when
     * single index is picked.
     */
    @BindView(R.id.ll_unit_index_type)
    LinearLayout llUnitIndexType;
    /**
     * Row of single-index filters, shown and hidden opposite to llUnitIndexType.
     */
    @BindView(R.id.ll_single_index_type)
    LinearLayout llSingleIndexType;

    /**
     * Single-index filter labels, in cascade order area, floor count, underground floors; each
     * shows the current pick or the placeholder that reset writes back.
     */
    @BindView(R.id.tv_build_area)
    TextView tvBuildArea;
    @BindView(R.id.tv_floor_num)
    TextView tvFloorNum;
    @BindView(R.id.tv_underground_floor)
    TextView tvUndergroundFloor;
    /**
     * Unit-index filter labels, cascading from building type through structure type, area and
     * floor count down to underground floors.
     */
    @BindView(R.id.tv_build_type2)
    TextView tvBuildType2;
    @BindView(R.id.tv_structure_type2)
    TextView tvStructureType2;
    @BindView(R.id.tv_build_area2)
    TextView tvBuildArea2;
    @BindView(R.id.tv_floor_num2)
    TextView tvFloorNum2;
    @BindView(R.id.tv_underground_floor2)
    TextView tvUndergroundFloor2;


    /**
     * Activity context used for the loading dialog, adapters, popups, toasts and intents.
     */
    private Context mContext;
    /**
     * The popup that is currently open, if any; setPopu replaces it, and every item handler
     * dismisses it, so those handlers rely on setPopu having run first.
     */
    private PopupWindow popupWindow;
    private String mType = "";
    private String xmareaid = "";
    private String years = "";
    private String months = "";
    /**
     * Values from the launching intent (extras cgzyss, jzid and jgtype), sent unchanged on every
     * request; a missing extra leaves null here.
     */
    private String cgzyss = "";
    private String jztype = "";
    private String jgtype = "";
    /**
     * Single-index picks: mjlevel holds the area level code, lclevel the floor level code and
     * dxnum the underground floor value. Choosing a filter higher in the cascade clears the ones
     * below it, and reset clears all three.
     */
    private String mjlevel = "";
    private String lclevel = "";
    private String dxnum = "";
    /**
     * Base URL for every request in this class, fixed once in initData from the dmsAct extra.
     */
    private String dbCostBaseUrl;

    /**
     * Unit-index picks in cascade order; a new pick clears those after it, and requestProject
     * sends all of them whatever the current mode is.
     */
    private String jzlb = "";//建筑类别
    private String jglx = "";//结构类型
    private String mjlevels = "";//面积级别
    private String lcsslevels = "";//楼层数级别
    private String unitdxlcss = "";//地下层数级别
    /**
     * Option lists for the single-index filter popups; each is cleared and refilled by its request
     * method just before its popup opens, so the popup always shows the latest reply.
     */
    private List<CostBuildAreaBean.ListBean> buildAreaLists = new ArrayList<>();
    private List<CostFloorNumBean.ListBean> floorNumLists = new ArrayList<>();
    private List<CostUndergroundFloorBean.ListBean> UnderFloorLists = new ArrayList<>();
    /**
     * Option lists for the unit-index filter popups, filled the same way; buildTypeDWLists is also
     * filled when unit index is chosen, and its first entry becomes the default building type.
     */
    private List<CostBuildTypeDWBean.ListBean> buildTypeDWLists = new ArrayList<>();
    private List<CostStructureTypeDWBean.ListBean> structureTypeDWLists = new ArrayList<>();
    private List<CostBuildAreaDWBean.ListBean> buildAreaDWLists = new ArrayList<>();
    private List<CostFloorNumDWBean.ListBean> floorNumDWLists = new ArrayList<>();
    private List<CostUnderFloorDWBean.ListBean> underFloorDWLists = new ArrayList<>();


    /**
     * Dialog shown while requestProject runs; it is created in initData before the first request
     * uses it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Parallel chart lists: position i of nameList labels the numeric string at position i of
     * dataList. The parsers clear and refill both together, and the bar builders read dataList by
     * nameList positions, so they must stay the same length.
     */
    private ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Values 1 and 2 come from showCostType and 3 to 5 from showBuildIndex, so it holds the last
     * pick from either popup. It chooses the refresh endpoint, the parser in requestProject,
     * whether the right axis is on and which bar builders run.
     */
    private int differentType = 1;//指标切换类型；1-单项指标;2-单位指标;3-建筑工程量指标;4-结构构件钢筋指标；5-结构构件模板指标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must happen before initData, because initData writes to bound views and starts
        // the first request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_index);
        // ButterKnife fills the @BindView fields and wires the @OnClick method here; any use of
        // those fields before this line would see null.
        ButterKnife.bind(this);
        mContext = ProjectIndexActivity.this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Created before requestProject, which shows and dismisses it.
        loadingDialog = new LoadingDialog(mContext);
        cgzyss = getIntent().getStringExtra("cgzyss");
        jztype = getIntent().getStringExtra("jzid");
        jgtype = getIntent().getStringExtra("jgtype");

        textTitle.setText("工程量指标分析图");
        // An empty no-data text keeps the chart blank while the first request runs; the parsers
        // set a message once a reply turns out to have no values.
        mBarChart.setNoDataText("");

        String dms = getIntent().getStringExtra("dmsAct");
        // Only the exact extra "DMSACTIVITY" selects ApiUrlInfo.DB_COST_BASE_URL; any other value,
        // including a missing extra, takes the other base.
        if ("DMSACTIVITY".equals(dms)){
            dbCostBaseUrl = ApiUrlInfo.DB_COST_BASE_URL;
        }else {
            dbCostBaseUrl = "https://api.example/";
        }
        mBarChart.setNoDataText("");
        // First load uses the endpoint shared by kinds 1 to 3, matching the initial differentType
        // of 1.
        requestProject(dbCostBaseUrl+"phone_querySjjszblist");
    }


    @Override
    public void initListener() {

    }


    /**
     * Routes every bound click. Most filter labels first fetch their options from the server and
     * open a popup only when the reply arrives; building type uses the list already loaded, and
     * the two index-kind labels open their popups at once.
     */
    @OnClick({R.id.ll_black, R.id.text_menu,
            R.id.tv_build_area,R.id.tv_build_area2,
            R.id.tv_build_index,
            R.id.tv_floor_num,R.id.tv_floor_num2,
            R.id.tv_switch,
            R.id.tv_underground_floor,
            R.id.tv_underground_floor2,
            R.id.tv_unit_index,
            R.id.tv_build_type2,
            R.id.tv_structure_type2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_build_type2:
                // Building types are loaded when unit index is chosen, so this popup opens
                // straight from that cached list; an empty list gives a toast instead.
                if (buildTypeDWLists.size()>0){
                    showPopuWindow(10,view);
                }else {
                    ToastAllUtils.toastCenter(mContext,"暂无建筑类别！");
                }
                break;
            case R.id.tv_structure_type2:
                requestStructureTypeDW(view);
                break;
            case R.id.tv_build_area:
                requestBUildArer(view);
                break;
            case R.id.tv_build_area2:
                requestBuildAreaDW(view);
                break;
            case R.id.tv_build_index:
                showPopuWindow(1,view);
                break;
            case R.id.ll_black:
               finish();
               break;
            case R.id.tv_floor_num:
                requestfloorNum(view);
                break;
            case R.id.tv_floor_num2:
                requestFloorNumDW(view);
                break;
            case R.id.text_menu:
                // Refresh: kinds 1 to 3 share one endpoint, while 4 and 5 each have their own.
                // Clearing the chart first makes the bar builders create fresh data sets instead
                // of updating old ones.
                if (differentType == 1){//单项指标
                    mBarChart.setData(null);
                    requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                }else if (differentType == 2) {//单位指标
                    mBarChart.setData(null);
                    requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                }else if (differentType ==3){//建筑工程量指标
                    mBarChart.setData(null);
                    requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                }else if (differentType ==4){//结构构件钢筋指标
                    mBarChart.setData(null);
                    requestProject(dbCostBaseUrl+"phone_querySjgjlist");
                }else if (differentType ==5){//结构构件模板指标
                    mBarChart.setData(null);
                    requestProject(dbCostBaseUrl+"phone_querySjmblist");
                }
                break;
            case R.id.tv_switch://切换图样式
                // Both labels are read at click time so the detail screen gets the texts in effect
                // now.
                String unitIndex = tvUnitIndex.getText().toString().trim();
                String titleName = tvBuildIndex.getText().toString().trim();
                // The detail screens are started only with data; each gets nameList and dataList
                // as string array extras.
                if (dataList.size()>0){
                    // Kinds 4 and 5 go to BranchIndexActivity without the unitIndex extra; every
                    // other kind goes to BranchIndexTwoActivity, which also receives it.
                    if (differentType == 4||differentType == 5){
                        Intent intent = new Intent(mContext,BranchIndexActivity.class);
                        intent.putStringArrayListExtra("nameList",nameList);
                        intent.putStringArrayListExtra("dataList",dataList);
                        intent.putExtra("titleName",titleName);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext,BranchIndexTwoActivity.class);
                        intent.putStringArrayListExtra("nameList",nameList);
                        intent.putStringArrayListExtra("dataList",dataList);
                        intent.putExtra("unitIndex",unitIndex);
                        intent.putExtra("titleName",titleName);
                        startActivity(intent);
                    }
                }else {
                    ToastAllUtils.toastCenter(mContext,"暂无数据哦！");
                }
                break;
            case R.id.tv_unit_index://切换单项或者单位指标
                showPopuWindow(0,view);
                break;
            case R.id.tv_underground_floor:
                requestUndergroundFloor(view);
                break;
            case R.id.tv_underground_floor2:
                requestUnderFloorDW(view);
            default:
                break;
        }
    }

    private void showPopuWindow(int type,View view){
        // Maps a popup code to its builder: 0 and 1 are the index-kind menus, 7 to 9 the
        // single-index filters and 10 to 14 the unit-index filters. Any other code does nothing.
        if (type == 0){
            showCostType(view);//切换单项指标或者单位指标
        }else if (type == 1){
            showBuildIndex(view);//切换建筑指标/钢筋指标/模板指标
        }else if (type == 7){
            showBuildArea(view);//切换建筑面积
        }else if (type == 8){
            showFloorNum(view);//切换层数
        }else if (type == 9){
            showUnderFloor(view);//切换地下层数
        }else if (type == 10){
            showbuildTypeDW(view);//建筑类别
        }else if (type == 11){
            showStructureTypeDW(view);//结构类型
        }else if (type == 12){
            showBuildAreaDW(view);//建筑面积
        }else if (type == 13){
            showFloorNumDW(view);//楼层数
        }else if (type == 14){
            showUnderFloorNumDW(view);//地下层数
        }
    }


    /*
    * 单位地下层数
    * */

    private void showUnderFloorNumDW(View view) {
        // Unit-index underground floor list; it is last in the cascade, so a pick clears nothing
        // below it.
        View contentView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView dataListSize = contentView.findViewById(R.id.data_list_size);
        // The popup appears only when the list has items; the listener below is attached either
        // way, but it can fire only from a shown popup.
        if (underFloorDWLists.size() > 0) {
            dataListSize.setAdapter(new CostUnderFloorNumDWAdapter(mContext, underFloorDWLists));
            setPopu(view, contentView);
        }
        dataListSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item's value is stored in unitdxlcss and shown as it is, then the chart is
                // cleared and requested again with the new filter.
                unitdxlcss = underFloorDWLists.get(position).getUnitdxnum();
                tvUndergroundFloor2.setText(unitdxlcss);
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });
    }

    /*
    * 单位楼层数
    * */

    private void showFloorNumDW(View view) {
        View contentView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView dataListSize = contentView.findViewById(R.id.data_list_size);
        if (floorNumDWLists.size() > 0) {
            dataListSize.setAdapter(new CostFloorNumDWAdapter(mContext, floorNumDWLists));
            setPopu(view, contentView);
        }
        dataListSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The level code becomes a string and maps to a label; code 2, for example, shows
                // "7-13层". A code outside 0 to 4 is still stored and sent, but the label keeps its
                // old text.
                lcsslevels = floorNumDWLists.get(position).getLclevel()+"";
                if ("0".equals(lcsslevels)){
                    tvFloorNum2.setText("0层");
                }else if ("1".equals(lcsslevels)){
                    tvFloorNum2.setText("1-6层");
                }else if ("2".equals(lcsslevels)){
                    tvFloorNum2.setText("7-13层");
                }else if ("3".equals(lcsslevels)){
                    tvFloorNum2.setText("14-40层");
                }else if ("4".equals(lcsslevels)){
                    tvFloorNum2.setText("40层以上");
                }
                // A new floor level makes the underground pick stale, so it is cleared and its
                // placeholder restored before the new request.
                unitdxlcss = "";
                tvUndergroundFloor2.setText("地下层数");
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });
    }

    /*
    * 单位建筑面积
    * */

    private void showBuildAreaDW(View view) {
        View contentView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView dataListSize = contentView.findViewById(R.id.data_list_size);
        if (buildAreaDWLists.size() > 0) {
            dataListSize.setAdapter(new CostBuildAreaDWAdapter(mContext, buildAreaDWLists));
            setPopu(view, contentView);
        }
        dataListSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Area codes map to labels from "20万以上" for code 1 down to "2000以下" for code 7;
                // other codes are stored and sent with the label unchanged.
                mjlevels = buildAreaDWLists.get(position).getArealevel()+"";
                if ("1".equals(mjlevels)){
                    tvBuildArea2.setText("20万以上");
                }else if ("2".equals(mjlevels)){
                    tvBuildArea2.setText("10-20万");
                }else if ("3".equals(mjlevels)){
                    tvBuildArea2.setText("5-10万");
                }else if ("4".equals(mjlevels)){
                    tvBuildArea2.setText("1-5万");
                }else if ("5".equals(mjlevels)){
                    tvBuildArea2.setText("10000-5000");
                }else if ("6".equals(mjlevels)){
                    tvBuildArea2.setText("5000-2000");
                }else if ("7".equals(mjlevels)){
                    tvBuildArea2.setText("2000以下");
                }
                // The area sits above floor count and underground floors in the cascade, so both
                // are cleared along with their labels.
                lcsslevels = "";
                unitdxlcss = "";
                tvFloorNum2.setText("楼层数");
                tvUndergroundFloor2.setText("地下层数");
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });
    }

    /*
    * 结构类型
    * */

    private void showStructureTypeDW(View view) {
        View contentView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView dataListSize = contentView.findViewById(R.id.data_list_size);
        if (buildTypeDWLists.size() > 0) {
            // The adapter shows structureTypeDWLists, which requestStructureTypeDW filled just
            // before calling this method.
            dataListSize.setAdapter(new CostStructureTypeDWAdapter(mContext, structureTypeDWLists));
            setPopu(view, contentView);
        }
        dataListSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name goes to the label and the id to jglx, which the area, floor and
                // underground option requests then send; the three lower picks are cleared.
                String jg = structureTypeDWLists.get(position).getJglxname();
                jglx = structureTypeDWLists.get(position).getJglxsid();
                tvStructureType2.setText(jg);
                mjlevels = "";
                lcsslevels = "";
                unitdxlcss = "";
                tvBuildArea2.setText("建筑面积");
                tvFloorNum2.setText("楼层数");
                tvUndergroundFloor2.setText("地下层数");
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });
    }

    /*
    * 建筑类别
    * */
    private void showbuildTypeDW(View view) {
        View contentView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView dataListSize = contentView.findViewById(R.id.data_list_size);
        if (buildTypeDWLists.size() > 0) {
            dataListSize.setAdapter(new CostBuildTypeDWAdapter(mContext, buildTypeDWLists));
            setPopu(view, contentView);
        }
        dataListSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name goes to the label and the id to jzlb; every lower pick, structure type
                // included, is cleared and its placeholder restored.
                String jz = buildTypeDWLists.get(position).getJzlbname();
                jzlb = buildTypeDWLists.get(position).getJzlbid();
                tvBuildType2.setText(jz);
                jglx = "";
                mjlevels = "";
                lcsslevels = "";
                unitdxlcss = "";
                tvStructureType2.setText("结构类型");
                tvBuildArea2.setText("建筑面积");
                tvFloorNum2.setText("楼层数");
                tvUndergroundFloor2.setText("地下层数");
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });
    }

    /*
    * 单项地下层数切换
    * */

    private void showUnderFloor(View view){
        View contentView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView dataListSize = contentView.findViewById(R.id.data_list_size);
        if (UnderFloorLists.size() > 0) {
            dataListSize.setAdapter(new CostUnderFloorAdapter(mContext, UnderFloorLists));
            setPopu(view, contentView);
        }
        dataListSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item is read through the adapter rather than the list field; a null item
                // sets the label to "0" and leaves dxnum as it was.
                CostUndergroundFloorBean.ListBean  item = (CostUndergroundFloorBean.ListBean) parent.getAdapter().getItem(position);
                if (item != null) {
                    dxnum = item.getDxslayers();
                    tvUndergroundFloor.setText(dxnum);
                }else {
                    tvUndergroundFloor.setText("0");
                }
                // Last filter in the single cascade, so nothing below it needs clearing before the
                // new request.
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });
    }
    /*
    * 单项楼层数切换
    * */

    private void showFloorNum(View view){
        View contentView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView dataListSize = contentView.findViewById(R.id.data_list_size);
        if (floorNumLists.size() > 0) {
            dataListSize.setAdapter(new CostFloorNumAdapter(mContext, floorNumLists));
            setPopu(view, contentView);
        }
        dataListSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same code-to-label mapping as the unit floor list: 0 shows "0层", 3 shows
                // "14-40层", and codes outside 0 to 4 leave the label unchanged.
                lclevel = floorNumLists.get(position).getLclevel()+"";
                if ("0".equals(lclevel)){
                    tvFloorNum.setText("0层");
                }else if ("1".equals(lclevel)){
                    tvFloorNum.setText("1-6层");
                }else if ("2".equals(lclevel)){
                    tvFloorNum.setText("7-13层");
                }else if ("3".equals(lclevel)){
                    tvFloorNum.setText("14-40层");
                }else if ("4".equals(lclevel)){
                    tvFloorNum.setText("40层以上");
                }
                // Floor level sits above underground floors, so the underground pick is cleared
                // before requesting.
                dxnum = "";
                tvUndergroundFloor.setText("地下层数");
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });
    }

    /*
    * 单项建筑面积切换
    * */

    private void showBuildArea(View view){
        View contentView = View.inflate(mContext, R.layout.item_are_popwindow, null);
        ListView dataListSize = contentView.findViewById(R.id.data_list_size);
        if (buildAreaLists.size() > 0) {
            dataListSize.setAdapter(new CostBuildAreaAdapter(mContext, buildAreaLists));
            setPopu(view, contentView);
        }
        dataListSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Area codes map to labels from "100万以上" for code 1 down to "10000以下" for code 7;
                // these bands differ from the unit-index ones in showBuildAreaDW.
                mjlevel = buildAreaLists.get(position).getArealevel()+"";
                if ("1".equals(mjlevel)){
                    tvBuildArea.setText("100万以上");
                }else if ("2".equals(mjlevel)){
                    tvBuildArea.setText("50-100万");
                }else if ("3".equals(mjlevel)){
                    tvBuildArea.setText("20-50万");
                }else if ("4".equals(mjlevel)){
                    tvBuildArea.setText("10-20万");
                }else if ("5".equals(mjlevel)){
                    tvBuildArea.setText("5-10万");
                }else if ("6".equals(mjlevel)){
                    tvBuildArea.setText("1-5万");
                }else if ("7".equals(mjlevel)){
                    tvBuildArea.setText("10000以下");
                }
                // Floor level and underground floors both depend on the area, so both are cleared
                // before the request.
                lclevel = "";
               dxnum = "";
                tvFloorNum.setText("楼层数");
                tvUndergroundFloor.setText("地下层数");
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });
    }

    /*
    * 建筑/钢筋/模板指标切换
    * */

    private void showBuildIndex(View view){
        // Reuses the three-row popup layout and relabels its rows as the three quantity index
        // kinds. Each row sets title, unit label and differentType, clears the chart and requests
        // the matching endpoint.
        View contentView = View.inflate(mContext,R.layout.popu_index_type_item,null);
        TextView tvSingleIndex = contentView.findViewById(R.id.tv_single_index);
        // This local tvUnitIndex is a popup row and shadows the field of the same name, so the
        // field keeps its text here and the chart layout still follows the last single or unit
        // choice.
        TextView tvUnitIndex = contentView.findViewById(R.id.tv_unit_index);
        TextView tvBranchIndex = contentView.findViewById(R.id.tv_branch_index);
        tvSingleIndex.setText("建筑工程量指标");
        tvUnitIndex.setText("结构构件钢筋指标");
        tvBranchIndex.setText("结构构件模板指标");

        setPopu(view,contentView);
        tvSingleIndex.setOnClickListener(new View.OnClickListener() {//切换建筑指标
            @Override
            public void onClick(View v) {
                 tvBuildIndex.setText("建筑工程量指标");
                 tvUnitQuality.setText("单位:㎡/㎡");
                 // Kind 3 uses the same endpoint and parser as kinds 1 and 2; only the title and
                 // unit labels differ.
                 differentType = 3;
                 mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });

        tvUnitIndex.setOnClickListener(new View.OnClickListener() {//切换钢筋指标
            @Override
            public void onClick(View v) {
                tvBuildIndex.setText("结构构件钢筋指标");
                tvUnitQuality.setText("单位:kg/m³");
                // Kind 4 routes the reply to paseStructureJson, and setBarData then draws one set
                // with the right axis off.
                differentType = 4;
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjgjlist");
                popupWindow.dismiss();
            }
        });
        tvBranchIndex.setOnClickListener(new View.OnClickListener() {//切换模板指标
            @Override
            public void onClick(View v) {
                tvBuildIndex.setText("结构构件模板指标");
                tvUnitQuality.setText("单位:㎡/m³");
                // Kind 5 routes the reply to paseTemplateJson and is drawn the same way as kind 4.
                differentType = 5;
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjmblist");
                popupWindow.dismiss();
            }
        });
    }

    /*
    * 单项指标/单位指标
    * */

    private void showCostType(View view){
        // Same popup layout with the third row hidden, offering only single or unit index.
        View contentView = View.inflate(mContext,R.layout.popu_index_type_item,null);
        TextView tvSingleIndex = contentView.findViewById(R.id.tv_single_index);
        TextView tvUnitIndex = contentView.findViewById(R.id.tv_unit_index);
        TextView tvBranchIndex = contentView.findViewById(R.id.tv_branch_index);
        tvBranchIndex.setVisibility(View.GONE);

        setPopu(view,contentView);
        tvSingleIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class-qualified name reaches the field, because the local variable of the
                // same name refers to the popup row.
                ProjectIndexActivity.this.tvUnitIndex.setText("单项指标");
                // Picking single index resets every filter, shows the single-index row and
                // requests the chart directly.
                differentType = 1;
                reset();
                llSingleIndexType.setVisibility(View.VISIBLE);
                llUnitIndexType.setVisibility(View.GONE);
                mBarChart.setData(null);
                requestProject(dbCostBaseUrl+"phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });

        tvUnitIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectIndexActivity.this.tvUnitIndex.setText("单位指标");
                // Unit index loads in two steps: requestBuildTypeDW fetches building types, picks
                // the first and only then calls requestProject, because differentType is already 2
                // when its reply arrives.
                differentType = 2;
                reset();
                llSingleIndexType.setVisibility(View.GONE);
                llUnitIndexType.setVisibility(View.VISIBLE);
                requestBuildTypeDW();
                // The request runs asynchronously, so the chart is cleared before its reply is
                // drawn.
                mBarChart.setData(null);
                popupWindow.dismiss();
            }
        });

    }

    /*
    * 单项指标建筑面积
    * */
    private void requestBUildArer(View view) {
        // Fetches area levels for the single index from the intent values alone. The clicked view
        // is captured so the popup can be anchored under it when the reply arrives.
        OkGo.<String>post(dbCostBaseUrl + "phone_querySjjzmj")
                .tag(this)
                .params("type",mType)
                .params("aid",xmareaid)
                .params("years",years)
                .params("months",months)
                .params("cgzyss",cgzyss)
                .params("jztype",jztype)
                .params("jgtype",jgtype)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response exection) {
                        // A non-empty list refills buildAreaLists and opens popup 7, and an empty
                        // one shows a toast. A parse failure is printed and nothing opens.
                        if (data != null) {
                            try {
                                CostBuildAreaBean buildAreaBean = new Gson().fromJson(data, CostBuildAreaBean.class);
                                if (buildAreaBean != null) {
                                    // The old list is cleared before the empty check, so an empty
                                    // reply leaves no stale options behind.
                                    buildAreaLists.clear();
                                    if (buildAreaBean.getList() != null && buildAreaBean.getList().size() > 0) {
                                        buildAreaLists.addAll(buildAreaBean.getList());
                                        showPopuWindow(7, view);
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "暂无当前信息");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /*
    * 单项指标地下层数
    * */

    private void requestUndergroundFloor(View view) {
        // Sends mjlevel and lclevel as well, so the underground options depend on the area and
        // floor picks above them; on a non-empty reply popup 9 opens.
        OkGo.<String>post(dbCostBaseUrl + "phone_querySjdxnum")
                .tag(this)
                .params("type",mType)
                .params("aid",xmareaid)
                .params("years",years)
                .params("months",months)
                .params("cgzyss",cgzyss)
                .params("jztype",jztype)
                .params("jgtype",jgtype)
                .params("mjlevel",mjlevel)
                .params("lclevel",lclevel)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response exection) {
                        if (data != null) {
                            try {
                                CostUndergroundFloorBean floorBean = new Gson().fromJson(data, CostUndergroundFloorBean.class);
                                if (floorBean != null) {
                                    UnderFloorLists.clear();
                                    if (floorBean.getList() != null && floorBean.getList().size() > 0) {
                                        UnderFloorLists.addAll(floorBean.getList());
                                        showPopuWindow(9, view);
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "暂无当前信息");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /*
     * 单项指标楼层数
     * */

    private void requestfloorNum(View view) {
        // Sends the area pick mjlevel, so floor options depend on it; on a non-empty reply popup 8
        // opens.
        OkGo.<String>post(dbCostBaseUrl + "phone_querySjlcs")
                .tag(this)
                .params("type",mType)
                .params("aid",xmareaid)
                .params("years",years)
                .params("months",months)
                .params("cgzyss",cgzyss)
                .params("jztype",jztype)
                .params("jgtype",jgtype)
                .params("mjlevel",mjlevel)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response exection) {
                        if (data != null) {
                            try {
                                CostFloorNumBean floorNumBean = new Gson().fromJson(data, CostFloorNumBean.class);
                                if (floorNumBean != null) {
                                    floorNumLists.clear();
                                    if (floorNumBean.getList() != null && floorNumBean.getList().size() > 0) {
                                        floorNumLists.addAll(floorNumBean.getList());
                                        showPopuWindow(8, view);
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "暂无当前信息");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /*
    * 单位指标建筑类别
    * */

    private void requestBuildTypeDW() {
        // Unlike the other option requests, it opens no popup: it caches the types for
        // tv_build_type2 and makes the first one the default pick.
        OkGo.<String>post(dbCostBaseUrl + "phone_querySjjzlb")
                .tag(this)
                .params("type",mType)
                .params("aid",xmareaid)
                .params("years",years)
                .params("months",months)
                .params("cgzyss",cgzyss)
                .params("jztype",jztype)
                .params("jgtype",jgtype)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response exection) {
                        if (data != null) {
                            try {
                                CostBuildTypeDWBean typeDWBean = new Gson().fromJson(data, CostBuildTypeDWBean.class);
                                if (typeDWBean != null) {
                                    buildTypeDWLists.clear();
                                    if (typeDWBean.getList() != null && typeDWBean.getList().size() > 0) {
                                        buildTypeDWLists.addAll(typeDWBean.getList());
                                        // The first type becomes jzlb and its label. An empty
                                        // reply leaves jzlb as reset left it and makes no chart
                                        // request, so the chart stays cleared.
                                        jzlb = buildTypeDWLists.get(0).getJzlbid();
                                        tvBuildType2.setText(buildTypeDWLists.get(0).getJzlbname());
                                        // The check uses differentType as it is when the reply
                                        // arrives, so a switch to another kind in the meantime
                                        // stops this chart request.
                                        if (differentType ==2){
                                            requestProject(dbCostBaseUrl+"phone_querySjjszblist");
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

    /*
    * 单位指标结构类型
    * */
    private void requestStructureTypeDW(View view) {
        // Sends the building type jzlb, so structure options depend on it; on a non-empty reply
        // popup 11 opens.
        OkGo.<String>post(dbCostBaseUrl + "phone_querySjjglx")
                .tag(this)
                .params("type",mType)
                .params("aid",xmareaid)
                .params("years",years)
                .params("months",months)
                .params("cgzyss",cgzyss)
                .params("jztype",jztype)
                .params("jgtype",jgtype)
                .params("jzlb",jzlb)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response exection) {
                        if (data != null) {
                            try {
                                CostStructureTypeDWBean structureBean = new Gson().fromJson(data, CostStructureTypeDWBean.class);
                                if (structureBean != null) {
                                    structureTypeDWLists.clear();
                                    if (structureBean.getList() != null && structureBean.getList().size() > 0) {
                                        structureTypeDWLists.addAll(structureBean.getList());
                                        showPopuWindow(11, view);
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "暂无当前信息");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /*
    * 单位指标建筑面积
    * */

    private void requestBuildAreaDW(View view) {
        // Sends jzlb and jglx, so area options depend on both picks above them; on a non-empty
        // reply popup 12 opens.
        OkGo.<String>post(dbCostBaseUrl + "phone_querySjunitjzmj")
                .tag(this)
                .params("type",mType)
                .params("aid",xmareaid)
                .params("years",years)
                .params("months",months)
                .params("cgzyss",cgzyss)
                .params("jztype",jztype)
                .params("jgtype",jgtype)
                .params("jzlb",jzlb)
                .params("jglx",jglx)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response exection) {
                        if (data != null) {
                            try {
                                CostBuildAreaDWBean buildAreaDWBean = new Gson().fromJson(data, CostBuildAreaDWBean.class);
                                if (buildAreaDWBean != null) {
                                    buildAreaDWLists.clear();
                                    if (buildAreaDWBean.getList() != null && buildAreaDWBean.getList().size() > 0) {
                                        buildAreaDWLists.addAll(buildAreaDWBean.getList());
                                        showPopuWindow(12, view);
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "暂无当前信息");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /*
    * 单位指标楼层数
    * */

    private void requestFloorNumDW(View view) {
        // Adds the area pick mjlevels to the earlier filters; on a non-empty reply popup 13 opens.
        OkGo.<String>post(dbCostBaseUrl + "phone_querySjunitlcss")
                .tag(this)
                .params("type",mType)
                .params("aid",xmareaid)
                .params("years",years)
                .params("months",months)
                .params("cgzyss",cgzyss)
                .params("jztype",jztype)
                .params("jgtype",jgtype)
                .params("jzlb",jzlb)
                .params("jglx",jglx)
                .params("mjlevels",mjlevels)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response exection) {
                        if (data != null) {
                            try {
                                CostFloorNumDWBean buildAreaDWBean = new Gson().fromJson(data, CostFloorNumDWBean.class);
                                if (buildAreaDWBean != null) {
                                    floorNumDWLists.clear();
                                    if (buildAreaDWBean.getList() != null && buildAreaDWBean.getList().size() > 0) {
                                        floorNumDWLists.addAll(buildAreaDWBean.getList());
                                        showPopuWindow(13, view);
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "暂无当前信息");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /*
    * 单位指标地下层数
    * */

    private void requestUnderFloorDW(View view) {
        // Sends the whole unit cascade up to lcsslevels; on a non-empty reply popup 14 opens.
        OkGo.<String>post(dbCostBaseUrl + "phone_querySjunitdxnum")
                .tag(this)
                .params("type",mType)
                .params("aid",xmareaid)
                .params("years",years)
                .params("months",months)
                .params("cgzyss",cgzyss)
                .params("jztype",jztype)
                .params("jgtype",jgtype)
                .params("jzlb",jzlb)
                .params("jglx",jglx)
                .params("mjlevels",mjlevels)
                .params("lcsslevels",lcsslevels)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response exection) {
                        if (data != null) {
                            try {
                                CostUnderFloorDWBean buildAreaDWBean = new Gson().fromJson(data, CostUnderFloorDWBean.class);
                                if (buildAreaDWBean != null) {
                                    underFloorDWLists.clear();
                                    if (buildAreaDWBean.getList() != null && buildAreaDWBean.getList().size() > 0) {
                                        underFloorDWLists.addAll(buildAreaDWBean.getList());
                                        showPopuWindow(14, view);
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "暂无当前信息");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /*
    * 工程量指标分析
    * */

    private void requestProject(String dbcostbaseurl) {
        // The dialog is shown before the call and closed in both onSuccess and onError; the
        // isShowing check keeps it from being dismissed twice.
        loadingDialog.setMsg("正在加载！");
        loadingDialog.show();
        // Every filter field of both modes is sent on each request whatever differentType is; the
        // endpoint passed in decides which index kind comes back.
        OkGo.<String>post(dbcostbaseurl)
                .tag(this)
                .params("cgzyss",cgzyss)
                .params("jztype",jztype)
                .params("jgtype",jgtype)
                .params("mjlevel",mjlevel)
                .params("lclevel",lclevel)
                .params("dxnum",dxnum)
                .params("jzlb",jzlb)//单位指标建筑类别
                .params("jglx",jglx)//单位指标结构类型
                .params("mjlevels",mjlevels)//面积级别
                .params("lcsslevels",lcsslevels)//楼层数级别
                .params("unitdxlcss",unitdxlcss)//地下层数级别
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response exection) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (data != null) {
                            try {
                                // The parser follows differentType as it is when the reply
                                // arrives. An exception from parsing, such as a string
                                // Double.parseDouble rejects, is caught here, and the lists stay
                                // as far as they were filled, with no chart drawn.
                                if (differentType ==4){
                                    paseStructureJson(data);
                                }else if (differentType ==5){
                                    paseTemplateJson(data);
                                }else {
                                    paseJson(data);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    private void paseJson(String data) {
        // Parses kinds 1 to 3 from ten fields. A field is kept only when non-empty and parsing
        // above zero, and its fixed label is added at the same position. For example, tdf "0.35",
        // zqtdf "0" and gjdf "42" give labels 砼(m³/㎡) and 钢筋(kg/㎡) with values "0.35" and "42".
        ProjectIndexBean indexBean = new Gson().fromJson(data, ProjectIndexBean.class);
        // Both lists are cleared even when the bean is null, so tv_switch then reports no data.
        nameList.clear();
        dataList.clear();
        if (indexBean != null && indexBean.getBean() != null) {
            // The order of these checks fixes bar order on the x axis; the two-set builders put
            // the last two kept entries on the right axis, which here are the two rebar items when
            // both are kept.
            if (!TextUtils.isEmpty(indexBean.getBean().getTdf()) && Double.parseDouble(indexBean.getBean().getTdf()) >0) {
                nameList.add("砼(m³/㎡)");
                // The original string is stored, not the parsed double, and the bar builders parse
                // it again with Float.parseFloat.
                dataList.add(indexBean.getBean().getTdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getZqtdf())&& Double.parseDouble(indexBean.getBean().getZqtdf()) >0) {
                nameList.add("砖砌体(m³/㎡)");
                dataList.add(indexBean.getBean().getZqtdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getLdmdf())&& Double.parseDouble(indexBean.getBean().getLdmdf()) >0) {
                nameList.add("楼地面");
                dataList.add(indexBean.getBean().getLdmdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getNqmdf())&& Double.parseDouble(indexBean.getBean().getNqmdf()) >0) {
                nameList.add("内墙面");
                dataList.add(indexBean.getBean().getNqmdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getWqmdf())&& Double.parseDouble(indexBean.getBean().getWqmdf()) >0) {
                nameList.add("外墙面");
                dataList.add(indexBean.getBean().getWqmdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getWqbwdf())&& Double.parseDouble(indexBean.getBean().getWqbwdf()) >0) {
                nameList.add("外墙保温");
                dataList.add(indexBean.getBean().getWqbwdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getTpdf())&& Double.parseDouble(indexBean.getBean().getTpdf()) >0) {
                nameList.add("天棚");
                dataList.add(indexBean.getBean().getTpdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getMcdf())&& Double.parseDouble(indexBean.getBean().getMcdf()) >0) {
                nameList.add("门窗");
                dataList.add(indexBean.getBean().getMcdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getGjdf())&& Double.parseDouble(indexBean.getBean().getGjdf()) >0) {
                nameList.add("钢筋(kg/㎡)");
                dataList.add(indexBean.getBean().getGjdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getGjdfs())&& Double.parseDouble(indexBean.getBean().getGjdfs()) > 0) {
                nameList.add("钢筋(kg/m³)");
                dataList.add(indexBean.getBean().getGjdfs());
            }

            // The chart layout comes from the label text: "单项指标" draws with setBarData(1), "单位指标"
            // with setBarData(2), and any other text draws nothing.
            String unitIndex = tvUnitIndex.getText().toString().trim();
            if (dataList.size() > 0) {
                if ("单项指标".equals(unitIndex)) {
                    mBarChart.invalidate();
                    setBarData(1);//设置为单项图表
                }else if ("单位指标".equals(unitIndex)){
                    mBarChart.invalidate();
                    setBarData(2);//设置为单位图表
                }
            }else {
                // With nothing kept, only the no-data text changes; callers clear the chart before
                // requesting, so the empty chart shows this message.
                mBarChart.invalidate();
                mBarChart.setNoDataText("暂无数据哦！");
            }
        }
    }

    // 结构钢筋指标
    private void paseStructureJson(String data) {
        // Parses kind 4 from seven structural fields with the same keep-if-positive rule;
        // setBarData then draws one set because differentType is 4.
        ProjectIndexRebarBean indexBean = new Gson().fromJson(data, ProjectIndexRebarBean.class);
        nameList.clear();
        dataList.clear();
        if (indexBean != null && indexBean.getBean() != null) {
            if (!TextUtils.isEmpty(indexBean.getBean().getJgdf()) && Double.parseDouble(indexBean.getBean().getJgdf()) >0) {
                nameList.add("结构(m³/kg)");
                dataList.add(indexBean.getBean().getJgdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getJcdf()) && Double.parseDouble(indexBean.getBean().getJcdf()) >0) {
                nameList.add("基础(m³/kg)");
                dataList.add(indexBean.getBean().getJcdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getQdf())&& Double.parseDouble(indexBean.getBean().getQdf()) >0) {
                nameList.add("墙(m³/kg)");
                dataList.add(indexBean.getBean().getQdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getZdf())&& Double.parseDouble(indexBean.getBean().getZdf()) >0) {
                nameList.add("柱(m³/kg)");
                dataList.add(indexBean.getBean().getZdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getLdf())&& Double.parseDouble(indexBean.getBean().getLdf()) >0) {
                nameList.add("梁(m³/kg)");
                dataList.add(indexBean.getBean().getLdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getBdf())&& Double.parseDouble(indexBean.getBean().getBdf()) >0) {
                nameList.add("板(m³/kg)");
                dataList.add(indexBean.getBean().getBdf());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getLtdf())&& Double.parseDouble(indexBean.getBean().getLtdf()) >0) {
                nameList.add("楼梯(m³/kg)");
                dataList.add(indexBean.getBean().getLtdf());
            }

            // Chart layout is chosen from the label text just as in paseJson.
            String unitIndex = tvUnitIndex.getText().toString().trim();
            if (dataList.size() > 0) {
                if ("单项指标".equals(unitIndex)) {
                    mBarChart.invalidate();
                    setBarData(1);//设置为单项图表
                }else if ("单位指标".equals(unitIndex)){
                    mBarChart.invalidate();
                    setBarData(2);//设置为单位图表
                }
            }else {
                mBarChart.invalidate();
                mBarChart.setNoDataText("暂无数据哦！");
            }
        }
    }

    //结构模板指标
    private void paseTemplateJson(String data) {
        // Parses kind 5 from twenty-five template fields with the same keep-if-positive rule; the
        // kept order fixes the bar order.
        ProjectIndexTemplateBean indexBean = new Gson().fromJson(data, ProjectIndexTemplateBean.class);
        nameList.clear();
        dataList.clear();
        if (indexBean != null && indexBean.getBean() != null) {
            if (!TextUtils.isEmpty(indexBean.getBean().getDmjzb()) && Double.parseDouble(indexBean.getBean().getDmjzb()) >0) {
                nameList.add("单面积(㎡/㎡)");
                dataList.add(indexBean.getBean().getDmjzb());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getJchml()) && Double.parseDouble(indexBean.getBean().getJchml()) >0) {
                nameList.add("基础(m³/㎡)");
                dataList.add(indexBean.getBean().getJchml());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getJxzhml())&& Double.parseDouble(indexBean.getBean().getJxzhml()) >0) {
                nameList.add("矩形柱(m³/㎡)");
                dataList.add(indexBean.getBean().getJxzhml());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getGzzhml())&& Double.parseDouble(indexBean.getBean().getGzzhml()) >0) {
                nameList.add("构造柱(m³/㎡)");
                dataList.add(indexBean.getBean().getGzzhml());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getYxzhml())&& Double.parseDouble(indexBean.getBean().getYxzhml()) >0) {
                nameList.add("异形柱(m³/㎡)");
                dataList.add(indexBean.getBean().getYxzhml());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getJclhml())&& Double.parseDouble(indexBean.getBean().getJclhml()) >0) {
                nameList.add("基础梁(m³/㎡)");
                dataList.add(indexBean.getBean().getJclhml());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getJxlhml())&& Double.parseDouble(indexBean.getBean().getJxlhml()) >0) {
                nameList.add("矩形梁(m³/㎡)");
                dataList.add(indexBean.getBean().getJxlhml());
            }

            if (!TextUtils.isEmpty(indexBean.getBean().getYxlhml())&& Double.parseDouble(indexBean.getBean().getYxlhml()) >0) {
                nameList.add("异形梁(m³/㎡)");
                dataList.add(indexBean.getBean().getYxlhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getQlhml())&& Double.parseDouble(indexBean.getBean().getQlhml()) >0) {
                nameList.add("圈梁(m³/㎡)");
                dataList.add(indexBean.getBean().getQlhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getGlhml())&& Double.parseDouble(indexBean.getBean().getGlhml()) >0) {
                nameList.add("过梁(m³/㎡)");
                dataList.add(indexBean.getBean().getGlhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getHxgxlhml())&& Double.parseDouble(indexBean.getBean().getHxgxlhml()) >0) {
                nameList.add("弧形拱形梁(m³/㎡)");
                dataList.add(indexBean.getBean().getHxgxlhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getZxqhml())&& Double.parseDouble(indexBean.getBean().getZxqhml()) >0) {
                nameList.add("直形墙(m³/㎡)");
                dataList.add(indexBean.getBean().getZxqhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getHxqhml())&& Double.parseDouble(indexBean.getBean().getHxqhml()) >0) {
                nameList.add("弧形墙(m³/㎡)");
                dataList.add(indexBean.getBean().getHxqhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getDzjlqhml())&& Double.parseDouble(indexBean.getBean().getDzjlqhml()) >0) {
                nameList.add("短肢剪力墙(m³/㎡)");
                dataList.add(indexBean.getBean().getDzjlqhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getYlbhml())&& Double.parseDouble(indexBean.getBean().getYlbhml()) >0) {
                nameList.add("有梁板(m³/㎡)");
                dataList.add(indexBean.getBean().getYlbhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getWlbhml())&& Double.parseDouble(indexBean.getBean().getWlbhml()) >0) {
                nameList.add("无梁板(m³/㎡)");
                dataList.add(indexBean.getBean().getWlbhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getPbhml())&& Double.parseDouble(indexBean.getBean().getPbhml()) >0) {
                nameList.add("平板(m³/㎡)");
                dataList.add(indexBean.getBean().getPbhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getGbhml())&& Double.parseDouble(indexBean.getBean().getGbhml()) >0) {
                nameList.add("拱板(m³/㎡)");
                dataList.add(indexBean.getBean().getGbhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getBkbhml())&& Double.parseDouble(indexBean.getBean().getBkbhml()) >0) {
                nameList.add("薄壳板(m³/㎡)");
                dataList.add(indexBean.getBean().getBkbhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getKxbhml())&& Double.parseDouble(indexBean.getBean().getKxbhml()) >0) {
                nameList.add("空心板(m³/㎡)");
                dataList.add(indexBean.getBean().getKxbhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getQtbhml())&& Double.parseDouble(indexBean.getBean().getQtbhml()) >0) {
                nameList.add("其他板(m³/㎡)");
                dataList.add(indexBean.getBean().getQtbhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getLbhml())&& Double.parseDouble(indexBean.getBean().getLbhml()) >0) {
                nameList.add("栏板(m³/㎡)");
                dataList.add(indexBean.getBean().getLbhml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getTghml())&& Double.parseDouble(indexBean.getBean().getTghml()) >0) {
                nameList.add("天沟、檐沟(m³/㎡)");
                dataList.add(indexBean.getBean().getTghml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getYphml())&& Double.parseDouble(indexBean.getBean().getYphml()) >0) {
                nameList.add("阳台板(m³/㎡)");
                dataList.add(indexBean.getBean().getYphml());
            }
            if (!TextUtils.isEmpty(indexBean.getBean().getLthml())&& Double.parseDouble(indexBean.getBean().getLthml()) >0) {
                nameList.add("楼梯(m³/㎡)");
                dataList.add(indexBean.getBean().getLthml());
            }


            // Chart layout is chosen from the label text just as in the other parsers.
            String unitIndex = tvUnitIndex.getText().toString().trim();
            if (dataList.size() > 0) {
                if ("单项指标".equals(unitIndex)) {
                    mBarChart.invalidate();
                    setBarData(1);//设置为单项图表
                }else if ("单位指标".equals(unitIndex)){
                    mBarChart.invalidate();
                    setBarData(2);//设置为单位图表
                }
            }else {
                mBarChart.invalidate();
                mBarChart.setNoDataText("暂无数据哦！");
            }
        }
    }


    private void setBarData(int type) {
        // Shared styling runs on every draw: no shadows, values above bars, no description, no
        // pinch or vertical zoom, and taps and drags do not highlight bars.
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(true);

        mBarChart.getDescription().setEnabled(false);

        mBarChart.setPinchZoom(false);

        mBarChart.setScaleYEnabled(false);
        mBarChart.setDrawGridBackground(false);
        //不可点击
        mBarChart.setHighlightPerTapEnabled(false);
        mBarChart.setHighlightPerDragEnabled(false);
        // Callers reach this method only with a non-empty dataList, so this branch sets text for a
        // later empty state rather than the current one.
        if (dataList != null && dataList.size() == 0) {
            //暂无数据的提示
            mBarChart.setNoDataText("暂无数据哦！");
        }

        //设置Y轴的动画
        mBarChart.animateY(2000, Easing.EasingOption.Linear);
        //设置X轴的动画
        mBarChart.animateX(2000, Easing.EasingOption.Linear);


        // x轴的文字不倾斜
        mBarChart.getXAxis().setLabelRotationAngle(0f);
        // Labels sit below the chart without grid lines and without rotation.
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole x values, so each label lines up with one bar index;
        // the label count of 5 limits how many show at once.
        xAxis.setLabelCount(5);
        xAxis.setGranularity(1);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an x value to a name by index modulo the list size: with four names, 2
                // gives nameList.get(2) and 5 wraps to nameList.get(1). The cast truncates, so 2.7
                // becomes 2; a negative value or an empty list prints the number.
                if (value < 0 || nameList.size() <= 0) {
                    return String.valueOf((int) value);
                } else {
                    return nameList.get((int) value % nameList.size());
                }
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
        //设置左边y轴
        YAxis yAxis = mBarChart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setSpaceTop(15f);
        // 设置不显示左侧y轴上的分割线

        yAxis.setDrawGridLines(false);
        // Parsers keep only values above zero, so the left axis starts at 0.
        yAxis.setAxisMinimum(0f);

        // 设置右侧y轴
        if (differentType == 4){
            mBarChart.getAxisRight().setEnabled(false);
        }else if (differentType ==5){
            mBarChart.getAxisRight().setEnabled(false);
        }else {
            mBarChart.getAxisRight().setEnabled(true);
            YAxis rightYAxis = mBarChart.getAxisRight();
            rightYAxis.setDrawAxisLine(true);
            rightYAxis.setDrawGridLines(false);
            rightYAxis.setAxisMinimum(0f);
        }
        // The legend is off because the data sets are created with empty labels.
        mBarChart.getLegend().setEnabled(false);
        // Kinds 4 and 5 use the one-set builders and every other kind the two-set builders; type 1
        // or 2 then picks the single or unit variant.
        if (differentType ==4||differentType ==5){
            if (type == 1) {
                setSingleData2();
            } else if (type == 2) {
                setUnitData2();
            }
        }else {
            if (type == 1) {
                setSingleData();
            } else if (type == 2) {
                setUnitData();
            }
        }
    }

    private void setUnitData2() {
        // Builds one set with a bar per dataList value at x equal to its index, parsing each
        // string with Float.parseFloat.
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            String y = dataList.get(i);
            yVals.add(new BarEntry(i,Float.parseFloat(y)));
        }

        // When the chart still holds data, its first set is updated in place. Callers clear the
        // chart before requesting, so the new-data branch below is the one usually taken.
        if (mBarChart.getData() != null &&mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            //设置数据
            BarDataSet set1 = new BarDataSet(yVals, "");
            int[] bottomColors = new int[]{Color.parseColor("#6BF3AD")};
            set1.setColors(bottomColors);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            //自定义值格式化样式
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Each bar value is printed through StringUtils.subZeroAndDot applied to the
                    // float's string form.
                    return StringUtils.subZeroAndDot(String.valueOf(value));
                }
            });
            //值的大小
            data.setValueTextSize(10f);

            // A bar width of 0.5 x units leaves a gap between bars placed one unit apart.
            data.setBarWidth(0.5f);
            mBarChart.setData(data);

        }
    }

    private void setSingleData2() {
        // Same as setUnitData2 but in the other color; it loops over nameList's size, which equals
        // dataList's because the parsers fill both together.
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < nameList.size(); i++) {
                String y = dataList.get(i);
                yVals.add(new BarEntry(i,Float.parseFloat(y)));
        }

        if (mBarChart.getData() != null &&mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            //设置数据
            BarDataSet set1 = new BarDataSet(yVals, "");
            int[] bottomColors = new int[]{Color.parseColor("#8EEAFF")};
            set1.setColors(bottomColors);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            //自定义值格式化样式
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.subZeroAndDot(String.valueOf(value));
                }
            });
            //值的大小
            data.setValueTextSize(10f);

            data.setBarWidth(0.5f);
            mBarChart.setData(data);

        }
    }


    /*
    * 设置单项图表
    * */

    private void setSingleData() {
        // Splits bars into two sets by position: entries after index size - 3, the last two, go to
        // the second set on the right axis, and the rest to the first set on the left. With five
        // names the limit is 2, so indices 3 and 4 go right; with two names the limit is -1 and
        // both go right.
        ArrayList<BarEntry> yVals = new ArrayList<>();
        ArrayList<BarEntry> yValsAdd = new ArrayList<>();
        for (int i = 0; i < nameList.size(); i++) {
            if (i > (nameList.size() - 3)) {
                String y = dataList.get(i);
                yValsAdd.add(new BarEntry(i,Float.parseFloat(y)));
            } else {
                String y = dataList.get(i);
                yVals.add(new BarEntry(i,Float.parseFloat(y)));
            }
        }

        // The update path reads data sets 0 and 1, so it expects the data already in the chart to
        // hold two sets.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            BarDataSet set1Add = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            set1.setValues(yVals);
            set1Add.setValues(yValsAdd);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            //设置数据
            BarDataSet set1 = new BarDataSet(yVals, "");
            // The two colors are swapped in setUnitData, so the left and right groups differ in
            // color between the single and unit layouts.
            int[] bottomColors = new int[]{Color.parseColor("#8EEAFF")};
            set1.setColors(bottomColors);

            BarDataSet set1Add = new BarDataSet(yValsAdd, "");
            int[] topColors = new int[]{Color.parseColor("#6BF3AD")};
            set1Add.setColors(topColors);

            // Binding each set to its own axis lets the last two values scale on the right axis,
            // apart from the others.
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1Add.setAxisDependency(YAxis.AxisDependency.RIGHT);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set1Add);
            BarData data = new BarData(dataSets);
            //自定义值格式化样式
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.subZeroAndDot(String.valueOf(value));
                }
            });
            //值的大小
            data.setValueTextSize(10f);

            data.setBarWidth(0.5f);
            mBarChart.setData(data);

        }
    }

    /*
     * 设置单位图表
     * */
    private void setUnitData() {
        // Same split as setSingleData with the colors swapped; the loop runs over dataList's size
        // while the limit uses nameList's, which are equal after parsing.
        ArrayList<BarEntry> yVals = new ArrayList<>();
        ArrayList<BarEntry> yValsAdd = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (i > (nameList.size() - 3)) {
                String y = dataList.get(i);
                yValsAdd.add(new BarEntry(i,Float.parseFloat(y)));
            } else {
                String y = dataList.get(i);
                yVals.add(new BarEntry(i,Float.parseFloat(y)));
            }
        }

        // Like setSingleData, the update path expects two existing sets in the chart data.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            BarDataSet set1Add = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            set1.setValues(yVals);
            set1Add.setValues(yValsAdd);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            //设置数据
            BarDataSet set1 = new BarDataSet(yVals, "");
            int[] bottomColors = new int[]{Color.parseColor("#6BF3AD")};
            set1.setColors(bottomColors);

            BarDataSet set1Add = new BarDataSet(yValsAdd, "");
            int[] topColors = new int[]{Color.parseColor("#8EEAFF")};
            set1Add.setColors(topColors);

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1Add.setAxisDependency(YAxis.AxisDependency.RIGHT);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set1Add);
            BarData data = new BarData(dataSets);
            //自定义值格式化样式
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.subZeroAndDot(String.valueOf(value));
                }
            });
            //值的大小
            data.setValueTextSize(10f);

            data.setBarWidth(0.5f);
            mBarChart.setData(data);

        }
    }

    private void setPopu(View view, View contentView) {
        // Any popup still showing is dismissed before the field is replaced, so at most one filter
        // popup is open.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        //创建一个指定大小的pop
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//宽度等于父窗体
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch go on to the popup's own handling.
                return false;
            }
        });
        // The background drawable gives the popup its rounded look, and the style sets its show
        // and hide animation.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Anchored under the clicked label, which the request methods pass through from onClick.
        popupWindow.showAsDropDown(view);
    }

    public void reset(){
        // Clears every filter pick of both modes and restores each filter label except
        // tvBuildType2 to its placeholder; differentType, the intent values and the cached option
        // lists are left as they are.
        mjlevel = "";
        lclevel = "";
        dxnum = "";
        jzlb = "";
        jglx = "";
        mjlevels = "";
        lcsslevels = "";
        unitdxlcss = "";
        tvBuildArea.setText("建筑面积");
        tvFloorNum.setText("楼层数");
        tvUndergroundFloor.setText("地下层数");
        tvStructureType2.setText("结构类型");
        tvBuildArea2.setText("建筑面积");
        tvFloorNum2.setText("楼层数");
        tvUndergroundFloor2.setText("地下层数");
    }

}

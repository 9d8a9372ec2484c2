/*
 * Shows cost-index charts and a summary sentence for the project whose id arrives as the spids
 * extra. The single, unit and project views draw in mProjectChart, and the grouped and
 * part-by-part (分部) views draw in mBarChart. Each tab, menu row or popup row sets differentType,
 * and sometimes supid, then clears the chart and sends one or more OkGo POST requests to
 * dbCostBaseUrl plus an endpoint name. The response callbacks read differentType when the response
 * arrives, parse it with Gson into shared parallel name/value lists, and pass those lists to the
 * chart builders. The same lists feed the table screens opened from tv_switch and the pie screen
 * opened from tv_bili, so those screens see whatever the last finished response wrote.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.CostMineDanAndFenAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBarChartBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBarChartFenBuBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostIndexDFDetailsBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostIndexDetailsBean;
import com.meldabex.hhenquiry.enquiryapp.bean.CostIndexMineDanAndFenBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PriceIndexAnalyzeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectIndexBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectIndexRebarBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProjectIndexTemplateBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.chart.MyValueFormatter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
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
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @desc 造价指标分析图
 */

public class CostIndexMyChartActivity extends BaseActivity {
    @BindView(R.id.tv_price_index)
    TextView tvPriceIndex;
    @BindView(R.id.tv_unitYuan)
    TextView tvUnitYuan;
    @BindView(R.id.tv_pro_index)
    TextView tvProIndex;
    @BindView(R.id.ll_price_index)
    LinearLayout llPriceIndex;
    @BindView(R.id.ll_pro_index)
    LinearLayout llProIndex;
    @BindView(R.id.tv_single_unit)
    TextView tvSingleUnit;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    /**
     * Holds the single, unit and project-index bars. The click handlers toggle its visibility
     * against mBarChart, so only one of the two charts shows at a time.
     */
    @BindView(R.id.mProjectChart)
    BarChart mProjectChart;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_index_type)
    TextView tvIndexType;
    @BindView(R.id.tv_index_project)
    TextView tvIndexProject;
    @BindView(R.id.tv_build_type)
    TextView tvBuildType;
    @BindView(R.id.tv_bili)
    TextView tvBili;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    /**
     * Holds the 分部 chart built by setBarDataFenBu, and also the grouped two-set chart built by the
     * no-argument setBarData. It is hidden in every mode except differentType 3.
     */
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    /**
     * Set to this in onCreate. It is used for inflating popups, building intents and showing
     * toasts.
     */
    private Context mContext;
    /**
     * Project id read from the launching intent. Every request except requestDFDetails sends it,
     * and it is forwarded to the share and pie screens.
     */
    private String spids;
    /**
     * Chooses the API base in initData and is forwarded to the share and pie screens.
     */
    private String dmsAct;
    /**
     * Only the most recent popup is kept here. setPopu replaces it, and every row handler
     * dismisses through this field, so a handler closes whichever popup is currently showing.
     */
    private PopupWindow popupWindow;
    /**
     * Picked once in initData from dmsAct. Every request URL in this class is this string with an
     * endpoint name appended.
     */
    private String dbCostBaseUrl;
    /**
     * Endpoint name written only by requestDate and read right after to build that request's URL.
     */
    private String TYPE_URL;
    /**
     * Menu and tab handlers write this before they send requests. Response callbacks and chart
     * builders read it again, so a response is parsed and drawn under the mode that is current
     * when it arrives, not the mode it was requested in.
     */
    private int differentType = 1;//不同数据>（1.单项指标 2.单位指标 3.分部指标 4.工程单项指标 5.工程单位指标 6.建筑工程量指标 7.结构构件钢筋指标 8.结构构件模板指标 10.工程指标）
    /**
     * Inputs of the grouped chart: nameLists labels the x positions, dataLists fills the "单位工程"
     * set and dataLists2 fills the "单项工程" set. Only paseJson fills them; paserJsonChange also
     * clears them.
     */
    private List<String> dataLists = new ArrayList<>();
    private List<String> dataLists2 = new ArrayList<>();
    private List<String> nameLists = new ArrayList<>();
    /**
     * With two sets per group, a group is (barWidth + barSpace) * 2 + groupSpace wide, so (0.38 +
     * 0.08) * 2 + 0.08 = 1.0. Each group therefore fills exactly one x unit, which matches the x
     * axis running from 0 to nameLists.size().
     */
    float groupSpace = 0.08f;  //柱状图组之间的间距
    float barSpace = 0.08f;
    float barWidth = 0.38f; // 柱状图宽度
    @BindView(R.id.ll_danwei_project)
    LinearLayout llDanweiProject;
    @BindView(R.id.tv_danwei_project)
    TextView tvDanweiProject;
    /**
     * Parallel lists: index i of the names labels the bar whose value is index i of the data.
     * Every parser adds to both in the same step. They also become the table data sent by
     * tv_switch.
     */
    private ArrayList<String> nameProjectList = new ArrayList<>();
    private ArrayList<String> dataProjectList = new ArrayList<>();
    /**
     * Unit-project rows from the last requestDanAndFen response. The popup adapter and its item
     * clicks index into this list by position.
     */
    private List<CostIndexMineDanAndFenBean.ListBean> listDanAndFen = new ArrayList<>();
    /**
     * Unit-project id sent with requestDate, requestProject, requestFenBu and requestDFDetails. An
     * empty string is used in the whole-project single-index views; choosing a unit, or the
     * automatic first-unit default, overwrites it.
     */
    private String supid = "";
    /**
     * Parallel name and ratio lists sent to PieChartActivity. Only paserJsonChange, paseJson and
     * requestFenBu fill them; the project-index parsers leave them alone.
     */
    ArrayList<String> dxNameList = new ArrayList<>();
    ArrayList<String> dxRatioList = new ArrayList<>();

    /**
     * ButterKnife.bind must run before initData, because initData writes to bound views that would
     * still be null otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_index_my_chart);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Shows the "共享" menu item, which onClick turns into a launch of the share screen.
        textTitle.setText("造价指标分析图");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("共享");

        spids = getIntent().getStringExtra("spids");
        dmsAct = getIntent().getStringExtra("dmsAct");
        // Calling equals on the literal means a missing dmsAct extra (null) picks the else branch
        // without a NullPointerException.
        if ("DMSACTIVITY".equals(dmsAct)) {
            dbCostBaseUrl = ApiUrlInfo.DB_COST_BASE_URL;
        } else {
            dbCostBaseUrl = "https://api.example/";
        }
        // The starting view matches differentType 1 (single index): project chart shown and
        // grouped chart hidden, before the first requests go out.
        mBarChart.setVisibility(View.GONE);
        mProjectChart.setVisibility(View.VISIBLE);
        // The two requests run independently. The chart and the summary text fill in as each
        // response arrives, in either order.
        requestDate();
        requestDetails();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.tv_price_index, R.id.tv_pro_index, R.id.tv_single_unit, R.id.tv_switch, R.id.tv_index_type, R.id.tv_index_project, R.id.tv_build_type, R.id.tv_bili, R.id.tv_danwei_project})
    public void onClick(View view) {
        // ButterKnife routes every id listed in the annotation to this switch; any other view id
        // is ignored.
        switch (view.getId()) {
            case R.id.tv_index_type://分部/单位
                showPopuWindow(0, view);
                break;
            case R.id.tv_index_project://单位项目
                // The current label of tvIndexType decides whether to fetch the unit list. Both
                // matching labels fetch it with type 1, which opens the unit popup; with the
                // "单项指标" label nothing happens.
                String trim = tvIndexType.getText().toString().trim();
                if ("单位指标".equals(trim)) {
                    requestDanAndFen(1, view);
                } else if ("分部指标".equals(trim)) {
                    requestDanAndFen(1, view);
                }
                break;
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu://共享
                // The share screen receives the same dmsAct and spids, so it can pick the same API
                // base and project.
                Intent intent = new Intent(mContext, MyShareProjectActivity.class);
                intent.putExtra("dmsAct", dmsAct);
                intent.putExtra("spids", spids);
                startActivity(intent);
                break;
            case R.id.tv_price_index:
                // Switches back to the price tab in single-index mode. Resetting supid to "" makes
                // the next requestDate cover the whole project, not the unit chosen earlier.
                supid = "";
                tvUnitYuan.setVisibility(View.VISIBLE);
                mBarChart.setVisibility(View.GONE);
                mProjectChart.setVisibility(View.VISIBLE);
                tvBili.setVisibility(View.VISIBLE);
                tvProIndex.setBackgroundResource(R.drawable.backage_msg_price_btn);
                tvPriceIndex.setBackgroundResource(R.drawable.backage_msg_price_btn2);
                llPriceIndex.setVisibility(View.VISIBLE);
                llProIndex.setVisibility(View.GONE);
                tvSwitch.setVisibility(View.GONE);
                llDanweiProject.setVisibility(View.GONE);
                differentType = 1;
                tvIndexType.setText("单项指标");
                tvIndexProject.setVisibility(View.GONE);
                llProIndex.setVisibility(View.GONE);
                // Clearing the data makes getData() return null, so the next builder creates fresh
                // data sets instead of reusing ones shaped for another mode, and no old bars stay
                // visible while the request is pending.
                mProjectChart.setData(null);
                requestDate();//单项指标
                requestDetails();
                break;
            case R.id.tv_pro_index:
                supid = "";
                // Project tab: the yuan unit and the ratio button are hidden, because the project
                // parsers produce no ratio data for the pie screen.
                tvUnitYuan.setVisibility(View.GONE);
                mBarChart.setVisibility(View.GONE);
                tvBili.setVisibility(View.GONE);
                mProjectChart.setVisibility(View.VISIBLE);
                tvProIndex.setBackgroundResource(R.drawable.backage_msg_price_btn2);
                tvPriceIndex.setBackgroundResource(R.drawable.backage_msg_price_btn);
                llPriceIndex.setVisibility(View.GONE);
                llProIndex.setVisibility(View.VISIBLE);
                llDanweiProject.setVisibility(View.GONE);
                tvSwitch.setVisibility(View.VISIBLE);
                // Resetting the label to "单项指标" makes the project parser call setBarData(1). With
                // differentType 10 this goes to setSingleData2, the two-axis single view.
                tvSingleUnit.setText("单项指标");
                differentType = 10;
                mProjectChart.setData(null);
                requestProject(dbCostBaseUrl + "phone_querySjjszblist");
                requestDetails();
                break;
            case R.id.tv_single_unit://单项/单位
                showPopuWindow(2, view);
                break;
            case R.id.tv_build_type://建筑类工程
                showPopuWindow(3, view);
                break;
            case R.id.tv_switch:/*表格切换*/
                // The label is passed as unitIndex, but only to the two-axis table screen.
                String trim1 = tvSingleUnit.getText().toString().trim();
                // With no bar data loaded, a toast is shown instead of opening an empty table.
                if (dataProjectList.size() > 0) {
                    // Chooses the table screen with the same type split that setBarData(int) uses
                    // for its two-axis builders: 4, 5, 6 and 10 use BranchIndexTwoActivity,
                    // everything else uses BranchIndexActivity.
                    if (differentType == 4 || differentType == 5 || differentType == 6 || differentType == 10) {
                        Intent intent1 = new Intent(mContext, BranchIndexTwoActivity.class);
                        intent1.putStringArrayListExtra("nameList", nameProjectList);
                        intent1.putStringArrayListExtra("dataList", dataProjectList);
                        intent1.putExtra("unitIndex", trim1);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(mContext, BranchIndexActivity.class);
                        intent1.putStringArrayListExtra("nameList", nameProjectList);
                        intent1.putStringArrayListExtra("dataList", dataProjectList);
                        startActivity(intent1);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
                break;
            case R.id.tv_bili:
                String indexType = tvIndexType.getText().toString().trim();
                // Checks the pie lists, not the bar lists. They are non-empty only after a single,
                // unit or 分部 response has filled them, and showCostType empties them whenever the
                // index type changes.
                if (dxRatioList.size() > 0) {
                    Intent intent1 = new Intent(mContext, PieChartActivity.class);
                    intent1.putExtra("indexType", indexType);
                    // Extra that tells the pie screen which screen launched it.
                    intent1.putExtra("COSTINDEXMYCHARTACTIVITY", "CostIndexMyChartActivity");//从哪跳转过去
                    intent1.putStringArrayListExtra("dxRatioList", dxRatioList);
                    intent1.putStringArrayListExtra("dxNameList", dxNameList);
                    intent1.putExtra("spids", spids);
                    intent1.putExtra("supid", supid);
                    intent1.putExtra("dmsAct", dmsAct);
                    startActivity(intent1);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
                break;
            case R.id.tv_danwei_project://单位项目
                // The unit-project row on the project tab always fetches a fresh list and opens
                // the popup once it arrives.
                requestDanAndFen(1, view);
                break;
        }
    }

    /*弹窗*/
    private void showPopuWindow(int type, View view) {
        if (type == 0) {
            showCostType(view);
        } else if (type == 1) {
            showDanAndFen(view);
        } else if (type == 2) {
            showCostType2(view);
        } else if (type == 3) {
            showBuildIndex(view);
        }
    }

    /**
     * Lists the unit projects from listDanAndFen. A tap stores that unit's supid and name, then
     * reloads the chart and summary for the current differentType.
     */
    private void showDanAndFen(View view) {
        View popuView = View.inflate(mContext, R.layout.popu_danandfen_item, null);
        ListView lvDanFen = popuView.findViewById(R.id.lv_danFen);
        // The adapter is set only for a non-empty list. The shown callers open this popup only
        // after requestDanAndFen has put at least one row in the list.
        if (listDanAndFen.size() > 0) {
            CostMineDanAndFenAdapter adapter = new CostMineDanAndFenAdapter(mContext, listDanAndFen);
            lvDanFen.setAdapter(adapter);
        }
        setPopu(view, popuView);
        lvDanFen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both unit labels are updated, because the price tab shows tvIndexProject and the
                // project tab shows tvDanweiProject.
                String upname = listDanAndFen.get(position).getUpname();
                supid = listDanAndFen.get(position).getSupid();
                tvIndexProject.setText(upname);
                tvDanweiProject.setText(upname);
                // Type 2 redraws the unit index in mProjectChart. Type 3 switches to mBarChart for
                // the 分部 data. Types 4 and 5 rerun the project-index request. Every branch first
                // clears the chart it is about to fill.
                if (differentType == 2) {
                    mBarChart.setVisibility(View.GONE);
                    mProjectChart.setVisibility(View.VISIBLE);
                    mProjectChart.setData(null);
                    requestDate();//单位指标
                    requestDFDetails();
                } else if (differentType == 3) {
                    mBarChart.setVisibility(View.VISIBLE);
                    mProjectChart.setVisibility(View.GONE);
                    mBarChart.setData(null);
                    requestFenBu();
                    requestDFDetails();
                } else if (differentType == 4) {
                    mBarChart.setVisibility(View.GONE);
                    mProjectChart.setVisibility(View.VISIBLE);
                    mProjectChart.setData(null);
                    requestProject(dbCostBaseUrl + "phone_querySjjszblist");
                    requestDetails();
                } else if (differentType == 5) {
                    mBarChart.setVisibility(View.GONE);
                    mProjectChart.setVisibility(View.VISIBLE);
                    mProjectChart.setData(null);
                    requestProject(dbCostBaseUrl + "phone_querySjjszblist");
                    requestDetails();
                    requestDFDetails();
                }
                // Dismisses through the field, which holds this popup because setPopu stored it
                // when opening it.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Reuses the three-row index-type layout with relabelled rows. Each row sets differentType 6,
     * 7 or 8 and queries its own endpoint. Chart visibility and tvSingleUnit stay as they are, so
     * the current label still picks the single or unit builder.
     */
    private void showBuildIndex(View view) {
        View popuView = View.inflate(mContext, R.layout.popu_index_type_item, null);
        TextView tvSingleIndex = popuView.findViewById(R.id.tv_single_index);
        TextView tvUnitIndex = popuView.findViewById(R.id.tv_unit_index);
        TextView tvBranchIndex = popuView.findViewById(R.id.tv_branch_index);
        tvSingleIndex.setText("建筑工程量指标");
        tvUnitIndex.setText("结构构件钢筋指标");
        tvBranchIndex.setText("结构构件模板指标");
        setPopu(view, popuView);
        tvSingleIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBuildType.setText("建筑工程量指标");
                differentType = 6;//跳到建筑工程量指标
                mProjectChart.setData(null);
                // Type 6 shares the technical-index endpoint with types 4, 5 and 10, and
                // paseProjectJson parses it.
                requestProject(dbCostBaseUrl + "phone_querySjjszblist");
                popupWindow.dismiss();
            }
        });
        tvUnitIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBuildType.setText("结构构件钢筋指标");
                differentType = 7;//跳到结构构件钢筋指标
                mProjectChart.setData(null);
                // Type 7 goes to paseStructureJson. setBarData(int) draws it with a one-set
                // builder and no right axis.
                requestProject(dbCostBaseUrl + "phone_querySjgjlist");
                popupWindow.dismiss();
            }
        });
        tvBranchIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBuildType.setText("结构构件模板指标");
                differentType = 8;//跳到结构构件模板指标
                mProjectChart.setData(null);
                // Type 8 goes to paseTemplateJson and, like type 7, is drawn with a single set.
                requestProject(dbCostBaseUrl + "phone_querySjmblist");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Same layout with the third row hidden, offering only the single (4) and unit (5) project
     * indexes.
     */
    private void showCostType2(View view) {
        View popuView = View.inflate(mContext, R.layout.popu_index_type_item, null);
        TextView tvSingleIndex = popuView.findViewById(R.id.tv_single_index);
        TextView tvUnitIndex = popuView.findViewById(R.id.tv_unit_index);
        TextView tvBranchIndex = popuView.findViewById(R.id.tv_branch_index);
        tvBranchIndex.setVisibility(View.GONE);
        setPopu(view, popuView);
        tvSingleIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSingleUnit.setText("单项指标");
                llDanweiProject.setVisibility(View.GONE);
                // Single project index works on the whole project. The unit row is hidden, but
                // supid is not reset here, so the value from an earlier unit choice is still sent.
                differentType = 4;//跳到单项指标
                mBarChart.setVisibility(View.GONE);
                mProjectChart.setVisibility(View.VISIBLE);
                mProjectChart.setData(null);
                requestProject(dbCostBaseUrl + "phone_querySjjszblist");
                requestDetails();
                popupWindow.dismiss();
            }
        });
        tvUnitIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSingleUnit.setText("单位指标");
                llDanweiProject.setVisibility(View.VISIBLE);
                differentType = 5;//跳到单位指标
                // requestDanAndFen(2) chooses the first unit and, because differentType is now 5,
                // requests project data and unit details. execute only queues the request, so the
                // chart clear below still happens before anything is drawn.
                requestDanAndFen(2, view);
                mBarChart.setVisibility(View.GONE);
                mProjectChart.setVisibility(View.VISIBLE);
                mProjectChart.setData(null);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Index-type menu for the price tab: single (1), unit (2) and 分部 (3). Each row empties the pie
     * ratios so tv_bili reports no data until the new response refills them.
     */
    private void showCostType(View view) {
        View popuView = View.inflate(mContext, R.layout.popu_index_type_item, null);
        TextView tvSingleIndex = popuView.findViewById(R.id.tv_single_index);
        TextView tvUnitIndex = popuView.findViewById(R.id.tv_unit_index);
        TextView tvBranchIndex = popuView.findViewById(R.id.tv_branch_index);
        setPopu(view, popuView);
        tvSingleIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvIndexType.setText("单项指标");
                differentType = 1;
                tvSwitch.setVisibility(View.GONE);
                tvIndexProject.setVisibility(View.GONE);
                // Only the single-index row resets supid. The other two rows overwrite it with the
                // first unit once the unit list arrives, and keep the old value if that list comes
                // back empty.
                supid = "";
                mBarChart.setVisibility(View.GONE);
                mProjectChart.setVisibility(View.VISIBLE);
                mProjectChart.setData(null);
                dxRatioList.clear();
                requestDate();//单项指标
                requestDetails();
                popupWindow.dismiss();
            }
        });
        tvUnitIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvIndexType.setText("单位指标");
                differentType = 2;
                tvSwitch.setVisibility(View.GONE);
                tvIndexProject.setVisibility(View.VISIBLE);
                mBarChart.setVisibility(View.GONE);
                mProjectChart.setVisibility(View.VISIBLE);
                mProjectChart.setData(null);
                dxRatioList.clear();
                // Unit index needs a unit id first. requestDanAndFen(2) sets the default unit and
                // then calls requestDate for type 2.
                requestDanAndFen(2, view);
                popupWindow.dismiss();
            }
        });
        tvBranchIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvIndexType.setText("分部指标");
                differentType = 3;
                tvIndexProject.setVisibility(View.VISIBLE);
                tvSwitch.setVisibility(View.VISIBLE);
                // 分部 data is drawn in mBarChart, so the charts swap visibility.
                // requestDanAndFen(2) then calls requestFenBu with the first unit.
                mBarChart.setVisibility(View.VISIBLE);
                mProjectChart.setVisibility(View.GONE);
                mBarChart.setData(null);
                dxRatioList.clear();
                requestDanAndFen(2, view);
                popupWindow.dismiss();
            }
        });
    }

    private void setPopu(View view, View popuView) {
        // Closes a popup that is still open, so only one exists and the field always points at the
        // visible one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Full width, content height; the fourth argument makes the popup focusable.
        popupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false leaves each touch to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Anchors the popup below the tapped view.
        popupWindow.showAsDropDown(view);
    }

    /*请求数据*/
    private void requestDate() {
        // The endpoint depends on the mode: whole-project single index for 1, unit-project index
        // for 2. Every shown call runs with differentType 1 or 2.
        if (differentType == 1) {
            TYPE_URL = "phone_querySjdwzbinfolists";
        } else if (differentType == 2) {
            TYPE_URL = "phone_queryUnitProjectIndex";
        }

        // supid is "" in single mode and the chosen unit's id in unit mode; the server gets it in
        // both cases.
        PostRequest stringPostRequest = OkGo.post(dbCostBaseUrl + TYPE_URL)
                .tag(this)
                .params("spids", spids)
                .params("supid", supid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // An empty body is ignored. A parse or format failure is caught and printed,
                // leaving the chart as its caller cleared it.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        paserJsonChange(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    /*解析/显示数据 单位指标/单项指标*/
    private void paserJsonChange(String s) {
        // Turns a single or unit response into the bar and pie lists, then draws it with
        // setBarData(1) or setBarData(2). Both branches fill the same lists; only the builder
        // argument differs.
        Gson gson = new Gson();
        PriceIndexAnalyzeBean PriceIndexAnalyzeBean = gson.fromJson(s, PriceIndexAnalyzeBean.class);
        if (PriceIndexAnalyzeBean != null && PriceIndexAnalyzeBean.getList() != null) {
            // The lists are cleared only when the response has rows. An empty list shows a toast,
            // and the earlier names, values and ratios stay in place for tv_switch and tv_bili.
            if (PriceIndexAnalyzeBean.getList().size() > 0) {
                nameLists.clear();
                dataLists.clear();
                dataLists2.clear();
                dxRatioList.clear();
                dxNameList.clear();
                if (differentType == 1) {
                    nameProjectList.clear();
                    dataProjectList.clear();
                    // Each row adds one name and df to the bar lists and the same name with its
                    // bili to the pie lists. Three rows give four lists of three items each, all
                    // in the same order.
                    for (int i = 0; i < PriceIndexAnalyzeBean.getList().size(); i++) {
                        nameProjectList.add(PriceIndexAnalyzeBean.getList().get(i).getName());
                        dataProjectList.add(PriceIndexAnalyzeBean.getList().get(i).getDf());

                        dxRatioList.add(String.valueOf(PriceIndexAnalyzeBean.getList().get(i).getBili()));
                        dxNameList.add(PriceIndexAnalyzeBean.getList().get(i).getName());
                    }
                    if (dataProjectList.size() > 0) {
                        mProjectChart.invalidate();
                        setBarData(1);
                    } else {
                        mProjectChart.invalidate();
                        mProjectChart.setNoDataText("暂无数据哦！");
                    }

                } else if (differentType == 2) {
                    nameProjectList.clear();
                    dataProjectList.clear();
                    for (int i = 0; i < PriceIndexAnalyzeBean.getList().size(); i++) {
                        nameProjectList.add(PriceIndexAnalyzeBean.getList().get(i).getName());
                        dataProjectList.add(PriceIndexAnalyzeBean.getList().get(i).getDf());

                        dxRatioList.add(String.valueOf(PriceIndexAnalyzeBean.getList().get(i).getBili()));
                        dxNameList.add(PriceIndexAnalyzeBean.getList().get(i).getName());
                    }
                    if (dataProjectList.size() > 0) {
                        mProjectChart.invalidate();
                        setBarData(2);
                    } else {
                        mProjectChart.invalidate();
                        mProjectChart.setNoDataText("暂无数据哦！");
                    }
                }
            } else {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            }
        }
    }

    private void paseJson(String s) {
        Gson gson = new Gson();
        // Parses the CostBarChartBean layout. differentType 0 fills the grouped-chart lists; types
        // 1 and 2 fill the project and pie lists with a leading "总造价" total bar. The pie lists get
        // no total, so they are one item shorter than the bar lists.
        CostBarChartBean CostBarChartBean = gson.fromJson(s, CostBarChartBean.class);
        if (CostBarChartBean != null && CostBarChartBean.getList() != null) {
            nameLists.clear();
            dataLists.clear();
            dataLists2.clear();
            dxRatioList.clear();
            dxNameList.clear();
            if (differentType == 0) {
                if (CostBarChartBean.getList() != null && CostBarChartBean.getList().size() > 0) {
                    // Group 0 supplies the labels and the 单位 values. For example, total 100 with
                    // children A=40 and B=60 gives nameLists [总造价, A, B] and dataLists [100, 40,
                    // 60].
                    List<CostBarChartBean.ListBeanX.ListBean> list = CostBarChartBean.getList().get(0).getList();
                    if (list != null && list.size() > 0) {
                        nameLists.add(0, "总造价");
                        dataLists.add(0, CostBarChartBean.getList().get(0).getDf());
                        for (int i = 0; i < list.size(); i++) {
                            nameLists.add(list.get(i).getName());
                            dataLists.add(list.get(i).getDf());
                        }
                    }
                    // Group 1 fills dataLists2 only when its child list has more than one row.
                    // Otherwise dataLists2 stays empty and the second set draws no bars.
                    if (CostBarChartBean.getList().size() > 1) {
                        List<CostBarChartBean.ListBeanX.ListBean> list1 = CostBarChartBean.getList().get(1).getList();
                        if (list1 != null && list1.size() > 1) {
                            dataLists2.add(0, CostBarChartBean.getList().get(1).getDf());
                            for (int i = 0; i < list1.size(); i++) {
                                dataLists2.add(list1.get(i).getDf());
                            }
                        }
                    }
                    setBarData();
                }
            } else if (differentType == 1) {
                nameProjectList.clear();
                dataProjectList.clear();
                // Type 1 reads the second outer element (index 1), so it needs at least two groups
                // and more than one child. Type 2 below reads index 0 and needs just one child.
                if (CostBarChartBean.getList() != null && CostBarChartBean.getList().size() > 1) {
                    List<CostBarChartBean.ListBeanX.ListBean> list = CostBarChartBean.getList().get(1).getList();
                    if (list != null && list.size() > 1) {
                        nameProjectList.add(0, "总造价");
                        dataProjectList.add(0, CostBarChartBean.getList().get(1).getDf());
                        for (int i = 0; i < list.size(); i++) {
                            nameProjectList.add(list.get(i).getName());
                            dataProjectList.add(list.get(i).getDf());

                            dxRatioList.add(list.get(i).getBili());
                            dxNameList.add(list.get(i).getName());
                        }
                    }
                    if (dataProjectList.size() > 0) {
                        mProjectChart.invalidate();
                        setBarData(1);
                    } else {
                        mProjectChart.invalidate();
                        mProjectChart.setNoDataText("暂无数据哦！");
                    }
                }
            } else if (differentType == 2) {
                nameProjectList.clear();
                dataProjectList.clear();
                if (CostBarChartBean.getList() != null && CostBarChartBean.getList().size() > 0) {
                    List<CostBarChartBean.ListBeanX.ListBean> list = CostBarChartBean.getList().get(0).getList();
                    if (list != null && list.size() > 0) {
                        nameProjectList.add(0, "总造价");
                        dataProjectList.add(0, CostBarChartBean.getList().get(0).getDf());
                        for (int i = 0; i < list.size(); i++) {
                            nameProjectList.add(list.get(i).getName());
                            dataProjectList.add(list.get(i).getDf());

                            dxRatioList.add(list.get(i).getBili());
                            dxNameList.add(list.get(i).getName());
                        }
                    }
                    if (dataProjectList.size() > 0) {
                        mProjectChart.invalidate();
                        setBarData(2);
                    } else {
                        mProjectChart.invalidate();
                        mProjectChart.setNoDataText("暂无数据哦！");
                    }
                }
            }
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
        }
    }

    /*设置分组柱状图数据*/
    private void setBarData() {
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setScaleYEnabled(false);
        mBarChart.setNoDataText("暂无数据哦！");
        mBarChart.animateY(2000, Easing.EasingOption.Linear);
        mBarChart.animateX(2000, Easing.EasingOption.Linear);
        setData();
        Legend l = mBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setCenterAxisLabels(true);
        // With each group one x unit wide, the axis from 0 to nameLists.size() holds exactly that
        // many groups; three names give the range [0, 3].
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(nameLists.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Centered labels sit at 0.5, 1.5 and so on, and the int cast drops the fraction:
                // 2.5 shows nameLists[2]. The modulo wraps positions past the end, so with three
                // names a position of 4 shows index 1.
                if (value >= 0 && nameLists.size() > 0) {
                    return nameLists.get((int) value % nameLists.size());
                } else {
                    return String.valueOf((int) value);
                }
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }

        });
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Builds one entry per value at x = i. A value that Float.parseFloat cannot read throws, and
     * the catch in the request callback stops the drawing.
     */
    private void setData() {
        ArrayList<BarEntry> values1 = new ArrayList<>();
        for (int i = 0; i < dataLists.size(); i++) {
            String s = dataLists.get(i);
            values1.add(new BarEntry(i, Float.parseFloat(s)));
        }
        ArrayList<BarEntry> values2 = new ArrayList<>();
        for (int i = 0; i < dataLists2.size(); i++) {
            String s = dataLists2.get(i);
            values2.add(new BarEntry(i, Float.parseFloat(s)));
        }
        // Reuse path, taken only when the chart still holds data; it expects two sets. set1 gets
        // dataLists2 and set2 gets dataLists, matching the create path, where set1 is "单项工程" with
        // values2.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            set1.setValues(values2);
            set2.setValues(values1);
            // groupBars moves the bars from x = i so that each group fills [i, i + 1]. It must run
            // again after the values change, or the new entries would sit at their raw positions.
            mBarChart.groupBars(0, groupSpace, barSpace);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set1, set2;
            set1 = new BarDataSet(values2, "单项工程");
            set2 = new BarDataSet(values1, "单位工程");
            set1.setColor(Color.parseColor("#6BF3AD"));
            set1.setValueTextSize(10);
            set1.setDrawValues(true);
            set2.setColors(new int[]{Color.parseColor("#8EEAFF")});
            set2.setValueTextSize(10);
            set2.setDrawValues(true);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new MyValueFormatter());
            mBarChart.setData(data);
            // The bar width must be set before groupBars, because grouping places bars using the
            // current width; it is the barWidth from the 1.0-wide group sum.
            mBarChart.getBarData().setBarWidth(barWidth);
            mBarChart.groupBars(0, groupSpace, barSpace);
        }
        mBarChart.invalidate();
    }


    /*请求工程指标数据*/
    private void requestProject(String url) {
        // Shared request for the project-index endpoints. The caller passes the full URL, and the
        // parser is picked by differentType when the response arrives.
        PostRequest stringPostRequest = OkGo.post(url)
                .tag(this)
                .params("spids", spids)
                .params("supid", supid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Only null is skipped here. Gson returns null for an empty body, so each parser
                // then clears its lists and draws nothing.
                if (s != null) {
                    try {
                        // Types 4, 5, 6 and 10 share the technical-index layout. 7 and 8 have
                        // their own beans. Any other type, for example after switching to the
                        // price tab mid-request, drops the response.
                        if (differentType == 4) {
                            paseProjectJson(s);
                        } else if (differentType == 5) {
                            paseProjectJson(s);
                        } else if (differentType == 6) {
                            paseProjectJson(s);
                        } else if (differentType == 7) {
                            paseStructureJson(s);
                        } else if (differentType == 8) {
                            paseTemplateJson(s);
                        } else if (differentType == 10) {
                            paseProjectJson(s);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Turns the template (模板) bean into bars. Fields are checked in a fixed order, and only
     * positive values get a bar, so zero entries never show and names stay lined up with values.
     * If only the first and third fields are positive, the result is [单面积, 矩形柱] at x = 0 and 1.
     */
    private void paseTemplateJson(String s) {
        Gson gson = new Gson();
        ProjectIndexTemplateBean projectIndexTemplateBean = gson.fromJson(s, ProjectIndexTemplateBean.class);
        nameProjectList.clear();
        dataProjectList.clear();
        if (projectIndexTemplateBean != null && projectIndexTemplateBean.getBean() != null) {
            // Double.parseDouble throws on a null or non-numeric field. That stops the parse with
            // the lists partly filled and nothing redrawn; the request callback catches the
            // exception.
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getDmjzb()) > 0) {
                nameProjectList.add("单面积");
                dataProjectList.add(projectIndexTemplateBean.getBean().getDmjzb());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getJchml()) > 0) {
                nameProjectList.add("基础");
                dataProjectList.add(projectIndexTemplateBean.getBean().getJchml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getJxzhml()) > 0) {
                nameProjectList.add("矩形柱");
                dataProjectList.add(projectIndexTemplateBean.getBean().getJxzhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getGzzhml()) > 0) {
                nameProjectList.add("构造柱");
                dataProjectList.add(projectIndexTemplateBean.getBean().getGzzhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getYxzhml()) > 0) {
                nameProjectList.add("异形柱");
                dataProjectList.add(projectIndexTemplateBean.getBean().getYxzhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getJclhml()) > 0) {
                nameProjectList.add("基础梁");
                dataProjectList.add(projectIndexTemplateBean.getBean().getJclhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getJxlhml()) > 0) {
                nameProjectList.add("矩形梁");
                dataProjectList.add(projectIndexTemplateBean.getBean().getJxlhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getYxlhml()) > 0) {
                nameProjectList.add("异形梁");
                dataProjectList.add(projectIndexTemplateBean.getBean().getYxlhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getQlhml()) > 0) {
                nameProjectList.add("圈梁");
                dataProjectList.add(projectIndexTemplateBean.getBean().getQlhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getGlhml()) > 0) {
                nameProjectList.add("过梁");
                dataProjectList.add(projectIndexTemplateBean.getBean().getGlhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getHxgxlhml()) > 0) {
                nameProjectList.add("弧形拱形梁");
                dataProjectList.add(projectIndexTemplateBean.getBean().getHxgxlhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getZxqhml()) > 0) {
                nameProjectList.add("直形墙");
                dataProjectList.add(projectIndexTemplateBean.getBean().getZxqhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getHxqhml()) > 0) {
                nameProjectList.add("弧形墙");
                dataProjectList.add(projectIndexTemplateBean.getBean().getHxqhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getDzjlqhml()) > 0) {
                nameProjectList.add("短肢剪力墙");
                dataProjectList.add(projectIndexTemplateBean.getBean().getDzjlqhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getYlbhml()) > 0) {
                nameProjectList.add("有梁板");
                dataProjectList.add(projectIndexTemplateBean.getBean().getYlbhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getWlbhml()) > 0) {
                nameProjectList.add("无梁板");
                dataProjectList.add(projectIndexTemplateBean.getBean().getWlbhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getPbhml()) > 0) {
                nameProjectList.add("平板");
                dataProjectList.add(projectIndexTemplateBean.getBean().getPbhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getGbhml()) > 0) {
                nameProjectList.add("拱板");
                dataProjectList.add(projectIndexTemplateBean.getBean().getGbhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getBkbhml()) > 0) {
                nameProjectList.add("薄壳板");
                dataProjectList.add(projectIndexTemplateBean.getBean().getBkbhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getKxbhml()) > 0) {
                nameProjectList.add("空心板");
                dataProjectList.add(projectIndexTemplateBean.getBean().getKxbhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getQtbhml()) > 0) {
                nameProjectList.add("其他板");
                dataProjectList.add(projectIndexTemplateBean.getBean().getQtbhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getLbhml()) > 0) {
                nameProjectList.add("栏板");
                dataProjectList.add(projectIndexTemplateBean.getBean().getLbhml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getTghml()) > 0) {
                nameProjectList.add("天沟、檐沟");
                dataProjectList.add(projectIndexTemplateBean.getBean().getTghml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getYphml()) > 0) {
                nameProjectList.add("雨棚、悬挑板、阳台板");
                dataProjectList.add(projectIndexTemplateBean.getBean().getYphml());
            }
            if (Double.parseDouble(projectIndexTemplateBean.getBean().getLthml()) > 0) {
                nameProjectList.add("楼梯");
                dataProjectList.add(projectIndexTemplateBean.getBean().getLthml());
            }
            // The single/unit label picks the builder. If the label is neither text, the lists are
            // filled but no chart is drawn.
            if (dataProjectList.size() > 0) {
                String trim = tvSingleUnit.getText().toString().trim();
                if ("单项指标".equals(trim)) {
                    mProjectChart.invalidate();
                    setBarData(1);
                } else if ("单位指标".equals(trim)) {
                    mProjectChart.invalidate();
                    setBarData(2);
                }
            } else {
                mProjectChart.invalidate();
                mProjectChart.setNoDataText("暂无数据哦！");
            }
        }
    }

    /**
     * Turns the technical-index bean into up to ten bars. The two rebar entries come last, and the
     * two-axis builders put the last two entries of the list on the right axis.
     */
    private void paseProjectJson(String s) {
        Gson gson = new Gson();
        ProjectIndexBean projectIndexBean = gson.fromJson(s, ProjectIndexBean.class);
        nameProjectList.clear();
        dataProjectList.clear();
        if (projectIndexBean != null && projectIndexBean.getBean() != null) {
            if (Double.parseDouble(projectIndexBean.getBean().getTdf()) > 0) {
                nameProjectList.add("砼单方");
                dataProjectList.add(projectIndexBean.getBean().getTdf());
            }
            if (Double.parseDouble(projectIndexBean.getBean().getZqtdf()) > 0) {
                nameProjectList.add("砖砌体单方");
                dataProjectList.add(projectIndexBean.getBean().getZqtdf());
            }
            if (Double.parseDouble(projectIndexBean.getBean().getLdmdf()) > 0) {
                nameProjectList.add("楼地面单方");
                dataProjectList.add(projectIndexBean.getBean().getLdmdf());
            }
            if (Double.parseDouble(projectIndexBean.getBean().getNqmdf()) > 0) {
                nameProjectList.add("内墙面单方");
                dataProjectList.add(projectIndexBean.getBean().getNqmdf());
            }
            if (Double.parseDouble(projectIndexBean.getBean().getWqmdf()) > 0) {
                nameProjectList.add("外墙面单方");
                dataProjectList.add(projectIndexBean.getBean().getWqmdf());
            }
            if (Double.parseDouble(projectIndexBean.getBean().getWqbwdf()) > 0) {
                nameProjectList.add("外墙保温单方");
                dataProjectList.add(projectIndexBean.getBean().getWqbwdf());
            }
            if (Double.parseDouble(projectIndexBean.getBean().getTpdf()) > 0) {
                nameProjectList.add("天棚单方");
                dataProjectList.add(projectIndexBean.getBean().getTpdf());
            }
            if (Double.parseDouble(projectIndexBean.getBean().getMcdf()) > 0) {
                nameProjectList.add("门窗单方");
                dataProjectList.add(projectIndexBean.getBean().getMcdf());
            }
            if (Double.parseDouble(projectIndexBean.getBean().getGjdf()) > 0) {
                // If only one of the two rebar values is positive, the last two entries become
                // 门窗单方 (if present) and that rebar value, so the right axis shows different items.
                nameProjectList.add("钢筋单方(kg/㎡)");
                dataProjectList.add(projectIndexBean.getBean().getGjdf());
            }
            if (Double.parseDouble(projectIndexBean.getBean().getGjdfs()) > 0) {
                nameProjectList.add("钢筋单方(kg/m³)");
                dataProjectList.add(projectIndexBean.getBean().getGjdfs());
            }

            if (dataProjectList.size() > 0) {
                String trim = tvSingleUnit.getText().toString().trim();
                if ("单项指标".equals(trim)) {
                    mProjectChart.invalidate();
                    setBarData(1);
                } else if ("单位指标".equals(trim)) {
                    mProjectChart.invalidate();
                    setBarData(2);
                }
            } else {
                mProjectChart.invalidate();
                mProjectChart.setNoDataText("暂无数据哦！");
            }
        }
    }

    /**
     * Turns the rebar (钢筋) structure bean into up to seven bars. Type 7 is drawn with a single
     * set, so every bar shares the left axis.
     */
    private void paseStructureJson(String s) {
        Gson gson = new Gson();
        ProjectIndexRebarBean projectIndexRebarBean = gson.fromJson(s, ProjectIndexRebarBean.class);
        nameProjectList.clear();
        dataProjectList.clear();
        if (projectIndexRebarBean != null && projectIndexRebarBean.getBean() != null) {
            if (Double.parseDouble(projectIndexRebarBean.getBean().getJgdf()) > 0) {
                nameProjectList.add("结构单方");
                dataProjectList.add(projectIndexRebarBean.getBean().getJgdf());
            }
            if (Double.parseDouble(projectIndexRebarBean.getBean().getJcdf()) > 0) {
                nameProjectList.add("基础单方");
                dataProjectList.add(projectIndexRebarBean.getBean().getJcdf());
            }
            if (Double.parseDouble(projectIndexRebarBean.getBean().getQdf()) > 0) {
                nameProjectList.add("墙单方");
                dataProjectList.add(projectIndexRebarBean.getBean().getQdf());
            }
            if (Double.parseDouble(projectIndexRebarBean.getBean().getZdf()) > 0) {
                nameProjectList.add("柱单方");
                dataProjectList.add(projectIndexRebarBean.getBean().getZdf());
            }
            if (Double.parseDouble(projectIndexRebarBean.getBean().getLdf()) > 0) {
                nameProjectList.add("梁单方");
                dataProjectList.add(projectIndexRebarBean.getBean().getLdf());
            }
            if (Double.parseDouble(projectIndexRebarBean.getBean().getBdf()) > 0) {
                nameProjectList.add("板单方");
                dataProjectList.add(projectIndexRebarBean.getBean().getBdf());
            }
            if (Double.parseDouble(projectIndexRebarBean.getBean().getLtdf()) > 0) {
                nameProjectList.add("楼梯单方");
                dataProjectList.add(projectIndexRebarBean.getBean().getLtdf());
            }
            if (dataProjectList.size() > 0) {
                String trim = tvSingleUnit.getText().toString().trim();
                if ("单项指标".equals(trim)) {
                    mProjectChart.invalidate();
                    setBarData(1);
                } else if ("单位指标".equals(trim)) {
                    mProjectChart.invalidate();
                    setBarData(2);
                }
            } else {
                mProjectChart.invalidate();
                mProjectChart.setNoDataText("暂无数据哦！");
            }
        }
    }


    /*设置工程图数据 type:(1.单项指标 2.单位指标) */
    private void setBarData(int type) {
        // Configures mProjectChart for the current differentType and passes the parsed lists to
        // one of four builders. type 1 means single index and type 2 unit index.
        mProjectChart.setDrawBarShadow(false);
        mProjectChart.setDrawValueAboveBar(true);
        mProjectChart.getDescription().setEnabled(false);
        mProjectChart.setPinchZoom(false);
        mProjectChart.setScaleYEnabled(false);
        mProjectChart.setDrawGridBackground(false);
        mProjectChart.setNoDataText("暂无数据哦！");
        mProjectChart.animateY(2000, Easing.EasingOption.Linear);
        mProjectChart.animateX(2000, Easing.EasingOption.Linear);
        mProjectChart.getXAxis().setLabelRotationAngle(0f);
        //点击高亮显示设置
        mProjectChart.setHighlightPerTapEnabled(false);
        mProjectChart.setHighlightPerDragEnabled(false);

        XAxis xAxis = mProjectChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The same label lookup as the grouped chart, but over nameProjectList and without
                // centering: the bar at x = 3 is labeled nameProjectList[3].
                if (value >= 0 && nameProjectList.size() > 0) {
                    return nameProjectList.get((int) value % nameProjectList.size());
                } else {
                    return String.valueOf((int) value);
                }
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        YAxis leftAxis = mProjectChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        // Only the two-series builders attach a set to the right axis, so the right axis is shown
        // for exactly their types.
        if (differentType == 4 || differentType == 5 || differentType == 6 || differentType == 10) {
            YAxis rightAxis = mProjectChart.getAxisRight();
            rightAxis.setEnabled(true);
            rightAxis.setDrawAxisLine(true);
            rightAxis.setDrawGridLines(false);
            rightAxis.setAxisMinimum(0f);
        } else {
            mProjectChart.getAxisRight().setEnabled(false);
        }

        // The legend is hidden for every project-index type and shown for the single and unit
        // index views.
        if (differentType == 4 || differentType == 5 || differentType == 6 || differentType == 7 || differentType == 8 || differentType == 10) {
            mProjectChart.getLegend().setEnabled(false);
        } else {
            mProjectChart.getLegend().setEnabled(true);
            Legend l = mProjectChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setForm(Legend.LegendForm.SQUARE);
            l.setFormSize(9f);
            l.setTextSize(10f);
            l.setXEntrySpace(4f);
        }
        // Types 4, 5, 6 and 10 split the data across two axes; all other types draw one set. A
        // type other than 1 or 2 draws nothing.
        if (differentType == 4 || differentType == 5 || differentType == 6 || differentType == 10) {
            if (type == 1) {
                setSingleData2();
            } else if (type == 2) {
                setUnitData2();//单位指标
            }
        } else {
            if (type == 1) {
                setSingleData();
            } else if (type == 2) {
                setUnitData();//单位指标
            }
        }
    }

    private void setUnitData2() {
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<BarEntry> values1 = new ArrayList<>();
        // Index i goes to the right-axis set when i > size - 3, which means the last two entries.
        // With 10 values, indices 8 and 9 go right and 0 to 7 go left. With one or two values all
        // of them go right and the left set is empty.
        for (int i = 0; i < dataProjectList.size(); i++) {
            if (i > (dataProjectList.size() - 3)) {
                String s = dataProjectList.get(i);
                values1.add(new BarEntry(i, Float.parseFloat(s)));
            } else {
                String s = dataProjectList.get(i);
                values.add(new BarEntry(i, Float.parseFloat(s)));
            }

        }
        // Reuse path, expecting the two sets created below. The callers' setData(null) usually
        // sends execution to the create path.
        if (mProjectChart.getData() != null &&
                mProjectChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mProjectChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mProjectChart.getData().getDataSetByIndex(1);
            set1.setValues(values);
            set2.setValues(values1);
            mProjectChart.getData().notifyDataChanged();
            mProjectChart.notifyDataSetChanged();
        } else {
            BarDataSet set1, set2;
            // Unit mode labels the left set "单位工程"; setSingleData2 uses the opposite labels and
            // swaps the two colors.
            set1 = new BarDataSet(values, "单位工程");
            set1.setColors(new int[]{Color.parseColor("#6BF3AD")});
            set2 = new BarDataSet(values1, "单项工程");
            set2.setColors(new int[]{Color.parseColor("#8EEAFF")});
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            BarData barData = new BarData(dataSets);
            // Every value label passes through StringUtils.subZeroAndDot on the float's string
            // form.
            barData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.subZeroAndDot(String.valueOf(value));
                }
            });
            barData.setValueTextSize(10f);
            // The sets are not grouped. Each x index belongs to exactly one set, so the 0.4-wide
            // bars never overlap.
            barData.setBarWidth(0.4f);
            mProjectChart.setData(barData);
        }
    }

    /**
     * Same left/right split as setUnitData2, with the left set labeled "单项工程".
     */
    private void setSingleData2() {
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<BarEntry> values1 = new ArrayList<>();
        for (int i = 0; i < dataProjectList.size(); i++) {
            if (i > (dataProjectList.size() - 3)) {
                String s = dataProjectList.get(i);
                values1.add(new BarEntry(i, Float.parseFloat(s)));
            } else {
                String s = dataProjectList.get(i);
                values.add(new BarEntry(i, Float.parseFloat(s)));
            }

        }
        if (mProjectChart.getData() != null &&
                mProjectChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mProjectChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mProjectChart.getData().getDataSetByIndex(1);
            set1.setValues(values);
            set2.setValues(values1);
            mProjectChart.getData().notifyDataChanged();
            mProjectChart.notifyDataSetChanged();

        } else {
            BarDataSet set1, set2;
            set1 = new BarDataSet(values, "单项工程");
            set1.setColors(new int[]{Color.parseColor("#8EEAFF")});
            set2 = new BarDataSet(values1, "单位工程");
            set2.setColors(new int[]{Color.parseColor("#6BF3AD")});
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            BarData barData = new BarData(dataSets);
            barData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.subZeroAndDot(String.valueOf(value));
                }
            });
            barData.setValueTextSize(10f);
            barData.setBarWidth(0.4f);
            // Turns off full-bar highlighting; per-tap and per-drag highlighting are already off
            // in setBarData(int).
            mProjectChart.setHighlightFullBarEnabled(false);
            mProjectChart.setData(barData);
        }
    }

    //只显示一组
    private void setSingleData() {
        // Puts all of dataProjectList into one set on the left axis, at x = i.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < dataProjectList.size(); i++) {
            String s = dataProjectList.get(i);
            values.add(new BarEntry(i, Float.parseFloat(s)));
        }
        // When data is still present, the first set's values are replaced; otherwise a new one-set
        // chart is built.
        if (mProjectChart.getData() != null &&
                mProjectChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mProjectChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mProjectChart.getData().notifyDataChanged();
            mProjectChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "单项工程");
            set1.setColors(new int[]{Color.parseColor("#8EEAFF")});
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData barData = new BarData(dataSets);
            barData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.subZeroAndDot(String.valueOf(value));
                }
            });
            barData.setValueTextSize(10f);
            barData.setBarWidth(0.4f);
            mProjectChart.setData(barData);
        }
    }


    private void setUnitData() {
        // Same as setSingleData except for the set label and color.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < dataProjectList.size(); i++) {
            String s = dataProjectList.get(i);
            values.add(new BarEntry(i, Float.parseFloat(s)));
        }
        if (mProjectChart.getData() != null &&
                mProjectChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mProjectChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mProjectChart.getData().notifyDataChanged();
            mProjectChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "单位工程");
            set1.setColors(new int[]{Color.parseColor("#6BF3AD")});
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData barData = new BarData(dataSets);
            barData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.subZeroAndDot(String.valueOf(value));
                }
            });
            barData.setValueTextSize(10f);
            barData.setBarWidth(0.4f);
            mProjectChart.setData(barData);
        }
    }

    /*请求 单位项目数据 */
    private void requestDanAndFen(final int type, final View view) {
        // The unit list depends only on the project, so supid is not sent.
        PostRequest stringPostRequest = OkGo.post(dbCostBaseUrl + "phone_showSjunitprojectList")
                .tag(this)
                .params("spids", spids)
                .params("token", ApiUrlInfo.TOKEN_URL);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        Gson gson = new Gson();
                        CostIndexMineDanAndFenBean costIndexMineDanAndFenBean = gson.fromJson(s, CostIndexMineDanAndFenBean.class);
                        // The stored list is cleared and refilled only when the response has a
                        // list, so a failed or list-less response keeps the previous units.
                        if (costIndexMineDanAndFenBean != null && costIndexMineDanAndFenBean.getList() != null) {
                            listDanAndFen.clear();
                            if (costIndexMineDanAndFenBean.getList().size() > 0) {
                                listDanAndFen.addAll(costIndexMineDanAndFenBean.getList());
                                // Type 1 opens the unit list popup once the units have arrived.
                                // Any other type picks the first unit as default supid and label
                                // and reloads the current mode with it. An empty list changes neither supid
                                // nor the labels, and no popup opens.
                                if (type == 1) {//单位项目
                                    showPopuWindow(1, view);
                                } else {
                                    //第一个数给默认值
                                    supid = costIndexMineDanAndFenBean.getList().get(0).getSupid();
                                    tvIndexProject.setText(costIndexMineDanAndFenBean.getList().get(0).getUpname());
                                    tvDanweiProject.setText(costIndexMineDanAndFenBean.getList().get(0).getUpname());
                                    if (differentType == 2) {
                                        requestDate();//单位指标
                                    } else if (differentType == 3) {
                                        requestFenBu();
                                    } else if (differentType == 5) {
                                        requestProject(dbCostBaseUrl + "phone_querySjjszblist");
                                        requestDFDetails();
                                    }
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

    /*分部指标 数据*/
    private void requestFenBu() {
        // Fetches 分部 data for the chosen unit and flattens it. Each top-level group adds one name
        // and ratio to the pie lists, and each child adds one bar. Groups with 3 and 2 children
        // give 2 pie slices and 5 bars.
        PostRequest stringPostRequest = OkGo.post(dbCostBaseUrl + "phone_querySjfbzblist")
                .tag(this)
                .params("spids", spids)
                .params("supid", supid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // The inner check repeats the outer one and always passes. Both try blocks
                        // print any exception and leave mBarChart as the caller cleared it.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                Gson gson = new Gson();
                                CostBarChartFenBuBean costBarChartFenBuBean = gson.fromJson(s, CostBarChartFenBuBean.class);
                                if (costBarChartFenBuBean != null && costBarChartFenBuBean.getAll() != null) {
                                    nameProjectList.clear();
                                    dataProjectList.clear();
                                    dxRatioList.clear();
                                    dxNameList.clear();
                                    if (costBarChartFenBuBean.getAll().size() > 0) {
                                        for (int i = 0; i < costBarChartFenBuBean.getAll().size(); i++) {

                                            dxNameList.add(costBarChartFenBuBean.getAll().get(i).getZyname());
                                            dxRatioList.add(costBarChartFenBuBean.getAll().get(i).getBili());

                                            if (costBarChartFenBuBean.getAll().get(i).getList() != null && costBarChartFenBuBean.getAll().get(i).getList().size() > 0) {
                                                for (int b = 0; b < costBarChartFenBuBean.getAll().get(i).getList().size(); b++) {
                                                    nameProjectList.add(costBarChartFenBuBean.getAll().get(i).getList().get(b).getFbname());
                                                    dataProjectList.add(costBarChartFenBuBean.getAll().get(i).getList().get(b).getFbdf());
                                                }
                                            }
                                        }
                                    }
                                    // Drawn through setBarDataFenBu with type 3. That reaches
                                    // setFenBuData only while differentType is not one of the
                                    // two-axis types.
                                    if (dataProjectList.size() > 0) {
                                        mBarChart.invalidate();
                                        setBarDataFenBu(3);
                                    } else {
                                        mBarChart.invalidate();
                                        mBarChart.setNoDataText("暂无数据哦！");
                                    }

                                } else {
                                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /*请求造价指标详情*/
    private void requestDetails() {
        // Builds the whole-project summary sentence in tvDetails from optional fields. Each field
        // adds one fragment only when present.
        PostRequest stringPostRequest = OkGo.post(dbCostBaseUrl + "phone_showSjprojectByid")
                .tag(this)
                .params("spids", spids)
                .params("token", ApiUrlInfo.TOKEN_URL);
        stringPostRequest.execute(new StringCallback() {
            // These fragments are fields of a new callback object built on each call, so each
            // response starts from empty strings and nothing carries over from an earlier request.
            private String area = "";
            private String dataing = "";
            private String zZjzarea = "";
            private String ydarea = "";
            private String jztotaheight = "";
            private String jcws = "";
            private String zdkd = "";
            private String jgname = "";

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        Gson gson = new Gson();
                        CostIndexDetailsBean costIndexDetailsBean = gson.fromJson(s, CostIndexDetailsBean.class);
                        if (costIndexDetailsBean != null && costIndexDetailsBean.getBean() != null) {
                            CostIndexDetailsBean.BeanBean bean = costIndexDetailsBean.getBean();
                            // A fragment is added if any one of the three place names is
                            // non-empty.
                            if (!TextUtils.isEmpty(bean.getProname()) || !TextUtils.isEmpty(bean.getParentname()) || !TextUtils.isEmpty(bean.getAreaname())) {
                                area = "本工程位于" + bean.getProname() + bean.getParentname() + bean.getAreaname() + ",";
                            }
                            if (!TextUtils.isEmpty(bean.getCreatdate())) {
                                // Keeps the first ten characters of the date. A shorter value
                                // throws inside the try, and tvDetails keeps its previous text.
                                dataing = "控制价编制于" + bean.getCreatdate().substring(0, 10) + "完成，";
                            }
                            // "0" counts as absent, like an empty value, so a zero measurement
                            // adds no fragment.
                            if (!TextUtils.isEmpty(bean.getZjzarea()) && !"0".equals(bean.getZjzarea())) {
                                zZjzarea = "总建筑面积为" + bean.getZjzarea() + "平方，";
                            }
                            if (!TextUtils.isEmpty(bean.getYdarea()) && !"0".equals(bean.getYdarea())) {
                                ydarea = "用地面积为" + bean.getYdarea() + "平方，";
                            }
                            if (!TextUtils.isEmpty(bean.getJztotaheight()) && !"0".equals(bean.getJztotaheight())) {
                                jztotaheight = "建筑总高度为" + bean.getJztotaheight() + "米，";
                            }
                            if (!TextUtils.isEmpty(bean.getJcws()) && !"0".equals(bean.getJcws())) {
                                jcws = "基础挖深" + bean.getJcws() + "米，";
                            }
                            if (!TextUtils.isEmpty(bean.getZdkd()) && !"0".equals(bean.getZdkd())) {
                                zdkd = "最大跨度" + bean.getZdkd() + "米，";
                            }
                            if (!TextUtils.isEmpty(bean.getJgname()) && !"0".equals(bean.getJgname())) {
                                jgname = "结构类型为" + bean.getJgname() + "结构。";
                            }
                            String details = area + dataing + zZjzarea + ydarea + jztotaheight + jcws + zdkd + jgname;
                            // Every non-empty fragment ends in exactly one punctuation character.
                            // Dropping the last character and appending "。" therefore turns a
                            // trailing "，" (or the "。" of jgname) into a single full stop. If
                            // every fragment is empty, details is "" and substring(0, -1) throws; the
                            // catch below leaves tvDetails with its previous text.
                            String substring = details.substring(0, details.length() - 1);
                            tvDetails.setText(substring + "。");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /*请求单位工程详情*/
    private void requestDFDetails() {
        // Builds the unit-project summary for supid into the same tvDetails. It uses the same
        // empty-fragment and trailing-punctuation handling as requestDetails, with unit fields
        // such as building class, area, height and floor count.
        PostRequest stringPostRequest = OkGo.post(dbCostBaseUrl + "phone_showSjunitprojectByid")
                .tag(this)
                .params("supid", supid)
                .params("token", ApiUrlInfo.TOKEN_URL);
        stringPostRequest.execute(new StringCallback() {
            private String area = "";
            private String dataing = "";
            private String zZjzarea = "";
            private String ydarea = "";
            private String jztotaheight = "";
            private String jcws = "";
            private String zdkd = "";
            private String jgname = "";

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        Gson gson = new Gson();
                        CostIndexDFDetailsBean costIndexDFDetailsBean = gson.fromJson(s, CostIndexDFDetailsBean.class);
                        if (costIndexDFDetailsBean != null && costIndexDFDetailsBean.getBean() != null) {
                            CostIndexDFDetailsBean.BeanBean bean = costIndexDFDetailsBean.getBean();
                            if (!TextUtils.isEmpty(bean.getProname()) || !TextUtils.isEmpty(bean.getParentname()) || !TextUtils.isEmpty(bean.getAreaname())) {
                                area = "本工程位于" + bean.getProname() + bean.getParentname() + bean.getAreaname() + ",";
                            }
                            if (!TextUtils.isEmpty(bean.getXmenddate())) {
                                dataing = "控制价编制于" + bean.getXmenddate().substring(0, 10) + "完成，";
                            }
                            if (!TextUtils.isEmpty(bean.getSname()) && !"0".equals(bean.getSname())) {
                                zZjzarea = "建筑类别为" + bean.getSname() + "，";
                            }
                            if (!TextUtils.isEmpty(bean.getJzmj()) && !"0".equals(bean.getJzmj())) {
                                ydarea = "建筑面积为" + bean.getJzmj() + "平方，";
                            }
                            if (!TextUtils.isEmpty(bean.getJzgds()) && !"0".equals(bean.getJzgds())) {
                                jztotaheight = "建筑总高度为" + bean.getJzgds() + "米，";
                            }
                            if (!TextUtils.isEmpty(bean.getLcss()) && !"0".equals(bean.getLcss())) {
                                jcws = "楼层数为" + bean.getLcss() + "层，";
                            }
                            if (!TextUtils.isEmpty(bean.getJgname()) && !"0".equals(bean.getJgname())) {
                                jgname = "结构类型为" + bean.getJgname() + "结构。";
                            }
                            // This sentence has no span fragment; its ydarea slot holds the unit's
                            // building area.
                            String details = area + dataing + zZjzarea + ydarea + jztotaheight + jcws + jgname;
                            String substring = details.substring(0, details.length() - 1);
                            tvDetails.setText(substring + "。");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /*分部指标 数据赋值 type 1.单项 2.单位 3.分部*/
    private void setBarDataFenBu(int type) {
        // The mBarChart version of setBarData(int), with one more route: type 3 draws the 分部 set.
        // If differentType has changed to a two-axis type, type 3 matches no builder and nothing
        // is drawn.
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setScaleYEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setNoDataText("暂无数据哦！");
        mBarChart.animateY(2000, Easing.EasingOption.Linear);
        mBarChart.animateX(2000, Easing.EasingOption.Linear);
        mBarChart.getXAxis().setLabelRotationAngle(0f);
        //点击高亮显示设置
        mBarChart.setHighlightPerTapEnabled(false);
        mBarChart.setHighlightPerDragEnabled(false);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value >= 0 && nameProjectList.size() > 0) {
                    return nameProjectList.get((int) value % nameProjectList.size());
                } else {
                    return String.valueOf((int) value);
                }
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        if (differentType == 4 || differentType == 5 || differentType == 6 || differentType == 10) {
            YAxis rightAxis = mBarChart.getAxisRight();
            rightAxis.setEnabled(true);
            rightAxis.setDrawAxisLine(true);
            rightAxis.setDrawGridLines(false);
            rightAxis.setAxisMinimum(0f);
        } else {
            mBarChart.getAxisRight().setEnabled(false);
        }

        if (differentType == 4 || differentType == 5 || differentType == 6 || differentType == 7 || differentType == 8 || differentType == 10) {
            mBarChart.getLegend().setEnabled(false);
        } else {
            mBarChart.getLegend().setEnabled(true);
            Legend l = mBarChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setForm(Legend.LegendForm.SQUARE);
            l.setFormSize(9f);
            l.setTextSize(10f);
            l.setXEntrySpace(4f);
        }
        if (differentType == 4 || differentType == 5 || differentType == 6 || differentType == 10) {
            if (type == 1) {
                setSingleData2();
            } else if (type == 2) {
                setUnitData2();//单位指标
            }
        } else {
            if (type == 1) {
                setSingleData();
            } else if (type == 2) {
                setUnitData();//单位指标
            } else if (type == 3) {
                setFenBuData();//分部指标
            }
        }
    }

    //只显示一组
    private void setFenBuData() {
        // Puts all 分部 values into one "分部工程" set with wider 0.5 bars, then zooms the chart
        // horizontally.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < dataProjectList.size(); i++) {
            String s = dataProjectList.get(i);
            values.add(new BarEntry(i, Float.parseFloat(s)));
        }
        // Reuse path; requestFenBu's callers clear mBarChart first, so the create path is the
        // usual one.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "分部工程");
            set1.setColors(new int[]{Color.parseColor("#8EEAFF")});
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData barData = new BarData(dataSets);
            barData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.subZeroAndDot(String.valueOf(value));
                }
            });
            barData.setValueTextSize(10f);
            barData.setBarWidth(0.5f);
            mBarChart.setData(barData);
        }
        // A new identity matrix scaled 2x on x replaces the viewport matrix. The chart opens
        // showing about half of the bars and can be scrolled, and repeated calls stay at 2x
        // instead of multiplying.
        Matrix m = new Matrix();
        //左右，上下
        m.postScale(2f, 1f);
        mBarChart.getViewPortHandler().refresh(m, mBarChart, false);
        mBarChart.animateY(1000);
        // Limits the x axis to about three labels, so long 分部 names have room at the 2x zoom.
        mBarChart.getXAxis().setLabelCount(3);
    }
}

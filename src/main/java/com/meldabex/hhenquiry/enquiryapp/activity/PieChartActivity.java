/*
 * Shows cost-index ratios as a pie chart and opens a second pie chart when a slice is tapped.
 * initData reads the ratio and name lists and the query filters from the launching Intent and
 * picks a base URL. It then calls setPie, which styles the chart, and setData, which turns each
 * ratio string into a slice. A tap passes the slice index through onValueSelected to one of two
 * POST requests, chosen by which caller launched the screen. The matching group in the response
 * fills ratioList and rNameList, which jumpActivty hands to TwoPieCharActivity with the tapped
 * slice's name.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBarChartFenBuBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 饼图比例图
 */
public class PieChartActivity extends BaseActivity implements OnChartValueSelectedListener {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pie_chart)
    PieChart mPiechart;
    private Context mContext;
    /**
     * Parallel to dxRatioList: the name at index i labels the ratio at index i.
     */
    private ArrayList<String> dxNameList;
    private ArrayList<String> dxRatioList;
    private String dbCostBaseUrl;
    /**
     * 指标类型
     */
    private String indexType;
    /**
     * Caller marker; only the exact value "CostIndexMyChartActivity" switches both the extras read
     * and the request sent.
     */
    private String costindexmychartactivity;
    private String spids;
    private String supid;
    private LoadingDialog loadingDialog;

    /**
     * Defaults to 2 when the Intent carries no "mType" extra; sent as the "type" parameter.
     */
    private int mType;
    private String xmareaid;
    /**
     * These "" defaults hold only until initData runs its else branch, where getStringExtra
     * returns null for any extra the caller did not set.
     */
    private String years = "";
    private String months = "";
    private String cgtype = "";
    private String cgzyss = "";
    private String jzid = "";
    private String jgtype = "";
    private String arealevel = "";
    private String lclevel = "";
    private String dxslayers = "";
    private String jzlbid = "";
    private String jglxsid = "";
    private String arealevelDW = "";
    private String lclevelDW = "";
    private String unitdxnum = "";

    /**
     * Filled from the last successful breakdown response and passed to the next chart;
     * index-aligned with rNameList.
     */
    private ArrayList<String> ratioList = new ArrayList<String>();
    private ArrayList<String> rNameList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_chart);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // precede initData, which writes to textTitle and the chart.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {

        // Only the exact extra "DMSACTIVITY" selects ApiUrlInfo.DB_COST_BASE_URL; a missing or
        // different value uses the fixed base. Endpoint names are appended directly to whichever
        // base is chosen.
        if ("DMSACTIVITY".equals(getIntent().getStringExtra("dmsAct"))) {
            dbCostBaseUrl = ApiUrlInfo.DB_COST_BASE_URL;
        } else {
            dbCostBaseUrl = "https://cost.example/";
        }

        loadingDialog = new LoadingDialog(this);

        indexType = getIntent().getStringExtra("indexType");

        dxRatioList = getIntent().getStringArrayListExtra("dxRatioList");
        dxNameList = getIntent().getStringArrayListExtra("dxNameList");
        // 不是分部指标时，去掉第一项
        if (!"分部指标".equals(indexType)) {
            // Both lists must be non-null and non-empty before the first item is dropped, for
            // example [a, b, c] becomes [b, c]. The lists from the Intent are changed in place.
            if (dxRatioList != null && dxNameList != null && dxRatioList.size() >= 1 && dxNameList.size() >= 1) {
                dxRatioList.remove(0);
                dxNameList.remove(0);
            }
        }

        // String concatenation turns a missing indexType into the text "null".
        textTitle.setText(indexType + "比例图");

        costindexmychartactivity = getIntent().getStringExtra("COSTINDEXMYCHARTACTIVITY");
        if ("CostIndexMyChartActivity".equals(costindexmychartactivity)) {
            spids = getIntent().getStringExtra("spids");
            supid = getIntent().getStringExtra("supid");
        } else {
            // Only this branch reads the filter extras; for the other caller they keep their ""
            // defaults and requestFenBu is never used.
            mType = getIntent().getIntExtra("mType", 2);
            xmareaid = getIntent().getStringExtra("xmareaid");
            years = getIntent().getStringExtra("years");
            months = getIntent().getStringExtra("months");
            cgtype = getIntent().getStringExtra("cgtype");
            cgzyss = getIntent().getStringExtra("cgzyss");
            jzid = getIntent().getStringExtra("jzid");
            jgtype = getIntent().getStringExtra("jgtype");
            arealevel = getIntent().getStringExtra("arealevel");
            lclevel = getIntent().getStringExtra("lclevel");
            dxslayers = getIntent().getStringExtra("dxslayers");
            jzlbid = getIntent().getStringExtra("jzlbid");
            jglxsid = getIntent().getStringExtra("jglxsid");
            arealevelDW = getIntent().getStringExtra("arealevelDW");
            lclevelDW = getIntent().getStringExtra("lclevelDW");
            unitdxnum = getIntent().getStringExtra("unitdxnum");
        }

        // Runs last because setPie reads dxRatioList and dxNameList after they have been trimmed.
        setPie();
    }

    private void setPie() {

        // Slices grow in along the Y axis over 1400 ms when the chart is first drawn.
        mPiechart.animateY(1400);
        mPiechart.setNoDataText("暂无数据！");

        // Values are drawn as percentages of the slice total, so the ratios need not add up to
        // 100; ratios 30 and 10 show as 75% and 25%.
        mPiechart.setUsePercentValues(true);
        Description description = new Description();
        description.setText("");
        mPiechart.setDescription(description);
        mPiechart.setExtraOffsets(5, 10, 5, 5);

        mPiechart.setEntryLabelColor(Color.BLACK);
        mPiechart.setEntryLabelTextSize(10f);
        mPiechart.setDragDecelerationFrictionCoef(0.95f);
        // This later call replaces the offsets set above, so the effective extra offsets are 20
        // left, 0 top, 20 right and 0 bottom.
        mPiechart.setExtraOffsets(20, 0, 20, 0);

        mPiechart.setHoleColor(Color.WHITE);
        mPiechart.setTransparentCircleColor(Color.WHITE);
        mPiechart.setTransparentCircleAlpha(110);

        mPiechart.setHoleRadius(58f);
        mPiechart.setTransparentCircleRadius(61f);

        mPiechart.setDrawCenterText(true);

        mPiechart.setRotationAngle(0);
        mPiechart.setHighlightPerTapEnabled(true);
        mPiechart.setDrawHoleEnabled(false);
        mPiechart.setRotationEnabled(true);
        Legend l = mPiechart.getLegend();
        // With the legend hidden, the only place slice names appear is the entry labels on the
        // slices.
        l.setEnabled(false);
        // When the list is null or empty, no data is set and the chart shows its no-data text
        // instead.
        if (dxRatioList != null && dxRatioList.size() > 0) {
            setData();
        }
    }

    private void setData() {

        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < dxRatioList.size(); i++) {
            // Each ratio string is parsed with Float.valueOf, and a non-numeric string throws
            // NumberFormatException here. dxNameList must have at least as many items as
            // dxRatioList.
            entries.add(new PieEntry(Float.valueOf(dxRatioList.get(i)), dxNameList.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // Several library palettes are joined into one list, and the data set cycles through it by
        // slice index when there are more slices than colors.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        dataSet.setValueTextColor(Color.BLACK);
        // Values sit outside their slices on a leader line that starts at 80% of the radius, with
        // segments of 0.4 and 0.6 in length.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(0.6f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);

        // PercentFormatter renders the percent values produced by setUsePercentValues with a
        // percent sign.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.BLACK);
        mPiechart.setData(pieData);

        // Clears any earlier selection so new data starts with no slice highlighted, then
        // invalidate redraws the chart.
        mPiechart.highlightValues(null);

        mPiechart.invalidate();
    }

    @Override
    public void initListener() {
        mPiechart.setOnChartValueSelectedListener(this);
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        // The back row simply closes this screen.
        finish();
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;

        // For a pie chart the highlight's x is the slice's entry index, so a tap on the third
        // slice gives 2.
        int index = (int) h.getX();
        // 非单项指标时请求分部数据
        if (!"单项指标".equals(indexType)) {
            if ("CostIndexMyChartActivity".equals(costindexmychartactivity)) {
                requestMyFenBu(index);
            } else {
                requestFenBu(index);
            }
        }
    }

    /**
     * 点击当前饼图，开始另一个饼图的跳转
     */
    private void jumpActivty(String indexStr) {

        // indexStr carries the slice index as text and is parsed back to pick the name at the same
        // position, so "2" selects dxNameList.get(2).
        String name = dxNameList.get(Integer.parseInt(indexStr));
        Intent intent = new Intent(PieChartActivity.this, TwoPieCharActivity.class);
        //将集合传过去
        intent.putStringArrayListExtra("ratioList", ratioList);
        intent.putStringArrayListExtra("rNameList", rNameList);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @Override
    public void onNothingSelected() {
        // Deselection only writes a log line and leaves ratioList and rNameList unchanged.
        Log.i("PieChart", "nothing selected");
    }

    /**
     * 请求数据详情
     *
     * @param dxIndex 点击项目
     */
    private void requestFenBu(final int dxIndex) {

        // The dialog shown here is dismissed in both callbacks, except when the activity is
        // already finishing.
        loadingDialog.setMsg("正在加载数据！");
        loadingDialog.show();
        // The tag groups this request under the activity in OkGo. The filter values are sent
        // exactly as initData read them from the Intent.
        OkGo.<String>post(dbCostBaseUrl + "phone_querySjfbzblist")
                .tag(this)
                .params("type", mType)
                .params("aid", xmareaid)
                .params("years", years)
                .params("months", months)
                .params("cgtype", cgtype)
                .params("cgzyss", cgzyss)
                .params("jztype", jzid)
                .params("jgtype", jgtype)
                .params("mjlevel", arealevel)
                .params("lclevel", lclevel)
                .params("dxnum", dxslayers)
                .params("jzlb", jzlbid)
                .params("jglx", jglxsid)
                .params("mjlevels", arealevelDW)
                .params("lcsslevels", lclevelDW)
                .params("unitdxlcss", unitdxnum)
                .params("token", ApiUrlInfo.TOKEN_URL)

                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String str, Call call, Response response) {
                        // If the activity is finishing, the callback returns before touching the
                        // dialog or starting another screen.
                        if (isFinishing()) {
                            return;
                        }
                        loadingDialog.dismiss();
                        if (!TextUtils.isEmpty(str)) {
                            try {
                                Gson gson = new Gson();
                                // Malformed JSON throws here; the catch below only prints it, and
                                // the dialog has already been dismissed.
                                CostBarChartFenBuBean costBarChartFenBuBean = gson.fromJson(str, CostBarChartFenBuBean.class);
                                // 成功
                                if (costBarChartFenBuBean != null && costBarChartFenBuBean.getAll() != null) {

                                    // Both lists are cleared before filling so the previous tap's
                                    // breakdown is never carried to the next screen.
                                    ratioList.clear();
                                    rNameList.clear();

                                    if (costBarChartFenBuBean.getAll().size() > 0) {
                                        // The slice index picks a group in the response; out of
                                        // range, for example index 3 with three groups, leaves
                                        // both lists empty and no screen opens.
                                        if (dxIndex >= 0 && dxIndex < costBarChartFenBuBean.getAll().size()) {
                                            CostBarChartFenBuBean.AllBean allBean = costBarChartFenBuBean.getAll().get(dxIndex);
                                            // Each item adds its ratio and its name at the same
                                            // position, which keeps the two lists aligned.
                                            for (int i = 0; i < allBean.getList().size(); i++) {
                                                ratioList.add(allBean.getList().get(i).getBili());
                                                rNameList.add(allBean.getList().get(i).getFbname());
                                            }
                                        }
                                        // 不是单项指标，并且有数据，跳转另一个饼状图
                                        if (!"单项指标".equals(indexType) && ratioList.size() > 0) {
                                            // dxIndex is an int, so String.valueOf gives plain
                                            // digits such as "2". That text passes through
                                            // StringUtils.subZeroAndDot before it is handed to
                                            // jumpActivty.
                                            String index = StringUtils.subZeroAndDot(String.valueOf(dxIndex));
                                            // 跳转
                                            jumpActivty(index);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The superclass handler runs first; the dialog is then dismissed only
                        // while the activity is still alive, and nothing else is shown on error.
                        super.onError(call, response, e);
                        if (isFinishing()) {
                            return;
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 请求数据详情
     *
     * @param dxIndex 点击项目
     */
    private void requestMyFenBu(final int dxIndex) {

        loadingDialog.setMsg("正在加载数据！");
        loadingDialog.show();
        // Uses the same endpoint as requestFenBu but sends only spids, supid and the token, as
        // read for the "CostIndexMyChartActivity" caller.
        OkGo.<String>post(dbCostBaseUrl + "phone_querySjfbzblist")
                .tag(this)
                .params("spids", spids)
                .params("supid", supid)
                .params("token", ApiUrlInfo.TOKEN_URL)

                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String str, Call call, Response response) {
                        if (isFinishing()) {
                            return;
                        }
                        loadingDialog.dismiss();
                        if (!TextUtils.isEmpty(str)) {
                            try {
                                // The inner check repeats the outer one. Parse errors are caught
                                // by the inner catch, so the outer catch only sees anything thrown
                                // outside it.
                                if (!TextUtils.isEmpty(str)) {
                                    try {
                                        Gson gson = new Gson();
                                        CostBarChartFenBuBean costBarChartFenBuBean = gson.fromJson(str, CostBarChartFenBuBean.class);
                                        // 成功
                                        if (costBarChartFenBuBean != null && costBarChartFenBuBean.getAll() != null) {

                                            ratioList.clear();
                                            rNameList.clear();

                                            if (costBarChartFenBuBean.getAll().size() > 0) {
                                                if (dxIndex >= 0 && dxIndex < costBarChartFenBuBean.getAll().size()) {
                                                    CostBarChartFenBuBean.AllBean allBean = costBarChartFenBuBean.getAll().get(dxIndex);
                                                    for (int i = 0; i < allBean.getList().size(); i++) {
                                                        ratioList.add(allBean.getList().get(i).getBili());
                                                        rNameList.add(allBean.getList().get(i).getFbname());
                                                    }
                                                }
                                                // 不是单项指标，并且有数据，跳转另一个饼状图
                                                if (!"单项指标".equals(indexType) && ratioList.size() > 0) {
                                                    String index = StringUtils.subZeroAndDot(String.valueOf(dxIndex));
                                                    // 跳转
                                                    jumpActivty(index);
                                                }
                                            }
                                        } else {
                                            // Unlike requestFenBu, a null bean or a null group
                                            // list shows a centered no-information toast instead
                                            // of doing nothing.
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

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (isFinishing()) {
                            return;
                        }
                        // On failure the shared lists keep whatever the last successful response
                        // left in them.
                        loadingDialog.dismiss();
                    }
                });
    }


}

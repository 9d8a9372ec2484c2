/*
 * Shows a price trend for one material over a requested year-month span, with a line chart and
 * low, average and high figures for prices before and after tax. onCreate reads the intent, posts
 * one request and fills the name, unit and model labels. The JSON reply fills parallel lists that
 * share one index per month, then builds a range slider, the stats and the chart. Moving the
 * slider re-runs setData, maxAndmin and setLimitLine on the chosen index window in that order. The
 * order matters because the limit lines read their values back from the stat TextViews that
 * maxAndmin writes.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPriceChartBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.DoubleSlideSeekBar;
import com.meldabex.hhenquiry.enquiryapp.views.chart.MyValueFormatter;
import com.meldabex.hhenquiry.enquiryapp.views.chart.MyXAxisValueFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 材料价格走势图
 */
public class MsgPriceChartActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_chu_low)
    TextView tvChuLow;
    @BindView(R.id.tv_chu_avg)
    TextView tvChuAvg;
    @BindView(R.id.tv_chu_high)
    TextView tvChuHigh;
    @BindView(R.id.tv_han_low)
    TextView tvHanLow;
    @BindView(R.id.tv_han_avg)
    TextView tvHanAvg;
    @BindView(R.id.tv_han_high)
    TextView tvHanHigh;
    @BindView(R.id.chart)
    LineChart mChart;
    @BindView(R.id.tv_mname)
    TextView tvMname;
    @BindView(R.id.tv_units)
    TextView tvUnits;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.ll_add_view)
    LinearLayout llAddView;
    /**
     * Inflated per parsed reply in paseJson rather than bound, so it stays null until data
     * arrives.
     */
    DoubleSlideSeekBar doubleSlideSeekBar;

    private Context mContext;
    /**
     * notpriceList, priceList, dataList, yearList and monthList are filled in the same loop, so
     * index i refers to the same month in each.
     */
    private List<String> notpriceList = new ArrayList<>();
    private List<String> priceList = new ArrayList<>();
    private List<String> dataList = new ArrayList<>();
    private List<Integer> yearList = new ArrayList<>();
    private List<Integer> monthList = new ArrayList<>();
    /**
     * Scratch list that maxAndmin refills with the positive pre-tax values of the current window.
     */
    private List<Double> avgLists = new ArrayList<>();

    private int startyear;
    private int startmonth;
    private LoadingDialog loadingDialog;
    /**
     * Date labels of the month holding the highest and lowest taxed price, shown in the limit-line
     * captions.
     */
    private String maxData;
    private String minData;

    /**
     * Cached by setLineChart; setLimitLine uses yAxis, so it needs setLineChart to have run first.
     */
    private XAxis xAxis;
    private YAxis yAxis;
    /**
     * ll and ll1 are kept so the next setLimitLine call can remove them before adding fresh ones.
     */
    private LimitLine ll;//最大值
    private LimitLine ll1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_price_chart);
        // Binding must come before initData, which writes to the bound TextViews and chart.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        textTitle.setText("材料价格走势图");
        mChart.setNoDataText("");
        // Missing extras default to 0 (or null for the strings), so the request still goes out
        // with zeros.
        int aid = getIntent().getIntExtra("aid", 0);
        long codenum = getIntent().getLongExtra("codenum", 0);
        startyear = getIntent().getIntExtra("startyear", 0);
        startmonth = getIntent().getIntExtra("startmonth", 0);
        int endyear = getIntent().getIntExtra("endyear", 0);
        int endmonth = getIntent().getIntExtra("endmonth", 0);
        // Joins both ids with a bar, e.g. codenum 1001 and aid 7 give "1001|7".
        String codeandaid = codenum + "|" + aid;
        String mname = getIntent().getStringExtra("mname");
        String units = getIntent().getStringExtra("units");
        String model = getIntent().getStringExtra("model");
        LogUtils.i("传递时间", aid + "+" + codenum + "+" + startyear + "+" + startmonth + "+" + endyear + "+" + endmonth);
        // The request is asynchronous, so the labels below are set before any reply arrives.
        requestData(startyear, startmonth, endyear, endmonth, codeandaid);

        // Labels are only overwritten when an extra is present, so absent values leave the layout
        // text as is.
        if (!TextUtils.isEmpty(mname)) {
            tvMname.setText("名称：" + mname);
        }
        if (!TextUtils.isEmpty(units)) {
            tvUnits.setText("单位：" + units);
        }
        if (!TextUtils.isEmpty(model)) {
            tvModel.setText("型号：" + model);
        }

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }


    /**
     * Posts the range and id string and hands a non-null body to paseJson; the request is tagged
     * with this activity.
     */
    private void requestData(int startyear, int startmonth, int endyear, int endmonth, String codeandaid) {
        OkGo.post("https://price.example/api/phone_AverageinfoListinfo").tag(this)
                .params("startyear", startyear)
                .params("startmonth", startmonth)
                .params("endyear", endyear)
                .params("endmonth", endmonth)
                .params("codeandaid", codeandaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog is dismissed before parsing, so a parse failure still removes
                        // it.
                        loadingDialog.dismiss();
                        if (s != null) {
                            // Any exception from parsing or chart building is caught and only
                            // printed, leaving the screen as it was.
                            try {
                                paseJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                });
    }

    /*
    解析json串
     */
    private void paseJson(String s) {
        // Gson returns one bean for the whole reply; the lists are cleared so a repeat call does
        // not append to old months.
        MsgPriceChartBean msgPriceChartBean = new Gson().fromJson(s, MsgPriceChartBean.class);
        if (msgPriceChartBean != null) {
            notpriceList.clear();
            priceList.clear();
            dataList.clear();
            yearList.clear();
            monthList.clear();
            if (msgPriceChartBean.getTempllist().size() > 0) {
                for (int i = 0; i < msgPriceChartBean.getTempllist().size(); i++) {
                    double notprice = msgPriceChartBean.getTempllist().get(i).getNotprice();
                    double price = msgPriceChartBean.getTempllist().get(i).getPrice();
                    int years = msgPriceChartBean.getTempllist().get(i).getYears();
                    int months = msgPriceChartBean.getTempllist().get(i).getMonths();

                    // Each price is passed through StringUtils.dbFourDiscount and subZeroAndDot
                    // and stored as a string. Later steps parse these strings back to numbers.
                    double subNoprice = StringUtils.dbFourDiscount(notprice);
                    String notpriceStr = StringUtils.subZeroAndDot(String.valueOf(subNoprice));
                    notpriceList.add(notpriceStr);
                    double subPrice = StringUtils.dbFourDiscount(price);
                    String priceStr = StringUtils.subZeroAndDot(String.valueOf(subPrice));
                    priceList.add(priceStr);
                    // Months below 10 are zero-padded, so month 3 yields the label suffix "03" and
                    // month 11 stays "11".
                    String sMonth = (months < 10) ? "0" + months : months + "";
                    String datas = years + "-" + sMonth;
                    dataList.add(datas);
                    yearList.add(years);
                    monthList.add(months);
                }
                // A new slider is inflated and appended on every successful parse, fed with the
                // year-month labels.
                doubleSlideSeekBar = (DoubleSlideSeekBar) View.inflate(mContext, R.layout.add_chart_view, null);
                llAddView.addView(doubleSlideSeekBar);
                doubleSlideSeekBar.setListData(dataList);

                doubleSlideSeekBar.setOnRangeListener(new DoubleSlideSeekBar.onRangeListener() {
                    @Override
                    public void onRange(float start, float end) {
                        // Slider positions are truncated to int and used as a half-open index
                        // window [from, to) into the parallel lists.
                        int from = (int) start;
                        int to = (int) end;
                        setData(from, to);
                        mChart.invalidate();
                        maxAndmin(from, to);//计算最大值和最小值
                        setLimitLine();
                    }
                });


                //计算最大值和最小值
                maxAndmin(0, notpriceList.size());
                if (notpriceList.size() > 0 || priceList.size() > 0) {
                    setLineChart();
                }

            }

        }
    }

    /**
     * 计算区间内除税价和含税价的最大值、最小值和均值
     *
     * @param from
     * @param to
     */
    private void maxAndmin(int from, int to) {
        // The pre-tax figures are written only when that list has entries; otherwise the three
        // pre-tax views keep their earlier text.
        if (notpriceList.size() > 0) {
            avgLists.clear();
            for (int i = from; i < to; i++) {
                if (Double.valueOf(notpriceList.get(i)) > 0) {
                    avgLists.add(Double.valueOf(notpriceList.get(i)));
                }
            }
            if (avgLists.size() > 0) {
                // Seeding max and min with the first kept value means an all-positive window never
                // compares against an outside value.
                double notmax = Double.valueOf(avgLists.get(0));
                double notmin = Double.valueOf(avgLists.get(0));
                double notavg = 0;
                for (int i = 0; i < avgLists.size(); i++) {
                    notavg += Double.valueOf(avgLists.get(i));
                    if (notmax < Double.valueOf(avgLists.get(i))) {
                        notmax = Double.valueOf(avgLists.get(i));
                    }
                    if (notmin > Double.valueOf(avgLists.get(i))) {
                        notmin = Double.valueOf(avgLists.get(i));
                    }
                }
                // Division is safe here because the enclosing branch requires at least one kept
                // value.
                notavg = notavg / avgLists.size();
                LogUtils.i("除税集合", "最大值为：" + notmax + "最小值为：" + notmin + "均值：" + notavg);
                double subNotMax = StringUtils.dbFourDiscount(notmax);
                double subNotMin = StringUtils.dbFourDiscount(notmin);
                String NotMinStr = StringUtils.subZeroAndDot(String.valueOf(subNotMin));
                tvChuLow.setText(NotMinStr);
                if (notavg > 0) {
                    // Formatted with two decimals by doubString; a zero average is shown as plain
                    // "0" instead.
                    tvChuAvg.setText(doubString(notavg));
                } else {
                    tvChuAvg.setText("0");
                }
                tvChuHigh.setText(StringUtils.subZeroAndDot(String.valueOf(subNotMax)));
            } else {
                // A window with no positive pre-tax values shows zeros rather than stale numbers.
                tvChuHigh.setText("0");
                tvChuAvg.setText("0");
                tvChuLow.setText("0");

            }

        }

        if (priceList.size() > 0) {
            // Seeded from the window's first entry, so from must be a valid index whenever
            // priceList is non-empty.
            double hmax = Double.valueOf(priceList.get(from));
            double hmin = Double.valueOf(priceList.get(from));
            double havg = 0;
            int count = 0;
            for (int i = from; i < to; i++) {

                if (Double.valueOf(priceList.get(i)) > 0) {
                    count++;
                    havg += Double.valueOf(priceList.get(i));
                }
                // Using <= and >= lets a later equal value win, so with prices 4, 6, 6 maxData
                // becomes the third month's label.
                if (hmax <= Double.valueOf(priceList.get(i))) {
                    hmax = Double.valueOf(priceList.get(i));
                    maxData = dataList.get(i);
                }
                if (hmin >= Double.valueOf(priceList.get(i))) {
                    hmin = Double.valueOf(priceList.get(i));
                    minData = dataList.get(i);
                }
            }
            // With no positive prices count stays 0 and havg stays 0, which the check below
            // displays as "0".
            if (count > 0) {
                havg = havg / count;
            }
            LogUtils.i("含税集合", "最大值为：" + hmax + "最小值为：" + hmin + "均值：" + havg);
            double subHanMax = StringUtils.dbFourDiscount(hmax);
            double subHanMin = StringUtils.dbFourDiscount(hmin);
            String hMinStr = StringUtils.subZeroAndDot(String.valueOf(subHanMin));
            // These texts are what setLimitLine later parses, so the high and low shown here
            // become the limit-line heights.
            tvHanLow.setText(hMinStr);
            if (havg > 0) {
                tvHanAvg.setText(doubString(havg));
            } else {
                tvHanAvg.setText("0");
            }
            tvHanHigh.setText(StringUtils.subZeroAndDot(String.valueOf(subHanMax)));
        }

    }

    /*
    设置折线图
     */
    private void setLineChart() {
        //描述内容
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        // enable scaling and dragging
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        // Only horizontal zoom is allowed; vertical scaling is switched off while general scaling
        // stays on.
        mChart.setScaleYEnabled(false);
        mChart.setNoDataText("暂无数据哦！");
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        // set an alternative background color
        mChart.setBackgroundColor(Color.WHITE);

        //设置数据
        setData(0, priceList.size());
        // animate calls invalidate()...
        mChart.animateX(2500);
        Legend l = mChart.getLegend();
        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(12f);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        xAxis = mChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(ColorTemplate.getHoloBlue());
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.rgb(211, 211, 211));
        xAxis.setDrawAxisLine(true);
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.rgb(111, 177, 158));
        xAxis.setAxisLineWidth(2f);
        // At most about five x labels are drawn, so the year-month labels are thinned out on long
        // ranges.
        xAxis.setLabelCount(5);
        // The formatter receives dataList, whose positions match the x values that setData uses
        // for entries.
        MyXAxisValueFormatter custom = new MyXAxisValueFormatter(dataList);
        xAxis.setValueFormatter(custom);

        yAxis = mChart.getAxisLeft();

        yAxis.setTextColor(ColorTemplate.getHoloBlue());

        yAxis.setDrawGridLines(true);
        yAxis.setGridColor(Color.rgb(211, 211, 211));
        //设置Y轴显示的最小单元
        yAxis.setGranularityEnabled(true);
        //设置Y轴的轴线颜色
        yAxis.setAxisLineColor(Color.rgb(111, 177, 158));
        //设置Y轴的轴线宽度
        yAxis.setAxisLineWidth(2f);

        // Only the left axis is shown; both data sets depend on it.
        mChart.getAxisRight().setEnabled(false);
        setLimitLine();
    }

    /*
    设置警戒线
     */
    private void setLimitLine() {
        // Old lines are removed first; otherwise each slider move would stack another pair on the
        // axis.
        if (ll != null) {
            yAxis.removeLimitLine(ll);
        }
        if (ll1 != null) {
            yAxis.removeLimitLine(ll1);
        }
        // Reads back the stat text rather than recomputing, so maxAndmin must have updated these
        // views first.
        String hanhigh = tvHanHigh.getText().toString().trim();
        String hanlow = tvHanLow.getText().toString().trim();
        if (!TextUtils.isEmpty(hanhigh)) {
            // The caption joins the value and the month label saved as maxData, e.g. value 6 with
            // that month's label.
            ll = new LimitLine(Float.valueOf(hanhigh), "最高值:" + hanhigh + "," + maxData);
            ll.setLineWidth(2f);
            ll.enableDashedLine(18f, 10f, 0f);
            ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll.setTextSize(11f);
            ll.setTextColor(Color.rgb(204, 102, 0));
            yAxis.addLimitLine(ll);
            // Limit lines are drawn behind the data, so the price lines stay visible where they
            // overlap.
            yAxis.setDrawLimitLinesBehindData(true);
        }

        if (!TextUtils.isEmpty(hanlow)) {
            ll1 = new LimitLine(Float.valueOf(hanlow), "最低值:" + hanlow + "," + minData);
            ll1.setLineWidth(2f);
            ll1.enableDashedLine(18f, 10f, 0f);
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll1.setTextSize(11f);
            ll1.setTextColor(Color.rgb(204, 102, 0));
            yAxis.addLimitLine(ll1);
            yAxis.setDrawLimitLinesBehindData(true);
        }
    }

    /**
     * Builds entries for the window [from, to), using the list index as x so positions stay
     * aligned with dataList labels. Values of zero or below are skipped, which leaves gaps instead
     * of drops to zero. Pre-tax values go in values1 and taxed values in values2.
     */
    private void setData(int from, int to) {
        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = from; i < to; i++) {
            if (Double.valueOf(notpriceList.get(i)) > 0) {
                values1.add(new Entry(i, Float.valueOf(notpriceList.get(i))));
            }
        }
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = from; i < to; i++) {
            if (Double.valueOf(priceList.get(i)) > 0) {
                values2.add(new Entry(i, Float.valueOf(priceList.get(i))));
            }
        }
        // The previous data object is cleared before the chart is given new data.
        mChart.setData(null);
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            if (values2.size() > 0 && values1.size() > 0) {
                LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
                set1.setValues(values1);
                set2.setValues(values2);
            } else if (values1.size() > 0 && values2.size() == 0) {
                LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                set1.setValues(values1);
            } else if (values2.size() > 0 && values1.size() == 0) {
                LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                set1.setValues(values2);
            }

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // Data sets are built only for lists that have entries; when both are empty no data is
            // set, so the chart is left without data.
            if (values1.size() > 0 && values2.size() > 0) {
                LineDataSet set1;
                // create a dataset and give it a type
                set1 = new LineDataSet(values1, "除税");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(Color.GREEN);
                set1.setCircleColor(Color.GREEN);
                set1.setLineWidth(2f);
                set1.setCircleRadius(3f);
                set1.setFillAlpha(65);
                set1.setFillColor(ColorTemplate.getHoloBlue());
                set1.setHighLightColor(Color.rgb(244, 117, 117));
                set1.setDrawCircleHole(false);

                LineDataSet set2;
                // create a dataset and give it a type
                set2 = new LineDataSet(values2, "含税");
                set2.setAxisDependency(YAxis.AxisDependency.LEFT);
                set2.setColor(Color.BLUE);
                set2.setCircleColor(Color.BLUE);
                set2.setLineWidth(2f);
                set2.setCircleRadius(3f);
                set2.setFillAlpha(65);
                set2.setFillColor(Color.BLACK);
                set2.setDrawCircleHole(false);
                set2.setHighLightColor(Color.rgb(244, 117, 117));//高亮很显示颜色
                // create a data object with the datasets
                LineData data = new LineData(set1, set2);
                data.setValueTextColor(Color.BLACK);
                data.setValueTextSize(9f);
                // Point labels use MyValueFormatter for both sets, in black at size 9.
                data.setValueFormatter(new MyValueFormatter());

                // set data
                mChart.setData(data);
            } else if (values1.size() > 0 && values2.size() == 0) {
                LineDataSet set1;
                // create a dataset and give it a type
                set1 = new LineDataSet(values1, "除税");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(Color.GREEN);
                set1.setCircleColor(Color.GREEN);
                set1.setLineWidth(2f);
                set1.setCircleRadius(3f);
                set1.setFillAlpha(65);
                set1.setFillColor(ColorTemplate.getHoloBlue());
                set1.setHighLightColor(Color.rgb(244, 117, 117));
                //设置拐点画成实心圆
                set1.setDrawCircleHole(false);
                // create a data object with the datasets
                LineData data = new LineData(set1);
                data.setValueTextColor(Color.BLACK);
                data.setValueTextSize(9f);
                data.setValueFormatter(new MyValueFormatter());

                // set data
                mChart.setData(data);

            } else if (values2.size() > 0 && values1.size() == 0) {
                LineDataSet set2;
                // create a dataset and give it a type
                set2 = new LineDataSet(values2, "含税");
                set2.setAxisDependency(YAxis.AxisDependency.LEFT);
                set2.setColor(Color.BLUE);
                set2.setCircleColor(Color.BLUE);
                set2.setLineWidth(2f);
                set2.setCircleRadius(3f);
                set2.setFillAlpha(65);
                set2.setFillColor(Color.BLACK);
                set2.setDrawCircleHole(false);
                set2.setHighLightColor(Color.rgb(244, 117, 117));//高亮很显示颜色
                // create a data object with the datasets
                LineData data = new LineData(set2);
                data.setValueTextColor(Color.BLACK);
                data.setValueTextSize(9f);
                data.setValueFormatter(new MyValueFormatter());

                // set data
                mChart.setData(data);
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /*
  设置小数点位数
   */
    private String doubString(Object o) {
        // The pattern always prints two decimals and drops the leading zero below one. For
        // example, 3.14159 gives "3.14" and 0.5 gives ".50".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");

        return decimalFormat.format(o);
    }


}

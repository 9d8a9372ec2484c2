/*
 * Shows a grouped bar chart comparing two value series passed in through the intent extra
 * "barChartBean". initData flattens the bean's first two groups into string lists, taking x labels
 * from the first group only. setBarChart then styles the chart and calls setData, which parses the
 * strings into BarEntry lists, wraps them in two data sets and places the bars side by side per x
 * position. The x-axis formatter reads nameLists back to label each group, so the lists are filled
 * before the chart is configured.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBarChartBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class CostBarCharActivity extends BaseActivity {

    private static final String TAG = "CostBarCharActivity";
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.mBarChart)
    BarChart mBarChart;

    //大数据
    private List<String> dataLists = new ArrayList<>();
    //小数据
    private List<String> dataLists2 = new ArrayList<>();
    //X轴标签
    private List<String> nameLists = new ArrayList<>();

    // 大数据
    private ArrayList<BarEntry> yVals1;
    // 小数据
    private ArrayList<BarEntry> yVals2;

    /**
     * With two data sets, one group is (barWidth + barSpace) * 2 + groupSpace = (0.38 + 0.08) * 2
     * + 0.08 = 1.0 x units wide, so each group fills exactly one unit of the axis set up in
     * setBarChart; change these together to keep that sum at 1.
     */
    float groupSpace = 0.08f;
    float barSpace = 0.08f;
    float barWidth = 0.38f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_bar_char);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("造价指标分析图");
        CostBarChartBean costBarChartBean = (CostBarChartBean) getIntent().getSerializableExtra("barChartBean");
        // With no bean, a null list or an empty one, setBarData is never called and no data is set
        // on the chart.
        if (null != costBarChartBean && null != costBarChartBean.getList() && costBarChartBean.getList().size() > 0) {
            nameLists.clear();
            dataLists.clear();
            //  最上级list
            List<CostBarChartBean.ListBeanX> listBeanX = costBarChartBean.getList();
            //第一组数据
            List<CostBarChartBean.ListBeanX.ListBean> list = listBeanX.get(0).getList();
            // Only the first group supplies x labels; values of the second group are matched to
            // them purely by position.
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    nameLists.add(list.get(i).getName());
                    dataLists.add(list.get(i).getDf());
                }
            }

            //第二组数据
            if (costBarChartBean.getList().size() > 1) {
                List<CostBarChartBean.ListBeanX.ListBean> list2 = costBarChartBean.getList().get(1).getList();
                if (null != list2 && list2.size() > 0) {
                    for (int i = 0; i < list2.size(); i++) {
                        dataLists2.add(list2.get(i).getDf());
                    }
                }
            }
            setBarData();
        }

    }

    @Override
    public void initListener() {
    }

    private void setBarData() {
        setBarChart();
    }

    private void setBarChart() {

        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        // Only horizontal scaling is allowed, so the y range stays fixed while groups can be
        // stretched sideways.
        mBarChart.setScaleYEnabled(false);

        // 设置动画效果
        mBarChart.animateY(1000, Easing.EasingOption.Linear);
        mBarChart.animateX(1000, Easing.EasingOption.Linear);

        setData();

        Legend l = mBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);

        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setYEntrySpace(0f);
        // text size of the legend
        l.setTextSize(8f);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Centered labels land mid-group, for example at 0.5, 1.5 and 2.5 for three groups, which
        // the formatter below turns into indices 0, 1 and 2.
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisMinimum(0f);
        // The range [0, n] gives one unit per group; with 3 names the groups span 0 to 1, 1 to 2
        // and 2 to 3.
        xAxis.setAxisMaximum(nameLists.size());
        xAxis.setLabelCount(3); //设置X轴的刻度数量

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                LogUtils.i("value", value + "");
                if (value >= 0 && !nameLists.isEmpty()) {
                    // The cast truncates, so 1.5 maps to index 1; the modulo keeps the index in
                    // range when a value at or past the last group is asked for, so 3.5 with three
                    // names gives index 0.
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
        // LargeValueFormatter abbreviates large numbers with a magnitude suffix; setData applies
        // the same formatter to the value labels on the bars.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        // Leaves 30 percent of the axis height free above the tallest bar, which gives room for
        // the value text drawn on top of the bars.
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinimum(0f);

        mBarChart.getAxisRight().setEnabled(false);
    }

    private void setData() {
        yVals1 = new ArrayList<>();
        for (int i = 0; i < dataLists.size(); i++) {
            String value = dataLists.get(i);
            // x is the list index. A value that is not numeric makes parseFloat throw.
            yVals1.add(new BarEntry(i, Float.parseFloat(value)));
        }

        yVals2 = new ArrayList<>();
        for (int i = 0; i < dataLists2.size(); i++) {
            String value = dataLists2.get(i);
            yVals2.add(new BarEntry(i, Float.parseFloat(value)));
        }

        BarDataSet set1, set2;

        // On a repeat call the two existing data sets are refilled in place and the chart is told
        // to recompute; otherwise new data sets are built.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            // Regrouping is needed after new values because groupBars rewrites each entry's x
            // position.
            mBarChart.groupBars(0, groupSpace, barSpace);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "大数据");

            set2 = new BarDataSet(yVals2, "小数据");

            set1.setColor(Color.RED); //柱子颜色

            set1.setValueTextSize(12f);  // 柱子字体大小.
            set1.setDrawValues(true);

            set2.setColors(new int[]{Color.YELLOW});

            // 柱子字体大小.
            set2.setValueTextSize(12f);
            set2.setDrawValues(true);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new LargeValueFormatter());

            mBarChart.setData(data);
            // The bar width must be set before groupBars, which uses it to place each bar inside
            // its group.
            mBarChart.getBarData().setBarWidth(barWidth);
            // Starting at x 0, group i is laid out across [i, i + 1], which matches the axis range
            // and the label positions.
            mBarChart.groupBars(0, groupSpace, barSpace);

        }
        mBarChart.invalidate();
    }

    /**
     * Tapping the back row closes the activity.
     */
    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}

/*
 * Draws a horizontal bar chart of named values passed in by intent, labelling each bar with its
 * value and name. initData collects names and values from a serialized CostBarChartFenBuBean or,
 * overriding that, from two string lists. It stores them in parallel lists plus a value-to-name
 * map. setHorizontalChart then configures the axes and calls setData, which turns the value
 * strings into bars and installs a formatter that looks each name up in the map. The back view
 * closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBarChartFenBuBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.github.mikephil.charting.charts.HorizontalBarChart;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BranchIndexActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.mChart)
    HorizontalBarChart mChart;
    private Context mContext;
    private String titleName;
    private static final String TAG = BranchIndexActivity.class.getSimpleName();
    /**
     * These are parallel lists: index i in dataLists is the value of the bar named
     * nameLists.get(i), and i is also that bar's x position.
     */
    private ArrayList<String> dataLists = new ArrayList<>();
    private ArrayList<String> nameLists = new ArrayList<>();
    private CostBarChartFenBuBean barChartFenBuBean;
    /**
     * Maps a value string to a bar name so the value label can show the name. Because it is keyed
     * by value, bars with equal values share one entry and the later put wins.
     */
    private Map<String, String> tempMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_index);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }


    @Override
    public void initData() {

        barChartFenBuBean = (CostBarChartFenBuBean) getIntent().getSerializableExtra("barChartFenBuBean");
        titleName = getIntent().getStringExtra("titleName");

        // A null or empty titleName falls back to a fixed default title. titleName also decides
        // later whether the right axis is shown.
        if (titleName != null && !"".equals(titleName)) {
            textTitle.setText(titleName);
        } else {
            textTitle.setText("分部指标走势图");
        }

        if (barChartFenBuBean != null && barChartFenBuBean.getAll() != null) {
            nameLists.clear();
            dataLists.clear();
            tempMap.clear();
            if (barChartFenBuBean.getAll().size() > 0) {
                // Both loops run backwards, so the lists hold groups and their items in reverse.
                // For example, groups A=[a1,a2] and B=[b1] give names [b1, a2, a1] at x 0, 1 and
                // 2.
                for (int i = barChartFenBuBean.getAll().size() - 1; i >= 0; i--) {
                    if (barChartFenBuBean.getAll().get(i).getList() != null && barChartFenBuBean.getAll().get(i).getList().size() > 0) {
                        for (int c = barChartFenBuBean.getAll().get(i).getList().size() - 1; c >= 0; c--) {
                            nameLists.add(barChartFenBuBean.getAll().get(i).getList().get(c).getFbname());
                            dataLists.add(barChartFenBuBean.getAll().get(i).getList().get(c).getFbdf());

                            tempMap.put(barChartFenBuBean.getAll().get(i).getList().get(c).getFbdf(), barChartFenBuBean.getAll().get(i).getList().get(c).getFbname());
                        }
                    }
                }
            }
        }
        // 名称和数值列表由调用方直接传入时，覆盖上面的数据
        ArrayList<String> deBts = getIntent().getStringArrayListExtra("nameList");
        ArrayList<String> amounts = getIntent().getStringArrayListExtra("dataList");
        // This path requires a non-empty name list and a value list. The loop is driven by the
        // value list's size and reverses the order, as the bean path does.
        if (deBts != null && deBts.size() > 0 && amounts != null) {
            nameLists.clear();
            dataLists.clear();
            tempMap.clear();
            for (int i = amounts.size() - 1; i >= 0; i--) {
                nameLists.add(deBts.get(i));
                dataLists.add(amounts.get(i));

                // Here the key is the doubleDiscount form of the amount without thousands commas,
                // whereas the bean data above uses the raw fbdf string.
                tempMap.put(StringUtils.doubleDiscount(Double.parseDouble(amounts.get(i))).replace(",", ""), deBts.get(i));
            }

        }
        // 设置图表
        setHorizontalChart();
    }

    private void setHorizontalChart() {
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        //------ 描述文字
        mChart.getDescription().setEnabled(false);
        //------ 双指缩放
        mChart.setPinchZoom(false);

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        //------ 设置轴线
        xl.setDrawAxisLine(true);
        //------ 网格线
        xl.setDrawGridLines(false);
        // A granularity of 1 keeps axis steps at whole bar indices. The formatter below blanks
        // every x label, so names appear only in the value labels.
        xl.setGranularity(1f);
        xl.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public int getDecimalDigits() {
                return 0;
            }

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }

        });

        YAxis left = mChart.getAxisLeft();
        //------ 轴线
        left.setDrawAxisLine(true);
        left.setDrawGridLines(true);
        left.setAxisMinimum(0f);
        left.setSpaceTop(40f);//柱形图顶部占据百分比

        // Only this exact title turns on the right axis, which also starts at zero; any other
        // title hides it.
        if ("工程指标".equals(titleName)) {
            mChart.getAxisRight().setEnabled(true);
            YAxis right = mChart.getAxisRight();
            right.setDrawAxisLine(true);
            right.setDrawGridLines(false);
            right.setAxisMinimum(0f);
        } else {
            mChart.getAxisRight().setEnabled(false);
        }

        // animateY animates the data that setData installs, so it comes after this call.
        setData();
        //------ 设置动画
        mChart.setFitBars(true);
        mChart.animateY(2500);

        // 隐藏legend
        Legend l = mChart.getLegend();
        l.setEnabled(false);
    }

    private void setData() {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < dataLists.size(); i++) {
            String entrys = dataLists.get(i);
            // Each value string must parse as a float; one that doesn't throws
            // NumberFormatException here.
            values.add(new BarEntry(i, Float.parseFloat(entrys)));
        }

        // 有数据，刷新数据
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            // This branch is reached when the chart already has a data set. Only the first set's
            // values are swapped, keeping its formatter and styling; otherwise a new set and
            // formatter are created.
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            BarDataSet set1 = new BarDataSet(values, "");
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);


            data.setValueFormatter(new IValueFormatter() {
                // The field only carries the lookup key from the branch below to the return line.
                private String replace;

                @Override
                public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                    // With an empty map the label is just the formatted value. Otherwise it is the
                    // formatted value, a space and the name stored under that value. Commas are
                    // dropped from the formatted value before the lookup so it can match keys
                    // stored without them.
                    if(tempMap != null && tempMap.size()>0){
                        double d = value;
                        if(StringUtils.doubleDiscount(d).contains(",")){
                            replace = StringUtils.doubleDiscount(d).replace(",", "");
                        }else{
                            replace = StringUtils.doubleDiscount(d);
                        }
                        return StringUtils.doubleDiscount(d)+" "+tempMap.get(replace);
                    }else{
                        return StringUtils.doubleDiscount(value);
                    }

                }
            });


            data.setValueTextSize(10f);
            // Each bar takes half of its unit step on the x axis, which leaves a gap of the same
            // width between neighbours.
            data.setBarWidth(.5f);
            mChart.setData(data);
        }

        // 显示的x轴的个数
        mChart.setVisibleXRangeMaximum(12);
        // dataLists.size()表示从第几个位置开始显示
        mChart.moveViewTo(0, dataLists.size(), YAxis.AxisDependency.LEFT);


    }

    @Override
    public void initListener() {

    }

    /**
     * The back view's handler closes the activity without setting a result.
     */
    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}

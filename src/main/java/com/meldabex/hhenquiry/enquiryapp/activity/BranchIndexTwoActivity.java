package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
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

/**
 * @description :分部指标走势图界面
 * 以横向柱状图展示各项指标数据
 */
public class BranchIndexTwoActivity extends BaseActivity {

    private final static String TAG = "BranchIndexActivity";
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.mChart)
    HorizontalBarChart mChart;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    private Context mContext;
    private String unitIndex;
    private String titleName;
    private ArrayList<String> dataLists = new ArrayList<>();
    private ArrayList<String> nameLists = new ArrayList<>();
    /**
     * Keyed by StringUtils.doubleDiscount output with commas removed; equal formatted values share
     * one key.
     */
    private Map<String, String> tempMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_index_two);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        unitIndex = getIntent().getStringExtra("unitIndex");

        titleName = getIntent().getStringExtra("titleName");
        // An absent or empty titleName falls back to the default Chinese heading.
        if (null != titleName && !"".equals(titleName)) {
            textTitle.setText(titleName);
        } else {
            textTitle.setText("分部指标走势图");
        }

        ArrayList<String> mNameLists = getIntent().getStringArrayListExtra("nameList");
        ArrayList<String> mDataList = getIntent().getStringArrayListExtra("dataList");
        // Nothing is copied unless both lists arrive and the name list is non-empty. The chart is
        // still drawn then, with no bars.
        if (null != mNameLists && 0 < mNameLists.size()) {
            if (null != mDataList) {
                nameLists.clear();
                dataLists.clear();
                tempMap.clear();
                // Walks backwards so the last Intent item gets index 0. Example: names [A,B,C] and
                // values ["1","2","3"] give nameLists [C,B,A] and dataLists ["3","2","1"]. The
                // loop runs over the value list's length, so the name list needs at least that
                // many entries. Every value must parse as a double. With duplicate keys the put
                // made last wins, which is the item nearest the start of the Intent list.
                for (int i = mDataList.size() - 1; i >= 0; i--) {
                    nameLists.add(mNameLists.get(i));
                    dataLists.add(mDataList.get(i));
                    tempMap.put(StringUtils.doubleDiscount(Double.parseDouble(mDataList.get(i))).replace(",", ""), mNameLists.get(i));
                }
            }
        }

        setHorizontalChart();
    }

    private void setHorizontalChart() {

        mChart.setDrawBarShadow(false);

        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); //设置x轴相邻数值显示间隔
        xAxis.setValueFormatter(new MyXAxisValueFormatter());  //设置X轴

        YAxis axisLeft = mChart.getAxisLeft();
        // Keeps 40 percent headroom above the tallest bar on each axis so the value-and-name
        // labels beside the bars have room.
        axisLeft.setSpaceTop(40);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisMinimum(0);

        YAxis axisRight = mChart.getAxisRight();
        axisRight.setEnabled(true);
        axisRight.setDrawAxisLine(true);
        axisRight.setDrawGridLines(false);
        axisRight.setSpaceTop(40);
        axisRight.setAxisMinimum(0);

        // Data is set before setFitBars and animateY, so both act on the bars just built.
        setData();
        mChart.setFitBars(true);
        mChart.animateY(2500);

        Legend l = mChart.getLegend();
        // Hidden because both data sets are created with empty labels.
        l.setEnabled(false);
    }

    private void setData() {

        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        for (int i = 0; i < dataLists.size(); i++) {
            // The first two reversed items go to set2 on the right axis and all others to set1 on
            // the left axis. X stays the overall index, so both sets share one row sequence. With
            // the example above, set2 gets (0,3) and (1,2), and set1 gets (2,1).
            if (i < 2) {
                float val = Float.parseFloat(dataLists.get(i));
                values2.add(new BarEntry(i, val));
            } else {
                float val = Float.parseFloat(dataLists.get(i));
                values1.add(new BarEntry(i, val));
            }
        }

        BarDataSet set1, set2;
        // Reuses the existing sets only when the chart already holds data. That path assumes two
        // sets at indexes 0 and 1. On the first call from onCreate the chart has no data, so the
        // else branch builds them.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) mChart.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            set1 = new BarDataSet(values1, "");
            set2 = new BarDataSet(values2, "");
            // The two unitIndex labels swap the two colours between the sets. Any other value
            // leaves the chart library's default colours.
            if ("单项指标".equals(unitIndex)) {
                set1.setColors(new int[]{Color.parseColor("#8EEAFF")});
                set2.setColors(new int[]{Color.parseColor("#6BF3AD")});
            } else if ("单位指标".equals(unitIndex)) {
                set1.setColors(new int[]{Color.parseColor("#6BF3AD")});
                set2.setColors(new int[]{Color.parseColor("#8EEAFF")});
            }

            set1.setAxisDependency(AxisDependency.LEFT);
            set2.setAxisDependency(AxisDependency.RIGHT);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);

            BarData data = new BarData(dataSets);
            data.setValueFormatter(new IValueFormatter() {
                private String replace;

                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    if (null != tempMap && 0 < tempMap.size()) {
                        // The key is built the same way as in initData: doubleDiscount output with
                        // commas stripped. A float rendered differently from the parsed double
                        // would miss the map.
                        if (StringUtils.doubleDiscount(value).contains(",")) {
                            replace = StringUtils.doubleDiscount(value).replace(",", "");
                        } else {
                            replace = StringUtils.doubleDiscount(value);
                        }
                        return StringUtils.doubleDiscount(value) + " " + tempMap.get(replace);
                    }
                    // With an empty tempMap, only the number is shown.
                    return StringUtils.doubleDiscount(value);
                }
            });

            data.setValueTextSize(10f);
            data.setBarWidth(0.5f);

            mChart.setData(data);
        }
        // Shows at most 20 rows at once; more rows become scrollable.
        mChart.setVisibleXRangeMaximum(20);
        // Moves the viewport along x by the number of rows, using the left axis.
        mChart.moveViewTo(0f, dataLists.size(), AxisDependency.LEFT);
    }

    @Override
    public void initListener() {

    }

    /**
     * Returns an empty string for every position, hiding the row labels; names appear only through
     * the bar value labels.
     */
    private class MyXAxisValueFormatter implements IAxisValueFormatter {

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return "";
        }

        @Override
        public int getDecimalDigits() {
            return 0;
        }
    }

    /**
     * Tapping the back container closes this screen.
     */
    @OnClick({R.id.ll_black})
    public void onClick() {
        finish();
    }
}

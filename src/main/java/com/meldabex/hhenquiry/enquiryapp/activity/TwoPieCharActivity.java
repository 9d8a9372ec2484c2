/*
 * Draws a pie chart from two parallel string lists passed in the intent: ratioList holds numeric
 * values and rNameList the slice labels at matching indices. onCreate binds views, then initData
 * reads the extras, titles the screen from "name", and calls setPie. setPie styles the chart and
 * calls setData only when ratioList has entries, otherwise the chart shows its no-data text.
 * Values appear as each slice's share of the total, so the ratios need not add up to 100.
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
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class TwoPieCharActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pie_chart)
    PieChart mPiechart;
    private ArrayList<String> ratioList;
    private ArrayList<String> rNameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_pie_char);
        // Views must be bound before initData, since setPie works on mPiechart.
        ButterKnife.bind(this);
        initData();
        initListener();

    }

    @Override
    public void initData() {
        String name = getIntent().getStringExtra("name");
        // Both lists may be null if the caller omitted them; only ratioList is checked before use.
        ratioList = getIntent().getStringArrayListExtra("ratioList");
        rNameList = getIntent().getStringArrayListExtra("rNameList");
        textTitle.setText(name + "比例图");
        setPie();
    }

    @Override
    public void initListener() {
    }

    //饼图
    private void setPie() {
        mPiechart.animateY(1400);//设置动画
        //设置pieChart图表基本属性
        mPiechart.setNoDataText("暂无数据！");//没有数据时显示的文字
        mPiechart.setUsePercentValues(true);//设置是否显示百分比
        Description description = new Description();
        description.setText("");
        mPiechart.setDescription(description);//设置描述
        mPiechart.setExtraOffsets(5, 10, 5, 5);

        mPiechart.setEntryLabelColor(Color.BLACK);//设置pieChart图表上的文字颜色
        mPiechart.setEntryLabelTextSize(10f);//设置pieChart图表文本字体大小

        //设置pieChart图表Innercircle
        mPiechart.setDragDecelerationFrictionCoef(0.95f);//设置阻尼系数,范围在[0,1]之间
        mPiechart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        mPiechart.setHoleColor(Color.WHITE);//设置pieChart图表中间空洞的颜色
        mPiechart.setTransparentCircleColor(Color.WHITE);//设置pieChart图表空白圆环的颜色
        mPiechart.setTransparentCircleAlpha(110);//设置空白圆环的透明度
        mPiechart.setHoleRadius(58f);//设置饼状图中间的半径
        mPiechart.setTransparentCircleRadius(61f);//设置空白圆环的半径
        mPiechart.setDrawCenterText(true);//显示中间文字
        mPiechart.setRotationAngle(0);//设置pieChart图表起始角度
        mPiechart.setHighlightPerTapEnabled(true);//设置pieChart是否只有被点击才突出来
        mPiechart.setDrawHoleEnabled(false);//设置pieChart中间是否为空
        mPiechart.setRotationEnabled(true);//设置pieChart是否可以手动旋转
        mPiechart.getLegend().setEnabled(false);
        // A null or empty ratioList leaves the chart without data, so it shows the no-data text
        // set above instead of empty slices.
        if (ratioList != null && ratioList.size() > 0) {
            setData();
        }
    }

    /**
     * Builds one entry per ratioList index. Float.valueOf throws on a string that is not a number,
     * and rNameList must be at least as long as ratioList or get(i) throws.
     */
    private void setData() {
        ArrayList<PieEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < ratioList.size(); i++) {
            entries1.add(new PieEntry(Float.valueOf(ratioList.get(i)), rNameList.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries1, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // Five template palettes plus holo blue are joined into one list; if there are more slices
        // than colors, they repeat from the start of the list.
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

        //pieChart图表上的字体颜色
        dataSet.setValueTextColor(Color.BLACK);
        //设置数据与 item 的边框线之间的距离，默认值是 75%，假设设置为 100%，则折线将紧贴着饼状图
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        //设置数值连接线第一部分的长度（相对于饼图的半径）
        dataSet.setValueLinePart1Length(0.4f);
        //设置数值连接线第二部分的长度（相对于饼图的半径）
        dataSet.setValueLinePart2Length(0.6f);
        //数值显示在扇区外侧
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        //设置pieChart图表数据样式
        PieData data = new PieData(dataSet);
        // Together with setUsePercentValues(true), each label shows the slice's share of the sum
        // with a percent sign: ratios "30" and "10" display as 75 % and 25 %.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        //将数据加入到pieChart
        mPiechart.setData(data);

        // undo all highlights
        mPiechart.highlightValues(null);
        //刷新图表
        mPiechart.invalidate();
    }

    /**
     * Bound by the view binder to the ll_black tap; it only closes the screen.
     */
    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}

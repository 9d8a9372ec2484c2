/*
 * Shows a city's weather from a WeatherCityBean passed as the intent extra "weatherCityBean". It
 * fills a header for current conditions, six daily forecast columns and a line chart of highs and
 * lows. initData reads the bean, writes the header from data and forecast item 0, and, only when
 * there are at least six forecast items, fills the columns and the shared highList/lowList with
 * numeric temperature strings. setLineChart runs afterwards and plots those two lists; it must
 * come after the lists are filled. A month calendar updates a date label when a month is selected.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.WeatherCityBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.Marquee_Textview;
import com.meldabex.hhenquiry.enquiryapp.views.chart.DuValueFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.necer.calendar.MonthCalendar;
import com.necer.entity.NDate;
import com.necer.listener.OnMonthSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class WeekWeatherActivity extends BaseActivity {

    @BindView(R.id.chart_weather)
    LineChart mChart;
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_black)
    RelativeLayout rlBlack;
    @BindView(R.id.tv_t)
    TextView tvT;
    @BindView(R.id.tv_d)
    TextView tvD;
    @BindView(R.id.tv_wName)
    TextView tvWName;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.iv_lamp)
    ImageView ivLamp;
    @BindView(R.id.tv_weather_describe)
    TextView tvWeatherDescribe;

    @BindView(R.id.ll_api_circle)
    LinearLayout llApiCircle;
    @BindView(R.id.tv_api)
    TextView tvApi;
    @BindView(R.id.tv_api_name)
    TextView tvApiName;
    @BindView(R.id.ll_one_week)
    LinearLayout llOneWeek;

    @BindView(R.id.tv_week_yesterday)
    TextView tvWeekYesterday;
    @BindView(R.id.tv_week_month_one)
    TextView tvWeekMonthOne;
    @BindView(R.id.iv_week_one)
    ImageView ivWeekOne;
    @BindView(R.id.tv_week_weather_one)
    TextView tvWeekWeatherOne;
    @BindView(R.id.tv_week_quality_one)
    TextView tvWeekQualityOne;

    @BindView(R.id.tv_week_today)
    TextView tvWeekToday;
    @BindView(R.id.tv_week_month_two)
    TextView tvWeekMonthTwo;
    @BindView(R.id.iv_week_two)
    ImageView ivWeekTwo;
    @BindView(R.id.tv_week_weather_two)
    TextView tvWeekWeatherTwo;
    @BindView(R.id.tv_week_quality_two)
    TextView tvWeekQualityTwo;

    @BindView(R.id.tv_week_tomorrow)
    TextView tvWeekTomorrow;
    @BindView(R.id.tv_week_month_three)
    TextView tvWeekMonthThree;
    @BindView(R.id.iv_week_three)
    ImageView ivWeekThree;
    @BindView(R.id.tv_week_weather_three)
    TextView tvWeekWeatherThree;
    @BindView(R.id.tv_week_quality_three)
    TextView tvWeekQualityThree;

    @BindView(R.id.tv_week_four)
    TextView tvWeekFour;
    @BindView(R.id.tv_week_month_four)
    TextView tvWeekMonthFour;
    @BindView(R.id.iv_week_four)
    ImageView ivWeekFour;
    @BindView(R.id.tv_week_weather_four)
    TextView tvWeekWeatherFour;
    @BindView(R.id.tv_week_quality_four)
    TextView tvWeekQualityFour;
    @BindView(R.id.tv_week_five)
    TextView tvWeekFive;
    @BindView(R.id.tv_week_month_five)
    TextView tvWeekMonthFive;
    @BindView(R.id.iv_week_five)
    ImageView ivWeekFive;
    @BindView(R.id.tv_week_weather_five)
    TextView tvWeekWeatherFive;
    @BindView(R.id.tv_week_quality_five)
    TextView tvWeekQualityFive;

    @BindView(R.id.tv_week_six)
    TextView tvWeekSix;
    @BindView(R.id.tv_week_month_six)
    TextView tvWeekMonthSix;
    @BindView(R.id.iv_week_six)
    ImageView ivWeekSix;
    @BindView(R.id.tv_week_weather_six)
    TextView tvWeekWeatherSix;
    @BindView(R.id.tv_week_quality_six)
    TextView tvWeekQualitySix;
    @BindView(R.id.ll_weather_top)
    LinearLayout llWeatherTop;
    @BindView(R.id.ll_chart_line)
    LinearLayout llChartLine;


    @BindView(R.id.tv_week_wind_one)
    Marquee_Textview tvWeekWindOne;
    @BindView(R.id.tv_week_wind_rank_one)
    TextView tvWeekWindRankOne;
    @BindView(R.id.tv_week_wind_two)
    Marquee_Textview tvWeekWindTwo;
    @BindView(R.id.tv_week_wind_rank_two)
    TextView tvWeekWindRankTwo;
    @BindView(R.id.tv_week_wind_three)
    Marquee_Textview tvWeekWindThree;
    @BindView(R.id.tv_week_wind_rank_three)
    TextView tvWeekWindRankThree;
    @BindView(R.id.tv_week_wind_four)
    Marquee_Textview tvWeekWindFour;
    @BindView(R.id.tv_week_wind_rank_four)
    TextView tvWeekWindRankFour;
    @BindView(R.id.tv_week_wind_five)
    Marquee_Textview tvWeekWindFive;
    @BindView(R.id.tv_week_wind_rank_five)
    TextView tvWeekWindRankFive;
    @BindView(R.id.tv_week_wind_six)
    Marquee_Textview tvWeekWindSix;
    @BindView(R.id.tv_week_wind_rank_six)
    TextView tvWeekWindRankSix;
    @BindView(R.id.ll_weather_bottom)
    LinearLayout llWeatherBottom;

    @BindView(R.id.tv_ymd)
    TextView tvYmd;
    @BindView(R.id.month_calendar)
    MonthCalendar monthCalendar;

    /**
     * Temperature strings with labels, spaces and ℃ stripped, one per forecast day from index 0 to
     * 5. They are parsed with Float.valueOf in setData, so each entry must be a plain number.
     */
    private List<String> highList = new ArrayList<>();
    /**
     * Same form and length as highList. Index i of both lists describes the same day.
     */
    private List<String> lowList = new ArrayList<>();
    private Context mContext;
    /**
     * Set once from the intent in initData. It stays null when the extra is missing.
     */
    private WeatherCityBean weatherCityBean;

    /**
     * Order matters: the layout must be inflated before ButterKnife.bind can find views, and
     * binding must finish before initData writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_weather);
        ButterKnife.bind(this);
        StringUtils.setStatusBarFullTransparent(this);
        mContext = this;
        initData();
        initListener();
    }


    @Override
    public void initListener() {

    }

    /**
     * Every bean check is nested, so any null part, a status other than 200 or an empty forecast
     * skips the rest. setLineChart still runs at the end, with empty lists in that case.
     */
    @Override
    public void initData() {

        // Fires on month selection. It writes year, month and day without zero padding, e.g. month
        // 3 and day 5 give "…年3月5日".
        monthCalendar.setOnMonthSelectListener(new OnMonthSelectListener() {
            @Override
            public void onMonthSelect(NDate nDate, boolean isClick) {
                LocalDate localDate = nDate.localDate;
                String solarHoliday = nDate.solarHoliday;//阳历节假日
                int year = localDate.getYear();
                int dayOfMonth = localDate.getDayOfMonth();
                int monthOfYear = localDate.getMonthOfYear();

                tvYmd.setText(year + "年" + monthOfYear + "月" + dayOfMonth + "日");

            }

        });

        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, which leaves the screen with
        // its layout defaults.
        weatherCityBean = (WeatherCityBean) intent.getSerializableExtra("weatherCityBean");

        if (weatherCityBean != null) {
            // Only a status of exactly 200 fills the screen. Any other status leaves the views
            // untouched.
            if (weatherCityBean.getStatus() == 200) {
                // Cleared first so a repeated initData does not append a second set of six values
                // to the chart data.
                highList.clear();
                lowList.clear();

                if (weatherCityBean.getCityInfo() != null) {
                    String city = weatherCityBean.getCityInfo().getCity();
                    tvTitle.setText(city);
                }

                /**
                 * 实况天气
                 */
                if (weatherCityBean.getData() != null) {
                    // Humidity and temperature come from the top-level data, while type, wind and
                    // AQI for the header come from forecast item 0.
                    WeatherCityBean.DataBean data = weatherCityBean.getData();
                    String shidu = data.getShidu();
                    String wendu = data.getWendu();

                    /**
                     * 天气预报
                     */
                    if (data.getForecast() != null) {
                        if (data.getForecast().size() > 0) {

                            List<WeatherCityBean.DataBean.ForecastBean> forecastBeanList = data.getForecast();
                            double aqi = forecastBeanList.get(0).getAqi();
                            String fx = forecastBeanList.get(0).getFx();
                            String fl = forecastBeanList.get(0).getFl();
                            String type = forecastBeanList.get(0).getType();
                            String notice = forecastBeanList.get(0).getNotice();
                            // Angle brackets are removed from the wind force before it reaches the
                            // header, e.g. "<x" becomes "x". The per-day columns below show the
                            // raw value.
                            if (fl.contains("<")) {
                                fl = fl.replace("<", "");
                            }
                            if (fl.contains(">"))
                                fl = fl.replace(">", "");

                            //-----赋值---------------------------------//
                            tvT.setText(wendu);
                            tvWName.setText(type);
                            // Built as direction + force + " 湿度" + humidity, with no separator
                            // between direction and force.
                            tvWind.setText(fx + fl + " 湿度" + shidu);
                            tvWeatherDescribe.setText("行行造价提醒您：" + notice);
                            // Casting to int truncates, e.g. an AQI of 87.6 shows "87".
                            tvApi.setText(((int) aqi) + "");
                            // The first matching range picks both the circle background and the
                            // label, e.g. 120 gives bg_weather_circle_shape2 and "轻度". An AQI
                            // outside every range, such as 0 or 600, leaves both as the layout set
                            // them.
                            if (aqi > 0 && aqi < 50) {
                                llApiCircle.setBackgroundResource(R.drawable.bg_weather_circle_shape);
                                tvApiName.setText("优质");
                            } else if (aqi > 50 && aqi < 100) {
                                llApiCircle.setBackgroundResource(R.drawable.bg_weather_circle_shape1);
                                tvApiName.setText("良好");
                            } else if (aqi > 100 && aqi < 150) {
                                llApiCircle.setBackgroundResource(R.drawable.bg_weather_circle_shape2);
                                tvApiName.setText("轻度");
                            } else if (aqi > 150 && aqi < 200) {
                                llApiCircle.setBackgroundResource(R.drawable.bg_weather_circle_shape3);
                                tvApiName.setText("中度");
                            } else if (aqi > 200 && aqi < 300) {
                                llApiCircle.setBackgroundResource(R.drawable.bg_weather_circle_shape4);
                                tvApiName.setText("重度");
                            } else if (aqi > 300 && aqi < 500) {
                                llApiCircle.setBackgroundResource(R.drawable.bg_weather_circle_shape5);
                                tvApiName.setText("严重");
                            }

                            // six days (indices 0..5) are read below
                            if (forecastBeanList.size() > 0) {
                                // The lists are filled only for six or more items. With one to
                                // five items, both stay empty and the chart gets no points.
                                if (forecastBeanList.size() >= 6) {
                                    for (int i = 0; i <= 5; i++) {
                                        String high = forecastBeanList.get(i).getHigh();
                                        String low = forecastBeanList.get(i).getLow();
                                        // e.g. a high of "高温 28℃" becomes "28" here, which
                                        // Float.valueOf can later parse.
                                        String highTemp = blackHigh(high);
                                        String lowTemp = blackLow(low);
                                        highList.add(highTemp);
                                        lowList.add(lowTemp);
                                    }
                                }
                            }

                            //昨天
                            if (forecastBeanList.size() >= 6) {
                                double aqi1 = forecastBeanList.get(0).getAqi();
                                String ymd = forecastBeanList.get(0).getYmd();
                                String fx1 = forecastBeanList.get(0).getFx();
                                String fl1 = forecastBeanList.get(0).getFl();
                                String type1 = forecastBeanList.get(0).getType();
                                tvWeekMonthOne.setText(blackMonth(ymd));
                                // backWeather maps the type text to an icon resource, falling back
                                // to w_unknown.
                                ivWeekOne.setImageResource(backWeather(type1));
                                tvWeekWeatherOne.setText(type1);
                                tvWeekQualityOne.setText(aqiBack(aqi1));
                                // aqiBack and backShape use the same AQI ranges, so the text and
                                // its background always come from the same bucket.
                                tvWeekQualityOne.setBackgroundResource(backShape(aqi1));
                                tvWeekWindOne.setText(fx1);
                                tvWeekWindRankOne.setText(fl1);

                                //今天
                                double aqi2 = forecastBeanList.get(1).getAqi();
                                String ymd2 = forecastBeanList.get(1).getYmd();
                                String fx2 = forecastBeanList.get(1).getFx();
                                String fl2 = forecastBeanList.get(1).getFl();
                                String type2 = forecastBeanList.get(1).getType();
                                tvWeekMonthTwo.setText(blackMonth(ymd2));
                                ivWeekTwo.setImageResource(backWeather(type2));
                                tvWeekWeatherTwo.setText(type2);
                                tvWeekQualityTwo.setText(aqiBack(aqi2));
                                tvWeekQualityTwo.setBackgroundResource(backShape(aqi2));
                                tvWeekWindTwo.setText(fx2);
                                tvWeekWindRankTwo.setText(fl2);

                                //明天
                                double aqi3 = forecastBeanList.get(2).getAqi();
                                String ymd3 = forecastBeanList.get(2).getYmd();
                                String fx3 = forecastBeanList.get(2).getFx();
                                String fl3 = forecastBeanList.get(2).getFl();
                                String type3 = forecastBeanList.get(2).getType();
                                String week3 = forecastBeanList.get(2).getWeek();
                                // "星期" is shortened to "周", e.g. "星期三" becomes "周三". A week string
                                // without it leaves the label as the layout set it.
                                if (week3.contains("星期")) {
                                    week3 = week3.replace("星期", "周");
                                    tvWeekTomorrow.setText(week3);
                                }
                                tvWeekMonthThree.setText(blackMonth(ymd3));
                                ivWeekThree.setImageResource(backWeather(type3));
                                tvWeekWeatherThree.setText(type3);
                                tvWeekQualityThree.setText(aqiBack(aqi3));
                                tvWeekQualityThree.setBackgroundResource(backShape(aqi3));
                                tvWeekWindThree.setText(fx3);
                                tvWeekWindRankThree.setText(fl3);

                                //第3天
                                double aqi4 = forecastBeanList.get(3).getAqi();
                                String ymd4 = forecastBeanList.get(3).getYmd();
                                String fx4 = forecastBeanList.get(3).getFx();
                                String fl4 = forecastBeanList.get(3).getFl();
                                String type4 = forecastBeanList.get(3).getType();
                                String week4 = forecastBeanList.get(3).getWeek();
                                tvWeekMonthFour.setText(blackMonth(ymd4));
                                if (week4.contains("星期")) {
                                    week4 = week4.replace("星期", "周");
                                    tvWeekFour.setText(week4);
                                }
                                ivWeekFour.setImageResource(backWeather(type4));
                                tvWeekWeatherFour.setText(type4);
                                tvWeekQualityFour.setText(aqiBack(aqi4));
                                tvWeekQualityFour.setBackgroundResource(backShape(aqi4));
                                tvWeekWindFour.setText(fx4);
                                tvWeekWindRankFour.setText(fl4);

                                //第4天
                                double aqi5 = forecastBeanList.get(4).getAqi();
                                String ymd5 = forecastBeanList.get(4).getYmd();
                                String fx5 = forecastBeanList.get(4).getFx();
                                String fl5 = forecastBeanList.get(4).getFl();
                                String type5 = forecastBeanList.get(4).getType();
                                String week5 = forecastBeanList.get(4).getWeek();
                                tvWeekMonthFive.setText(blackMonth(ymd5));
                                if (week5.contains("星期")) {
                                    week5 = week5.replace("星期", "周");
                                    tvWeekFive.setText(week5);
                                }
                                ivWeekFive.setImageResource(backWeather(type5));
                                tvWeekWeatherFive.setText(type5);
                                tvWeekQualityFive.setText(aqiBack(aqi5));
                                tvWeekQualityFive.setBackgroundResource(backShape(aqi5));
                                tvWeekWindFive.setText(fx5);
                                tvWeekWindRankFive.setText(fl5);

                                //第5天
                                double aqi6 = forecastBeanList.get(5).getAqi();
                                String ymd6 = forecastBeanList.get(5).getYmd();
                                String fx6 = forecastBeanList.get(5).getFx();
                                String fl6 = forecastBeanList.get(5).getFl();
                                String type6 = forecastBeanList.get(5).getType();
                                String week6 = forecastBeanList.get(5).getWeek();
                                tvWeekMonthSix.setText(blackMonth(ymd6));
                                if (week6.contains("星期")) {
                                    week6 = week6.replace("星期", "周");
                                    tvWeekSix.setText(week6);
                                }
                                ivWeekSix.setImageResource(backWeather(type6));
                                tvWeekWeatherSix.setText(type6);
                                tvWeekQualitySix.setText(aqiBack(aqi6));
                                tvWeekQualitySix.setBackgroundResource(backShape(aqi6));
                                tvWeekWindSix.setText(fx6);
                                tvWeekWindRankSix.setText(fl6);
                            }


                        }
                    }
                }
            }
        }

        // Runs even when nothing was loaded. setData then builds empty datasets.
        setLineChart();//加载折线图

    }

    /**
     * Sets up a display-only chart: touch, drag and scale are off, and the legend and both axes
     * are hidden, so only the curves and the high values appear.
     */
    private void setLineChart() {
        // no description text
        mChart.getDescription().setEnabled(false);

        // disable touch gestures
        mChart.setTouchEnabled(false);

        // disable scaling and dragging
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setScaleYEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        // Plots every loaded day: 0 to highList.size(), which is 6 after a full load and 0
        // otherwise.
        setData(0, highList.size());
        // Animates the curves along x over 2500 ms on first show.
        mChart.animateX(2500);
        mChart.getLegend().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(13f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);
        xAxis.setLabelCount(5);

        YAxis leftAxis = mChart.getAxisLeft();

        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);
    }

    /**
     * Builds three series over indices start to end-1: highs, lows, and lows minus 6. The third is
     * fully transparent (alpha 0, width 0, no circles, values or fill), so it draws nothing but
     * still counts toward the chart's automatic y range. That range extends 6 below the lowest
     * low, e.g. lows of 8 and 10 put invisible points at 2 and 4. end must not exceed either
     * list's size.
     */
    private void setData(int start, int end) {

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = start; i < end; i++) {
            String s = highList.get(i);
            // Throws NumberFormatException for any non-numeric leftover. blackHigh/blackLow strip
            // only spaces, the 高温/低温 labels and ℃.
            float float_s = Float.valueOf(s);
            values.add(new Entry(i, float_s));
        }

        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = start; i < end; i++) {
            String s = lowList.get(i);
            float float_s = Float.valueOf(s);
            values2.add(new Entry(i, float_s));
        }

        ArrayList<Entry> values32 = new ArrayList<>();
        for (int i = start; i < end; i++) {

            float float_s = Float.valueOf(lowList.get(i)) - 6;
            values32.add(new Entry(i, float_s));
        }

        // On a repeat call, the existing datasets get new values in place and the chart is told to
        // recompute, instead of new LineData being built.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(values);
            ((LineDataSet) mChart.getData().getDataSetByIndex(1)).setValues(values2);
            ((LineDataSet) mChart.getData().getDataSetByIndex(2)).setValues(values32);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");
            // The high series is orange and is the only one that draws value labels, because set2
            // and set3 turn labels off.
            set1.setColor(Color.parseColor("#FF9920"), 255);
            set1.setCircleColor(Color.parseColor("#FF9920"));
            set1.setLineWidth(1.5f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(Color.WHITE);

            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);


            // The low series is yellow, with its value labels hidden.
            LineDataSet set2 = new LineDataSet(values2, "");
            set2.setColor(Color.parseColor("#FFDD3C"), 255);
            set2.setCircleColor(Color.parseColor("#FFDD3C"));
            set2.setLineWidth(1.5f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.WHITE);
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set2.setDrawValues(false);

            // Transparent helper series. Its only effect is on the y range, as explained above
            // setData.
            LineDataSet set3 = new LineDataSet(values32, "");
            set3.setColor(Color.parseColor("#FFDD3C"), 0);
            set3.setLineWidth(0f);
            set3.setFormLineWidth(0f);
            set3.setFillAlpha(0);
            set3.setDrawCircleHole(false);
            set3.setHighlightEnabled(false);
            set3.setDrawCircles(false);
            set3.setDrawFilled(false);
            set3.setDrawValues(false);
            set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);


            // create a data object with the datasets
            LineData data = new LineData(set3, set1, set2);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);
            data.setValueFormatter(new DuValueFormatter());

            // set data
            mChart.setData(data);
        }
    }

    /**
     * The listener is attached to both the back image and the title, but only the back image's id
     * has a case here; it closes the activity.
     */
    @OnClick({R.id.iv_black, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
        }
    }

    /**
     * Maps a weather type text to an icon, and the first matching branch wins. Most branches need
     * an exact match, but some use contains, so a compound text holding "中雨" or "大雨" still gets a
     * rain icon. Anything unmatched gets w_unknown. A null argument throws on the first equals
     * call.
     */
    private int backWeather(String weatherString) {
        if (weatherString.equals("晴")) {
            return R.mipmap.sun;
        } else if (weatherString.equals("多云")) {
            return R.mipmap.w_cloudy;
        } else if (weatherString.equals("阴")) {
            return R.mipmap.w_yin;
        } else if (weatherString.equals("小雨")) {
            return R.mipmap.w_light_rain;
        } else if (weatherString.contains("中雨")) {
            return R.mipmap.w_moder_rain;
        } else if (weatherString.equals("阵雨")) {
            return R.mipmap.w_moder_rain;
        } else if (weatherString.equals("雷阵雨")) {
            return R.mipmap.w_shundershower;
        } else if (weatherString.equals("中雨")) {
            return R.mipmap.w_moder_rain;
        } else if (weatherString.equals("大雨")) {
            return R.mipmap.w_big_rain;
        } else if (weatherString.contains("大雨")) {
            return R.mipmap.w_big_rain;
        } else if (weatherString.equals("暴雨")) {
            return R.mipmap.w_rainstorm;
        } else if (weatherString.equals("冻雨")) {
            return R.mipmap.w_ice_rain;
        } else if (weatherString.equals("雨夹雪")) {
            return R.mipmap.w_rain_snow;
        } else if (weatherString.equals("小雪")) {
            return R.mipmap.w_small_snow;
        } else if (weatherString.equals("中雪")) {
            return R.mipmap.w_moder_snow;
        } else if (weatherString.contains("中雪")) {
            return R.mipmap.w_moder_snow;
        } else if (weatherString.equals("大雪")) {
            return R.mipmap.w_big_snow;
        } else if (weatherString.contains("大雪")) {
            return R.mipmap.w_big_snow;
        } else if (weatherString.equals("暴雪")) {
            return R.mipmap.w_heavy_snowfall;
        } else if (weatherString.equals("雾")) {
            return R.mipmap.w_fog;
        } else if (weatherString.equals("沙尘暴")) {
            return R.mipmap.w_sand_stom;
        } else if (weatherString.equals("浮尘")) {
            return R.mipmap.w_float_dust;
        } else if (weatherString.equals("扬沙")) {
            return R.mipmap.w_blow_sand;
        } else if (weatherString.equals("强沙尘暴")) {
            return R.mipmap.w_strong_sandstorm;
        } else {
            return R.mipmap.w_unknown;
        }
    }

    /**
     * Turns a dash-separated "A-B-C" into "B/C" by dropping the first part. A string without '-'
     * is returned unchanged. One with a dash but fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    private String blackMonth(String str) {
        String result = "";
        if (str.contains("-")) {
            String[] split = str.split("-");
            result = split[1] + "/" + split[2];
        } else {
            result = str;
        }
        return result;
    }

    /**
     * Reduces a high-temperature text to a bare number. Spaces go first, then one of the labels 高温
     * or 低温, then ℃. For example, "高温 28℃" gives "28". Null or empty input returns "0", so the
     * chart still gets a parseable value.
     */
    private String blackHigh(String str) {
        String result = "0";
        if (!TextUtils.isEmpty(str)) {
            result = str.replace(" ", "");
            if (result.contains("高温")) {
                result = result.replace("高温", "");
            } else if (result.contains("低温")) {
                result = result.replace("低温", "");
            }
            if (result.contains("℃")) {
                result = result.replace("℃", "");
            }
            return result;
        } else {
            return result;
        }
    }

    /**
     * Mirror of blackHigh that checks 低温 before 高温, e.g. "低温 -3℃" gives "-3". Null or empty input
     * returns "0".
     */
    private String blackLow(String str) {
        String result = "0";
        if (!TextUtils.isEmpty(str)) {
            result = str.replace(" ", "");
            if (result.contains("低温")) {
                result = result.replace("低温", "");
            } else if (result.contains("高温")) {
                result = result.replace("高温", "");
            }
            if (result.contains("℃")) {
                result = result.replace("℃", "");
            }
            return result;
        } else {
            return result;
        }
    }

    /**
     * Same AQI ranges as the header. For example, 75 gives "良好", while 0 or any value matching no
     * range gives "未知".
     */
    private String aqiBack(double aqi) {
        String result = "未知";
        if (aqi > 0 && aqi < 50) {
            result = "优质";
            return result;
        } else if (aqi > 50 && aqi < 100) {
            result = "良好";
            return result;
        } else if (aqi > 100 && aqi < 150) {
            result = "轻度";
            return result;
        } else if (aqi > 150 && aqi < 200) {
            result = "中度";
            return result;
        } else if (aqi > 200 && aqi < 300) {
            result = "重度";
            return result;
        } else if (aqi > 300 && aqi < 500) {
            result = "严重";
            return result;
        } else {
            return result;
        }
    }

    /**
     * The default shape is shared by the first range and by any value that matches no range. So an
     * AQI of 30 and one of 0 get the same background, even though their labels differ.
     */
    private int backShape(double aqi) {
        int shape = R.drawable.bg_weather_tv_shape;
        if (aqi > 0 && aqi < 50) {
            return shape;
        } else if (aqi > 50 && aqi < 100) {
            shape = R.drawable.bg_weather_tv_shape1;
            return shape;
        } else if (aqi > 100 && aqi < 150) {
            shape = R.drawable.bg_weather_tv_shape2;
            return shape;
        } else if (aqi > 150 && aqi < 200) {
            shape = R.drawable.bg_weather_tv_shape3;
            return shape;
        } else if (aqi > 200 && aqi < 300) {
            shape = R.drawable.bg_weather_tv_shape4;
            return shape;
        } else if (aqi > 300 && aqi < 500) {
            shape = R.drawable.bg_weather_tv_shape5;
            return shape;
        } else {
            return shape;
        }
    }

}

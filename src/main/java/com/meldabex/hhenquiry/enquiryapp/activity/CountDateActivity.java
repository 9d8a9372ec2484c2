/*
 * Screen for date arithmetic on a project's begin date, end date and duration in days, plus two
 * progress calculations from a percentage. onCreate binds views, fills both date fields and
 * installs a Watcher on each of the two day inputs. onClick reads the current texts and either
 * moves one date by the day count, derives the day count from the two dates with getTwoDay, or
 * runs a percentage calculation. chagePercent turns days times percent into an offset from the
 * begin date, and changePercentMonth does the same over calendar months.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CountDateActivity extends BaseActivity {

    private static final String TAG = "COUNTDATEACTIVITY";
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.ll_begin_date)
    LinearLayout llBeginDate;
    @BindView(R.id.tv_finish_date)
    TextView tvFinishDate;
    @BindView(R.id.ll_finish_date)
    LinearLayout llFinishDate;
    @BindView(R.id.et_interval_days)
    EditText etIntervalDays;
    @BindView(R.id.et_project_days)
    EditText etProjectDays;
    @BindView(R.id.btn_count_begin)
    Button btnCountBegin;
    @BindView(R.id.btn_count_finish)
    Button btnCountFinish;
    @BindView(R.id.btn_count_interval)
    Button btnCountInterval;
    @BindView(R.id.btn_count_interval2)
    Button btnCountInterval2;
    @BindView(R.id.et_percent)
    EditText etPercent;
    @BindView(R.id.tv_end_percent)
    TextView tvEndPercent;
    @BindView(R.id.btn_count_month)
    Button btnCountMonth;
    @BindView(R.id.tv_xs_month)
    TextView tvXsMonth;
    private Context mContext;
    /**
     * interDays and prijectInt hold the last whole number copied between the interval and project
     * day inputs; Watcher sets both to the same value each time it copies.
     */
    private int interDays;
    private int prijectInt;
    /**
     * Guard that lets a Watcher copy run once: the watcher that starts a copy clears it, and its
     * setText fires the other watcher, which only sets it back to true, so the two fields do not
     * keep rewriting each other.
     */
    private boolean flag = true;

    /**
     * Parts of the date read in initData; every date picker opens on this day, whatever the target
     * text view currently shows.
     */
    private int year;
    private int month;
    private int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_date);
        // Binding must come before initData and initListener, which write to the bound fields and
        // attach listeners to them.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        String sTitle = getIntent().getStringExtra("sTitle");

        if (StringUtils.isNull(sTitle)) {
            textTitle.setText(sTitle);
        } else {
            textTitle.setText("工期计算");
        }
        String strTime = StringUtils.getDataTime();
        tvFinishDate.setText(strTime);
        // The split parts are parsed as year, month and day, and the begin date keeps the month
        // and day text but subtracts two from the year, giving a two-year span ending at the date
        // from StringUtils.getDataTime.
        String[] split = strTime.split("-");

        if (split.length >= 2) {
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);

            String beginDate = ((year - 2) + "-" + split[1] + "-" + split[2]);

            tvBeginDate.setText(beginDate);
        }

    }

    @Override
    public void initListener() {
        // Each Watcher is given the EditText it serves, because afterTextChanged chooses its
        // branch by comparing that reference.
        etIntervalDays.addTextChangedListener(new Watcher(etIntervalDays));
        etProjectDays.addTextChangedListener(new Watcher(etProjectDays));
    }

    @OnClick({R.id.tv_begin_date, R.id.ll_black, R.id.ll_begin_date, R.id.tv_finish_date, R.id.ll_finish_date, R.id.btn_count_begin, R.id.btn_count_finish, R.id.btn_count_interval, R.id.btn_count_interval2, R.id.btn_count_month})
    public void onClick(View view) {
        // All three texts are read before the switch because several branches share them; the
        // picker and back cases ignore them.
        String finish = tvFinishDate.getText().toString().trim();
        String start = tvBeginDate.getText().toString().trim();
        String days = etProjectDays.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_begin_date:
            case R.id.ll_begin_date:

                onYearMonthDayPicker(tvBeginDate);


                break;
            case R.id.tv_finish_date:
            case R.id.ll_finish_date:

                onYearMonthDayPicker(tvFinishDate);

                break;
            //开始日期2
            case R.id.btn_count_begin:
                //结束日期-工期=开始日期

                if (!TextUtils.isEmpty(finish) && !TextUtils.isEmpty(days)) {
                    try {
                        // Subtracts the day count from the end date as exact 86,400,000 ms days,
                        // so days "10" moves it back 864,000,000 ms. A non-numeric day count or an
                        // unparsable end date is caught and leaves the begin date unchanged.
                        long longStartDate = format.parse(finish).getTime();
                        long longDays = (Long.valueOf(days) * 1000 * 3600 * 24);

                        long start24 = (longStartDate - longDays);
                        Date date = new Date(start24);
                        String format1 = format.format(date);
                        tvBeginDate.setText(format1);

                        // Refreshes the percentage line, which depends on the begin date just
                        // written.
                        chagePercent();
                    } catch (ParseException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                break;
            //工期+开始日期3
            case R.id.btn_count_finish:

                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(days)) {
                    try {
                        // Same arithmetic as the begin case, but the days are added to the begin
                        // date and the result is written as the end date.
                        long longStartDate = format.parse(start).getTime();
                        long longDays = (Long.valueOf(days) * 1000 * 3600 * 24);

                        long start24 = (longStartDate + longDays);
                        Date date = new Date(start24);
                        String format1 = format.format(date);
                        tvFinishDate.setText(format1);
                        chagePercent();
                    } catch (ParseException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }


                break;
            //清空工期1
            case R.id.btn_count_interval:
                // Clearing the project days fires its Watcher, which returns at once on empty
                // text, so the interval field keeps its old value.
                etProjectDays.setText("");
                tvEndPercent.setText("");
                break;
            //使用加减和 刷工期4
            case R.id.btn_count_interval2:
                //结束日期-开始日期=工期天数
                if (!TextUtils.isEmpty(finish) && !TextUtils.isEmpty(start)) {

                    // getTwoDay returns "" when either date fails to parse, which clears the
                    // project days; a numeric result is written into etProjectDays, and its
                    // Watcher copies it into the interval field.
                    String twoDay = getTwoDay(finish, start);
                    etProjectDays.setText(twoDay);
                    etProjectDays.setSelection(etProjectDays.getText().length());

                }
                // Runs even when a date is empty, so the percentage line is recomputed from
                // whatever day count the field already holds.
                chagePercent();

                break;
            case R.id.btn_count_month:

                changePercentMonth(start, finish);
                break;
        }
    }

    private void onYearMonthDayPicker(final TextView dateTime) {
        // Opens a date wheel preset to the year, month and day from initData. A picked date is
        // written into the given TextView as year, month and day joined by hyphens, and the wheel
        // listener keeps the title showing the current selection while scrolling.
        final DatePicker picker = new DatePicker(this);
        picker.setCanLoop(true);//不禁用循环
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1970, 1, 11);//开始日期
        picker.setRangeEnd(3111, 1, 11);//结束日期
        picker.setSelectedItem(year, month, day);
        picker.setWeightEnable(true);
        picker.setLineColor(0xFF000000);//线颜色

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                dateTime.setText(year + "-" + month + "-" + day);

            }
        });

        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();

    }

    /**
     * Returns the whole days from startDate to endDate as text: negative when endDate is earlier,
     * and "" when either string does not parse. Dividing by 86,400,000 ms truncates toward zero, so
     * a partial day is dropped.
     */
    public static String getTwoDay(String endDate, String startDate) {
        // A new formatter is made on each call, so this static method does not depend on the
        // activity's shared format field.
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");


        long day = 0;
        try {
            java.util.Date date = myFormatter.parse(endDate);
            java.util.Date mydate = myFormatter.parse(startDate);
            day = (date.getTime() - mydate.getTime()) / (24 * 60 * 60 * 1000);

        } catch (Exception e) {
            return "";
        }

        return day + "";
    }

    /**
     * Shared by onClick and chagePercent for full dates. format2 parses only the leading year and
     * month, because DateFormat.parse(String) need not consume the whole text, which lets
     * changePercentMonth pass it a full begin date.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM");

    //工期*完成率 = 第*天 + 开始日期=第*天到*的日期
    private void chagePercent() {
        // Reads the day count, begin date and percentage from the views instead of taking
        // arguments, so callers must write the begin date before calling.
        String days = etProjectDays.getText().toString().trim();
        String startDate = tvBeginDate.getText().toString().trim();
        String percent = etPercent.getText().toString().trim();

        //--0：如果X小数,向上取整。例如77*11% =8.47,向上取整后为9 ；
        //--1：如果工期*完成率,为小于1的小数，直接为第1天，例如77*1% =0.77,为第1天；

        if (!TextUtils.isEmpty(days) && days != "0" && startDate != null) {

            try {
                // An empty or non-numeric percentage makes Double.valueOf throw, and the catch
                // leaves the previous result shown. Example: 30 days at 50% gives 15.0, ceil 15,
                // and the shown range runs from the begin date to 15 days later.
                Double dayss = Double.valueOf(days.trim());
                Double percentss = Double.valueOf(percent.trim());
                double v = (dayss * percentss / 100);
                double ceil = Math.ceil(v);

                // The rounded day count becomes whole 24-hour steps added to the parsed begin
                // date.
                long offsetMillis = (long) (ceil * 1000 * 24 * 3600);
                long startTime = format.parse(startDate).getTime();
                long finishDate = startTime + offsetMillis;

                Date date = new Date(finishDate);
                String format1 = format.format(date);
                tvEndPercent.setText(days + "天*" + percent + "%=" + (long) ceil + "（向上取整）," + "即：" + startDate + "至" + format1);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void changePercentMonth(String beginDate, String finishData) {
        // Both dates must be present; otherwise the month line is left as it was.
        if (TextUtils.isEmpty(finishData) || TextUtils.isEmpty(beginDate)) {
            return;
        }

        try {
            String percent = etPercent.getText().toString().trim();
            String[] split = beginDate.split("-");
            String[] split1 = finishData.split("-");

            // year*12+month turns each date into a linear month index, so count includes both end
            // months: beginning in month 3 and finishing in month 2 of the next year gives 12.
            int beginMonth = Integer.parseInt(split[0]) * 12 + Integer.parseInt(split[1]);
            int finishMonth = Integer.parseInt(split1[0]) * 12 + Integer.parseInt(split1[1]);

            int count = finishMonth - beginMonth + 1;

            double v = (count * Double.valueOf(percent) / 100);
            double ceil = Math.ceil(v);
            // With 12 months at 25%, ceil is 3.0; s must then parse as an int or the empty catch
            // skips the update. With s equal to 3, the calendar moves forward 2 months, so the
            // begin month counts as the first.
            String s = StringUtils.subZeroAndDot(String.valueOf(ceil));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format2.parse(beginDate));
            calendar.add(Calendar.MONTH, (Integer.parseInt(s) - 1));

            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");

            String dateLateString = sdf2.format(calendar.getTime());


            tvXsMonth.setText(count + "个月*" + percent + "%=" + s + "（向上取整）," + "即：" + split[0] + "-" + split[1] + "至" + dateLateString);


        } catch (Exception e) {
        }
    }


    /**
     * Copies a whole-number entry from one day input into the other. afterTextChanged picks its
     * branch by the EditText passed to the constructor, ignores empty text and treats a lone minus
     * as 0. The setText on the other field fires that field's watcher, which finds flag cleared,
     * restores it and stops.
     */
    public class Watcher implements TextWatcher {

        private EditText editTextId = null;

        public Watcher(EditText editText) {
            this.editTextId = editText;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (editTextId == etIntervalDays) {

                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (flag) {
                    flag = false;
                    try {

                        // A lone "-" cannot be parsed, so it goes to the else branch, where
                        // replacing the minus yields "0".
                        if (!(s.toString().trim() == ("-")) && !("-".equals(s.toString().trim()))) {


                            interDays = Integer.valueOf(s.toString().trim());

                            prijectInt = interDays;
                            etProjectDays.setText(String.valueOf(prijectInt));
                            // The cursor is moved to the end after the setText so that typing in
                            // etProjectDays continues after the copied digits.
                            etProjectDays.setSelection(etProjectDays.getText().length());
                        } else {
                            interDays = Integer.valueOf(s.toString().replace("-", "0"));
                            prijectInt = interDays;
                            etProjectDays.setText(String.valueOf(prijectInt));
                            etProjectDays.setSelection(etProjectDays.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    flag = true;
                }

            } else if (editTextId == etProjectDays) {

                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }

                if (flag) {
                    flag = false;
                    try {

                        if (!(s.toString().trim() == ("-")) && !("-".equals(s.toString().trim()))) {

                            prijectInt = Integer.valueOf(s.toString().trim());

                            interDays = prijectInt;
                            // Unlike the other branch, this one does not move the cursor of
                            // etIntervalDays after the copy.
                            etIntervalDays.setText(String.valueOf(interDays));

                        } else {
                            prijectInt = Integer.valueOf(s.toString().replace("-", "0"));
                            interDays = prijectInt;
                            etIntervalDays.setText(String.valueOf(interDays));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    flag = true;
                }

            }
        }

    }

}

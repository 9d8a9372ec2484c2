// Stand-in for NCalendar (com.necer): a month calendar view. It shows one month as a grid of days
// with ‹ › to change month; the picked date (today at first) is marked and reported to the
// OnMonthSelectListener, with isClick true when a day was tapped.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.entity.NDate;
import com.necer.listener.OnMonthSelectListener;

import org.joda.time.LocalDate;

/**
 * The months here change only through the ‹ › buttons, and one grid is rebuilt for each month,
 * whereas NCalendar's MonthCalendar is a ViewPager whose month pages are swiped.
 */
public class MonthCalendar extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String HOLIDAYS = "0101元旦 0214情人节 0308妇女节 0312植树节 0401愚人节 0501劳动节 "
            + "0504青年节 0601儿童节 0701建党节 0801建军节 0910教师节 1001国庆节 1225圣诞节";

    private LocalDate selected = LocalDate.now();
    private final TextView title;
    private final LinearLayout grid;
    private OnMonthSelectListener listener;

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView prev = cell("‹");
        title = cell("");
        TextView next = cell("›");
        bar.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        bar.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar);
        LinearLayout week = new LinearLayout(context);
        for (String day : WEEK) {
            week.addView(cell(day), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(selected.minusMonths(1), false);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(selected.plusMonths(1), false);
            }
        });
        showMonth();
    }

    public void setOnMonthSelectListener(OnMonthSelectListener listener) {
        this.listener = listener;
        report(false);
    }

    private void select(LocalDate date, boolean isClick) {
        selected = date;
        showMonth();
        report(isClick);
    }

    private void report(boolean isClick) {
        if (listener == null) return;
        NDate date = new NDate();
        date.localDate = selected;
        String key = String.format("%02d%02d", selected.getMonthOfYear(), selected.getDayOfMonth());
        int at = HOLIDAYS.indexOf(key);
        date.solarHoliday = at < 0 ? "" : HOLIDAYS.substring(at + 4).split(" ")[0];
        listener.onMonthSelect(date, isClick);
    }

    private void showMonth() {
        title.setText(selected.getYear() + "年" + selected.getMonthOfYear() + "月");
        grid.removeAllViews();
        LocalDate first = selected.withDayOfMonth(1);
        int blanks = first.getDayOfWeek() % 7;
        int days = first.dayOfMonth().getMaximumValue();
        LinearLayout row = null;
        for (int i = 0; i < 42 && (i < blanks + days || i % 7 != 0); i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            int day = i - blanks + 1;
            TextView cell = cell(day >= 1 && day <= days ? String.valueOf(day) : "");
            if (day >= 1 && day <= days) {
                final LocalDate date = first.withDayOfMonth(day);
                if (date.equals(selected)) {
                    cell.setBackgroundColor(0xFF4A90E2);
                    cell.setTextColor(Color.WHITE);
                }
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(date, true);
                    }
                });
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }
}

// Stand-in for AndroidPicker (cn.addapp.pickers.picker): a year/month/day picker dialog with three
// wheels (NumberPickers) kept within the range, a title and 取消/确定. Years are four digits,
// months and days two ("03").
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity activity;
    private boolean canLoop;
    private int topPadding;
    private boolean weightEnable;
    private int lineColor = Color.LTGRAY;
    private int[] start = {1970, 1, 1};
    private int[] end = {2050, 12, 31};
    /** Year, month (1-12) and day picked. */
    private final int[] picked = new int[3];
    private CharSequence titleText = "";
    private TextView titleView;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        picked[0] = now.get(Calendar.YEAR);
        picked[1] = now.get(Calendar.MONTH) + 1;
        picked[2] = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** The wheels are always wheels here. */
    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        picked[0] = year;
        picked[1] = month;
        picked[2] = day;
    }

    /** True gives the three wheels equal widths. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    /** The colour of the line between the title bar and the wheels. */
    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
        if (titleView != null) titleView.setText(text);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return text(0);
    }

    public String getSelectedMonth() {
        return text(1);
    }

    public String getSelectedDay() {
        return text(2);
    }

    private String text(int wheel) {
        return String.format(Locale.US, wheel == 0 ? "%04d" : "%02d", picked[wheel]);
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        titleView = new TextView(activity);
        titleView.setText(titleText);
        titleView.setGravity(Gravity.CENTER);
        Button ok = new Button(activity);
        ok.setText("确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        View line = new View(activity);
        line.setBackgroundColor(lineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        row.setPadding(0, (int) (topPadding * activity.getResources().getDisplayMetrics().density), 0, 0);
        for (int i = 0; i < 3; i++) {
            final int wheel = i;
            wheels[i] = new NumberPicker(activity);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    picked[wheel] = newVal;
                    fill();
                    if (onWheelListener == null) return;
                    int index = newVal - picker.getMinValue();
                    if (wheel == 0) onWheelListener.onYearWheeled(index, getSelectedYear());
                    if (wheel == 1) onWheelListener.onMonthWheeled(index, getSelectedMonth());
                    if (wheel == 2) onWheelListener.onDayWheeled(index, getSelectedDay());
                }
            });
            row.addView(wheels[i], weightEnable
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(row);
        fill();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onDatePickListener != null) {
                    onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                }
            }
        });
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** Sets each wheel's bounds from the range and the wheels before it, keeping the pick inside. */
    private void fill() {
        int[] min = {start[0], 1, 1};
        int[] max = {end[0], 12, 0};
        picked[0] = clamp(picked[0], min[0], max[0]);
        if (picked[0] == start[0]) min[1] = start[1];
        if (picked[0] == end[0]) max[1] = end[1];
        picked[1] = clamp(picked[1], min[1], max[1]);
        max[2] = new GregorianCalendar(picked[0], picked[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (picked[0] == start[0] && picked[1] == start[1]) min[2] = start[2];
        if (picked[0] == end[0] && picked[1] == end[1]) max[2] = Math.min(max[2], end[2]);
        picked[2] = clamp(picked[2], min[2], max[2]);
        for (int i = 0; i < 3; i++) {
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setValue(picked[i]);
            wheels[i].setWrapSelectorWheel(canLoop);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

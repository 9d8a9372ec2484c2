/*
 * Opens a dialog with a DatePicker and no calendar view. Only the confirm button writes anything:
 * it puts the chosen date into the given TextView as a zero-padded year-month-day string, while
 * cancel leaves the TextView as it was.
 */
package com.meldabex.hhenquiry.enquiryapp.utils.time;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Locale;

/**
 * 日期选择弹框: 确定后把所选日期以 yyyy-MM-dd 写入给定的 TextView
 */
public class TimePickerShow {
    private Context mContext;

    public TimePickerShow(Context context) {
        mContext = context;
    }

    public void timePickerAlertDialog(final TextView textView) {
        final DatePicker datePicker = new DatePicker(mContext);
        // Hides the calendar view, so only the date spinners are shown.
        datePicker.setCalendarViewShown(false);
        new AlertDialog.Builder(mContext)
                .setTitle("选择日期")
                .setView(datePicker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // DatePicker months are zero-based, so 1 is added. For example, month
                        // index 0 and day 5 produce "-01-05", with %02d supplying the leading
                        // zeros.
                        textView.setText(String.format(Locale.CHINA, "%d-%02d-%02d", datePicker.getYear(),
                                datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}

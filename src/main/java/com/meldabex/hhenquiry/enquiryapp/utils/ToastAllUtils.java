/*
 * Shows custom-layout toasts through a static, global gate. While one centered toast is showing,
 * later toastCenter calls are dropped. A main-looper handler cancels each toast after one second
 * and reopens the gate.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ToastAllUtils {
    private Toast mToast = null;
    private TextView mTextView;
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    private String message;
    /**
     * Static, so the gate spans every context and caller.
     */
    private static boolean isShowing = false;

    private ToastAllUtils(Context context, int gravity, String msg) {
        message = msg;
        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = mLayoutInflater.inflate(R.layout.toase_msg_layout, null);
        mTextView = (TextView) layout.findViewById(R.id.toast_msg);
        // Appending "" turns a null message into the text "null".
        mTextView.setText(msg + "");

        mToast = new Toast(context);
        mToast.setGravity(gravity, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(layout);
    }

    public static void toastCenter(Context context, String msg) {
        final ToastAllUtils toastUtil = new ToastAllUtils(context,
                Gravity.CENTER, msg);
        // The instance is built even when the gate is closed, and then it is simply discarded.
        if (!isShowing) {
            toastUtil.show(3000);
            isShowing = true;
            // The cancel runs on the main looper after 1000 ms whatever duration was set, so each
            // toast is visible for about one second.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toastUtil.cancel();
                    isShowing = false;
                }
            }, 1000);
        }
    }


    public void cancel() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    public void show() {
        mToast.show();
    }

    public void show(int duration) {
        mToast.setDuration(duration);
        mToast.show();
    }

    private void hide() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    /**
     * The short and long variants both go through toastCenter, so both look and time out the same.
     */
    public static void simpleShortToast(Context context, String content) {
        toastCenter(context, content);
    }

    public static void simpleLongToast(Context context, String content) {
        toastCenter(context, content);
    }

    private static void simpleToast(Context context, String content,
                                    int duration) {
        Toast toast = Toast.makeText(context, null, duration);
        toast.setText(content);
        toast.show();
    }

    private void showUntilCancel() {
    }

    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            mTextView.setText(message);
        }

        @Override
        public void onFinish() {
        }
    }

    public static void simpleLongToast(String s) {
    }

    public static void simpleShortToast(String s) {
    }
}

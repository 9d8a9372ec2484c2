/*
 * Abstract CountDownTimer that takes the total time and the tick interval in milliseconds;
 * subclasses supply onTick and onFinish.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.os.CountDownTimer;

/**
 * 倒计时 (总时长, 间隔 毫秒)，onTick/onFinish 由使用者实现
 */
public abstract class CountDownTimerUtil extends CountDownTimer {

    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}

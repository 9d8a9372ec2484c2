/*
 * Holds the daily reward pop-up answer: an int code and a data object whose only field is the
 * image URL. data is null when absent, and code then reads 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 每日奖励弹窗图片
 */
public class EveryDayRewardBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}

/*
 * Holds the brand pictures of one bidding project as a list of picture addresses. There is no
 * constructor or setter, so data stays null until something outside the class fills it.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Brand pictures of a bidding project (getBrandPicByPid): {code, data[] {picUrl}}.
 */
public class SubscribePictureBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}

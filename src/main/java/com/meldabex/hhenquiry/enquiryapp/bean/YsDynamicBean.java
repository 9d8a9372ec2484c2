/*
 * Holds the home-page news items, each a cid with its contentTitle. Both are strings and stay null
 * when absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 首页快讯
 */
public class YsDynamicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cid;
        private String contentTitle;

        public String getCid() {
            return cid;
        }

        public String getContentTitle() {
            return contentTitle;
        }
    }
}

/*
 * Holds a top-level text and a list of rows, each with its own text field; the two text fields are
 * separate.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 信息价分享中心 (phone_getPriceTagList): a heading text and the share messages.
 */
public class PriceShareCenterBean {

    private String text;
    private List<ListBean> list;

    public String getText() {
        return text;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Null when a row arrives without text.
         */
        private String text;

        public String getText() {
            return text;
        }
    }
}

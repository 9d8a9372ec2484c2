/*
 * Holds picture rows as list, each holding one url string; the list is null when the answer omits
 * it.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Picture pages (phone_queryPdfpicturelist): list of image urls.
 */
public class PictureShareBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

}

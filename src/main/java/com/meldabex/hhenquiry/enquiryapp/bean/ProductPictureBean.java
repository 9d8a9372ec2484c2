package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Product manual pages (phone_queryGoodspicturelist): list of image urls.
 */
public class ProductPictureBean {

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

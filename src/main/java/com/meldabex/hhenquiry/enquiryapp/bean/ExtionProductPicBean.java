/*
 * Lists booth product pictures under clist. Each row pairs a material name with a picture URL
 * string, and an absent clist stays null, not empty.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 展位产品图 (phone_getPicByCailiaojson)
 */
public class ExtionProductPicBean {

    private List<ClistBean> clist;

    public List<ClistBean> getClist() {
        return clist;
    }

    public static class ClistBean {
        private String mname;
        private String picurl;

        public String getMname() {
            return mname;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}

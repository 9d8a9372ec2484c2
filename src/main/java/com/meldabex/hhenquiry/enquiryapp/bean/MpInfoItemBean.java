/*
 * Reads a material's photo list. Each entry holds only purl, returned as received, so building a
 * full address is left to the caller.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Photos of one material (phone_Stuffpiclist); purl is relative to the server path.
 */
public class MpInfoItemBean {

    private List<StuffpiclistBean> stuffpiclist;

    public List<StuffpiclistBean> getStuffpiclist() {
        return stuffpiclist;
    }

    public static class StuffpiclistBean {
        private String purl;

        public String getPurl() {
            return purl;
        }
    }
}

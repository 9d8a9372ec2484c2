/*
 * Holds the footprint list response: each entry has a hall id, a logo path and a creation date
 * string, all read-only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的足迹 (phone_myfoot)
 */
public class CenterFootBean {

    private List<FlistBean> flist;

    public List<FlistBean> getFlist() {
        return flist;
    }

    public static class FlistBean {
        /**
         * 展厅id
         */
        private int fhall;
        /**
         * fhall above is an int, so an entry without an id reads as 0.
         */
        private String hlogo;
        private String createdate;

        public int getFhall() {
            return fhall;
        }

        public String getHlogo() {
            return hlogo;
        }

        public String getCreatedate() {
            return createdate;
        }
    }
}

/*
 * Holds tender rows as rlist; tid is the only int, and the other fields are strings kept as sent,
 * with getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Tender notice list (phone_showTenderList): rlist.
 */
public class NoticeBean {

    private List<RlistBean> rlist;

    public List<RlistBean> getRlist() {
        return rlist;
    }

    public static class RlistBean {
        private int tid;
        private String tname;
        private String mname;
        private String areaname;
        /**
         * pubtime stays text with no parsing, so sorting by it follows string order, which matches
         * date order only if every value has the same fixed format.
         */
        private String pubtime;

        public int getTid() {
            return tid;
        }

        public String getTname() {
            return tname;
        }

        public String getMname() {
            return mname;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getPubtime() {
            return pubtime;
        }
    }

}

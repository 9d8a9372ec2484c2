/*
 * Holds a list of small records, each with six values, four String and two int, read and written
 * through plain getters and setters.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class ConsunltFeeImageBean {


    /**
     * Null until setAdvisorylist is called. getAdvisorylist returns this same reference without
     * copying, so callers share the list.
     */
    private List<AdvisorylistBean> advisorylist;

    public List<AdvisorylistBean> getAdvisorylist() {
        return advisorylist;
    }

    public void setAdvisorylist(List<AdvisorylistBean> advisorylist) {
        this.advisorylist = advisorylist;
    }

    public static class AdvisorylistBean {

        private String aarea;
        /**
         * Both int values default to 0 when unset, so an unset record and one set to 0 look the
         * same.
         */
        private int aareaaid;
        private int atype;
        private String aid;
        private String acreatdate;
        /**
         * Kept as plain text, with no parsing or format check when it is set.
         */
        private String aurl;

        public String getAarea() {
            return aarea;
        }

        public void setAarea(String aarea) {
            this.aarea = aarea;
        }

        public int getAareaaid() {
            return aareaaid;
        }

        public void setAareaaid(int aareaaid) {
            this.aareaaid = aareaaid;
        }

        public int getAtype() {
            return atype;
        }

        public void setAtype(int atype) {
            this.atype = atype;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getAcreatdate() {
            return acreatdate;
        }

        public void setAcreatdate(String acreatdate) {
            this.acreatdate = acreatdate;
        }

        public String getAurl() {
            return aurl;
        }

        public void setAurl(String aurl) {
            this.aurl = aurl;
        }
    }
}

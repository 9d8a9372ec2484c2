/*
 * Carries a list of DataBean records in the field named data and has no logic. The list reference
 * is returned and replaced as is, and it is null until setData runs.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class BrandListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String except halllist, hnames and nothnames, which are Object.
     */
    public static class DataBean {
        /**
         * bid and pid are Strings here, unlike the Integer bid in BrandDMSBean. Comparing them as
         * numbers needs a parse first, and Integer.parseInt throws NumberFormatException on
         * non-numeric text.
         */
        private String bid;
        private String creatdate;
        private Object halllist;
        private String hname;
        private Object hnames;
        private String mname;
        private String mnamestr;

        /**
         * mnamestr and its accessors sit before the remaining field declarations. Java lets
         * instance fields be declared in any order, so this placement changes nothing about how
         * the fields are stored or defaulted.
         */
        public String getMnamestr() {
            return mnamestr;
        }

        public void setMnamestr(String mnamestr) {
            this.mnamestr = mnamestr;
        }

        private String nohname;
        private Object nothnames;
        private String pid;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public Object getHalllist() {
            return halllist;
        }

        public void setHalllist(Object halllist) {
            this.halllist = halllist;
        }

        public String getHname() {
            return hname;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public Object getHnames() {
            return hnames;
        }

        public void setHnames(Object hnames) {
            this.hnames = hnames;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getNohname() {
            return nohname;
        }

        public void setNohname(String nohname) {
            this.nohname = nohname;
        }

        public Object getNothnames() {
            return nothnames;
        }

        public void setNothnames(Object nothnames) {
            this.nothnames = nothnames;
        }

        public String getPid() {
            return pid;
        }

        /**
         * Stores the string as given; an empty or non-numeric value is accepted unchanged.
         */
        public void setPid(String pid) {
            this.pid = pid;
        }
    }
}

/*
 * Wraps one list of ClistBean records and has no logic. The getter returns the stored reference
 * and the setter replaces it without copying, so the list is null until setClist runs.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class CatalogBean {
    private List<ClistBean> clist;

    public List<ClistBean> getClist() {
        return clist;
    }

    public void setClist(List<ClistBean> clist) {
        this.clist = clist;
    }

    /**
     * Eight fields are primitive ints, and each reads 0 until set. A record with years 0 and
     * months 0 therefore looks the same as one whose values were never filled in.
     */
    public static class ClistBean {
        private int aid;
        private int cid;
        private String cname;
        private int codenum;
        private String createdate;
        /**
         * No range check is made, so setMonths(13) stores 13 as given.
         */
        private int months;
        private int pages;
        private int state;
        private int types;
        /**
         * Object, while createdate is a String, so a caller reading both dates handles two
         * different types.
         */
        private Object updatedate;
        private int years;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public int getCodenum() {
            return codenum;
        }

        public void setCodenum(int codenum) {
            this.codenum = codenum;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public int getMonths() {
            return months;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

        public int getYears() {
            return years;
        }

        /**
         * Stores any int, negative values included; nothing here checks it against months.
         */
        public void setYears(int years) {
            this.years = years;
        }
    }
}

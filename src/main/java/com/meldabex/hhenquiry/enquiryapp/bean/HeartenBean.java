/*
 * Holds a list of ListBean records behind plain getters and setters, with no checks, copies or
 * derived values; each ListBean carries int ids and counts plus three timestamps kept as strings.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class HeartenBean {

    /**
     * Null until setList is called; getList returns it unchanged, so callers must handle null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so rows can be made without a HeartenBean instance; its int fields read
     * 0 until set, so 0 cannot mark a missing value.
     */
    public static class ListBean {

        private int eapptype;
        /**
         * Kept as raw text; nothing here parses or checks its format.
         */
        private String ecreatedate;
        private String efirsttime;
        private int eid;
        private String emodifytime;
        private int esumday;
        private int etype;
        private int userid;

        public int getEapptype() {
            return eapptype;
        }

        public void setEapptype(int eapptype) {
            this.eapptype = eapptype;
        }

        public String getEcreatedate() {
            return ecreatedate;
        }

        public void setEcreatedate(String ecreatedate) {
            this.ecreatedate = ecreatedate;
        }

        public String getEfirsttime() {
            return efirsttime;
        }

        public void setEfirsttime(String efirsttime) {
            this.efirsttime = efirsttime;
        }

        public int getEid() {
            return eid;
        }

        public void setEid(int eid) {
            this.eid = eid;
        }

        public String getEmodifytime() {
            return emodifytime;
        }

        public void setEmodifytime(String emodifytime) {
            this.emodifytime = emodifytime;
        }

        public int getEsumday() {
            return esumday;
        }

        public void setEsumday(int esumday) {
            this.esumday = esumday;
        }

        public int getEtype() {
            return etype;
        }

        public void setEtype(int etype) {
            this.etype = etype;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}

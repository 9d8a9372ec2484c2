/*
 * Holds a result flag, a count and a list of nested DataBean records, each a flat set of String
 * and int values read and written through paired getters and setters. Nothing is computed or
 * checked, so whatever a setter receives is what the matching getter returns. Unset fields keep
 * Java defaults (0, false, null). The count is stored apart from the list, so nothing keeps it
 * equal to data.size().
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class DonateRecordBean {

    /**
     * Independent of data: setting one never updates the other, so a count of 20 next to a list of
     * 10 entries is accepted as is.
     */
    private int iTotalDisplayRecords;
    private boolean result;
    private List<DataBean> data;

    /**
     * The name has two capitals after get, so JavaBeans introspection reports the property as
     * ITotalDisplayRecords, not iTotalDisplayRecords, and tools that match properties by name must
     * use that spelling.
     */
    public int getITotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    public void setITotalDisplayRecords(int iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * it is null until setData is called, which is a different state from an empty list.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so instances are made without an outer DonateRecordBean; int fields read 0 and
     * String fields read null when never set.
     */
    public static class DataBean {

        private String creatdate;
        private String redenddate;
        private String redstartdate;
        private int rpglid;
        private int rplid;
        private int rpsid;
        private String rpslimit;
        /**
         * Held as a String, so any arithmetic needs the caller to parse it, and text that is not a
         * number fails at that parse rather than here.
         */
        private String rpsmoney;
        private String rpsname;
        private String slinkman;
        private String sphone;
        private int suserid;
        private String susername;
        private int yuserid;

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public String getRedenddate() {
            return redenddate;
        }

        public void setRedenddate(String redenddate) {
            this.redenddate = redenddate;
        }

        public String getRedstartdate() {
            return redstartdate;
        }

        public void setRedstartdate(String redstartdate) {
            this.redstartdate = redstartdate;
        }

        public int getRpglid() {
            return rpglid;
        }

        public void setRpglid(int rpglid) {
            this.rpglid = rpglid;
        }

        public int getRplid() {
            return rplid;
        }

        public void setRplid(int rplid) {
            this.rplid = rplid;
        }

        public int getRpsid() {
            return rpsid;
        }

        public void setRpsid(int rpsid) {
            this.rpsid = rpsid;
        }

        public String getRpslimit() {
            return rpslimit;
        }

        public void setRpslimit(String rpslimit) {
            this.rpslimit = rpslimit;
        }

        public String getRpsmoney() {
            return rpsmoney;
        }

        public void setRpsmoney(String rpsmoney) {
            this.rpsmoney = rpsmoney;
        }

        public String getRpsname() {
            return rpsname;
        }

        public void setRpsname(String rpsname) {
            this.rpsname = rpsname;
        }

        public String getSlinkman() {
            return slinkman;
        }

        public void setSlinkman(String slinkman) {
            this.slinkman = slinkman;
        }

        public String getSphone() {
            return sphone;
        }

        public void setSphone(String sphone) {
            this.sphone = sphone;
        }

        public int getSuserid() {
            return suserid;
        }

        public void setSuserid(int suserid) {
            this.suserid = suserid;
        }

        public String getSusername() {
            return susername;
        }

        public void setSusername(String susername) {
            this.susername = susername;
        }

        public int getYuserid() {
            return yuserid;
        }

        public void setYuserid(int yuserid) {
            this.yuserid = yuserid;
        }
    }
}

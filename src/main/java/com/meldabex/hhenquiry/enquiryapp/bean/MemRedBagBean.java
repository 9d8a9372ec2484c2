/*
 * Wraps a list of DataBean records, each a flat mix of int ids and flags, String dates and
 * amounts, one Object field and one boolean, with plain getters and setters and no logic.
 * Primitive fields read 0 or false until set, Strings read null, and rpsmoney and rpslimit stay as
 * text that callers must parse before any arithmetic.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class MemRedBagBean {


    /**
     * Null until setData runs; the setter keeps the caller's list reference, so edits to that list
     * show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record with only the implicit no-argument constructor, so it is filled field
     * by field through its setters.
     */
    public static class DataBean {

        private int adminuser;
        private String creatdate;
        private String redenddate;
        private String redstartdate;
        private int rpaid;
        private int rpatype;
        private int rplid;
        private int rpsid;
        private String rpslimit;
        /**
         * Kept as a String, so summing amounts needs parsing: new BigDecimal("1.5") plus new
         * BigDecimal("2") gives 3.5, whereas joining the Strings with + gives "1.52".
         */
        private String rpsmoney;
        private String rpsname;
        /**
         * status and usestatus are separate ints, both 0 until set; nothing here keeps them
         * consistent.
         */
        private int status;
        private String usedate;
        private int userid;
        /**
         * Typed Object, so it may hold any value; test it with instanceof before casting.
         */
        private Object userids;
        private int usestatus;
        private int vid;
        /**
         * Unlike the other fields, this boolean uses an is-prefixed getter, isBselect; it starts
         * false for every new record.
         */
        private boolean bselect;

        public int getAdminuser() {
            return adminuser;
        }

        public void setAdminuser(int adminuser) {
            this.adminuser = adminuser;
        }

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

        public int getRpaid() {
            return rpaid;
        }

        public void setRpaid(int rpaid) {
            this.rpaid = rpaid;
        }

        public int getRpatype() {
            return rpatype;
        }

        public void setRpatype(int rpatype) {
            this.rpatype = rpatype;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUsedate() {
            return usedate;
        }

        public void setUsedate(String usedate) {
            this.usedate = usedate;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public Object getUserids() {
            return userids;
        }

        public void setUserids(Object userids) {
            this.userids = userids;
        }

        public int getUsestatus() {
            return usestatus;
        }

        public void setUsestatus(int usestatus) {
            this.usestatus = usestatus;
        }

        public int getVid() {
            return vid;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        /**
         * Returns false until setBselect(true) is called.
         */
        public boolean isBselect() {
            return bselect;
        }

        public void setBselect(boolean bselect) {
            this.bselect = bselect;
        }
    }
}

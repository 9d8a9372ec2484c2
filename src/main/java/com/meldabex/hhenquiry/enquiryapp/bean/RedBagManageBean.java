/*
 * Holds a response-style object with a few top-level values and a list of DataBean entries. The
 * class does no work itself: every method is a getter or setter around one field. DataBean mixes
 * record fields with time, countTime, useTime, isTimeFlag and timeMs. Nothing in these classes
 * computes or fills those five fields, so whoever sets them must keep them consistent. The int,
 * long, double and boolean fields hold defaults of 0, 0.0 or false until set.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Not Serializable; a plain mutable holder.
 */
public class RedBagManageBean {

    private String redcont;
    /**
     * A separate int from data. Nothing here keeps it equal to data.size(), so the two can differ.
     */
    private int iTotalDisplayRecords;
    /**
     * Reads false until setResult is called, so an unset instance looks the same as one explicitly
     * set to false.
     */
    private boolean result;
    /**
     * String at this level, while DataBean declares a field with this name as Object.
     */
    private String useridcode;

    /**
     * Stored by reference and null until set; callers iterating it must guard against null.
     */
    private List<DataBean> data;

    public String getRedcont() {
        return redcont;
    }

    public void setRedcont(String redcont) {
        this.redcont = redcont;
    }

    /**
     * The getter and setter keep the lowercase i after get and set, so the accessors are named
     * getiTotalDisplayRecords and setiTotalDisplayRecords.
     */
    public int getiTotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getUseridcode() {
        return useridcode;
    }

    public void setUseridcode(String useridcode) {
        this.useridcode = useridcode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested entry with plain accessors. Setters assign directly with no range or
     * consistency checks.
     */
    public static class DataBean {
        private Object adminuser;
        private String creatdate;
        private int raid;
        private String redenddate;
        /**
         * Start and end are stored as separate raw Strings. Nothing here parses them or checks
         * that the start comes before the end.
         */
        private String redstartdate;
        private int rpaid;
        private int rpatype;
        private int rplid;
        private String rplidcode;
        private int rpsid;
        /**
         * Both amounts are doubles that this class never compares; any relation between the limit
         * and the amount must be enforced by callers.
         */
        private double rpslimit; // 红包限制满额
        private double rpsmoney; // 红包金额
        private String rpsname;
        private int status;
        /**
         * Object-typed, as are adminuser, useridcode, userids and vid, so readers must check the
         * runtime type before casting.
         */
        private Object usedate;
        private int userid;
        private Object useridcode;
        private Object userids;
        private int usestatus;
        private Object vid;
        private int yuserid;
        private String time;// 格式
        /**
         * long fields default to 0. No code here derives countTime or useTime from the date
         * Strings, so they stay 0 unless set explicitly.
         */
        private long countTime; // 时间差
        private long useTime;
        private boolean isTimeFlag; // 是否只显示时间
        /**
         * Kept as a String despite holding a millisecond value, so it must be parsed before any
         * arithmetic.
         */
        private String timeMs; /// 毫秒


        public String getTimeMs() {
            return timeMs;
        }

        public void setTimeMs(String timeMs) {
            this.timeMs = timeMs;
        }

        public long getCountTime() {
            return countTime;
        }

        public void setCountTime(long countTime) {
            this.countTime = countTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public long getUseTime() {
            return useTime;
        }

        public void setUseTime(long useTime) {
            this.useTime = useTime;
        }

        public boolean isTimeFlag() {
            return isTimeFlag;
        }

        /**
         * The field is isTimeFlag, but this setter and the getter isTimeFlag() expose it under the
         * property name timeFlag, following the getter and setter naming pattern for booleans.
         */
        public void setTimeFlag(boolean timeFlag) {
            isTimeFlag = timeFlag;
        }

        public Object getAdminuser() {
            return adminuser;
        }

        public void setAdminuser(Object adminuser) {
            this.adminuser = adminuser;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public int getRaid() {
            return raid;
        }

        public void setRaid(int raid) {
            this.raid = raid;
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

        public String getRplidcode() {
            return rplidcode;
        }

        public void setRplidcode(String rplidcode) {
            this.rplidcode = rplidcode;
        }

        public int getRpsid() {
            return rpsid;
        }

        public void setRpsid(int rpsid) {
            this.rpsid = rpsid;
        }

        public double getRpslimit() {
            return rpslimit;
        }

        public void setRpslimit(double rpslimit) {
            this.rpslimit = rpslimit;
        }

        public double getRpsmoney() {
            return rpsmoney;
        }

        public void setRpsmoney(double rpsmoney) {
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

        public Object getUsedate() {
            return usedate;
        }

        public void setUsedate(Object usedate) {
            this.usedate = usedate;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public Object getUseridcode() {
            return useridcode;
        }

        public void setUseridcode(Object useridcode) {
            this.useridcode = useridcode;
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

        public Object getVid() {
            return vid;
        }

        public void setVid(Object vid) {
            this.vid = vid;
        }

        public int getYuserid() {
            return yuserid;
        }

        public void setYuserid(int yuserid) {
            this.yuserid = yuserid;
        }
    }
}

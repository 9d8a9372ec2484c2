/*
 * Holds a yes/no flag plus two nested records that have the same set of fields, all exposed
 * through plain getters and setters with no validation, conversion or other logic. A caller builds
 * an instance, fills it field by field, and reads it back. Nothing here ties the flag to the two
 * records, so each may be set or left at its default on its own. Unset references stay null, int
 * and double fields read as 0, and the flag reads false, so a reader cannot tell an unset value
 * from a real zero or false.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * Mutable and not synchronized, so if one instance is shared across threads, callers must order
 * the setter and getter calls themselves.
 */
public class RedPacketBean {

    /**
     * Starts false and changes only through setResult; no other member of this class reads or
     * writes it.
     */
    private boolean result;
    /**
     * Null until setRedpacketlog is called; getRedpacketlog hands back that same object, so
     * changes made through the returned reference show up in this bean.
     */
    private RedpacketlogBean redpacketlog;
    /**
     * Typed as EndredpacketlogBean, which has the same fields as RedpacketlogBean but is a
     * separate class, so one cannot be assigned to the other without copying each field.
     */
    private EndredpacketlogBean endredpacketlog;

    /**
     * Uses the is prefix because the field is a primitive boolean, which under JavaBeans naming
     * gives a property called result.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public RedpacketlogBean getRedpacketlog() {
        return redpacketlog;
    }

    public void setRedpacketlog(RedpacketlogBean redpacketlog) {
        this.redpacketlog = redpacketlog;
    }

    /**
     * Returns null if setEndredpacketlog was never called, so check for null before reading its
     * fields.
     */
    public EndredpacketlogBean getEndredpacketlog() {
        return endredpacketlog;
    }

    public void setEndredpacketlog(EndredpacketlogBean endredpacketlog) {
        this.endredpacketlog = endredpacketlog;
    }

    /**
     * Static nested class, so it can be created without an outer RedPacketBean and attached later
     * through setRedpacketlog.
     */
    public static class RedpacketlogBean {

        private int adminuser;
        /**
         * Date values in this class are kept as String and never parsed, so any ordering or range
         * check on creatdate, redstartdate or redenddate is up to the caller.
         */
        private String creatdate;
        private int popup;
        /**
         * Object-typed fields such as raid, rednum, rpaid, rplidcode, usedate, useridcode, userids
         * and vid accept any value, and a caller must test the runtime type before casting or get
         * a ClassCastException.
         */
        private Object raid;
        private String redenddate;
        private Object rednum;
        private String redstartdate;
        private Object rpaid;
        private int rpatype;
        private int rplid;
        private Object rplidcode;
        private int rpsid;
        /**
         * rpslimit and rpsmoney are doubles stored exactly as given, with no rounding or range
         * check; nothing here compares one with the other.
         */
        private double rpslimit;
        private double rpsmoney;
        private String rpsname;
        private int status;
        private Object usedate;
        private int userid;
        private Object useridcode;
        private Object userids;
        private int usestatus;
        private Object vid;
        private int yuserid;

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

        public int getPopup() {
            return popup;
        }

        public void setPopup(int popup) {
            this.popup = popup;
        }

        /**
         * Returns the stored reference as is, and its type is whatever was last passed to setRaid.
         */
        public Object getRaid() {
            return raid;
        }

        public void setRaid(Object raid) {
            this.raid = raid;
        }

        public String getRedenddate() {
            return redenddate;
        }

        public void setRedenddate(String redenddate) {
            this.redenddate = redenddate;
        }

        public Object getRednum() {
            return rednum;
        }

        public void setRednum(Object rednum) {
            this.rednum = rednum;
        }

        public String getRedstartdate() {
            return redstartdate;
        }

        public void setRedstartdate(String redstartdate) {
            this.redstartdate = redstartdate;
        }

        public Object getRpaid() {
            return rpaid;
        }

        public void setRpaid(Object rpaid) {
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

        public Object getRplidcode() {
            return rplidcode;
        }

        public void setRplidcode(Object rplidcode) {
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

        /**
         * Stores the value as given; userid and yuserid are separate int fields, and nothing here
         * checks one against the other.
         */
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

    /**
     * Same field names and types as RedpacketlogBean, in the same order, yet not related to it by
     * inheritance. A change to one class's fields is not reflected in the other, and code that
     * copies between them must name every field.
     */
    public static class EndredpacketlogBean {

        private int adminuser;
        private String creatdate;
        private int popup;
        private Object raid;
        /**
         * Kept as a String, as in RedpacketlogBean; no parsing or comparison with redstartdate
         * happens here.
         */
        private String redenddate;
        private Object rednum;
        private String redstartdate;
        private Object rpaid;
        private int rpatype;
        private int rplid;
        private Object rplidcode;
        private int rpsid;
        private double rpslimit;
        /**
         * A double, so a value such as 0.1 is held in binary floating point; any formatting for
         * display happens outside this class.
         */
        private double rpsmoney;
        private String rpsname;
        private int status;
        private Object usedate;
        private int userid;
        private Object useridcode;
        private Object userids;
        private int usestatus;
        private Object vid;
        private int yuserid;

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

        public int getPopup() {
            return popup;
        }

        public void setPopup(int popup) {
            this.popup = popup;
        }

        public Object getRaid() {
            return raid;
        }

        public void setRaid(Object raid) {
            this.raid = raid;
        }

        public String getRedenddate() {
            return redenddate;
        }

        public void setRedenddate(String redenddate) {
            this.redenddate = redenddate;
        }

        /**
         * Returns whatever was stored, possibly null, so any unboxing or casting is left to the
         * caller.
         */
        public Object getRednum() {
            return rednum;
        }

        public void setRednum(Object rednum) {
            this.rednum = rednum;
        }

        public String getRedstartdate() {
            return redstartdate;
        }

        public void setRedstartdate(String redstartdate) {
            this.redstartdate = redstartdate;
        }

        public Object getRpaid() {
            return rpaid;
        }

        public void setRpaid(Object rpaid) {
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

        public Object getRplidcode() {
            return rplidcode;
        }

        public void setRplidcode(Object rplidcode) {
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

        /**
         * Reads as 0 when never set, like every other int field in this class.
         */
        public int getYuserid() {
            return yuserid;
        }

        public void setYuserid(int yuserid) {
            this.yuserid = yuserid;
        }
    }
}

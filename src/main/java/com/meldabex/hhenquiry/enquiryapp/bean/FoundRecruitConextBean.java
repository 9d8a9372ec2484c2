/*
 * Wraps one RecruitBeanBean record, read through getRecruitBean and replaced through
 * setRecruitBean. The record is a flat holder with a getter and setter per field and no logic.
 * Values pass through unchanged, so any check of format, range or presence belongs to the caller.
 * Neither class implements Serializable, and recruitBean stays null until set, so callers must
 * guard against null before reading fields.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 招聘详情实体类
 */
public class FoundRecruitConextBean {

    /**
     * Null on a fresh object; the setter stores the caller's instance, so changes made to that
     * record afterwards show through getRecruitBean.
     */
    private RecruitBeanBean recruitBean;

    public RecruitBeanBean getRecruitBean() {
        return recruitBean;
    }

    public void setRecruitBean(RecruitBeanBean recruitBean) {
        this.recruitBean = recruitBean;
    }

    public static class RecruitBeanBean {

        /**
         * address, icheck, iid and itime are typed Object and accept any value; each is null until
         * set, and a reader has to check the runtime type before casting.
         */
        private Object address;
        private String aname;
        private String areaname;
        private String countyname;
        private Object icheck;
        private Object iid;
        private Object itime;
        /**
         * The int fields rareaads, rcityads, rcountyads, rid, rstate and uid read 0 when never
         * set, so 0 cannot signal a missing value.
         */
        private int rareaads;
        private int rcityads;
        private String rcompany;
        private String rcompanyintro;
        private int rcountyads;
        private String reducation;
        private String remail;
        private int rid;
        private String rinfoaddress;
        /**
         * rmoney, rrecruitnumb and rworkyear are Strings, so any numeric use needs parsing.
         * Integer.parseInt throws NumberFormatException on text that is not a plain integer, and
         * on null as well.
         */
        private String rmoney;
        private String rname;
        private String rnature;
        private String rrecruitnumb;
        private String rsex;
        private int rstate;
        private String rtelephone;
        private String rtime;
        private String rtype;
        private String rwork;
        private String rworkdemand;
        private String rworkyear;
        private int uid;

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public String getAname() {
            return aname;
        }

        /**
         * These countyname accessors sit between getAname and setAname, yet each pair touches only
         * its own field. aname, areaname and countyname are separate Strings, and setting one
         * leaves the others unchanged.
         */
        public String getCountyname() {
            return countyname;
        }

        public void setCountyname(String countyname) {
            this.countyname = countyname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public Object getIcheck() {
            return icheck;
        }

        public void setIcheck(Object icheck) {
            this.icheck = icheck;
        }

        public Object getIid() {
            return iid;
        }

        public void setIid(Object iid) {
            this.iid = iid;
        }

        public Object getItime() {
            return itime;
        }

        public void setItime(Object itime) {
            this.itime = itime;
        }

        public int getRareaads() {
            return rareaads;
        }

        public void setRareaads(int rareaads) {
            this.rareaads = rareaads;
        }

        public int getRcityads() {
            return rcityads;
        }

        public void setRcityads(int rcityads) {
            this.rcityads = rcityads;
        }

        public String getRcompany() {
            return rcompany;
        }

        public void setRcompany(String rcompany) {
            this.rcompany = rcompany;
        }

        public String getRcompanyintro() {
            return rcompanyintro;
        }

        public void setRcompanyintro(String rcompanyintro) {
            this.rcompanyintro = rcompanyintro;
        }

        public int getRcountyads() {
            return rcountyads;
        }

        public void setRcountyads(int rcountyads) {
            this.rcountyads = rcountyads;
        }

        public String getReducation() {
            return reducation;
        }

        public void setReducation(String reducation) {
            this.reducation = reducation;
        }

        public String getRemail() {
            return remail;
        }

        public void setRemail(String remail) {
            this.remail = remail;
        }

        /**
         * Returns the int as stored; since no constructor sets it, a freshly created record
         * reports 0.
         */
        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public String getRinfoaddress() {
            return rinfoaddress;
        }

        public void setRinfoaddress(String rinfoaddress) {
            this.rinfoaddress = rinfoaddress;
        }

        public String getRmoney() {
            return rmoney;
        }

        public void setRmoney(String rmoney) {
            this.rmoney = rmoney;
        }

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        public String getRnature() {
            return rnature;
        }

        public void setRnature(String rnature) {
            this.rnature = rnature;
        }

        public String getRrecruitnumb() {
            return rrecruitnumb;
        }

        public void setRrecruitnumb(String rrecruitnumb) {
            this.rrecruitnumb = rrecruitnumb;
        }

        public String getRsex() {
            return rsex;
        }

        public void setRsex(String rsex) {
            this.rsex = rsex;
        }

        public int getRstate() {
            return rstate;
        }

        /**
         * No set of allowed values is enforced: any int is stored as given, negative ones
         * included.
         */
        public void setRstate(int rstate) {
            this.rstate = rstate;
        }

        public String getRtelephone() {
            return rtelephone;
        }

        public void setRtelephone(String rtelephone) {
            this.rtelephone = rtelephone;
        }

        public String getRtime() {
            return rtime;
        }

        public void setRtime(String rtime) {
            this.rtime = rtime;
        }

        public String getRtype() {
            return rtype;
        }

        public void setRtype(String rtype) {
            this.rtype = rtype;
        }

        public String getRwork() {
            return rwork;
        }

        public void setRwork(String rwork) {
            this.rwork = rwork;
        }

        public String getRworkdemand() {
            return rworkdemand;
        }

        public void setRworkdemand(String rworkdemand) {
            this.rworkdemand = rworkdemand;
        }

        public String getRworkyear() {
            return rworkyear;
        }

        public void setRworkyear(String rworkyear) {
            this.rworkyear = rworkyear;
        }

        /**
         * Like rid, uid is a primitive and reads 0 until setUid is called.
         */
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}

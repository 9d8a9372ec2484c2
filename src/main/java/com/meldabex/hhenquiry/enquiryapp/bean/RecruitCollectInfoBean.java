/*
 * Wraps a single record object rather than a list. Its nested RecruitBeanBean has the same fields
 * as RecruitBean.RecruitListBean, plus address, icheck, iid and itime. Field types differ in
 * places, and uid is int here but String there. Accessors only store and return values. Neither
 * class implements Serializable, so the nested type cannot stand in where RecruitListBean is sent
 * through Java serialization.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 公司收藏详情
 */

public class RecruitCollectInfoBean {


    /**
     * One object, not a list. It stays null until setRecruitBean is called, so callers must check
     * for null before reading its fields.
     */
    private RecruitBeanBean recruitBean;

    public RecruitBeanBean getRecruitBean() {
        return recruitBean;
    }

    public void setRecruitBean(RecruitBeanBean recruitBean) {
        this.recruitBean = recruitBean;
    }

    /**
     * Static nested record that can be created on its own. All setters assign directly, with no
     * validation.
     */
    public static class RecruitBeanBean {

        /**
         * Present only in this class; RecruitListBean has no such field.
         */
        private String address;
        private String aname;
        private String areaname;
        /**
         * This field and the next two are typed Object, so any value type can be stored. A reader
         * must check with instanceof before casting.
         */
        private Object icheck;
        private Object iid;
        private Object itime;
        /**
         * This and the other int fields read 0 when never set, which cannot be told apart from a
         * real 0.
         */
        private int rareaads;
        private int rcityads;
        private String rcompany;
        private String rcompanyintro;
        private int rcountyads;
        private String reducation;
        private String remail;
        /**
         * int as in RecruitListBean, so values of this field copy across directly.
         */
        private int rid;
        private String rinfoaddress;
        private String rmoney;
        private String rname;
        private String rnature;
        private String rrecruitnumb;
        private String rsex;
        /**
         * Stored as a raw int with no mapping or range check in this class.
         */
        private int rstate;
        private String rtelephone;
        private String rtime;
        private String rtype;
        private String rwork;
        private String rworkdemand;
        private String rworkyear;
        /**
         * int here but String in RecruitListBean. Copying between them needs Integer.parseInt one
         * way and String.valueOf the other, and parsing throws NumberFormatException on
         * non-numeric text.
         */
        private int uid;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAname() {
            return aname;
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

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}

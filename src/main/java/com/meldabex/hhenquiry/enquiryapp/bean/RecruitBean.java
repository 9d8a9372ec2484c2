/*
 * Holds a list of records whose fields are plain String and int values, with a getter and setter
 * for each field. The outer class wraps the list. The nested RecruitListBean is one entry. Both
 * classes implement Serializable, so a loaded object graph can go through Java serialization or be
 * stored as a Serializable value. No method validates, converts or derives anything: each setter
 * stores what it is given, and each getter returns it unchanged. Fields nobody has set keep Java
 * defaults, which are null for references and 0 for int.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable holder with no constructor logic. A freshly created instance has a null list until
 * setRecruitList is called, so a reader has to handle null as well as an empty list.
 */
public class RecruitBean implements Serializable{


    /**
     * The setter stores the caller's List reference and does not copy it, and the getter returns
     * that same reference. Changes made through either side are therefore seen by everyone who
     * holds the list.
     */
    private List<RecruitListBean> recruitList;

    public List<RecruitListBean> getRecruitList() {
        return recruitList;
    }

    public void setRecruitList(List<RecruitListBean> recruitList) {
        this.recruitList = recruitList;
    }

    /**
     * Static nested class, so an entry can be built without an outer RecruitBean. Serializing the
     * outer object also serializes these entries, but only if the List implementation holding them
     * is itself serializable, as ArrayList is.
     */
    public static class RecruitListBean implements Serializable{

        private String aname;
        private String areaname;
        /**
         * The int fields here and below read 0 until set, so code reading them cannot tell a real
         * 0 from a value that was never filled in.
         */
        private int rareaads;
        private int rcityads;
        private String rcompany;
        private String rcompanyintro;
        private int rcountyads;
        private String reducation;
        private String remail;
        /**
         * int here, while ClistBean in RecruitCollectBean declares a field with this name as
         * Object; the two are not interchangeable without a cast or conversion.
         */
        private int rid;
        private String rinfoaddress;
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
        /**
         * Declared as String here but as int in RecruitCollectInfoBean.RecruitBeanBean, so copying
         * between the two classes needs an explicit conversion.
         */
        private String uid;

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            // Plain assignment with no trimming or null check; null is accepted for every String
            // setter in this class.
            this.aname = aname;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}

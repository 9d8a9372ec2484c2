/*
 * Holds a list of flat records, each a set of mutable text, int and untyped fields accessed only
 * through getters and setters. Both the outer holder and each record implement Serializable, so a
 * whole list can go through Java serialization. That only works if the list implementation and
 * every value in an Object field are also serializable at runtime. There is no logic, validation
 * or copying, and unset fields keep Java defaults.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and previously serialized instances then fail to deserialize
 * with InvalidClassException.
 */
public class ApplyRecruitListBean implements Serializable {
    /**
     * Null until set, and stored by reference. If the assigned list type is not serializable,
     * serializing this bean throws NotSerializableException.
     */
    private List<RecruitlistBean> recruitlist;

    public List<RecruitlistBean> getRecruitlist() {
        return recruitlist;
    }

    public void setRecruitlist(List<RecruitlistBean> recruitlist) {
        this.recruitlist = recruitlist;
    }

    /**
     * Static nested and separately Serializable, so a single record can be serialized on its own.
     * The same default-serialVersionUID rule applies to it as to the outer class.
     */
    public static class RecruitlistBean implements Serializable {

        private String aname;
        private String areaname;
        private String countyname;
        /**
         * icheck, iid and itime are typed Object and hold any assigned value. Serialization
         * succeeds only if that runtime value is itself serializable, and readers must check the
         * type before casting.
         */
        private Object icheck;
        private Object iid;
        private Object itime;
        /**
         * rareaads, rcityads and rcountyads are primitive ints, so an unset value reads as 0 and
         * cannot be distinguished from a stored 0.
         */
        private int rareaads;
        private int rcityads;
        private String rcompany;
        private String rcompanyintro;
        private int rcountyads;
        private String reducation;
        private String remail;
        /**
         * rid, rstate and uid are primitive ints too, each defaulting to 0 when never set.
         */
        private int rid;
        private String rinfoaddress;
        /**
         * rmoney, rrecruitnumb and rworkyear are stored as text exactly as given. Nothing here
         * checks their format, so any parsing and its failure on null or bad text happen in the
         * caller.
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

        public String getCountyname() {
            return countyname;
        }

        public void setCountyname(String countyname) {
            this.countyname = countyname;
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

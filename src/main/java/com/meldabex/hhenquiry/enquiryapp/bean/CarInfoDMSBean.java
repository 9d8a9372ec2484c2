/*
 * Wraps one list of CarInfoListsBean records and has no behaviour. The getter returns the stored
 * list reference, the setter replaces it without copying, and the list is null until set.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class CarInfoDMSBean {
    private List<CarInfoListsBean> carInfoLists;

    public List<CarInfoListsBean> getCarInfoLists() {
        return carInfoLists;
    }

    public void setCarInfoLists(List<CarInfoListsBean> carInfoLists) {
        this.carInfoLists = carInfoLists;
    }

    /**
     * Six fields are Strings (ccreatedate, cowner, cpicture, cplatenum, cstartdate, csyr), six are
     * Object, and cid is an Integer. The Object getters return values that need a runtime type
     * check before use.
     */
    public static class CarInfoListsBean {
        private Object calterdate;
        private Object calteruserid;
        private String ccreatedate;
        /**
         * Integer wrapper, so it is null when unset, and unboxing it to int in that state throws
         * NullPointerException.
         */
        private Integer cid;
        private Object cnumber;
        /**
         * cowner and cownerid are stored separately, as are csyr and csyrid. Each setter updates
         * only its own field, so a pair stays consistent only if callers set both halves.
         */
        private String cowner;
        private Object cownerid;
        private String cpicture;
        private String cplatenum;
        /**
         * Date-like values are plain strings, and nothing here validates or parses them.
         */
        private String cstartdate;
        private String csyr;
        private Object csyrid;
        private Object cuserid;

        public Object getCalterdate() {
            return calterdate;
        }

        public void setCalterdate(Object calterdate) {
            this.calterdate = calterdate;
        }

        public Object getCalteruserid() {
            return calteruserid;
        }

        public void setCalteruserid(Object calteruserid) {
            this.calteruserid = calteruserid;
        }

        public String getCcreatedate() {
            return ccreatedate;
        }

        public void setCcreatedate(String ccreatedate) {
            this.ccreatedate = ccreatedate;
        }

        public Integer getCid() {
            return cid;
        }

        public void setCid(Integer cid) {
            this.cid = cid;
        }

        public Object getCnumber() {
            return cnumber;
        }

        public void setCnumber(Object cnumber) {
            this.cnumber = cnumber;
        }

        public String getCowner() {
            return cowner;
        }

        public void setCowner(String cowner) {
            this.cowner = cowner;
        }

        public Object getCownerid() {
            return cownerid;
        }

        public void setCownerid(Object cownerid) {
            this.cownerid = cownerid;
        }

        public String getCpicture() {
            return cpicture;
        }

        public void setCpicture(String cpicture) {
            this.cpicture = cpicture;
        }

        public String getCplatenum() {
            return cplatenum;
        }

        public void setCplatenum(String cplatenum) {
            this.cplatenum = cplatenum;
        }

        public String getCstartdate() {
            return cstartdate;
        }

        public void setCstartdate(String cstartdate) {
            this.cstartdate = cstartdate;
        }

        public String getCsyr() {
            return csyr;
        }

        public void setCsyr(String csyr) {
            this.csyr = csyr;
        }

        public Object getCsyrid() {
            return csyrid;
        }

        public void setCsyrid(Object csyrid) {
            this.csyrid = csyrid;
        }

        public Object getCuserid() {
            return cuserid;
        }

        /**
         * Accepts any object, so the stored runtime type depends entirely on the caller.
         */
        public void setCuserid(Object cuserid) {
            this.cuserid = cuserid;
        }
    }
}

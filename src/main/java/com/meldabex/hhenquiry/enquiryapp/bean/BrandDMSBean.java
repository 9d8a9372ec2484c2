/*
 * Wraps one list of BrandListsBean records and has no behaviour. The getter hands back the stored
 * list reference, and the setter replaces it without copying, so the list is null until
 * setBrandLists runs.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class BrandDMSBean {
    private List<BrandListsBean> brandLists;

    public List<BrandListsBean> getBrandLists() {
        return brandLists;
    }

    public void setBrandLists(List<BrandListsBean> brandLists) {
        this.brandLists = brandLists;
    }

    /**
     * Mixes String, Integer and Object fields. The four Object fields (balterdate, balteruserid,
     * bnumber, buserid) come back uncast and need a type check before use.
     */
    public static class BrandListsBean {
        private Object balterdate;
        private Object balteruserid;
        /**
         * Dates are kept as raw strings, and nothing here parses them or checks their format.
         */
        private String bapplydate;
        private String bcreatedate;
        /**
         * Integer wrapper, not int, so it is null when unset. Unboxing it into an int while it is
         * null throws NullPointerException.
         */
        private Integer bid;
        private String bname;
        private Object bnumber;
        private String bpicture;
        private String bregisternum;
        private String btype;
        private Object buserid;

        public Object getBalterdate() {
            return balterdate;
        }

        public void setBalterdate(Object balterdate) {
            this.balterdate = balterdate;
        }

        public Object getBalteruserid() {
            return balteruserid;
        }

        public void setBalteruserid(Object balteruserid) {
            this.balteruserid = balteruserid;
        }

        public String getBapplydate() {
            return bapplydate;
        }

        public void setBapplydate(String bapplydate) {
            this.bapplydate = bapplydate;
        }

        public String getBcreatedate() {
            return bcreatedate;
        }

        public void setBcreatedate(String bcreatedate) {
            this.bcreatedate = bcreatedate;
        }

        public Integer getBid() {
            return bid;
        }

        public void setBid(Integer bid) {
            this.bid = bid;
        }

        public String getBname() {
            return bname;
        }

        public void setBname(String bname) {
            this.bname = bname;
        }

        public Object getBnumber() {
            return bnumber;
        }

        public void setBnumber(Object bnumber) {
            this.bnumber = bnumber;
        }

        public String getBpicture() {
            return bpicture;
        }

        public void setBpicture(String bpicture) {
            this.bpicture = bpicture;
        }

        public String getBregisternum() {
            return bregisternum;
        }

        public void setBregisternum(String bregisternum) {
            this.bregisternum = bregisternum;
        }

        public String getBtype() {
            return btype;
        }

        public void setBtype(String btype) {
            this.btype = btype;
        }

        public Object getBuserid() {
            return buserid;
        }

        /**
         * Takes any object, so a value set here keeps whatever runtime type the caller passed in.
         */
        public void setBuserid(Object buserid) {
            this.buserid = buserid;
        }
    }
}

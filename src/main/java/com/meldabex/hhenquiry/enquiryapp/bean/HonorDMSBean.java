/*
 * Wraps a list of HonorListsBean records, each a flat set of private fields with matching getters
 * and setters and no logic. Fields typed Object accept any value, so readers must test with
 * instanceof before casting; the Integer and String fields start as null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 荣誉证书数据
 */

public class HonorDMSBean {


    /**
     * Null until setHonorLists runs; the setter keeps the caller's list reference rather than a
     * copy.
     */
    private List<HonorListsBean> honorLists;

    public List<HonorListsBean> getHonorLists() {
        return honorLists;
    }

    public void setHonorLists(List<HonorListsBean> honorLists) {
        this.honorLists = honorLists;
    }

    /**
     * Static nested, so each record stands alone and holds no link back to the outer bean.
     */
    public static class HonorListsBean {

        private String hacquiredate;
        /**
         * Declared as Object, so this value may arrive as any type, unlike hcreatedate and
         * hacquiredate, which are Strings.
         */
        private Object halterdate;
        private Object halteruserid;
        private String hcreatedate;
        /**
         * Boxed Integer, so it can be null; unboxing it into an int while unset throws
         * NullPointerException.
         */
        private Integer hid;
        private String hname;
        private Object hnumber;
        private String hpicture;
        private String hremark;
        private String hunits;
        private Object huserid;

        public String getHacquiredate() {
            return hacquiredate;
        }

        public void setHacquiredate(String hacquiredate) {
            this.hacquiredate = hacquiredate;
        }

        public Object getHalterdate() {
            return halterdate;
        }

        public void setHalterdate(Object halterdate) {
            this.halterdate = halterdate;
        }

        public Object getHalteruserid() {
            return halteruserid;
        }

        public void setHalteruserid(Object halteruserid) {
            this.halteruserid = halteruserid;
        }

        public String getHcreatedate() {
            return hcreatedate;
        }

        public void setHcreatedate(String hcreatedate) {
            this.hcreatedate = hcreatedate;
        }

        /**
         * Returns null if setHid was never called; compare with null before using the result as an
         * int.
         */
        public Integer getHid() {
            return hid;
        }

        public void setHid(Integer hid) {
            this.hid = hid;
        }

        public String getHname() {
            return hname;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public Object getHnumber() {
            return hnumber;
        }

        public void setHnumber(Object hnumber) {
            this.hnumber = hnumber;
        }

        public String getHpicture() {
            return hpicture;
        }

        public void setHpicture(String hpicture) {
            this.hpicture = hpicture;
        }

        public String getHremark() {
            return hremark;
        }

        public void setHremark(String hremark) {
            this.hremark = hremark;
        }

        public String getHunits() {
            return hunits;
        }

        public void setHunits(String hunits) {
            this.hunits = hunits;
        }

        public Object getHuserid() {
            return huserid;
        }

        public void setHuserid(Object huserid) {
            this.huserid = huserid;
        }
    }
}

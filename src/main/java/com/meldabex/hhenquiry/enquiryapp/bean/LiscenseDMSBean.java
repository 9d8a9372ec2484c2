/*
 * Wraps a list of LicenseListsBean records held in private fields with plain getters and setters
 * and no logic. Fields typed Object accept any value, so callers must check with instanceof before
 * casting; Integer and String fields are null until set.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 营业证数据实体
 */

public class LiscenseDMSBean {


    /**
     * Null until setLicenseLists runs; the setter stores the caller's reference, so edits to that
     * list show through the getter.
     */
    private List<LicenseListsBean> licenseLists;

    public List<LicenseListsBean> getLicenseLists() {
        return licenseLists;
    }

    public void setLicenseLists(List<LicenseListsBean> licenseLists) {
        this.licenseLists = licenseLists;
    }

    /**
     * Static nested record whose ids and counts are boxed Integers, so each may be null.
     */
    public static class LicenseListsBean {

        private Object lalterdate;
        private Object lalteruserid;
        /**
         * Integer rather than int, so an unset value reads as null, not 0; auto-unboxing it then
         * throws NullPointerException.
         */
        private Integer lcapital;
        private Integer lcopy;
        private String lcreatedate;
        private Integer lid;
        private Object lnumber;
        private String lpicture;
        /**
         * Time values here are plain Strings; no format is parsed or enforced.
         */
        private String ltime;
        private Object luserid;

        public Object getLalterdate() {
            return lalterdate;
        }

        public void setLalterdate(Object lalterdate) {
            this.lalterdate = lalterdate;
        }

        public Object getLalteruserid() {
            return lalteruserid;
        }

        public void setLalteruserid(Object lalteruserid) {
            this.lalteruserid = lalteruserid;
        }

        public Integer getLcapital() {
            return lcapital;
        }

        public void setLcapital(Integer lcapital) {
            this.lcapital = lcapital;
        }

        /**
         * Returns null when setLcopy was never called.
         */
        public Integer getLcopy() {
            return lcopy;
        }

        public void setLcopy(Integer lcopy) {
            this.lcopy = lcopy;
        }

        public String getLcreatedate() {
            return lcreatedate;
        }

        public void setLcreatedate(String lcreatedate) {
            this.lcreatedate = lcreatedate;
        }

        public Integer getLid() {
            return lid;
        }

        public void setLid(Integer lid) {
            this.lid = lid;
        }

        public Object getLnumber() {
            return lnumber;
        }

        public void setLnumber(Object lnumber) {
            this.lnumber = lnumber;
        }

        public String getLpicture() {
            return lpicture;
        }

        public void setLpicture(String lpicture) {
            this.lpicture = lpicture;
        }

        public String getLtime() {
            return ltime;
        }

        public void setLtime(String ltime) {
            this.ltime = ltime;
        }

        public Object getLuserid() {
            return luserid;
        }

        public void setLuserid(Object luserid) {
            this.luserid = luserid;
        }
    }
}

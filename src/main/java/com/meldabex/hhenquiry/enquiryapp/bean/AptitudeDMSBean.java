/*
 * Holds a list of flat records, each a set of mutable fields read and written only through getters
 * and setters, with no logic, validation or copying. Setters store the given value or reference as
 * is, and unset fields stay null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class AptitudeDMSBean {
    /**
     * Null until setAptitudeLists is called. The getter returns the same list instance, so changes
     * through it affect this bean.
     */
    private List<AptitudeListsBean> aptitudeLists;

    public List<AptitudeListsBean> getAptitudeLists() {
        return aptitudeLists;
    }

    public void setAptitudeLists(List<AptitudeListsBean> aptitudeLists) {
        this.aptitudeLists = aptitudeLists;
    }

    public static class AptitudeListsBean {

        /**
         * aalterdate, aalteruserid, anumber and auserid are typed Object and accept any value, so
         * readers must check the runtime type before casting.
         */
        private Object aalterdate;
        private Object aalteruserid;
        private String acreatedate;
        private String adepartment;
        /**
         * aid and alevels are boxed Integer, so they can be null. Writing int id = item.getAid()
         * throws NullPointerException when unset. Compare these values with equals, not ==: two
         * Integer objects holding 1000 may compare false with == because only -128 to 127 are
         * cached.
         */
        private Integer aid;
        private Integer alevels;
        private String aname;
        private Object anumber;
        private String apicture;
        private String astartdate;
        private Object auserid;

        public Object getAalterdate() {
            return aalterdate;
        }

        public void setAalterdate(Object aalterdate) {
            this.aalterdate = aalterdate;
        }

        public Object getAalteruserid() {
            return aalteruserid;
        }

        public void setAalteruserid(Object aalteruserid) {
            this.aalteruserid = aalteruserid;
        }

        public String getAcreatedate() {
            return acreatedate;
        }

        public void setAcreatedate(String acreatedate) {
            this.acreatedate = acreatedate;
        }

        public String getAdepartment() {
            return adepartment;
        }

        public void setAdepartment(String adepartment) {
            this.adepartment = adepartment;
        }

        public Integer getAid() {
            return aid;
        }

        public void setAid(Integer aid) {
            this.aid = aid;
        }

        public Integer getAlevels() {
            return alevels;
        }

        public void setAlevels(Integer alevels) {
            this.alevels = alevels;
        }

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public Object getAnumber() {
            return anumber;
        }

        public void setAnumber(Object anumber) {
            this.anumber = anumber;
        }

        public String getApicture() {
            return apicture;
        }

        public void setApicture(String apicture) {
            this.apicture = apicture;
        }

        public String getAstartdate() {
            return astartdate;
        }

        public void setAstartdate(String astartdate) {
            this.astartdate = astartdate;
        }

        public Object getAuserid() {
            return auserid;
        }

        public void setAuserid(Object auserid) {
            this.auserid = auserid;
        }
    }
}

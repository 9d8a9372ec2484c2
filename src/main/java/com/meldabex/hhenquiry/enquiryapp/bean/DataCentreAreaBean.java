/*
 * Holds three lists of area records, each list typed by its own nested class, and those three
 * classes declare the same fourteen fields with the same getters and setters. Values go in through
 * the setters and come out through the getters unchanged, with no validation or conversion. In
 * each record five fields are int, so they read as 0 until set, and five are typed Object, so a
 * reader must test their runtime type before using them. The outer list fields are named with a
 * leading capital, which shapes how their setters are written.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Each list field is null until its setter runs, and each getter returns the stored list itself,
 * so a caller shares that list with this bean rather than getting a copy.
 */
public class DataCentreAreaBean {
    /**
     * A mapper that reads fields directly looks for the key Areadsslist with its capital A, while
     * one that goes through getAreadsslist sees the property areadsslist; the two spellings differ
     * only in case.
     */
    private List<AreadsslistBean> Areadsslist;
    private List<AreadslistBean> Areadslist;
    private List<AreadlistBean> Areadlist;

    public List<AreadsslistBean> getAreadsslist() {
        return Areadsslist;
    }

    public void setAreadsslist(List<AreadsslistBean> areadsslist) {
        // No "this." prefix is needed because the parameter areadsslist and the field Areadsslist
        // differ in case, and Java names are case sensitive. Renaming the parameter to match the
        // field would turn this line into a self-assignment and leave the field unchanged.
        Areadsslist = areadsslist;
    }

    public List<AreadslistBean> getAreadslist() {
        return Areadslist;
    }

    public void setAreadslist(List<AreadslistBean> areadslist) {
        // The same case difference between parameter and field keeps this assignment pointing at
        // the field.
        Areadslist = areadslist;
    }

    public List<AreadlistBean> getAreadlist() {
        return Areadlist;
    }

    public void setAreadlist(List<AreadlistBean> areadlist) {
        Areadlist = areadlist;
    }

    /**
     * equals and hashCode come from Object, so two records with the same areaid are still distinct
     * in a List or HashSet. Nothing in these classes joins the parentid of one record to the
     * areaid of another; any such link is up to callers.
     */
    public static class AreadsslistBean {
        /**
         * Held as an int, so leading zeros cannot survive: text such as 012345 converted to int
         * becomes 12345, and an unset value reads as 0.
         */
        private int zipcode;
        private int special;
        /**
         * Typed Object, so whatever a mapper or caller puts here is kept as is. Casting it to a
         * list or a string without an instanceof check throws ClassCastException when the runtime
         * type differs.
         */
        private Object alist;
        private Object sname;
        private String pyname;
        private Object ssname;
        private Object username;
        private String completename;
        /**
         * Like zipcode, special, parentid and areatype, an unset int reads as 0, so 0 cannot be
         * told apart from a value that was never set.
         */
        private int areaid;
        private int parentid;
        private int areatype;
        private String areaname;
        private String parentdept;
        private Object updateusername;

        public int getZipcode() {
            return zipcode;
        }

        public void setZipcode(int zipcode) {
            this.zipcode = zipcode;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public Object getAlist() {
            return alist;
        }

        public void setAlist(Object alist) {
            this.alist = alist;
        }

        public Object getSname() {
            return sname;
        }

        public void setSname(Object sname) {
            this.sname = sname;
        }

        public String getPyname() {
            return pyname;
        }

        public void setPyname(String pyname) {
            this.pyname = pyname;
        }

        public Object getSsname() {
            return ssname;
        }

        public void setSsname(Object ssname) {
            this.ssname = ssname;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public String getCompletename() {
            return completename;
        }

        public void setCompletename(String completename) {
            this.completename = completename;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public int getAreatype() {
            return areatype;
        }

        public void setAreatype(int areatype) {
            this.areatype = areatype;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getParentdept() {
            return parentdept;
        }

        public void setParentdept(String parentdept) {
            this.parentdept = parentdept;
        }

        public Object getUpdateusername() {
            return updateusername;
        }

        /**
         * Accepts any object, including null, and stores the reference itself, so later changes to
         * a mutable object passed here are seen through getUpdateusername.
         */
        public void setUpdateusername(Object updateusername) {
            this.updateusername = updateusername;
        }
    }

    /**
     * Declares the same fields and accessors as AreadsslistBean but is a separate type, so an
     * entry cannot be moved between Areadsslist and Areadslist without copying each field.
     */
    public static class AreadslistBean {
        private int zipcode;
        private int special;
        private Object alist;
        private Object sname;
        private String pyname;
        private Object ssname;
        private Object username;
        private String completename;
        private int areaid;
        private int parentid;
        private int areatype;
        private String areaname;
        private String parentdept;
        private Object updateusername;

        public int getZipcode() {
            return zipcode;
        }

        public void setZipcode(int zipcode) {
            this.zipcode = zipcode;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public Object getAlist() {
            return alist;
        }

        public void setAlist(Object alist) {
            this.alist = alist;
        }

        public Object getSname() {
            return sname;
        }

        public void setSname(Object sname) {
            this.sname = sname;
        }

        public String getPyname() {
            return pyname;
        }

        public void setPyname(String pyname) {
            this.pyname = pyname;
        }

        public Object getSsname() {
            return ssname;
        }

        public void setSsname(Object ssname) {
            this.ssname = ssname;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public String getCompletename() {
            return completename;
        }

        public void setCompletename(String completename) {
            this.completename = completename;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public int getAreatype() {
            return areatype;
        }

        public void setAreatype(int areatype) {
            this.areatype = areatype;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getParentdept() {
            return parentdept;
        }

        public void setParentdept(String parentdept) {
            this.parentdept = parentdept;
        }

        public Object getUpdateusername() {
            return updateusername;
        }

        public void setUpdateusername(Object updateusername) {
            this.updateusername = updateusername;
        }
    }

    /**
     * This is a third class with the same fourteen fields. None of the three record classes
     * extends another, so a method written for AreadsslistBean cannot accept this type, and any
     * edit to the field set has to be made in each class separately.
     */
    public static class AreadlistBean {
        private int zipcode;
        private int special;
        private Object alist;
        private Object sname;
        private String pyname;
        private Object ssname;
        private Object username;
        private String completename;
        private int areaid;
        private int parentid;
        private int areatype;
        private String areaname;
        private String parentdept;
        private Object updateusername;

        public int getZipcode() {
            return zipcode;
        }

        public void setZipcode(int zipcode) {
            this.zipcode = zipcode;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public Object getAlist() {
            return alist;
        }

        public void setAlist(Object alist) {
            this.alist = alist;
        }

        public Object getSname() {
            return sname;
        }

        public void setSname(Object sname) {
            this.sname = sname;
        }

        public String getPyname() {
            return pyname;
        }

        public void setPyname(String pyname) {
            this.pyname = pyname;
        }

        public Object getSsname() {
            return ssname;
        }

        public void setSsname(Object ssname) {
            this.ssname = ssname;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public String getCompletename() {
            return completename;
        }

        public void setCompletename(String completename) {
            this.completename = completename;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public int getParentid() {
            return parentid;
        }

        /**
         * Any int is accepted, including a negative value or the record's own areaid; no range or
         * link to another record is checked.
         */
        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public int getAreatype() {
            return areatype;
        }

        public void setAreatype(int areatype) {
            this.areatype = areatype;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getParentdept() {
            return parentdept;
        }

        public void setParentdept(String parentdept) {
            this.parentdept = parentdept;
        }

        public Object getUpdateusername() {
            return updateusername;
        }

        public void setUpdateusername(Object updateusername) {
            this.updateusername = updateusername;
        }
    }
}

/*
 * Holds a list of area records, each a flat set of identifiers, names and numeric codes behind
 * plain getters and setters with no logic of their own. The outer object only wraps the list, and
 * neither class implements Serializable.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class RecruitAreaBean {

    /**
     * Starts as null until setAlist is called; getAlist returns the stored reference, not a copy.
     */
    private List<AlistBean> alist;

    public List<AlistBean> getAlist() {
        return alist;
    }

    public void setAlist(List<AlistBean> alist) {
        this.alist = alist;
    }

    public static class AlistBean {

        /**
         * This field shares its name with the outer list but is typed Object, so any nested value
         * it holds must be checked and cast by the caller.
         */
        private Object alist;
        private int areaid;
        private String areaname;
        private int areatype;
        private String completename;
        private String parentdept;
        /**
         * parentid defaults to 0, and nothing here checks that it matches the areaid of another
         * entry.
         */
        private int parentid;
        private String pyname;
        private String sname;
        private int special;
        private Object ssname;
        private Object updateusername;
        private Object username;
        /**
         * Held as an int, so leading zeros are not kept: a code written 012345 reads back as
         * 12345. Values above 2147483647 do not fit in this type.
         */
        private int zipcode;

        public Object getAlist() {
            return alist;
        }

        public void setAlist(Object alist) {
            this.alist = alist;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public int getAreatype() {
            return areatype;
        }

        public void setAreatype(int areatype) {
            this.areatype = areatype;
        }

        public String getCompletename() {
            return completename;
        }

        public void setCompletename(String completename) {
            this.completename = completename;
        }

        public String getParentdept() {
            return parentdept;
        }

        public void setParentdept(String parentdept) {
            this.parentdept = parentdept;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public String getPyname() {
            return pyname;
        }

        public void setPyname(String pyname) {
            this.pyname = pyname;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public Object getSsname() {
            return ssname;
        }

        public void setSsname(Object ssname) {
            this.ssname = ssname;
        }

        public Object getUpdateusername() {
            return updateusername;
        }

        public void setUpdateusername(Object updateusername) {
            this.updateusername = updateusername;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public int getZipcode() {
            return zipcode;
        }

        public void setZipcode(int zipcode) {
            this.zipcode = zipcode;
        }
    }
}

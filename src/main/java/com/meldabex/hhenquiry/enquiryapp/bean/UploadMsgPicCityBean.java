/*
 * Wraps a list of entries, each a flat set of int, String and Object fields exposed through plain
 * getters and setters with no validation or derived values. The outer class only holds the list,
 * and each AlistssBean entry carries its own values. No method reads another's state, so fields
 * can be set in any order. A freshly built object reports null for the list and for every String
 * or Object field, and 0 for every int field.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class UploadMsgPicCityBean {


    /**
     * Stays null until setAlistss is called. The setter stores the caller's list reference rather
     * than a copy, so later changes to that list show through getAlistss.
     */
    private List<AlistssBean> alistss;

    public List<AlistssBean> getAlistss() {
        return alistss;
    }

    public void setAlistss(List<AlistssBean> alistss) {
        this.alistss = alistss;
    }

    /**
     * A static nested type, so entries can be created without an outer instance. Several fields
     * are typed Object rather than a concrete type, so any reader must check or cast the value
     * before using it.
     */
    public static class AlistssBean {
        private Object alist;
        private int areaid;
        private String areaname;
        private int areatype;
        /**
         * startnum and endnum are two independent ints; nothing here checks that one is below the
         * other.
         */
        private int endnum;
        private Object name;
        private String parentdept;
        private int parentid;
        private Object parentname;
        private String pyname;
        private int special;
        private int startnum;
        private Object temnum;
        private int type;
        private Object updatedate;
        /**
         * Held as an int, so any leading zeros in a source value are lost, and 0 also stands for a
         * value that was never set.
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

        public int getEndnum() {
            return endnum;
        }

        public void setEndnum(int endnum) {
            this.endnum = endnum;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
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

        public Object getParentname() {
            return parentname;
        }

        public void setParentname(Object parentname) {
            this.parentname = parentname;
        }

        public String getPyname() {
            return pyname;
        }

        public void setPyname(String pyname) {
            this.pyname = pyname;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public int getStartnum() {
            return startnum;
        }

        public void setStartnum(int startnum) {
            this.startnum = startnum;
        }

        public Object getTemnum() {
            return temnum;
        }

        public void setTemnum(Object temnum) {
            this.temnum = temnum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

        public int getZipcode() {
            return zipcode;
        }

        public void setZipcode(int zipcode) {
            this.zipcode = zipcode;
        }
    }
}

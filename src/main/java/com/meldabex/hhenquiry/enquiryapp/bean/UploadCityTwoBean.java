/*
 * Holds a list of AlistssBean area records. Each record is a flat set of int, String and Object
 * fields with one getter and setter apiece and no logic. The list is stored and returned by
 * reference, and records can be created on their own because the nested class is static.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class UploadCityTwoBean {


    /**
     * Null until setAlistss runs. An empty list and null are different states, and readers must
     * handle both.
     */
    private List<AlistssBean> alistss;

    public List<AlistssBean> getAlistss() {
        return alistss;
    }

    public void setAlistss(List<AlistssBean> alistss) {
        this.alistss = alistss;
    }

    public static class AlistssBean {
        /**
         * alist is typed Object and may hold any value, including a nested collection, so readers
         * must check its type before casting.
         */
        private Object alist;
        /**
         * areaid here is an int, unlike the String areaid in UnitPriceBean, and it reads 0 when
         * never set.
         */
        private int areaid;
        private String areaname;
        private int areatype;
        /**
         * endnum and startnum are separate ints with no check that startnum is at most endnum, and
         * both read 0 when unset.
         */
        private int endnum;
        private Object name;
        private Object parentdept;
        private int parentid;
        private Object parentname;
        private String pyname;
        private int special;
        private int startnum;
        private Object temnum;
        private int type;
        private String updatedate;
        /**
         * zipcode is an int, so leading zeros are lost once stored: Integer.parseInt("010") gives
         * 10, and getZipcode then returns 10.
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

        public Object getParentdept() {
            return parentdept;
        }

        public void setParentdept(Object parentdept) {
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

        public String getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(String updatedate) {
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

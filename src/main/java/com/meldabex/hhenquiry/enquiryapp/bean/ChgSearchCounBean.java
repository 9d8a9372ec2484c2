/*
 * Holds a list of row objects. Each row is a plain record of twenty-nine values, with a getter and
 * a setter per value and no other logic. The outer class owns only the list reference, and each
 * nested record owns its own fields. Nothing is computed, checked or copied on the way in or out.
 * Most values are typed Object, so readers must test or cast them; only the two prices, the two
 * area numbers and the area name have fixed types.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class ChgSearchCounBean {

    /**
     * Stays null until setAlistss is called. No empty list is created as a fallback, so code that
     * iterates it must check for null first.
     */
    private List<AlistssBean> alistss;

    public List<AlistssBean> getAlistss() {
        // Returns the stored list itself, not a copy, so adding or removing rows through the
        // result changes this bean's contents.
        return alistss;
    }

    public void setAlistss(List<AlistssBean> alistss) {
        // Keeps the caller's reference as is. Passing null is accepted and clears the list, and
        // later changes to the passed list show up here.
        this.alistss = alistss;
    }

    /**
     * Static, so records can be created without an outer instance. Each record is independent, and
     * it holds no link back to the outer class.
     */
    public static class AlistssBean {

        /**
         * Object fields like this one start as null and accept any value. Casting one to a
         * concrete type throws ClassCastException if the stored value has a different class.
         */
        private Object parentid;
        private Object aid;
        private Object vat;
        private Object pid;
        private Object standard;
        private Object info;
        private Object mname;
        private Object codenum;
        private Object cid;
        /**
         * Primitive, so an unset price reads as 0.0 and cannot be told apart from a real zero.
         * notprice below behaves the same way.
         */
        private double price;
        private double notprice;
        private Object model;
        private Object units;
        private Object months;
        private Object tid;
        private Object createdate;
        private Object updatedate;
        private Object createuser;
        private Object updateuser;
        private Object pages;
        private Object state;
        private Object cityname;
        private Object provincename;
        /**
         * Both area numbers are int and default to 0, so a record whose area was never set reports
         * areatype 0 and areaid 0.
         */
        private int areatype;
        private int areaid;
        private Object alist;
        /**
         * The only String-typed value in the record. It is null, not an empty string, until it is
         * set.
         */
        private String areaname;
        private Object sid;
        private Object years;

        public Object getParentid() {
            return parentid;
        }

        public void setParentid(Object parentid) {
            this.parentid = parentid;
        }

        public Object getAid() {
            return aid;
        }

        public void setAid(Object aid) {
            this.aid = aid;
        }

        public Object getVat() {
            return vat;
        }

        public void setVat(Object vat) {
            this.vat = vat;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public Object getStandard() {
            return standard;
        }

        public void setStandard(Object standard) {
            this.standard = standard;
        }

        public Object getInfo() {
            return info;
        }

        public void setInfo(Object info) {
            this.info = info;
        }

        public Object getMname() {
            return mname;
        }

        public void setMname(Object mname) {
            this.mname = mname;
        }

        public Object getCodenum() {
            return codenum;
        }

        public void setCodenum(Object codenum) {
            this.codenum = codenum;
        }

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getNotprice() {
            return notprice;
        }

        public void setNotprice(double notprice) {
            this.notprice = notprice;
        }

        public Object getModel() {
            return model;
        }

        public void setModel(Object model) {
            this.model = model;
        }

        public Object getUnits() {
            return units;
        }

        public void setUnits(Object units) {
            this.units = units;
        }

        public Object getMonths() {
            return months;
        }

        public void setMonths(Object months) {
            this.months = months;
        }

        public Object getTid() {
            return tid;
        }

        public void setTid(Object tid) {
            this.tid = tid;
        }

        public Object getCreatedate() {
            return createdate;
        }

        public void setCreatedate(Object createdate) {
            this.createdate = createdate;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

        public Object getCreateuser() {
            return createuser;
        }

        public void setCreateuser(Object createuser) {
            this.createuser = createuser;
        }

        public Object getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(Object updateuser) {
            this.updateuser = updateuser;
        }

        public Object getPages() {
            return pages;
        }

        public void setPages(Object pages) {
            this.pages = pages;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getCityname() {
            return cityname;
        }

        public void setCityname(Object cityname) {
            this.cityname = cityname;
        }

        public Object getProvincename() {
            return provincename;
        }

        public void setProvincename(Object provincename) {
            this.provincename = provincename;
        }

        public int getAreatype() {
            return areatype;
        }

        public void setAreatype(int areatype) {
            this.areatype = areatype;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        /**
         * Holds one Object of any kind, not a typed list, and returns it exactly as stored.
         */
        public Object getAlist() {
            return alist;
        }

        public void setAlist(Object alist) {
            this.alist = alist;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public Object getSid() {
            return sid;
        }

        public void setSid(Object sid) {
            this.sid = sid;
        }

        public Object getYears() {
            return years;
        }

        /**
         * Like every other setter in the record, this assigns without validation, so any value,
         * including null, is kept.
         */
        public void setYears(Object years) {
            this.years = years;
        }
    }
}

/*
 * Wraps a list of AlistssBean entries, each a twenty-five-field holder reached through getters and
 * setters. The field names are the same as those of MsgDataBean.PlistBean, but areaid and areatype
 * are int here while months and years are Object. Code converting between the two must therefore
 * unbox or cast those four fields. Nothing is validated, and the list is shared by reference.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Does not implement Serializable, so Java serialization of an instance fails with
 * NotSerializableException.
 */
public class MsgPricCityBean {

    /**
     * Null until set. The getter returns the same list object, not a copy.
     */
    private List<AlistssBean> alistss;

    public List<AlistssBean> getAlistss() {
        return alistss;
    }

    public void setAlistss(List<AlistssBean> alistss) {
        this.alistss = alistss;
    }

    /**
     * Unlike PlistBean, which holds 0 for an unset months or years, this class holds null for
     * them. Readers must therefore handle null for months and years, while areaid and areatype
     * read 0 when unset.
     */
    public static class AlistssBean {
        private Object aid;
        private Object alist;
        /**
         * Primitive here but Object in PlistBean, so copying into PlistBean.setAreaid works
         * through autoboxing, storing an Integer.
         */
        private int areaid;
        private String areaname;
        /**
         * An int, so it reads 0 until set and cannot hold null.
         */
        private int areatype;
        private Object cityname;
        private Object createdate;
        private Object createuser;
        private Object info;
        private Object mname;
        private Object model;
        /**
         * Object here. Copying into PlistBean.setMonths(int) needs a check such as instanceof
         * Number followed by intValue(); a value of null or a String would otherwise fail at run
         * time.
         */
        private Object months;
        /**
         * A double, with the usual binary rounding. For example, 0.1 plus 0.2 is
         * 0.30000000000000004.
         */
        private double notprice;
        private Object pages;
        private Object parentid;
        private Object pid;
        /**
         * No relation to notprice is enforced; each is stored independently.
         */
        private double price;
        private Object provincename;
        private Object standard;
        private Object state;
        private Object tid;
        private Object units;
        private Object updatedate;
        private Object updateuser;
        /**
         * Holds any object or null. For example, if the String "2020" is stored here, casting it
         * to Integer throws ClassCastException.
         */
        private Object years;

        public Object getAid() {
            return aid;
        }

        public void setAid(Object aid) {
            this.aid = aid;
        }

        public Object getAlist() {
            return alist;
        }

        public void setAlist(Object alist) {
            this.alist = alist;
        }

        public int getAreaid() {
            return areaid;
        }

        /**
         * Stores the int unchanged, with no range check.
         */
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

        public Object getCityname() {
            return cityname;
        }

        public void setCityname(Object cityname) {
            this.cityname = cityname;
        }

        public Object getCreatedate() {
            return createdate;
        }

        public void setCreatedate(Object createdate) {
            this.createdate = createdate;
        }

        public Object getCreateuser() {
            return createuser;
        }

        public void setCreateuser(Object createuser) {
            this.createuser = createuser;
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

        public Object getModel() {
            return model;
        }

        public void setModel(Object model) {
            this.model = model;
        }

        public Object getMonths() {
            return months;
        }

        /**
         * Accepts any object. A caller that later casts the value to Integer gets
         * ClassCastException if something else was stored.
         */
        public void setMonths(Object months) {
            this.months = months;
        }

        public double getNotprice() {
            return notprice;
        }

        public void setNotprice(double notprice) {
            this.notprice = notprice;
        }

        public Object getPages() {
            return pages;
        }

        public void setPages(Object pages) {
            this.pages = pages;
        }

        public Object getParentid() {
            return parentid;
        }

        public void setParentid(Object parentid) {
            this.parentid = parentid;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Stores the value as given; NaN and negative values are not rejected.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public Object getProvincename() {
            return provincename;
        }

        public void setProvincename(Object provincename) {
            this.provincename = provincename;
        }

        public Object getStandard() {
            return standard;
        }

        public void setStandard(Object standard) {
            this.standard = standard;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getTid() {
            return tid;
        }

        public void setTid(Object tid) {
            this.tid = tid;
        }

        public Object getUnits() {
            return units;
        }

        public void setUnits(Object units) {
            this.units = units;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

        public Object getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(Object updateuser) {
            this.updateuser = updateuser;
        }

        public Object getYears() {
            return years;
        }

        /**
         * Stores the argument unchanged, including null, which PlistBean's int years field cannot
         * hold.
         */
        public void setYears(Object years) {
            this.years = years;
        }
    }
}

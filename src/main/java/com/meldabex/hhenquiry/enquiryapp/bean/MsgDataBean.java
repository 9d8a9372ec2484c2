/*
 * Wraps a list of PlistBean entries. Each is a mutable holder of twenty-five fields: only
 * areaname, months, notprice, price and years have concrete types, and the other twenty are
 * declared as Object. Nothing is computed or validated. Values pass unchanged from setters to
 * getters, and the list is shared by reference with whoever set it.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Unlike the education and work beans, this class does not implement Serializable. Writing it with
 * ObjectOutputStream throws NotSerializableException.
 */
public class MsgDataBean {


    /**
     * Null until setPlist is called, and the stored list is the caller's own object.
     */
    private List<PlistBean> plist;


    /**
     * Returns the live list, not a copy.
     */
    public List<PlistBean> getPlist() {
        return plist;
    }

    public void setPlist(List<PlistBean> plist) {
        this.plist = plist;
    }

    /**
     * Its twenty-five field names match those of MsgPricCityBean.AlistssBean, but four types
     * differ. Here areaid and areatype are Object while months and years are int, and there it is
     * the other way round, so values cannot always be copied across without conversion.
     */
    public static class PlistBean {

        /**
         * As with every Object field in this class, any value or null is accepted. Reading needs
         * an instanceof check before a cast, or a ClassCastException may follow.
         */
        private Object aid;
        private Object alist;
        private Object areaid;
        /**
         * One of only five fields with a concrete type. It is stored as given, so it may be null.
         */
        private String areaname;
        private Object areatype;
        private Object cityname;
        private Object createdate;
        private Object createuser;
        private Object info;
        private Object mname;
        private Object model;
        /**
         * A primitive, so it reads 0 until set and cannot hold null. Copying from
         * MsgPricCityBean.AlistssBean, where months is Object, needs a null check and a Number
         * cast first, since unboxing a null Integer throws NullPointerException.
         */
        private int months;
        /**
         * A double, so decimal values may not be exact. For example, 19.99 is stored as the
         * nearest binary value, not exactly 19.99.
         */
        private double notprice;
        private Object pages;
        private Object parentid;
        private Object pid;
        /**
         * Has the same floating-point rules as notprice, and no relation between the two is
         * enforced.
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
         * Like months, it defaults to 0 and cannot be null.
         */
        private int years;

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

        public Object getAreaid() {
            return areaid;
        }

        /**
         * Takes any object, so a String and an Integer are both accepted and stored as they are.
         */
        public void setAreaid(Object areaid) {
            this.areaid = areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public Object getAreatype() {
            return areatype;
        }

        public void setAreatype(Object areatype) {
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

        public int getMonths() {
            return months;
        }

        /**
         * Any int is accepted, including negative values, since there is no range check.
         */
        public void setMonths(int months) {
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
         * Stores the value unchanged, so NaN and infinity are accepted as well.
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

        public int getYears() {
            return years;
        }

        /**
         * There is no range check, so any int is kept.
         */
        public void setYears(int years) {
            this.years = years;
        }
    }
}

/*
 * Wraps a list of flat records that carry the same fields as the records of MsgPricCityTwoBean:
 * area fields, two double price values and many Object-typed fields. Unlike the records of
 * MsgPricZipBean, alist here is an untyped Object and there is no child record class, so the data
 * has one level. The accessors only read and write fields, storing the exact references passed in.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class MsgPricZipTwoBean {
    /**
     * Null until setAlistss is called; nothing here creates an empty list.
     */
    private List<AlistssBean> alistss;

    public List<AlistssBean> getAlistss() {
        // Returns the live list, so changes made through it change this object.
        return alistss;
    }

    public void setAlistss(List<AlistssBean> alistss) {
        // Stores the reference as given, without copying; null is accepted.
        this.alistss = alistss;
    }

    /**
     * Static, so a record is built on its own as new MsgPricZipTwoBean.AlistssBean(), with no
     * enclosing instance.
     */
    public static class AlistssBean {
        private Object aid;
        /**
         * Plain Object, not a typed list, so a nested collection stored here comes back untyped
         * and must be checked before casting.
         */
        private Object alist;
        /**
         * Primitive, so an unset value reads as 0 rather than null.
         */
        private int areaid;
        /**
         * The only String field in the record; null when unset.
         */
        private String areaname;
        private int areatype;
        private Object cid;
        private Object cityname;
        private Object codenum;
        private Object createdate;
        private Object createuser;
        private Object info;
        private Object mname;
        private Object model;
        private Object months;
        /**
         * Kept apart from price; no code here relates or computes the two.
         */
        private double notprice;
        private Object pages;
        private Object parentid;
        private Object pid;
        /**
         * A binary double, so decimal amounts may show rounding error unless formatted.
         */
        private double price;
        private Object provincename;
        private Object sid;
        private Object standard;
        private Object state;
        private Object tid;
        private Object units;
        private Object updatedate;
        private Object updateuser;
        /**
         * Object-typed, so the value keeps whatever type was set and needs a type check before
         * arithmetic.
         */
        private Object vat;
        private Object years;

        /**
         * Returns the raw Object with no conversion.
         */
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

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        /**
         * Returns 0 when unset, the same as a stored 0.
         */
        public int getAreatype() {
            return areatype;
        }

        public void setAreatype(int areatype) {
            this.areatype = areatype;
        }

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        public Object getCityname() {
            return cityname;
        }

        public void setCityname(Object cityname) {
            this.cityname = cityname;
        }

        public Object getCodenum() {
            return codenum;
        }

        public void setCodenum(Object codenum) {
            this.codenum = codenum;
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

        public void setMonths(Object months) {
            this.months = months;
        }

        /**
         * Returns 0.0 when unset.
         */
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
         * Accepts any double, including negatives and NaN, without checking.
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

        public Object getSid() {
            return sid;
        }

        public void setSid(Object sid) {
            this.sid = sid;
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

        /**
         * May return null or any type; callers must check before casting.
         */
        public Object getVat() {
            return vat;
        }

        public void setVat(Object vat) {
            this.vat = vat;
        }

        public Object getYears() {
            return years;
        }

        public void setYears(Object years) {
            // Replaces the previous value; null clears it.
            this.years = years;
        }
    }
}

/*
 * Holds a list of LinklistBean records, each a flat set of 20 fields with a getter and setter
 * apiece and no other logic. SupplierDataBean declares the same field names but types five of them
 * differently. Here areaid and areatype are ints and areaname is a String, while months and years
 * are untyped Objects, so data moved between the two classes needs conversion.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class SupplierAreaBean {

    /**
     * The list is stored and returned by reference, so later edits to the caller's list show
     * through this bean. It is null until set.
     */
    private List<LinklistBean> linklist;

    public List<LinklistBean> getLinklist() {
        return linklist;
    }

    public void setLinklist(List<LinklistBean> linklist) {
        this.linklist = linklist;
    }

    /**
     * Flat record whose only typed values are the area fields and the two prices. Everything else
     * is Object and is returned as whatever was stored.
     */
    public static class LinklistBean {
        private Object aid;
        /**
         * areaid and areatype default to 0 when never set, so 0 on its own cannot mark a missing
         * area.
         */
        private int areaid;
        private String areaname;
        private int areatype;
        private Object cid;
        private Object createdate;
        private Object hallid;
        private Object info;
        private Object lid;
        private Object mname;
        private Object models;
        private Object months;
        /**
         * price and notprice are doubles that default to 0.0, and nothing here relates them.
         * Doubles also carry binary rounding, for example 0.1 + 0.2 yields 0.30000000000000004, so
         * exact money totals need care at the caller.
         */
        private double notprice;
        private Object parentid;
        private double price;
        private Object series;
        private Object standards;
        private Object updatedate;
        /**
         * Untyped even though it sits beside the two double prices, so reading it as a number
         * needs a runtime type check first.
         */
        private Object vat;
        /**
         * months and years are Object here but int in SupplierDataBean, so reading them as numbers
         * needs an instanceof check and a cast.
         */
        private Object years;

        public Object getAid() {
            return aid;
        }

        public void setAid(Object aid) {
            this.aid = aid;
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

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        public Object getCreatedate() {
            return createdate;
        }

        public void setCreatedate(Object createdate) {
            this.createdate = createdate;
        }

        public Object getHallid() {
            return hallid;
        }

        public void setHallid(Object hallid) {
            this.hallid = hallid;
        }

        public Object getInfo() {
            return info;
        }

        public void setInfo(Object info) {
            this.info = info;
        }

        public Object getLid() {
            return lid;
        }

        public void setLid(Object lid) {
            this.lid = lid;
        }

        public Object getMname() {
            return mname;
        }

        public void setMname(Object mname) {
            this.mname = mname;
        }

        public Object getModels() {
            return models;
        }

        public void setModels(Object models) {
            this.models = models;
        }

        public Object getMonths() {
            return months;
        }

        public void setMonths(Object months) {
            this.months = months;
        }

        public double getNotprice() {
            return notprice;
        }

        public void setNotprice(double notprice) {
            this.notprice = notprice;
        }

        public Object getParentid() {
            return parentid;
        }

        public void setParentid(Object parentid) {
            this.parentid = parentid;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public Object getSeries() {
            return series;
        }

        public void setSeries(Object series) {
            this.series = series;
        }

        public Object getStandards() {
            return standards;
        }

        public void setStandards(Object standards) {
            this.standards = standards;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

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
            this.years = years;
        }
    }
}

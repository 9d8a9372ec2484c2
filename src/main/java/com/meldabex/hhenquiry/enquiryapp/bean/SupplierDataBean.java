/*
 * Holds a list of LinklistBean records, each a flat set of 20 fields with a getter and setter
 * apiece and no other logic. It mirrors SupplierAreaBean field for field, but here the three area
 * fields are untyped Objects while months and years are ints. Code that reads both classes must
 * follow the types of whichever one it holds.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class SupplierDataBean {

    /**
     * The list is kept by reference, not copied, and is null until setLinklist is called, so
     * callers must guard against null before iterating.
     */
    private List<LinklistBean> linklist;

    public List<LinklistBean> getLinklist() {
        return linklist;
    }

    public void setLinklist(List<LinklistBean> linklist) {
        this.linklist = linklist;
    }

    /**
     * Flat record in which only months, years and the two prices are primitives. The other fields
     * accept any value and return it untyped.
     */
    public static class LinklistBean {
        private Object aid;
        /**
         * areaid, areaname and areatype are Object here but int and String in SupplierAreaBean, so
         * a reader must check their runtime type before casting.
         */
        private Object areaid;
        private Object areaname;
        private Object areatype;
        private Object cid;
        private Object createdate;
        private Object hallid;
        private Object info;
        private Object lid;
        private Object mname;
        private Object models;
        /**
         * months and years are ints that default to 0, so a value that was never set reads the
         * same as a stored zero.
         */
        private int months;
        /**
         * notprice and price are doubles that default to 0.0, and no relation between them is
         * enforced here. Binary rounding applies, so 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double notprice;
        private Object parentid;
        private double price;
        private Object series;
        private Object standards;
        private Object updatedate;
        /**
         * Untyped Object beside the numeric prices, so any numeric use needs a type check and a
         * cast.
         */
        private Object vat;
        private int years;

        public Object getAid() {
            return aid;
        }

        public void setAid(Object aid) {
            this.aid = aid;
        }

        public Object getAreaid() {
            return areaid;
        }

        public void setAreaid(Object areaid) {
            this.areaid = areaid;
        }

        public Object getAreaname() {
            return areaname;
        }

        public void setAreaname(Object areaname) {
            this.areaname = areaname;
        }

        public Object getAreatype() {
            return areatype;
        }

        public void setAreatype(Object areatype) {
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

        public int getMonths() {
            return months;
        }

        public void setMonths(int months) {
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

        public int getYears() {
            return years;
        }

        public void setYears(int years) {
            this.years = years;
        }
    }
}

/*
 * Wraps a list of PlistBean entries, each holding two int counts, one String and many Object-typed
 * values, all set and read through paired accessors with no checks. The Object fields can hold any
 * type or null, so code reading them needs type checks before casting. Nothing links the int
 * counts to the other fields.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class EntryDataBean {

    /**
     * Null until setPlist is called; getPlist returns the same list object, so edits by a caller
     * change this bean's contents.
     */
    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public void setPlist(List<PlistBean> plist) {
        this.plist = plist;
    }

    public static class PlistBean {

        /**
         * monthsnum and daynum are ints that read 0 when never set, while truenum, falsenum and
         * allnum are Objects, so similar counts may arrive as a number in one field and as any
         * type in another.
         */
        private int monthsnum;
        private Object aid;
        private Object allnum;
        private Object areaname;
        private Object cid;
        private Object createdate;
        private Object createuser;
        private int daynum;
        /**
         * The only String-typed date here; createdate and updatedate are Objects, so date handling
         * differs field by field.
         */
        private String daytime;
        private Object did;
        private Object falsenum;
        private Object months;
        private Object parentname;
        private Object rid;
        private Object truenum;
        private Object types;
        private Object updatedate;
        private Object updateuser;
        private Object years;

        public int getMonthsnum() {
            return monthsnum;
        }

        public void setMonthsnum(int monthsnum) {
            this.monthsnum = monthsnum;
        }

        public Object getAid() {
            return aid;
        }

        public void setAid(Object aid) {
            this.aid = aid;
        }

        /**
         * Returns whatever was set, possibly a boxed number, a String or null; casting it to
         * Integer after a String was set throws ClassCastException at the cast.
         */
        public Object getAllnum() {
            return allnum;
        }

        public void setAllnum(Object allnum) {
            this.allnum = allnum;
        }

        public Object getAreaname() {
            return areaname;
        }

        public void setAreaname(Object areaname) {
            this.areaname = areaname;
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

        public Object getCreateuser() {
            return createuser;
        }

        public void setCreateuser(Object createuser) {
            this.createuser = createuser;
        }

        public int getDaynum() {
            return daynum;
        }

        public void setDaynum(int daynum) {
            this.daynum = daynum;
        }

        public String getDaytime() {
            return daytime;
        }

        public void setDaytime(String daytime) {
            this.daytime = daytime;
        }

        public Object getDid() {
            return did;
        }

        public void setDid(Object did) {
            this.did = did;
        }

        public Object getFalsenum() {
            return falsenum;
        }

        public void setFalsenum(Object falsenum) {
            this.falsenum = falsenum;
        }

        public Object getMonths() {
            return months;
        }

        public void setMonths(Object months) {
            this.months = months;
        }

        public Object getParentname() {
            return parentname;
        }

        public void setParentname(Object parentname) {
            this.parentname = parentname;
        }

        public Object getRid() {
            return rid;
        }

        public void setRid(Object rid) {
            this.rid = rid;
        }

        public Object getTruenum() {
            return truenum;
        }

        public void setTruenum(Object truenum) {
            this.truenum = truenum;
        }

        public Object getTypes() {
            return types;
        }

        public void setTypes(Object types) {
            this.types = types;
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

        public void setYears(Object years) {
            this.years = years;
        }
    }
}

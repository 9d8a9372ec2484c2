/*
 * Holds a list of TlistBean records, each a set of fields with plain getters and setters and no
 * logic. Only areaid and areaname have concrete types; every other field is Object, so readers
 * must inspect and cast what they get. Unlike NoReplyZiBean, neither class here implements
 * Serializable.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Java serialization of an instance throws NotSerializableException because this class does not
 * implement Serializable.
 */
public class NoticeAreaBean {

    /**
     * Null until setTlist is called, and getTlist returns it without copying.
     */
    private List<TlistBean> tlist;

    public List<TlistBean> getTlist() {
        return tlist;
    }

    /**
     * Stores the caller's list reference, so both sides see later changes to it.
     */
    public void setTlist(List<TlistBean> tlist) {
        this.tlist = tlist;
    }

    /**
     * Static nested, so it can be created without a NoticeAreaBean instance.
     */
    public static class TlistBean {
        /**
         * Typed Object, like most fields here, so it can hold a value of any type or null, which
         * is also its starting value.
         */
        private Object createdate;
        private Object state;
        /**
         * The only primitive field, so it starts at 0 and cannot be null. An unset areaid reads as
         * 0.
         */
        private int areaid;
        /**
         * The only String field; null until set.
         */
        private String areaname;
        private Object contents;
        private Object tid;
        private Object tname;
        private Object tuser;
        private Object readnum;
        private Object aid;
        private Object createuser;
        private Object updatedate;
        private Object updateuser;
        private Object pubtime;
        private Object endtime;
        private Object starttime;
        private Object mid;
        private Object mname;
        private Object company;
        private Object username;

        public Object getCreatedate() {
            return createdate;
        }

        public void setCreatedate(Object createdate) {
            this.createdate = createdate;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        /**
         * Returns 0 if setAreaid was never called.
         */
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

        public Object getContents() {
            return contents;
        }

        public void setContents(Object contents) {
            this.contents = contents;
        }

        /**
         * Returns the Object as stored. Code that compares it to a number must check its runtime
         * type, because an Integer and a Long holding the same value are not equal under equals.
         */
        public Object getTid() {
            return tid;
        }

        public void setTid(Object tid) {
            this.tid = tid;
        }

        public Object getTname() {
            return tname;
        }

        public void setTname(Object tname) {
            this.tname = tname;
        }

        public Object getTuser() {
            return tuser;
        }

        public void setTuser(Object tuser) {
            this.tuser = tuser;
        }

        public Object getReadnum() {
            return readnum;
        }

        public void setReadnum(Object readnum) {
            this.readnum = readnum;
        }

        public Object getAid() {
            return aid;
        }

        public void setAid(Object aid) {
            this.aid = aid;
        }

        public Object getCreateuser() {
            return createuser;
        }

        public void setCreateuser(Object createuser) {
            this.createuser = createuser;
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

        public Object getPubtime() {
            return pubtime;
        }

        public void setPubtime(Object pubtime) {
            this.pubtime = pubtime;
        }

        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
        }

        public Object getStarttime() {
            return starttime;
        }

        public void setStarttime(Object starttime) {
            this.starttime = starttime;
        }

        public Object getMid() {
            return mid;
        }

        public void setMid(Object mid) {
            this.mid = mid;
        }

        public Object getMname() {
            return mname;
        }

        public void setMname(Object mname) {
            this.mname = mname;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        public Object getUsername() {
            return username;
        }

        /**
         * Accepts any object or null without checks.
         */
        public void setUsername(Object username) {
            this.username = username;
        }
    }
}

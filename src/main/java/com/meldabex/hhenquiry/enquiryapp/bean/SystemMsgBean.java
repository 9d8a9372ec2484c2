/*
 * Holds a list of message records, where each entry is a flat set of fields whose getters and
 * setters store and return values unchanged. The outer class keeps one list reference, and the
 * inner MlistBean describes a single entry. Callers reach fields through getMlist() and then each
 * element, and any entry may read null or 0 for fields never set.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class SystemMsgBean {

    /**
     * Null until setMlist runs. getMlist returns this same reference, so list changes made through
     * it are shared.
     */
    private List<MlistBean> mlist;

    public List<MlistBean> getMlist() {
        return mlist;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list are seen through
     * getMlist.
     */
    public void setMlist(List<MlistBean> mlist) {
        this.mlist = mlist;
    }

    /**
     * Static, so entries can be built without an outer SystemMsgBean.
     */
    public static class MlistBean {

        private String content;
        /**
         * Dates are Strings kept as stored; no parsing happens here.
         */
        private String createdate;
        private int createuser;
        private Object hbrand;
        private String headurl;
        /**
         * Typed Object here, while hid is an int in the hall bean, so values moved between the two
         * need a check and a conversion.
         */
        private Object hid;
        private Object hlogo;
        private Object hname;
        private Object inquiryid;
        /**
         * An int, so an unset value reads as 0, the same as an explicit 0.
         */
        private int islook;
        private int messageid;
        /**
         * Shares its name with the outer list field but is a separate Object field. Setting one
         * never changes the other, and its runtime type is whatever was stored.
         */
        private Object mlist;
        private int receiver;
        private String reheadurl;
        private String rname;
        private int state;
        private Object tid;
        /**
         * An int with no fixed set of accepted values here, so readers switching on it must handle
         * any int, including the default 0.
         */
        private int type;
        private String updatedate;
        private String username;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public int getCreateuser() {
            return createuser;
        }

        public void setCreateuser(int createuser) {
            this.createuser = createuser;
        }

        public Object getHbrand() {
            return hbrand;
        }

        public void setHbrand(Object hbrand) {
            this.hbrand = hbrand;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public Object getHid() {
            return hid;
        }

        public void setHid(Object hid) {
            this.hid = hid;
        }

        public Object getHlogo() {
            return hlogo;
        }

        public void setHlogo(Object hlogo) {
            this.hlogo = hlogo;
        }

        public Object getHname() {
            return hname;
        }

        public void setHname(Object hname) {
            this.hname = hname;
        }

        public Object getInquiryid() {
            return inquiryid;
        }

        public void setInquiryid(Object inquiryid) {
            this.inquiryid = inquiryid;
        }

        public int getIslook() {
            return islook;
        }

        public void setIslook(int islook) {
            this.islook = islook;
        }

        public int getMessageid() {
            return messageid;
        }

        public void setMessageid(int messageid) {
            this.messageid = messageid;
        }

        public Object getMlist() {
            return mlist;
        }

        public void setMlist(Object mlist) {
            this.mlist = mlist;
        }

        public int getReceiver() {
            return receiver;
        }

        public void setReceiver(int receiver) {
            this.receiver = receiver;
        }

        public String getReheadurl() {
            return reheadurl;
        }

        public void setReheadurl(String reheadurl) {
            this.reheadurl = reheadurl;
        }

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getTid() {
            return tid;
        }

        public void setTid(Object tid) {
            this.tid = tid;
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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}

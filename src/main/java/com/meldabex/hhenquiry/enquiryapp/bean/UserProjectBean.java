/*
 * Wraps a list of per-user records, each a flat set of fields behind plain getters and setters.
 * Nothing parses or checks values: the time fields stay as Strings, so comparing or sorting them
 * needs parsing elsewhere. Int fields read 0 until they are set.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class UserProjectBean {

    /**
     * Null until setUserprojectList runs; the setter keeps the passed reference rather than a
     * copy.
     */
    private List<UserprojectListBean> userprojectList;

    public List<UserprojectListBean> getUserprojectList() {
        return userprojectList;
    }

    public void setUserprojectList(List<UserprojectListBean> userprojectList) {
        this.userprojectList = userprojectList;
    }

    public static class UserprojectListBean {
        private String addtime;
        private String basid;
        /**
         * Typed Object, unlike the other fields, so callers must inspect or cast whatever was
         * stored.
         */
        private Object limitType;
        private int pid;
        private String pname;
        /**
         * t1 and t2 each sit beside a String name field. The setters do not keep an int and its
         * name in step, so each must be set separately.
         */
        private int t1;
        private String t1name;
        private int t2;
        private String t2name;
        private String time;
        /**
         * addtime, time and uptime are three separate Strings; no method derives one from another.
         */
        private String uptime;
        /**
         * An int, so an unset userid reads as 0 rather than null.
         */
        private int userid;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getBasid() {
            return basid;
        }

        public void setBasid(String basid) {
            this.basid = basid;
        }

        public Object getLimitType() {
            return limitType;
        }

        public void setLimitType(Object limitType) {
            this.limitType = limitType;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public int getT1() {
            return t1;
        }

        public void setT1(int t1) {
            this.t1 = t1;
        }

        public String getT1name() {
            return t1name;
        }

        public void setT1name(String t1name) {
            this.t1name = t1name;
        }

        public int getT2() {
            return t2;
        }

        public void setT2(int t2) {
            this.t2 = t2;
        }

        public String getT2name() {
            return t2name;
        }

        public void setT2name(String t2name) {
            this.t2name = t2name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}

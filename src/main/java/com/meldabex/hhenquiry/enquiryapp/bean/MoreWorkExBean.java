/*
 * Wraps one list of work entries. Each entry is a serializable holder of ten fields reached
 * through getters and setters, and no logic sits between a setter and its getter.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only works here because WorkListBean also implements it, and provided the list
 * assigned is a serializable implementation.
 */
public class MoreWorkExBean implements Serializable{


    /**
     * Null until set. The getter returns the same list object that was set, so edits through
     * either reference are shared.
     */
    private List<WorkListBean> workList;

    public List<WorkListBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    /**
     * Without a declared serialVersionUID, any change to this field list alters the derived
     * identifier and breaks reading earlier serialized data.
     */
    public static class WorkListBean implements Serializable {

        private String w_btime;
        private String w_cname;
        private String w_describe;
        private String w_etime;
        /**
         * An int defaulting to 0, so an entry never given an id reads as 0.
         */
        private int w_id;
        private String w_itype;
        private int w_mid;
        /**
         * Held as a String, not a number, so arithmetic needs parsing by the caller.
         * Double.parseDouble throws NumberFormatException on non-numeric text.
         */
        private String w_pmoney;
        private String w_pname;
        private String w_ptype;

        public String getW_btime() {
            return w_btime;
        }

        public void setW_btime(String w_btime) {
            this.w_btime = w_btime;
        }

        public String getW_cname() {
            return w_cname;
        }

        public void setW_cname(String w_cname) {
            this.w_cname = w_cname;
        }

        public String getW_describe() {
            return w_describe;
        }

        public void setW_describe(String w_describe) {
            this.w_describe = w_describe;
        }

        public String getW_etime() {
            return w_etime;
        }

        public void setW_etime(String w_etime) {
            this.w_etime = w_etime;
        }

        public int getW_id() {
            return w_id;
        }

        public void setW_id(int w_id) {
            this.w_id = w_id;
        }

        public String getW_itype() {
            return w_itype;
        }

        public void setW_itype(String w_itype) {
            this.w_itype = w_itype;
        }

        public int getW_mid() {
            return w_mid;
        }

        public void setW_mid(int w_mid) {
            this.w_mid = w_mid;
        }

        public String getW_pmoney() {
            return w_pmoney;
        }

        /**
         * Stores the text unchanged, with no numeric validation.
         */
        public void setW_pmoney(String w_pmoney) {
            this.w_pmoney = w_pmoney;
        }

        public String getW_pname() {
            return w_pname;
        }

        public void setW_pname(String w_pname) {
            this.w_pname = w_pname;
        }

        public String getW_ptype() {
            return w_ptype;
        }

        public void setW_ptype(String w_ptype) {
            this.w_ptype = w_ptype;
        }
    }
}

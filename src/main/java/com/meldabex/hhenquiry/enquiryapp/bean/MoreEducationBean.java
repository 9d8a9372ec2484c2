/*
 * Wraps one list of education entries. Each entry is a nested holder of eight fields reached
 * through getters and setters. Both levels implement Serializable, so the whole structure can
 * travel through Java serialization as one graph.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if every reachable object is serializable. That is why
 * EducationListBean implements it too, and the assigned list must itself be a serializable
 * implementation such as ArrayList.
 */
public class MoreEducationBean implements Serializable{


    /**
     * Null until set, and held by reference with no copy.
     */
    private List<EducationListBean> educationList;

    public List<EducationListBean> getEducationList() {
        return educationList;
    }

    public void setEducationList(List<EducationListBean> educationList) {
        this.educationList = educationList;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class structure.
     * Adding, removing or renaming a field changes that value, and previously serialized forms
     * then fail to deserialize with InvalidClassException.
     */
    public static class EducationListBean implements Serializable{

        /**
         * The time fields are plain strings with no parsing, so nothing here checks their format
         * or relates e_btime to e_etime.
         */
        private String e_btime;
        private String e_education;
        private String e_etime;
        /**
         * Both int fields read 0 until set, so zero cannot be told apart from unset.
         */
        private int e_id;
        private String e_jorname;
        private int e_mid;
        private String e_sname;
        private int e_tongz;

        public String getE_btime() {
            return e_btime;
        }

        public void setE_btime(String e_btime) {
            this.e_btime = e_btime;
        }

        public String getE_education() {
            return e_education;
        }

        public void setE_education(String e_education) {
            this.e_education = e_education;
        }

        public String getE_etime() {
            return e_etime;
        }

        public void setE_etime(String e_etime) {
            this.e_etime = e_etime;
        }

        public int getE_id() {
            return e_id;
        }

        public void setE_id(int e_id) {
            this.e_id = e_id;
        }

        public String getE_jorname() {
            return e_jorname;
        }

        public void setE_jorname(String e_jorname) {
            this.e_jorname = e_jorname;
        }

        public int getE_mid() {
            return e_mid;
        }

        public void setE_mid(int e_mid) {
            this.e_mid = e_mid;
        }

        public String getE_sname() {
            return e_sname;
        }

        public void setE_sname(String e_sname) {
            this.e_sname = e_sname;
        }

        public int getE_tongz() {
            return e_tongz;
        }

        public void setE_tongz(int e_tongz) {
            this.e_tongz = e_tongz;
        }
    }
}

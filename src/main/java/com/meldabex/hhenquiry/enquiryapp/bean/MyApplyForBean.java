/*
 * Holds the applied-for postings as issueRecruitList, each row a flat set of string fields with
 * getters only, so values come from deserialization. The row type is Serializable, so a single row
 * can go through Java serialization on its own, while the outer MyApplyForBean cannot.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的投递列表 (advisory_getAllApplyForRecruit)
 */
public class MyApplyForBean {

    /**
     * Null when the answer omits issueRecruitList.
     */
    private List<IssueRecruitListBean> issueRecruitList;

    public List<IssueRecruitListBean> getIssueRecruitList() {
        return issueRecruitList;
    }

    /**
     * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
     * shape; adding or removing a field changes it and breaks reading rows serialized before the
     * change.
     */
    public static class IssueRecruitListBean implements Serializable {
        /**
         * Every field, rrecruitnumb and rmoney included, is a String, so nothing is parsed here;
         * values keep the exact text of the answer, and an absent field reads as null rather than
         * 0.
         */
        private String rwork;
        private String rmoney;
        private String aname;
        private String areaname;
        private String rworkyear;
        private String reducation;
        private String rcompany;
        private String rinfoaddress;
        private String rworkdemand;
        private String rnature;
        private String rsex;
        private String rrecruitnumb;
        private String rname;
        private String rtelephone;
        private String rcompanyintro;
        private String rtime;

        public String getRwork() {
            return rwork;
        }

        public String getRmoney() {
            return rmoney;
        }

        public String getAname() {
            return aname;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getRworkyear() {
            return rworkyear;
        }

        public String getReducation() {
            return reducation;
        }

        public String getRcompany() {
            return rcompany;
        }

        public String getRinfoaddress() {
            return rinfoaddress;
        }

        public String getRworkdemand() {
            return rworkdemand;
        }

        public String getRnature() {
            return rnature;
        }

        public String getRsex() {
            return rsex;
        }

        public String getRrecruitnumb() {
            return rrecruitnumb;
        }

        public String getRname() {
            return rname;
        }

        public String getRtelephone() {
            return rtelephone;
        }

        public String getRcompanyintro() {
            return rcompanyintro;
        }

        public String getRtime() {
            return rtime;
        }
    }
}

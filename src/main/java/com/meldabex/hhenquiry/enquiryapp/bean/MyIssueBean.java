/*
 * Holds the received resumes as issueResumeList, each row Serializable and read through getters
 * only. mid is the only numeric field; the rest are strings kept exactly as sent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收到的简历列表 (advisory_getAllApplyForResume)
 */
public class MyIssueBean {

    /**
     * Null when the answer omits issueResumeList.
     */
    private List<IssueResumeListBean> issueResumeList;

    public List<IssueResumeListBean> getIssueResumeList() {
        return issueResumeList;
    }

    /**
     * Serializable without a serialVersionUID, so the id is computed from the class shape;
     * changing the fields breaks reading rows serialized before the change.
     */
    public static class IssueResumeListBean implements Serializable {
        /**
         * An int, so an absent mid reads as 0, which cannot be told apart from a real 0.
         */
        private int mid;
        private String mname;
        private String mgender;
        /**
         * mbirthdate is a string with no date parsing or format check here, so whatever format the
         * answer uses passes through.
         */
        private String mbirthdate;
        private String aadress;
        private String mtelephone;
        private String memail;
        private String mjobcategory;
        private String mjobprofession;
        private String mjobhangye;
        private String ajobaddresscity;
        private String mjobmoney;
        private String mjobstate;
        private String mselfassessment;
        private String mhobbies;

        public int getMid() {
            return mid;
        }

        public String getMname() {
            return mname;
        }

        public String getMgender() {
            return mgender;
        }

        public String getMbirthdate() {
            return mbirthdate;
        }

        public String getAadress() {
            return aadress;
        }

        public String getMtelephone() {
            return mtelephone;
        }

        public String getMemail() {
            return memail;
        }

        public String getMjobcategory() {
            return mjobcategory;
        }

        public String getMjobprofession() {
            return mjobprofession;
        }

        public String getMjobhangye() {
            return mjobhangye;
        }

        public String getAjobaddresscity() {
            return ajobaddresscity;
        }

        public String getMjobmoney() {
            return mjobmoney;
        }

        public String getMjobstate() {
            return mjobstate;
        }

        public String getMselfassessment() {
            return mselfassessment;
        }

        public String getMhobbies() {
            return mhobbies;
        }
    }
}

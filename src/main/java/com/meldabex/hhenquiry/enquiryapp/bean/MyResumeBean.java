/*
 * Holds the resume list as rows of an int mid plus mresumename and mfoundtime strings, read
 * through getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的简历列表 (advisory_findAllResume)
 */
public class MyResumeBean {

    /**
     * Null when the answer omits resumeList.
     */
    private List<ResumeListBean> resumeList;

    public List<ResumeListBean> getResumeList() {
        return resumeList;
    }

    public static class ResumeListBean {
        private int mid;
        private String mresumename;
        private String mfoundtime;

        public int getMid() {
            return mid;
        }

        public String getMresumename() {
            return mresumename;
        }

        public String getMfoundtime() {
            return mfoundtime;
        }
    }
}

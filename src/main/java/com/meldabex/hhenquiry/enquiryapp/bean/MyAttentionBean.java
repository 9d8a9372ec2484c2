/*
 * Carries the followed-users answer: a total count and the list rows, both read through getters
 * only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 关注列表 phone_getConsultAttentionList {attentionCount, attentionList}。
 */
public class MyAttentionBean {
    /**
     * attentionCount is a separate int from the list, so nothing ties it to attentionList.size();
     * it reads 0 when absent.
     */
    private int attentionCount;
    private List<AttentionListBean> attentionList;

    public int getAttentionCount() {
        return attentionCount;
    }

    public List<AttentionListBean> getAttentionList() {
        return attentionList;
    }

    public static class AttentionListBean {
        private int bycreateuser;
        private String headurl;
        private String username;
        private String industry;

        public int getBycreateuser() {
            return bycreateuser;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getUsername() {
            return username;
        }

        public String getIndustry() {
            return industry;
        }
    }
}

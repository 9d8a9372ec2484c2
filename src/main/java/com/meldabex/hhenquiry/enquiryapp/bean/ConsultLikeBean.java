/*
 * Holds the like-notice response: a totalCount and a list of entries, each with an avatar URL, a
 * user name and a date string.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 获赞列表 phone_getMsgDoLike {totalCount, list}：谁在什么时候点了赞。
 */
public class ConsultLikeBean {
    /**
     * Read on its own from the response; nothing in this class derives it from the list size.
     */
    private int totalCount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String headurl;
        private String username;
        private String createdate;

        public String getHeadurl() {
            return headurl;
        }

        public String getUsername() {
            return username;
        }

        public String getCreatedate() {
            return createdate;
        }
    }
}

/*
 * Holds the comment-notice response: a totalCount and a list of entries, each with a post id, an
 * avatar, a user name, the comment text and a date.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 评论通知 phone_getMsgComment {totalCount, list}：谁对哪条动态(tid)评论了什么。
 */
public class ConsultMyMsgBean {
    /**
     * Kept separately from the list; the class never checks it against list size.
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
        /**
         * A boxed Integer, unlike the int ids elsewhere, so an absent id stays null, and unboxing
         * it into an int would throw.
         */
        private Integer tid;
        private String headurl;
        private String username;
        private String content;
        private String createdate;

        public Integer getTid() {
            return tid;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedate() {
            return createdate;
        }
    }
}

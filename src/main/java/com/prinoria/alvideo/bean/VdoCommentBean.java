/*
 * Models a top-level comment list response: a code plus a list of comments, each with ids, author
 * name and avatar, text, creation time and reply total. Only replyCommentTotal and the two per-row
 * fields have setters, so those are the only values a screen can change after loading.
 */
package com.prinoria.alvideo.bean;

import java.util.List;

/**
 * 视频一级评论列表
 */
public class VdoCommentBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** countNum and open are not in the JSON: the comment list keeps them per row. */
    public static class DataBean {
        private int id;
        private int userId;
        private String username;
        private String avatar;
        private String text;
        private String createTime;
        /**
         * Unlike the other server fields it is writable, so the shown reply total can be adjusted
         * without fetching again.
         */
        private int replyCommentTotal;
        private int countNum;
        /**
         * Starts false on every newly created row until setOpen(true) is called.
         */
        private boolean open;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getText() {
            return text;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReplyCommentTotal() {
            return replyCommentTotal;
        }

        public void setReplyCommentTotal(int replyCommentTotal) {
            this.replyCommentTotal = replyCommentTotal;
        }

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}

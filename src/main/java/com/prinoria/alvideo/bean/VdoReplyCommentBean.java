/*
 * Models a second-level comment list response: a status code and a DataBean with a count and a
 * list of replies. Each reply names who wrote it, whom it answers and when. All fields are
 * read-only through getters.
 */
package com.prinoria.alvideo.bean;

import java.util.List;

/**
 * 视频二级评论（回复）列表
 */
public class VdoReplyCommentBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count is carried separately from list, so a total read from count and one taken from
         * list.size() can differ.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            /**
             * replyId and userId are ints here, unlike the string user ids in the video beans.
             */
            private int replyId;
            private int userId;
            private String username;
            private String replyToUsername;
            private String avatar;
            private String text;
            private String createTime;

            public int getId() {
                return id;
            }

            public int getReplyId() {
                return replyId;
            }

            public int getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getReplyToUsername() {
                return replyToUsername;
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
        }
    }
}

/*
 * Models the notice list response: a status code and a list of entries. Each entry describes one
 * like, comment, share or reply on a video, with the actor's nickname and small avatar, the text,
 * the video's id and cover, and the creation time. All fields are read-only through getters.
 */
package com.prinoria.alvideo.bean;

import java.util.List;

/**
 * 视频通知列表
 */
public class VdoNoticeBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is an int here, while the video ids in this package are strings; videoId is the link
         * from a notice to its video.
         */
        private int id;
        private int type;//0点赞 1评论 2分享 3回复
        private String nickName;
        private String avatarSmall;
        private String text;
        private int commentStatus;
        private String videoId;
        private String videoCoverUrl;
        private String userId;
        private String createTime;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarSmall() {
            return avatarSmall;
        }

        public String getText() {
            return text;
        }

        public int getCommentStatus() {
            return commentStatus;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

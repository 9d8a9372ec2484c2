/*
 * Models the response for one video's details: a status code plus a single DataBean holding the
 * video, its uploader, the hall it belongs to, the counts and the viewer's like state. Every field
 * is private and read through getters. likeCount and isLike are the only fields with setters, so
 * they are the only ones that can change after the object is filled from the response.
 */
package com.prinoria.alvideo.bean;

import java.io.Serializable;

/**
 * 单个视频详情（通知列表点进去）
 */
public class VdoDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /** Serializable: VdoNoticeAdapter hands it to VdoDetailsActivity in an Intent. */
    public static class DataBean implements Serializable {
        private String id;
        private String videoId;
        private String userId;
        private String username;
        private String userAvatar;
        private String hallId;
        private String hallBrand;
        private String hallName;
        private String description;
        private String coverURL;
        /**
         * likeCount is an int while commentCount and shareCount are strings, so only the like
         * count can be changed arithmetically; the other two are shown as received.
         */
        private int likeCount;
        private String commentCount;
        private String shareCount;
        private boolean isLike;
        private String playUrl;

        public String getId() {
            return id;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getHallId() {
            return hallId;
        }

        public String getHallBrand() {
            return hallBrand;
        }

        public String getHallName() {
            return hallName;
        }

        public String getDescription() {
            return description;
        }

        public String getCoverURL() {
            return coverURL;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getShareCount() {
            return shareCount;
        }

        /**
         * The accessor names follow the field isLike and come out as isIsLike/setIsLike, unlike
         * isLike/setLike in VideoBean.DataBean.
         */
        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public String getPlayUrl() {
            return playUrl;
        }
    }
}

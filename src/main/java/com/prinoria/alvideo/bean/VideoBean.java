/*
 * Models the video list response that several list screens share. It holds only a data list of
 * videos and has no status code field, unlike the other beans in this package. Each DataBean
 * carries the ids, uploader and hall info, description, cover, counts, like state and status from
 * the response, plus two fields the client fills itself. The like state and like count are
 * mutable, so a list item can be changed in place.
 */
package com.prinoria.alvideo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 视频列表（首页、我的作品、我的喜欢）
 */
public class VideoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One video. Serializable because the list is handed to MainVideoListActivity in an Intent.
     * videoUrl and videoPosition are not in the JSON: the screens fill them after GET_PLAY_INFO.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * likeId is held alongside id and videoId as a separate string, and nothing here derives
         * it from either.
         */
        private String likeId;
        private String videoId;
        private String userId;
        private String username;
        private String userAvatar;
        private String hallId;
        private String hallBrand;
        private String hallName;
        private String description;
        private String coverURL;
        private int likeCount;
        private String commentCount;
        private String shareCount;
        private boolean isLike;
        /**
         * status is kept as the raw string from the response; nothing in this class interprets it.
         */
        private String status;
        private String videoUrl;
        private int videoPosition;

        public String getId() {
            return id;
        }

        public String getLikeId() {
            return likeId;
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

        public boolean isLike() {
            return isLike;
        }

        public void setLike(boolean like) {
            isLike = like;
        }

        public String getStatus() {
            return status;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getVideoPosition() {
            return videoPosition;
        }

        /**
         * videoPosition changes only when a caller sets it; until then it is 0, just as videoUrl
         * is null until set.
         */
        public void setVideoPosition(int videoPosition) {
            this.videoPosition = videoPosition;
        }
    }
}

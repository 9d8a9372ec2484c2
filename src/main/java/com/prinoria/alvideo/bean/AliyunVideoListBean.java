/*
 * Models a video list response: a code around a total count and a list of entries, each with a
 * numeric id and a video id string. Only getters exist, so the values stay as they were filled in.
 */
package com.prinoria.alvideo.bean;

import java.util.List;

/**
 * 阿里云示例服务的视频列表（PlayerActivity 的 STS 列表）
 */
public class AliyunVideoListBean {

    private int code;
    private VideoDataBean data;

    public int getCode() {
        return code;
    }

    public VideoDataBean getData() {
        return data;
    }

    public static class VideoDataBean {
        private int total;
        private List<VideoListBean> videoList;

        public int getTotal() {
            return total;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public static class VideoListBean {
            private int id;
            private String videoId;

            public int getId() {
                return id;
            }

            public String getVideoId() {
                return videoId;
            }
        }
    }
}

/*
 * Holds one video's title and playback address; both fields start null and change only through the
 * setters.
 */
package com.prinoria.alvideo.uivideo.bean;

/**
 * 连播列表里的一条视频：标题与播放地址
 */
public class VideoInfo {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

// Stand-in for Aliyun Player (com.aliyun.player.source): a video to play, by URL.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }
}

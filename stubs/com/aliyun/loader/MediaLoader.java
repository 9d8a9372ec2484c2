// Stand-in for Aliyun Player's MediaLoader (com.aliyun.loader): preloads the start of videos into the
// player's cache. No player cache exists here (see com.aliyun.player.AliPlayer), so nothing is loaded.
package com.aliyun.loader;

public class MediaLoader {
    private static final MediaLoader INSTANCE = new MediaLoader();

    public static MediaLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, long duration) {
    }
}

// Stand-in for Aliyun Player (com.aliyun.player): player-wide settings, kept; nothing is played or
// cached here (see AliPlayer).
package com.aliyun.player;

public class AliPlayerGlobalSettings {
    private static boolean localCacheEnabled;
    private static int maxBufferMemoryKB;
    private static String localCacheDir;

    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
        localCacheEnabled = enable;
        AliPlayerGlobalSettings.maxBufferMemoryKB = maxBufferMemoryKB;
        AliPlayerGlobalSettings.localCacheDir = localCacheDir;
    }
}

// Stand-in for Aliyun Player (com.aliyun.player): makes players (see AliPlayer: no playback here).
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}

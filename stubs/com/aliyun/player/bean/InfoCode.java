// Stand-in for Aliyun Player (com.aliyun.player.bean): kinds of playback information.
package com.aliyun.player.bean;

public enum InfoCode {
    /**
     * This enum has only this value here. Aliyun Player's InfoCode has more.
     */
    CurrentPosition
}

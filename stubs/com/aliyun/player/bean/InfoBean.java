// Stand-in for Aliyun Player (com.aliyun.player.bean): playback information (e.g. the position). None
// is ever reported here (see AliPlayer).
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}

// Stand-in for Aliyun Player (com.aliyun.player.bean): why the player failed.
package com.aliyun.player.bean;

public class ErrorInfo {
    /** The code of the one error this stand-in reports: playback is not available here. */
    public static final int NOT_AVAILABLE = -1;
    private final int code;
    private final String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * The code is an int here. Aliyun Player's getCode() returns an ErrorCode enum value.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

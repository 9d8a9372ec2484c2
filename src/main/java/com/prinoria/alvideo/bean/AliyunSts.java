/*
 * Holds a response code and an untyped data payload that callers must cast or inspect themselves.
 */
package com.prinoria.alvideo.bean;

/**
 * 阿里云示例服务的 STS 播放凭证
 */
public class AliyunSts {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}

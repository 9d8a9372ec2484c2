package com.prinoria.alvideo.bean;

/**
 * Reordering or inserting constants changes every later constant's ordinal().
 */
public enum VideoSourceType {
    TYPE_URL, //URL播放
    TYPE_STS, //STS播放
    TYPE_LIVE,//直播
    TYPE_ERROR_NOT_SHOW //错误类型，不显示
}

/*
 * Holds one row of the recent chat list as a plain mutable record. Every field is written through
 * a setter, and every field except from has a matching getter. Nothing here derives one value from
 * another, so name, message, time and msgCount must each be set by whoever builds the row.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 消息页"最近聊天"的一行，由本地环信会话的最后一条消息拼出（不是接口数据）。
 */
public class ImMsgBottomBean {
    private String name;
    private String company;
    private String message;
    private String picUrl;
    /**
     * time is text, so ordering rows by it depends on the format the builder chose; this class
     * does no parsing.
     */
    private String time;
    private String from;
    private String easeMobUsername;
    /**
     * Stays 0 until set, which reads the same as no unread messages.
     */
    private int msgCount;
    private int otherId;
    private int topChat;
    private int attention;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * from can be set but has no getter here.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    public String getEaseMobUsername() {
        return easeMobUsername;
    }

    public void setEaseMobUsername(String easeMobUsername) {
        this.easeMobUsername = easeMobUsername;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public int getOtherId() {
        return otherId;
    }

    public void setOtherId(int otherId) {
        this.otherId = otherId;
    }

    public int getTopChat() {
        return topChat;
    }

    public void setTopChat(int topChat) {
        this.topChat = topChat;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }
}

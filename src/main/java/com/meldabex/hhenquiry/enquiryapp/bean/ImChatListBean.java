/*
 * Holds one chat message for display. Unlike the response beans, every field but fromName has a
 * getter and a setter, so the caller builds each row field by field. msgType and formType are
 * plain ints with no check, so any value is kept as set. An unset type reads 0, which matches none
 * of the kinds listed in the class comment.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import android.net.Uri;

/**
 * 聊天页的一条消息，由 ImChatActivity 从环信 EMMessage 填入。
 * msgType 1 文字、2 图片、8 自定义（交换电话）；formType 1 对方发的、2 自己发的。
 */
public class ImChatListBean {
    private String msgId;
    private int msgType;
    private int formType;
    private String content;
    private String contentPicture;
    /**
     * uriImage holds an Android Uri beside the string fields contentPicture and picUrl, so a
     * picture can be carried either as a Uri object or as text.
     */
    private Uri uriImage;
    private String picUrl;
    private String fromName;
    /**
     * time is a long with no initializer, so a row whose time was never set reads 0.
     */
    private long time;
    private String tellType;
    private String phoneNum;
    private String userName;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getFormType() {
        return formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentPicture() {
        return contentPicture;
    }

    public void setContentPicture(String contentPicture) {
        this.contentPicture = contentPicture;
    }

    public Uri getUriImage() {
        return uriImage;
    }

    public void setUriImage(Uri uriImage) {
        this.uriImage = uriImage;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * fromName has a setter but no getter, and nothing in this class reads it, so a value set here
     * cannot be read back through this class.
     */
    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTellType() {
        return tellType;
    }

    public void setTellType(String tellType) {
        this.tellType = tellType;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

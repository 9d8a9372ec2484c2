/*
 * Pairs two String values with getters and setters. Both stay null until set, and because the
 * class is Serializable, both are included in its serialized form.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;

/**
 * 通讯录 账号 传送回来的数据
 */
public class ContactsBack implements Serializable {
    private String hnane;
    private String id;

    public String getHnane() {
        return hnane;
    }

    public void setHnane(String hnane) {
        this.hnane = hnane;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

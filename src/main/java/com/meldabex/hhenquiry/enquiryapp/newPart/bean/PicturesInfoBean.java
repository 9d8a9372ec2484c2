/*
 * Wraps one SharePicturesListBean.SharePicturesBean in a picture field, read and written through a
 * plain getter and setter.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.bean;

/**
 * 图片信息的实体类
 */

public class PicturesInfoBean {

    private SharePicturesListBean.SharePicturesBean picture;

    public SharePicturesListBean.SharePicturesBean getPicture() {
        return picture;
    }

    public void setPicture(SharePicturesListBean.SharePicturesBean picture) {
        this.picture = picture;
    }

}

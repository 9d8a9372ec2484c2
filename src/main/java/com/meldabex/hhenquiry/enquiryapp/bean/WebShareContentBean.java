/*
 * Holds share content sent from a web page: title, description, link, image address and a type
 * string. Each stays null when the page leaves it out.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 网页传来的分享内容
 */
public class WebShareContentBean {
    private String title;
    private String desc;
    private String url;
    private String imgUrl;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getType() {
        return type;
    }
}

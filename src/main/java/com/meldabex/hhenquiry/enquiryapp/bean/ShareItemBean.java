/*
 * Bundles three strings passed to the constructor, kept in public fields that callers may still
 * overwrite directly, with an imgUrl that stays null until setImgUrl is called.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

public class ShareItemBean {
    public String title;
    public String webInfo;
    public String script;
    private String imgUrl;

    public ShareItemBean(String title, String webInfo, String script) {
        this.title = title;
        this.webInfo = webInfo;
        this.script = script;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}

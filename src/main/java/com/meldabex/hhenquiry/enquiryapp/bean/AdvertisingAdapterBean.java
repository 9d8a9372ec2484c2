/*
 * Flat ad item with a link, an image URL, a name and a main title. Each field can be set on its
 * own, so ad beans of different shapes can be copied into this one type for a single list or grid
 * adapter.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 广告列表、网格的一项（由各类广告数据复制而来）
 */
public class AdvertisingAdapterBean {
    private String alink;
    private String apicUrl;
    private String aname;
    /**
     * Stays null until setAmainTitle is called.
     */
    private String amainTitle;

    public String getAlink() {
        return alink;
    }

    public void setAlink(String alink) {
        this.alink = alink;
    }

    public String getApicUrl() {
        return apicUrl;
    }

    public void setApicUrl(String apicUrl) {
        this.apicUrl = apicUrl;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getAmainTitle() {
        return amainTitle;
    }

    public void setAmainTitle(String amainTitle) {
        this.amainTitle = amainTitle;
    }
}

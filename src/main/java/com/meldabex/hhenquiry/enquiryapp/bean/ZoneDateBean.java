/*
 * Three public String fields, each null until assigned; no accessors.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

public class ZoneDateBean {
    //名称
    public String name;
    //日期名称
    public String date;
    //时间
    public String time;
}

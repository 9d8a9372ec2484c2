/*
 * Two public String fields, read and written directly without accessors.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

public class WebChangeTitleBean {

    //标题
    public String title;
    //是否显示右面按钮
    public String showRight;
}

/*
 * Holds the about-us response as a list of entries, each with one content string; the class has
 * getters only, and nothing in it sets the fields.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 关于我们 (phone_getAboutUsList)
 */
public class AboutUsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}

/*
 * Lists the home-page tabs under data, each with an int id and a name. An absent data key leaves
 * the list null, and an absent id reads 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 首页栏目 (getAppIndexTypeAll / getAppIndexByUserId)
 */
public class HomeTabBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

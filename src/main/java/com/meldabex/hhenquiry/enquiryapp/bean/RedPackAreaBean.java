/*
 * Declares only the nested DataBean holding one areaname string; the outer class has no fields.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 红包可用地区
 */
public class RedPackAreaBean {

    public static class DataBean {
        private String areaname;

        public String getAreaname() {
            return areaname;
        }
    }
}

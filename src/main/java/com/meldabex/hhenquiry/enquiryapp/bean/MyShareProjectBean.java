/*
 * Holds project share users as a list named data, each row four strings read through getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 项目共享用户列表（phone_YZsjprojects）
 */
public class MyShareProjectBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * status "0" 为不可编辑
     */
    public static class DataBean {

        private String glid;
        private String uname;
        private String rname;
        /**
         * status is a String, so the "0" check compares text with equals; an absent status is null
         * and matches neither "0" nor any other value.
         */
        private String status;

        public String getGlid() {
            return glid;
        }

        public String getUname() {
            return uname;
        }

        public String getRname() {
            return rname;
        }

        public String getStatus() {
            return status;
        }
    }
}

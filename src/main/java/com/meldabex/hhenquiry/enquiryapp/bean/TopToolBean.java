/*
 * Holds the tool entries of the home page, each with a link, a module name, a title and an icon
 * address. Every field stays null when absent, so a null url is what separates an entry that opens
 * a module from one that opens a page.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 首页工具列表（getAppIndexEnable*）
 */
public class TopToolBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** 有链接时打开网页 */
        private String url;
        /** 模块名，决定跳转的页面 */
        private String appModule;
        /** 显示的标题 */
        private String fname;
        /** 图标地址 */
        private String pic;

        public String getUrl() {
            return url;
        }

        public String getAppModule() {
            return appModule;
        }

        public String getFname() {
            return fname;
        }

        public String getPic() {
            return pic;
        }
    }
}

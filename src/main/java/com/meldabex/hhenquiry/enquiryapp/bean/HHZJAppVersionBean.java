/*
 * Lists downloadable app releases, each with a name, a version string, a download URL and an int
 * coerce flag. Version strings are kept as text, so any comparison between them is left to the
 * caller.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 版本信息 (phone_downloadApp)
 */
public class HHZJAppVersionBean {

    private List<DownloadzoneListBean> downloadzoneList;

    public List<DownloadzoneListBean> getDownloadzoneList() {
        return downloadzoneList;
    }

    public static class DownloadzoneListBean {
        private String dname;
        private String app_version;
        private String url;
        /**
         * 0:非强制更新 1:强制更新
         */
        private int coerce;

        public String getDname() {
            return dname;
        }

        public String getApp_version() {
            return app_version;
        }

        public String getUrl() {
            return url;
        }

        /**
         * coerce is 0 or 1 per its comment. An absent key reads 0, so a missing flag counts as a
         * non-forced update.
         */
        public int getCoerce() {
            return coerce;
        }
    }
}

/*
 * Holds a list of posts, each with the poster's avatar address and name, a title, an image string
 * and a creation date. img packs several picture paths into one comma-separated string, so a
 * reader splits it on commas. A null img must be checked before splitting.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 随手拍列表 phone_handlist {list}。img 为逗号分隔的图片路径。
 */
public class TackPictBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String headurl;
        private String username;
        private String title;
        private String img;
        private String createdate;

        public String getHeadurl() {
            return headurl;
        }

        public String getUsername() {
            return username;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getCreatedate() {
            return createdate;
        }
    }
}

/*
 * Holds an atlas or norm list as plist of SharePicturesBean rows. Only getters are declared, so
 * unset String fields read as null and picturenum as 0. SharePicturesAdapter reads pnum, pname and
 * createdate from each row.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Atlas / norm list (phone_pictureList, phone_pictureListBytype, phone_searchPicture): plist.
 */
public class SharePicturesListBean {

    private List<SharePicturesBean> plist;

    public List<SharePicturesBean> getPlist() {
        return plist;
    }

    /**
     * Serializable so a whole row can be passed in an Intent extra or Bundle; every field is a
     * String or an int.
     */
    public static class SharePicturesBean implements Serializable {
        private String pid;
        private String pnum;
        private String pname;
        private String mname;
        private String years;
        private String areaname;
        private String username;
        private String starttime;
        private String endtime;
        /**
         * SharePicturesAdapter shows it cut to ten characters in the new list, and only when it is
         * longer than ten.
         */
        private String createdate;
        private String size;
        private String num;
        /**
         * An int, so a missing count reads as 0, not null.
         */
        private int picturenum;
        private String url;

        public String getPid() {
            return pid;
        }

        public String getPnum() {
            return pnum;
        }

        public String getPname() {
            return pname;
        }

        public String getMname() {
            return mname;
        }

        public String getYears() {
            return years;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getUsername() {
            return username;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getSize() {
            return size;
        }

        public String getNum() {
            return num;
        }

        public int getPicturenum() {
            return picturenum;
        }

        public String getUrl() {
            return url;
        }
    }

}

/*
 * Holds one page of picture rows plus a provinceid and provincename at the top level, outside the
 * rows. Each row has a pictureurl, pid, num and the correction fields, with errorid boxed so it
 * can be null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 信息价图片版: one page of price pictures (phone_getPricePictureList).
 */
public class PictureEditionBean {

    private List<PlistBean> plist;
    /**
     * An int, so an absent provinceid reads as 0.
     */
    private int provinceid;
    private String provincename;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public int getProvinceid() {
        return provinceid;
    }

    public String getProvincename() {
        return provincename;
    }

    public static class PlistBean {
        private String pictureurl;
        private int pid;
        /**
         * Page number of the picture in the period's book.
         */
        private int num;
        /**
         * Set (non-null) when the picture has a recorded correction.
         */
        private Integer errorid;
        private String errorInfo;
        private String errorPictureurl;

        public String getPictureurl() {
            return pictureurl;
        }

        public int getPid() {
            return pid;
        }

        public int getNum() {
            return num;
        }

        /**
         * Returns the boxed Integer as is; check it for null before unboxing, and compare values
         * with equals, since == between two Integer objects compares references outside the cached
         * -128..127 range.
         */
        public Integer getErrorid() {
            return errorid;
        }

        public String getErrorInfo() {
            return errorInfo;
        }

        public String getErrorPictureurl() {
            return errorPictureurl;
        }
    }
}

/*
 * Holds the periods of one district and year, each a months number with a type flag. Both fields
 * default to 0 when absent, so a period that is missing its type reads as open.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Answer of phone_queryPricelist: the periods of one district and year. Only a period with
 * type 0 is still open for upload.
 */
public class UploadMPMonthBean {
    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public static class PlistBean {
        private int months;
        private int type;

        public int getMonths() {
            return months;
        }

        public int getType() {
            return type;
        }
    }
}

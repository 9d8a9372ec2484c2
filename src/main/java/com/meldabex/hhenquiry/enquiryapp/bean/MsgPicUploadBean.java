/*
 * Holds one upload-record answer as a list of rows. No field has a setter or constructor, so
 * values arrive only by reflective deserialization, and a freshly built instance returns null from
 * getPlist.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Answer of phone_mypricedatalist for the upload records (types=1) and for one day's entries
 * (types=2, type=2): each row names the area, the period, its date and the counts of accepted
 * (truenum) and refused (falsenum) items.
 */
public class MsgPicUploadBean {
    /**
     * Null when the answer has no plist, so check for null before looping; an empty list simply
     * yields no rows.
     */
    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public static class PlistBean {
        private String aname;
        private String parentname;
        private String areaname;
        /**
         * years and months are ints, so a missing value reads as 0 rather than null; createdate
         * stays a raw string and is not parsed here.
         */
        private int years;
        private int months;
        private String createdate;
        private int truenum;
        private int falsenum;

        public String getAname() {
            return aname;
        }

        public String getParentname() {
            return parentname;
        }

        public String getAreaname() {
            return areaname;
        }

        public int getYears() {
            return years;
        }

        public int getMonths() {
            return months;
        }

        public String getCreatedate() {
            return createdate;
        }

        public int getTruenum() {
            return truenum;
        }

        public int getFalsenum() {
            return falsenum;
        }
    }
}

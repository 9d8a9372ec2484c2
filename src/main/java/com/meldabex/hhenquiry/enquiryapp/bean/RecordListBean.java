/*
 * Parses the report list into read-only rows. Every field is a String with only a getter, so a row
 * is fixed once parsed and each screen formats the values itself.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Answer of phone_Baogaolist: the user's saved comparison reports. Ids and periods are text:
 * ReportListAdapter hands them on as String extras, which ContrastActivity reads with
 * getStringExtra.
 */
public class RecordListBean {
    /**
     * baogaolist is null when the key is absent, so a missing list must be told apart from an
     * empty one before binding.
     */
    private List<BaogaolistBean> baogaolist;

    public List<BaogaolistBean> getBaogaolist() {
        return baogaolist;
    }

    public static class BaogaolistBean {
        private String bid;
        private String aid;
        private String provincename;
        private String cityname;
        private String areaname;
        /**
         * startyear, startmonth, endyear and endmonth are separate strings. Joining them into a
         * period label is left to the screen, so any missing part comes through as null.
         */
        private String startyear;
        private String startmonth;
        private String endyear;
        private String endmonth;
        private String creatdate;
        private String creatuser;

        public String getBid() {
            return bid;
        }

        public String getAid() {
            return aid;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getStartyear() {
            return startyear;
        }

        public String getStartmonth() {
            return startmonth;
        }

        public String getEndyear() {
            return endyear;
        }

        public String getEndmonth() {
            return endmonth;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public String getCreatuser() {
            return creatuser;
        }
    }
}

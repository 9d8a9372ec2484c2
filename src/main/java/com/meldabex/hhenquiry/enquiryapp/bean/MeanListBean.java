/*
 * Reads a page of saved averages into AveragelistBean rows whose fields are all read-only text.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Answer of phone_AverageList: one page of the user's saved price averages. The ids and years are
 * kept as text because they travel on as String intent extras.
 */
public class MeanListBean {
    private List<AveragelistBean> averagelist;

    public List<AveragelistBean> getAveragelist() {
        return averagelist;
    }

    public static class AveragelistBean {
        /**
         * aid and provinceid stay String, so comparing with an int id needs conversion; for
         * example, Integer.parseInt("7") == 7.
         */
        private String aid;
        private String aname;
        private String provinceid;
        /**
         * startyear and endyear are text, so comparing them as strings orders correctly only when
         * both have the same number of digits.
         */
        private String startyear;
        private String endyear;
        private String creatdate;

        public String getAid() {
            return aid;
        }

        public String getAname() {
            return aname;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public String getStartyear() {
            return startyear;
        }

        public String getEndyear() {
            return endyear;
        }

        public String getCreatdate() {
            return creatdate;
        }
    }
}

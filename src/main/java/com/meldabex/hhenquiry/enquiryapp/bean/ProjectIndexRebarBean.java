/*
 * Wraps a single bean object whose seven fields carry the rebar indicators as text. Nothing here
 * converts them, so callers parse or display the strings as given.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 结构构件钢筋指标（phone_querySjgjlist），单位 kg/m³
 */
public class ProjectIndexRebarBean {

    private BeanBean bean;

    public BeanBean getBean() {
        return bean;
    }

    public static class BeanBean {

        /**
         * Each value is a String, so an indicator missing from the answer reads as null rather
         * than 0.
         */
        private String jgdf;
        private String jcdf;
        private String qdf;
        private String zdf;
        private String ldf;
        private String bdf;
        private String ltdf;

        public String getJgdf() {
            return jgdf;
        }

        public String getJcdf() {
            return jcdf;
        }

        public String getQdf() {
            return qdf;
        }

        public String getZdf() {
            return zdf;
        }

        public String getLdf() {
            return ldf;
        }

        public String getBdf() {
            return bdf;
        }

        public String getLtdf() {
            return ltdf;
        }
    }
}

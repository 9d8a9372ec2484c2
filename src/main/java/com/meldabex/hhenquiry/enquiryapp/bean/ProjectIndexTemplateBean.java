/*
 * Wraps a single bean object with twenty-five template indicators, each kept as the text the
 * answer sends. The class exposes only getters, so a screen reads each field and then shows or
 * parses it itself.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 结构构件模板指标（phone_querySjmblist），单位 ㎡/m³
 */
public class ProjectIndexTemplateBean {

    /**
     * bean is null when the answer lacks it, so getBean() must be checked before any of its
     * getters is called.
     */
    private BeanBean bean;

    public BeanBean getBean() {
        return bean;
    }

    public static class BeanBean {

        /**
         * These private fields have no setters and no constructor, so only reflection can fill
         * them, matching by field name; renaming one leaves its value null.
         */
        private String dmjzb;
        /**
         * All values are Strings, so an absent indicator reads as null, and a numeric one must be
         * parsed before any arithmetic.
         */
        private String jchml;
        private String jxzhml;
        private String gzzhml;
        private String yxzhml;
        private String jclhml;
        private String jxlhml;
        private String yxlhml;
        private String qlhml;
        private String glhml;
        private String hxgxlhml;
        private String zxqhml;
        private String hxqhml;
        private String dzjlqhml;
        private String ylbhml;
        private String wlbhml;
        private String pbhml;
        private String gbhml;
        private String bkbhml;
        private String kxbhml;
        private String qtbhml;
        private String lbhml;
        private String tghml;
        private String yphml;
        /**
         * Nothing here iterates over the fields, so a new indicator needs both a field and its own
         * getter.
         */
        private String lthml;

        /**
         * Each getter returns the stored reference unchanged, with no formatting and no unit
         * appended.
         */
        public String getDmjzb() {
            return dmjzb;
        }

        public String getJchml() {
            return jchml;
        }

        public String getJxzhml() {
            return jxzhml;
        }

        public String getGzzhml() {
            return gzzhml;
        }

        public String getYxzhml() {
            return yxzhml;
        }

        public String getJclhml() {
            return jclhml;
        }

        public String getJxlhml() {
            return jxlhml;
        }

        public String getYxlhml() {
            return yxlhml;
        }

        public String getQlhml() {
            return qlhml;
        }

        public String getGlhml() {
            return glhml;
        }

        public String getHxgxlhml() {
            return hxgxlhml;
        }

        public String getZxqhml() {
            return zxqhml;
        }

        public String getHxqhml() {
            return hxqhml;
        }

        public String getDzjlqhml() {
            return dzjlqhml;
        }

        public String getYlbhml() {
            return ylbhml;
        }

        public String getWlbhml() {
            return wlbhml;
        }

        public String getPbhml() {
            return pbhml;
        }

        public String getGbhml() {
            return gbhml;
        }

        public String getBkbhml() {
            return bkbhml;
        }

        public String getKxbhml() {
            return kxbhml;
        }

        public String getQtbhml() {
            return qtbhml;
        }

        public String getLbhml() {
            return lbhml;
        }

        public String getTghml() {
            return tghml;
        }

        public String getYphml() {
            return yphml;
        }

        public String getLthml() {
            return lthml;
        }
    }
}

/*
 * Holds the detail of one of the user's projects under a single bean object. Every field is a
 * string, areas and heights included, so numbers arrive as text and any parsing is left to the
 * caller. The fields have no setters and are filled only reflectively. An absent bean makes
 * getBean return null, so check it before reading any field.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 我的项目详情（phone_showSjprojectByid）
 */
public class CostIndexDetailsBean {

    private BeanBean bean;

    public BeanBean getBean() {
        return bean;
    }

    public static class BeanBean {

        /**
         * None of these fields has an initializer, so each one the answer omits reads null rather
         * than an empty string.
         */
        private String proname;
        private String parentname;
        private String areaname;
        private String creatdate;
        private String zjzarea;
        private String ydarea;
        private String jztotaheight;
        private String jcws;
        private String zdkd;
        private String jgname;

        public String getProname() {
            return proname;
        }

        public String getParentname() {
            return parentname;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public String getZjzarea() {
            return zjzarea;
        }

        public String getYdarea() {
            return ydarea;
        }

        public String getJztotaheight() {
            return jztotaheight;
        }

        public String getJcws() {
            return jcws;
        }

        public String getZdkd() {
            return zdkd;
        }

        public String getJgname() {
            return jgname;
        }
    }
}

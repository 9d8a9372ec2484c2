/*
 * Holds the home page ad response. data carries ten ad lists, appadvertising1 through
 * appadvertising10. Type 1 has a link, an image URL and a name; type 2 adds a main title, and
 * types 3 to 10 extend type 2 without new fields, so every list from 2 on exposes the same four
 * getters. A list that is never filled stays null, so callers must check before iterating.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 首页各栏目的广告：appadvertising1 为轮播图，其余为列表、网格广告
 */
public class AdvertisingBean {

    /**
     * Every ad list is reached through this block, and it is null until populated.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only this list uses the base item type, so its items carry no main title.
         */
        private List<Appadvertising1Bean> appadvertising1;
        private List<Appadvertising2Bean> appadvertising2;
        private List<Appadvertising3Bean> appadvertising3;
        private List<Appadvertising4Bean> appadvertising4;
        private List<Appadvertising5Bean> appadvertising5;
        private List<Appadvertising6Bean> appadvertising6;
        private List<Appadvertising7Bean> appadvertising7;
        private List<Appadvertising8Bean> appadvertising8;
        private List<Appadvertising9Bean> appadvertising9;
        private List<Appadvertising10Bean> appadvertising10;

        public List<Appadvertising1Bean> getAppadvertising1() {
            return appadvertising1;
        }

        public List<Appadvertising2Bean> getAppadvertising2() {
            return appadvertising2;
        }

        public List<Appadvertising3Bean> getAppadvertising3() {
            return appadvertising3;
        }

        public List<Appadvertising4Bean> getAppadvertising4() {
            return appadvertising4;
        }

        public List<Appadvertising5Bean> getAppadvertising5() {
            return appadvertising5;
        }

        public List<Appadvertising6Bean> getAppadvertising6() {
            return appadvertising6;
        }

        public List<Appadvertising7Bean> getAppadvertising7() {
            return appadvertising7;
        }

        public List<Appadvertising8Bean> getAppadvertising8() {
            return appadvertising8;
        }

        public List<Appadvertising9Bean> getAppadvertising9() {
            return appadvertising9;
        }

        public List<Appadvertising10Bean> getAppadvertising10() {
            return appadvertising10;
        }

        /**
         * Base shape for all ad items; the fields are private with getters only, so subclasses
         * read them through the getters.
         */
        public static class Appadvertising1Bean {
            private String alink;
            private String apicUrl;
            private String aname;

            public String getAlink() {
                return alink;
            }

            public String getApicUrl() {
                return apicUrl;
            }

            public String getAname() {
                return aname;
            }
        }

        /**
         * Adds amainTitle; because types 3 to 10 inherit from here, code written for
         * Appadvertising2Bean accepts items from any list from 2 through 10.
         */
        public static class Appadvertising2Bean extends Appadvertising1Bean {
            private String amainTitle;

            public String getAmainTitle() {
                return amainTitle;
            }
        }

        /**
         * Types 3 to 10 give each list its own element type but add no fields, so any change to
         * type 2 changes all of them.
         */
        public static class Appadvertising3Bean extends Appadvertising2Bean {
        }

        public static class Appadvertising4Bean extends Appadvertising2Bean {
        }

        public static class Appadvertising5Bean extends Appadvertising2Bean {
        }

        public static class Appadvertising6Bean extends Appadvertising2Bean {
        }

        public static class Appadvertising7Bean extends Appadvertising2Bean {
        }

        public static class Appadvertising8Bean extends Appadvertising2Bean {
        }

        public static class Appadvertising9Bean extends Appadvertising2Bean {
        }

        public static class Appadvertising10Bean extends Appadvertising2Bean {
        }
    }
}

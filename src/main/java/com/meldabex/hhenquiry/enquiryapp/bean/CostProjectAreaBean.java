/*
 * Holds project areas as a three-level tree read from nested keys that are all named list.
 * ListBeanXX holds a region and its ListBeanX entries. Each ListBeanX has xmarea2, parentname and
 * ListBean entries with xmarea and areaname. To reach a district, call getList three times,
 * checking each level for null, since an absent key leaves that list unset.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 项目地区（phone_querySjareas）：省 → 市（xmarea2/parentname）→ 区县（xmarea/areaname）
 */
public class CostProjectAreaBean {

    private List<ListBeanXX> list;

    public List<ListBeanXX> getList() {
        return list;
    }

    public static class ListBeanXX {

        private String region;
        private List<ListBeanX> list;

        public String getRegion() {
            return region;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {

            /**
             * This level names its code and name xmarea2 and parentname, while the inner level
             * uses xmarea and areaname. The same kind of pair has different keys at each depth.
             */
            private String xmarea2;
            private String parentname;
            private List<ListBean> list;

            public String getXmarea2() {
                return xmarea2;
            }

            public String getParentname() {
                return parentname;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String xmarea;
                private String areaname;

                public String getXmarea() {
                    return xmarea;
                }

                public String getAreaname() {
                    return areaname;
                }
            }
        }
    }
}

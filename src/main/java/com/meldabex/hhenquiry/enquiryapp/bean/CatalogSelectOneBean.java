/*
 * Tree of catalog entries four levels deep; each level has a cid, a cname and a child list named
 * timeIndexList. The nested class names count the X suffixes down: XX for level two, X for level
 * three, none for the leaf. Reaching a leaf means calling getTimeIndexList three times, and any of
 * those lists may be null if never filled.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 工期定额目录（phone_getCatalogList），四级：list → timeIndexList → timeIndexList → timeIndexList。
 */
public class CatalogSelectOneBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int cid;
        private String cname;
        /**
         * All levels use the same field names, so the child key timeIndexList repeats at every
         * depth, and only the class type tells the levels apart.
         */
        private List<TimeIndexListBeanXX> timeIndexList;

        public int getCid() {
            return cid;
        }

        public String getCname() {
            return cname;
        }

        public List<TimeIndexListBeanXX> getTimeIndexList() {
            return timeIndexList;
        }

        public static class TimeIndexListBeanXX {
            private int cid;
            private String cname;
            private List<TimeIndexListBeanX> timeIndexList;

            public int getCid() {
                return cid;
            }

            public String getCname() {
                return cname;
            }

            public List<TimeIndexListBeanX> getTimeIndexList() {
                return timeIndexList;
            }

            public static class TimeIndexListBeanX {
                private int cid;
                private String cname;
                private List<TimeIndexListBean> timeIndexList;

                public int getCid() {
                    return cid;
                }

                public String getCname() {
                    return cname;
                }

                public List<TimeIndexListBean> getTimeIndexList() {
                    return timeIndexList;
                }

                /**
                 * Leaf level, with no child list, so a walk down the tree stops here.
                 */
                public static class TimeIndexListBean {
                    private int cid;
                    private String cname;

                    public int getCid() {
                        return cid;
                    }

                    public String getCname() {
                        return cname;
                    }
                }
            }
        }
    }
}

/*
 * Models the project-type tree as four nested list types, each level adding only its own childList
 * to the shared ProjectType fields. The depth is therefore fixed by the types, and a fifth level
 * in the data has no field to land in. Every level exposes tid, parentid, tname and subscribe
 * through the same getters, so any level can be handled as a ProjectType. Lists and strings stay
 * null and ints 0 until filled, so a level without children has a null childList rather than an
 * empty one.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Project-type tree (getBiddingTypeAppList), up to four levels: {code, data[] {tid, parentid,
 * tname, subscribe, childList[] {… childList[] {… childList[] {…}}}}}. subscribe 0 = not subscribed.
 */
public class SubscribeProjectBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** The fields every level of the tree has. */
    public static class ProjectType {
        private int tid;
        private int parentid;
        private String tname;
        private int subscribe;

        public int getTid() {
            return tid;
        }

        public int getParentid() {
            return parentid;
        }

        public String getTname() {
            return tname;
        }

        public int getSubscribe() {
            return subscribe;
        }
    }

    public static class DataBean extends ProjectType {
        private List<ChildListBeanXX> childList;

        public List<ChildListBeanXX> getChildList() {
            return childList;
        }

        public static class ChildListBeanXX extends ProjectType {
            private List<ChildListBeanX> childList;

            public List<ChildListBeanX> getChildList() {
                return childList;
            }

            public static class ChildListBeanX extends ProjectType {
                private List<ChildListBean> childList;

                public List<ChildListBean> getChildList() {
                    return childList;
                }

                /**
                 * The deepest level declares no childList, so children below it are dropped.
                 */
                public static class ChildListBean extends ProjectType {
                }
            }
        }
    }
}

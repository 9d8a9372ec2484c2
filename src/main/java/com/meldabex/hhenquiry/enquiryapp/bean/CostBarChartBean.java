/*
 * Holds a two-level tree of records: the outer list contains ListBeanX entries, and each of those
 * holds its own list of ListBean entries. Every class here implements Serializable, so a whole
 * tree can be written with Java serialization as long as each Object field holds a serializable
 * value or null. A non-serializable value makes writing fail with NotSerializableException. Apart
 * from getters and setters, the classes have no behaviour.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

public class CostBarChartBean implements Serializable {


    /**
     * Top of the tree. It is null until setList is called, and getList returns this same list
     * rather than a copy.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries are created on their own; the ListBean class inside it is
     * also static.
     */
    public static class ListBeanX implements Serializable {

        private String bili;
        private String dsj;
        private Object spids;
        /**
         * Object here, while ListBean declares name as String, so code walking both levels must
         * check the type before treating the values the same way.
         */
        private Object name;
        private Object dwgcid;
        private String df;
        /**
         * int here but Object in ListBean, so the same name yields 0 by default at this level and
         * null one level down.
         */
        private int sjtype;
        private Object sid;
        private Object typenum;
        private Object zj;
        private Object sdid;
        /**
         * Second level of the tree. It is null until set, and getList and setList share this
         * reference with callers.
         */
        private List<ListBean> list;

        public String getBili() {
            return bili;
        }

        public void setBili(String bili) {
            this.bili = bili;
        }

        public String getDsj() {
            return dsj;
        }

        public void setDsj(String dsj) {
            this.dsj = dsj;
        }

        public Object getSpids() {
            return spids;
        }

        public void setSpids(Object spids) {
            this.spids = spids;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getDwgcid() {
            return dwgcid;
        }

        public void setDwgcid(Object dwgcid) {
            this.dwgcid = dwgcid;
        }

        public String getDf() {
            return df;
        }

        public void setDf(String df) {
            this.df = df;
        }

        public int getSjtype() {
            return sjtype;
        }

        public void setSjtype(int sjtype) {
            this.sjtype = sjtype;
        }

        public Object getSid() {
            return sid;
        }

        public void setSid(Object sid) {
            this.sid = sid;
        }

        public Object getTypenum() {
            return typenum;
        }

        public void setTypenum(Object typenum) {
            this.typenum = typenum;
        }

        public Object getZj() {
            return zj;
        }

        public void setZj(Object zj) {
            this.zj = zj;
        }

        public Object getSdid() {
            return sdid;
        }

        public void setSdid(Object sdid) {
            this.sdid = sdid;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Leaf record. Its own list field is a single Object, not a typed list, so the typed
         * nesting stops at this level.
         */
        public static class ListBean implements Serializable {

            private Object dwgcid;
            private String bili;
            private Object sid;
            private Object spids;
            private Object typenum;
            private String name;
            private Object sdid;
            private Object sjtype;
            private String dsj;
            private Object zj;
            private String df;
            /**
             * Any value can be stored here, but for the tree to serialize it must be serializable
             * or null.
             */
            private Object list;

            public Object getDwgcid() {
                return dwgcid;
            }

            public void setDwgcid(Object dwgcid) {
                this.dwgcid = dwgcid;
            }

            public String getBili() {
                return bili;
            }

            public void setBili(String bili) {
                this.bili = bili;
            }

            public Object getSid() {
                return sid;
            }

            public void setSid(Object sid) {
                this.sid = sid;
            }

            public Object getSpids() {
                return spids;
            }

            public void setSpids(Object spids) {
                this.spids = spids;
            }

            public Object getTypenum() {
                return typenum;
            }

            public void setTypenum(Object typenum) {
                this.typenum = typenum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getSdid() {
                return sdid;
            }

            public void setSdid(Object sdid) {
                this.sdid = sdid;
            }

            public Object getSjtype() {
                return sjtype;
            }

            public void setSjtype(Object sjtype) {
                this.sjtype = sjtype;
            }

            public String getDsj() {
                return dsj;
            }

            public void setDsj(String dsj) {
                this.dsj = dsj;
            }

            public Object getZj() {
                return zj;
            }

            public void setZj(Object zj) {
                this.zj = zj;
            }

            public String getDf() {
                return df;
            }

            public void setDf(String df) {
                this.df = df;
            }

            /**
             * Returns the stored Object as is, so a caller expecting a list must check its type
             * first.
             */
            public Object getList() {
                return list;
            }

            public void setList(Object list) {
                this.list = list;
            }
        }
    }
}

/*
 * Holds a three-level tree of records: the outer object keeps a list of ListBeanXX, each
 * ListBeanXX keeps a list of ListBeanX, and each ListBeanX keeps a list of ListBean. ListBean's
 * own list field is an untyped Object, so the typed nesting stops there. All three levels repeat
 * the same field names, but the declared types shift from level to level. The top level is almost
 * all Object, the middle level mixes String and Object, and the bottom level is mostly String. No
 * method computes anything: each getter hands back the stored field and each setter replaces it,
 * so the caller alone decides when fields are filled and read.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * The annotation only asks tools not to flag members they see no use of; it changes nothing at run
 * time.
 */
@SuppressWarnings("unused")
public class CostBarChartBeanQj {


    /**
     * Stays null until setList is called, so code that walks the tree must check it before
     * iterating.
     */
    private List<ListBeanXX> list;

    /**
     * Returns the stored list itself, not a copy; adding or removing elements through the result
     * changes what this bean holds.
     */
    public List<ListBeanXX> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here, and passing null
     * empties the tree again.
     */
    public void setList(List<ListBeanXX> list) {
        this.list = list;
    }

    /**
     * Declared static, so it can be built on its own as new CostBarChartBeanQj.ListBeanXX()
     * without an outer instance.
     */
    public static class ListBeanXX {

        /**
         * At this level every field but sjtype and list is typed Object, so a reader must test the
         * runtime type with instanceof and cast before treating a value as text or a number.
         */
        private Object bili;
        private Object bili_all;
        private Object bili_all_avg;
        private Object bili_avg;
        private Object df;
        private Object df_all;
        private Object df_all_avg;
        private Object df_avg;
        private Object dsj;
        private Object dwgcid;
        private Object jzmj;
        private Object months;
        private Object name;
        private Object sdid;
        private Object sid;
        /**
         * The only primitive at this level: if it is never set it reads 0, and nothing
         * distinguishes that from an explicit 0, while the same name at the lower levels is an
         * Object that reads null instead.
         */
        private int sjtype;
        private Object spids;
        private Object typenum;
        private Object years;
        private Object zj;
        private Object zj_all;
        private Object zj_all_avg;
        private Object zj_avg;
        /**
         * Holds the middle level of the tree; null until set, like the other list fields.
         */
        private List<ListBeanX> list;

        public Object getBili() {
            return bili;
        }

        public void setBili(Object bili) {
            this.bili = bili;
        }

        public Object getBili_all() {
            return bili_all;
        }

        public void setBili_all(Object bili_all) {
            this.bili_all = bili_all;
        }

        public Object getBili_all_avg() {
            return bili_all_avg;
        }

        public void setBili_all_avg(Object bili_all_avg) {
            this.bili_all_avg = bili_all_avg;
        }

        public Object getBili_avg() {
            return bili_avg;
        }

        public void setBili_avg(Object bili_avg) {
            this.bili_avg = bili_avg;
        }

        public Object getDf() {
            return df;
        }

        public void setDf(Object df) {
            this.df = df;
        }

        public Object getDf_all() {
            return df_all;
        }

        public void setDf_all(Object df_all) {
            this.df_all = df_all;
        }

        public Object getDf_all_avg() {
            return df_all_avg;
        }

        public void setDf_all_avg(Object df_all_avg) {
            this.df_all_avg = df_all_avg;
        }

        public Object getDf_avg() {
            return df_avg;
        }

        public void setDf_avg(Object df_avg) {
            this.df_avg = df_avg;
        }

        public Object getDsj() {
            return dsj;
        }

        public void setDsj(Object dsj) {
            this.dsj = dsj;
        }

        public Object getDwgcid() {
            return dwgcid;
        }

        public void setDwgcid(Object dwgcid) {
            this.dwgcid = dwgcid;
        }

        public Object getJzmj() {
            return jzmj;
        }

        public void setJzmj(Object jzmj) {
            this.jzmj = jzmj;
        }

        public Object getMonths() {
            return months;
        }

        public void setMonths(Object months) {
            this.months = months;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getSdid() {
            return sdid;
        }

        public void setSdid(Object sdid) {
            this.sdid = sdid;
        }

        public Object getSid() {
            return sid;
        }

        public void setSid(Object sid) {
            this.sid = sid;
        }

        /**
         * Cannot return null, unlike getSjtype on ListBeanX and ListBean, so code that handles all
         * three levels must treat this one differently.
         */
        public int getSjtype() {
            return sjtype;
        }

        public void setSjtype(int sjtype) {
            this.sjtype = sjtype;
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

        public Object getYears() {
            return years;
        }

        public void setYears(Object years) {
            this.years = years;
        }

        public Object getZj() {
            return zj;
        }

        public void setZj(Object zj) {
            this.zj = zj;
        }

        public Object getZj_all() {
            return zj_all;
        }

        public void setZj_all(Object zj_all) {
            this.zj_all = zj_all;
        }

        public Object getZj_all_avg() {
            return zj_all_avg;
        }

        public void setZj_all_avg(Object zj_all_avg) {
            this.zj_all_avg = zj_all_avg;
        }

        public Object getZj_avg() {
            return zj_avg;
        }

        public void setZj_avg(Object zj_avg) {
            this.zj_avg = zj_avg;
        }

        /**
         * Returns the live list of ListBeanX, so edits made through it change this record
         * directly.
         */
        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * Replaces the whole middle level at once; the previous list is not merged with the new
         * one.
         */
        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Middle level: bili, df, df_all, df_avg, months, name, years and zj are String here,
         * while the rest stay Object.
         */
        public static class ListBeanX {

            /**
             * Typed String here but Object one level up, so copying a value between the two levels
             * needs a conversion such as String.valueOf going up or an instanceof check and cast
             * going down.
             */
            private String bili;
            private Object bili_all;
            private Object bili_all_avg;
            private Object bili_avg;
            private String df;
            private String df_all;
            private Object df_all_avg;
            private String df_avg;
            private Object dsj;
            private Object dwgcid;
            private Object jzmj;
            private String months;
            private String name;
            private Object sdid;
            private Object sid;
            /**
             * An Object at this level, so a missing value reads null rather than the 0 given by
             * the int field of the same name above.
             */
            private Object sjtype;
            private Object spids;
            private Object typenum;
            private String years;
            private String zj;
            private Object zj_all;
            private Object zj_all_avg;
            private Object zj_avg;
            /**
             * Holds the bottom level of the tree, the last level whose elements have a declared
             * class.
             */
            private List<ListBean> list;

            public String getBili() {
                return bili;
            }

            public void setBili(String bili) {
                this.bili = bili;
            }

            public Object getBili_all() {
                return bili_all;
            }

            public void setBili_all(Object bili_all) {
                this.bili_all = bili_all;
            }

            public Object getBili_all_avg() {
                return bili_all_avg;
            }

            public void setBili_all_avg(Object bili_all_avg) {
                this.bili_all_avg = bili_all_avg;
            }

            public Object getBili_avg() {
                return bili_avg;
            }

            public void setBili_avg(Object bili_avg) {
                this.bili_avg = bili_avg;
            }

            public String getDf() {
                return df;
            }

            public void setDf(String df) {
                this.df = df;
            }

            public String getDf_all() {
                return df_all;
            }

            public void setDf_all(String df_all) {
                this.df_all = df_all;
            }

            public Object getDf_all_avg() {
                return df_all_avg;
            }

            public void setDf_all_avg(Object df_all_avg) {
                this.df_all_avg = df_all_avg;
            }

            public String getDf_avg() {
                return df_avg;
            }

            public void setDf_avg(String df_avg) {
                this.df_avg = df_avg;
            }

            public Object getDsj() {
                return dsj;
            }

            public void setDsj(Object dsj) {
                this.dsj = dsj;
            }

            public Object getDwgcid() {
                return dwgcid;
            }

            public void setDwgcid(Object dwgcid) {
                this.dwgcid = dwgcid;
            }

            public Object getJzmj() {
                return jzmj;
            }

            public void setJzmj(Object jzmj) {
                this.jzmj = jzmj;
            }

            public String getMonths() {
                return months;
            }

            public void setMonths(String months) {
                this.months = months;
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

            public Object getSid() {
                return sid;
            }

            public void setSid(Object sid) {
                this.sid = sid;
            }

            /**
             * May return null or a value of any type; callers expecting a number must check the
             * runtime type first.
             */
            public Object getSjtype() {
                return sjtype;
            }

            public void setSjtype(Object sjtype) {
                this.sjtype = sjtype;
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

            public String getYears() {
                return years;
            }

            public void setYears(String years) {
                this.years = years;
            }

            public String getZj() {
                return zj;
            }

            public void setZj(String zj) {
                this.zj = zj;
            }

            public Object getZj_all() {
                return zj_all;
            }

            public void setZj_all(Object zj_all) {
                this.zj_all = zj_all;
            }

            public Object getZj_all_avg() {
                return zj_all_avg;
            }

            public void setZj_all_avg(Object zj_all_avg) {
                this.zj_all_avg = zj_all_avg;
            }

            public Object getZj_avg() {
                return zj_avg;
            }

            public void setZj_avg(Object zj_avg) {
                this.zj_avg = zj_avg;
            }

            /**
             * Returns the stored list of ListBean without copying it.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Bottom level: apart from dsj, dwgcid, jzmj, list, sdid, sid, sjtype and spids, which
             * are Object, and typenum, which is int, every field is a String.
             */
            public static class ListBean {

                private String bili;
                private String bili_all;
                private String bili_all_avg;
                private String bili_avg;
                private String df;
                private String df_all;
                private String df_all_avg;
                private String df_avg;
                private Object dsj;
                private Object dwgcid;
                private Object jzmj;
                /**
                 * Typed Object instead of a List, so nothing below this level has a declared
                 * shape; any use needs a runtime type check and cast.
                 */
                private Object list;
                private String months;
                private String name;
                private Object sdid;
                private Object sid;
                private Object sjtype;
                private Object spids;
                /**
                 * A primitive only at this level. It defaults to 0 when never set, while the
                 * typenum fields above are Objects and default to null.
                 */
                private int typenum;
                private String years;
                private String zj;
                private String zj_all;
                private String zj_all_avg;
                private String zj_avg;

                public String getBili() {
                    return bili;
                }

                public void setBili(String bili) {
                    this.bili = bili;
                }

                public String getBili_all() {
                    return bili_all;
                }

                public void setBili_all(String bili_all) {
                    this.bili_all = bili_all;
                }

                public String getBili_all_avg() {
                    return bili_all_avg;
                }

                public void setBili_all_avg(String bili_all_avg) {
                    this.bili_all_avg = bili_all_avg;
                }

                public String getBili_avg() {
                    return bili_avg;
                }

                public void setBili_avg(String bili_avg) {
                    this.bili_avg = bili_avg;
                }

                public String getDf() {
                    return df;
                }

                public void setDf(String df) {
                    this.df = df;
                }

                public String getDf_all() {
                    return df_all;
                }

                public void setDf_all(String df_all) {
                    this.df_all = df_all;
                }

                public String getDf_all_avg() {
                    return df_all_avg;
                }

                public void setDf_all_avg(String df_all_avg) {
                    this.df_all_avg = df_all_avg;
                }

                public String getDf_avg() {
                    return df_avg;
                }

                public void setDf_avg(String df_avg) {
                    this.df_avg = df_avg;
                }

                public Object getDsj() {
                    return dsj;
                }

                public void setDsj(Object dsj) {
                    this.dsj = dsj;
                }

                public Object getDwgcid() {
                    return dwgcid;
                }

                public void setDwgcid(Object dwgcid) {
                    this.dwgcid = dwgcid;
                }

                public Object getJzmj() {
                    return jzmj;
                }

                public void setJzmj(Object jzmj) {
                    this.jzmj = jzmj;
                }

                /**
                 * Gives back whatever was stored, possibly null, with no guarantee that it is a
                 * list.
                 */
                public Object getList() {
                    return list;
                }

                /**
                 * Accepts any object, since the field has no element type to enforce.
                 */
                public void setList(Object list) {
                    this.list = list;
                }

                public String getMonths() {
                    return months;
                }

                public void setMonths(String months) {
                    this.months = months;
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

                public Object getSid() {
                    return sid;
                }

                public void setSid(Object sid) {
                    this.sid = sid;
                }

                public Object getSjtype() {
                    return sjtype;
                }

                public void setSjtype(Object sjtype) {
                    this.sjtype = sjtype;
                }

                public Object getSpids() {
                    return spids;
                }

                public void setSpids(Object spids) {
                    this.spids = spids;
                }

                /**
                 * Always yields a number, 0 if nothing was set.
                 */
                public int getTypenum() {
                    return typenum;
                }

                public void setTypenum(int typenum) {
                    this.typenum = typenum;
                }

                public String getYears() {
                    return years;
                }

                public void setYears(String years) {
                    this.years = years;
                }

                public String getZj() {
                    return zj;
                }

                public void setZj(String zj) {
                    this.zj = zj;
                }

                public String getZj_all() {
                    return zj_all;
                }

                public void setZj_all(String zj_all) {
                    this.zj_all = zj_all;
                }

                public String getZj_all_avg() {
                    return zj_all_avg;
                }

                public void setZj_all_avg(String zj_all_avg) {
                    this.zj_all_avg = zj_all_avg;
                }

                public String getZj_avg() {
                    return zj_avg;
                }

                /**
                 * Stored as text like the other zj fields at this level, so any arithmetic needs
                 * parsing first, which fails on null or non-numeric text.
                 */
                public void setZj_avg(String zj_avg) {
                    this.zj_avg = zj_avg;
                }
            }
        }
    }
}

/*
 * Models the condition tree as four nested classes that all extend Condition. Every level
 * therefore exposes the same cid, nname, zname, tid, factor, tnub and time getters, and the levels
 * differ only in the type of their child list. Walking one choice means calling
 * getTimeConditionList three times, from a top ListBean down to a TimeConditionListBean leaf.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 工期定额判断条件（phone_getConditionList），四级：list → timeConditionList → timeConditionList →
 * timeConditionList。nname 为条件名，zname 为取值，tnub 为定额编号，time 为工期天数。
 */
public class JudgeSelectOneBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** The fields every level of conditions has. */
    public static class Condition {
        private int cid;
        private String nname;
        private String zname;
        private int tid;
        private String factor;
        /**
         * tnub and time are text, so using time as a day count needs parsing; for example, "30"
         * becomes 30.
         */
        private String tnub;
        private String time;

        public int getCid() {
            return cid;
        }

        public String getNname() {
            return nname;
        }

        public String getZname() {
            return zname;
        }

        public int getTid() {
            return tid;
        }

        public String getFactor() {
            return factor;
        }

        public String getTnub() {
            return tnub;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Each level's child list is null when the answer gives no children for that entry, so check
     * it before descending.
     */
    public static class ListBean extends Condition {
        private List<TimeConditionListBeanXX> timeConditionList;

        public List<TimeConditionListBeanXX> getTimeConditionList() {
            return timeConditionList;
        }

        public static class TimeConditionListBeanXX extends Condition {
            private List<TimeConditionListBeanX> timeConditionList;

            public List<TimeConditionListBeanX> getTimeConditionList() {
                return timeConditionList;
            }

            public static class TimeConditionListBeanX extends Condition {
                private List<TimeConditionListBean> timeConditionList;

                public List<TimeConditionListBean> getTimeConditionList() {
                    return timeConditionList;
                }

                /**
                 * The leaf level adds nothing to Condition and has no child list, which ends the
                 * walk.
                 */
                public static class TimeConditionListBean extends Condition {
                }
            }
        }
    }
}

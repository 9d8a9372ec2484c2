/*
 * Holds a hall's comments: total plus three more counters, and the comment list. The counters
 * arrive separately from the list, so they need not match the number of rows in clist. Each
 * comment has an int level, its text and a creation date. level defaults to 0 when absent, which
 * is the same value as the first grade.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 展厅评价 (phone_myHallComment)
 */
public class ZtEvaluateBean {

    /**
     * 全部 / 好评 / 中评 / 差评 的条数
     */
    private int total;
    private int a;
    private int b;
    private int c;
    private List<ClistBean> clist;

    public int getTotal() {
        return total;
    }

    public int getA() {
        return a;
    }

    public int getB() {
        return b;
    }

    public int getC() {
        return c;
    }

    public List<ClistBean> getClist() {
        return clist;
    }

    public static class ClistBean {
        /**
         * 评价等级：0 好评，1 中评，2 差评（与 phone_saveComment 的 comment.level 相同）
         */
        private int level;
        private String content;
        private String createdate;

        public int getLevel() {
            return level;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedate() {
            return createdate;
        }
    }
}

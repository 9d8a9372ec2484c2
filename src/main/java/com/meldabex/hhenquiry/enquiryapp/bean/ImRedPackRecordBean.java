/*
 * Reads the sent red packet record answer: code, then data holding the overall total and one page
 * of ListBeanX entries, each with an id, money and creation time.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我发出的红包 imRedPay/getMyExpenditures {code, data:{total, list}}。
 */
public class ImRedPackRecordBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total comes from the answer and is not derived from list, so it can differ from
         * list.size().
         */
        private int total;
        private List<ListBeanX> list;

        public int getTotal() {
            return total;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            private int id;
            /**
             * money is a double, so sums of several amounts can show binary rounding and need
             * formatting before display.
             */
            private double money;
            private String createTime;

            public int getId() {
                return id;
            }

            public double getMoney() {
                return money;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}

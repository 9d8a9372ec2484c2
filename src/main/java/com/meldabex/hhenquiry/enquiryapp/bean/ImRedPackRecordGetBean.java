/*
 * Reads the received red packet record answer in the same shape as the sent one: code plus data
 * with a total and a page of entries. Each entry here also carries creatName. The two classes
 * share no types, so a change to one does not reach the other.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我收到的红包 imRedPay/getMyHarvest {code, data:{total, list}}。
 */
public class ImRedPackRecordGetBean {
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
         * total is read as given and is not tied to list.size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            /**
             * creatName is the only field this entry has beyond the sent record's id, money and
             * createTime, and it reads null when absent.
             */
            private String creatName;
            private double money;
            private String createTime;

            public int getId() {
                return id;
            }

            public String getCreatName() {
                return creatName;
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

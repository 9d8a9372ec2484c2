/*
 * Parses the red-packet detail answer into a code plus one DataBean. It holds the sender, the
 * amounts and counts, a nested bean with one money value, and the list of claims. DataBean and its
 * nested types implement Serializable, but the outer class does not, so only data can go into an
 * Intent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 红包详情 imRedPay/getRedInfo {code, data}。DataBean 也作为 Intent 附加数据 "dataBean" 传递。
 */
public class RedPackInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every nested type must stay Serializable, because serializing DataBean walks into bean and
     * the list rows. Adding a non-serializable field here would fail when the extra is written.
     */
    public static class DataBean implements Serializable {
        private String creatName;
        private int creatUser;
        /**
         * Amounts are doubles, so 0.1 + 0.2 prints as 0.30000000000000004 unless it is formatted
         * before display.
         */
        private double money;
        private double receiveMoney;
        private int total;
        private int receiveNum;
        private int seconds;
        private BeanBean bean;
        private List<ListBean> list;

        public String getCreatName() {
            return creatName;
        }

        public int getCreatUser() {
            return creatUser;
        }

        public double getMoney() {
            return money;
        }

        public double getReceiveMoney() {
            return receiveMoney;
        }

        public int getTotal() {
            return total;
        }

        public int getReceiveNum() {
            return receiveNum;
        }

        public int getSeconds() {
            return seconds;
        }

        public BeanBean getBean() {
            return bean;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class BeanBean implements Serializable {
            private double money;

            public double getMoney() {
                return money;
            }
        }

        /**
         * 一个领取记录：领取人、金额、时间。
         */
        public static class ListBean implements Serializable {
            private String name;
            private double money;
            private String createTime;

            public String getName() {
                return name;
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

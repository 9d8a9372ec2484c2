/*
 * Holds mall order rows as list; each row has an orderid, an int state code, goods name and url,
 * and int counts and amounts, all with getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的商城订单 (phone_myOrderlist)
 */
public class OrderListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int orderid;
        /**
         * -1 待领取 0 待发货 1 待收货 2 已完成
         */
        private int state;
        private String goodsname;
        private String goodsurl;
        private int counts;
        /**
         * price and totalprice are whole ints, and nothing here checks that totalprice equals
         * price times counts; for example, price 30 with counts 2 need not come with totalprice
         * 60.
         */
        private int price;
        private int totalprice;
        private String createtime;

        public int getOrderid() {
            return orderid;
        }

        public int getState() {
            return state;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getGoodsurl() {
            return goodsurl;
        }

        public int getCounts() {
            return counts;
        }

        public int getPrice() {
            return price;
        }

        public int getTotalprice() {
            return totalprice;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}

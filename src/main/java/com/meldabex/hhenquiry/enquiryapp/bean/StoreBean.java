/*
 * Parses the mall goods list into rows of id, name, points price and picture url; list is null
 * when absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 积分商城商品列表 (phone_getMallGoodsList)
 */
public class StoreBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int goodsid;
        private String goodsname;
        /**
         * 所需积分
         */
        private int price;
        private String url;

        public int getGoodsid() {
            return goodsid;
        }

        public String getGoodsname() {
            return goodsname;
        }

        /**
         * price is a primitive int, so a row without it reads 0 rather than null.
         */
        public int getPrice() {
            return price;
        }

        public String getUrl() {
            return url;
        }
    }
}

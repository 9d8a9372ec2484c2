/*
 * Holds the points-mall detail of one item in three parts read separately: a list of picture URLs,
 * the mallGoods record, and a list of parameter name and description pairs. Each list stays null
 * when its key is absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 积分商城商品详情 (phone_getMallGoodsDetailinfo)
 */
public class GoodsInfoBean {

    private List<PictureListBean> pictureList;
    /**
     * mallGoods is a single object, not a list. It is null when the answer omits it, so its fields
     * must be reached through a null check.
     */
    private MallGoodsBean mallGoods;
    private List<ParameterListBean> parameterList;

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    public MallGoodsBean getMallGoods() {
        return mallGoods;
    }

    public List<ParameterListBean> getParameterList() {
        return parameterList;
    }

    public static class PictureListBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class MallGoodsBean {
        private int goodsid;
        private String goodsname;
        /**
         * 所需积分
         */
        private int price;
        private String color;
        private String url;
        /**
         * 库存
         */
        private int stock;
        private String units;

        public int getGoodsid() {
            return goodsid;
        }

        public String getGoodsname() {
            return goodsname;
        }

        /**
         * price is the number of points needed, per its field comment. It is an int, so it has no
         * fraction and reads 0 when the key is absent.
         */
        public int getPrice() {
            return price;
        }

        public String getColor() {
            return color;
        }

        public String getUrl() {
            return url;
        }

        /**
         * stock is an int with no initializer, so an absent key reads 0, which looks the same as
         * an empty stock.
         */
        public int getStock() {
            return stock;
        }

        public String getUnits() {
            return units;
        }
    }

    public static class ParameterListBean {
        private String parametername;
        private String description;

        public String getParametername() {
            return parametername;
        }

        public String getDescription() {
            return description;
        }
    }
}

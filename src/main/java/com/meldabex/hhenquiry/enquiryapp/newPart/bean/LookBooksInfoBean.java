/*
 * Wraps one LookBooksListBean.LookBooksBean in a goods field with a plain getter and setter.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.bean;

/**
 * 看书详情bean
 */

public class LookBooksInfoBean {

    private LookBooksListBean.LookBooksBean goods;

    public LookBooksListBean.LookBooksBean getGoods() {
        return goods;
    }

    public void setGoods(LookBooksListBean.LookBooksBean goods) {
        this.goods = goods;
    }

}

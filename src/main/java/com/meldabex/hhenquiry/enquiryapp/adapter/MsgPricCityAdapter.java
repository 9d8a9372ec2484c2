/*
 * Shows MsgPricCityBean area items as a list of names: the list goes straight to AreaNameAdapter,
 * and getAreaname gives the base class each item's area name to display.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricCityBean;

import java.util.List;

/**
 * 省份列表.
 */
public class MsgPricCityAdapter extends AreaNameAdapter<MsgPricCityBean.AlistssBean> {

    public MsgPricCityAdapter(Context mContext, List<MsgPricCityBean.AlistssBean> list) {
        super(mContext, list);
    }

    @Override
    protected String getAreaname(MsgPricCityBean.AlistssBean item) {
        return item.getAreaname();
    }
}

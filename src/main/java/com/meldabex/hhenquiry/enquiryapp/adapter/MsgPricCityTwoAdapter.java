/*
 * Shows MsgPricCityTwoBean area items as a list of names: the constructor hands the list to
 * AreaNameAdapter, and getAreaname gives the base class each item's area name, which is all this
 * class adds.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricCityTwoBean;

import java.util.List;

/**
 * 省份列表. The callers all pass type 2 (plain area names), the only kind this adapter shows.
 */
public class MsgPricCityTwoAdapter extends AreaNameAdapter<MsgPricCityTwoBean.AlistssBean> {

    public MsgPricCityTwoAdapter(Context mContext, List<MsgPricCityTwoBean.AlistssBean> list, int type) {
        super(mContext, list);
    }

    @Override
    protected String getAreaname(MsgPricCityTwoBean.AlistssBean item) {
        return item.getAreaname();
    }
}

/*
 * Shows MsgPricZipTwoBean area items as a list of names: the constructor hands the list to
 * AreaNameAdapter, and getAreaname gives the base class each item's area name, which is all this
 * class adds.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricZipTwoBean;

import java.util.List;

/**
 * 地级市 / 县镇列表. The callers all pass type 2 (plain area names), the only kind this adapter shows.
 */
public class MsgPricZipTwoAdapter extends AreaNameAdapter<MsgPricZipTwoBean.AlistssBean> {

    public MsgPricZipTwoAdapter(Context mContext, List<MsgPricZipTwoBean.AlistssBean> list, int type) {
        super(mContext, list);
    }

    @Override
    protected String getAreaname(MsgPricZipTwoBean.AlistssBean item) {
        return item.getAreaname();
    }
}

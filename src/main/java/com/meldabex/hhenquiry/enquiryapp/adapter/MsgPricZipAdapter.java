/*
 * Shows MsgPricZipBean city items as a list of names: the list goes straight to AreaNameAdapter,
 * and getAreaname gives the base class each item's area name to display.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricZipBean;

import java.util.List;

/**
 * 地级市列表.
 */
public class MsgPricZipAdapter extends AreaNameAdapter<MsgPricZipBean.AlistssBean> {

    public MsgPricZipAdapter(Context mContext, List<MsgPricZipBean.AlistssBean> list) {
        super(mContext, list);
    }

    @Override
    protected String getAreaname(MsgPricZipBean.AlistssBean item) {
        return item.getAreaname();
    }
}

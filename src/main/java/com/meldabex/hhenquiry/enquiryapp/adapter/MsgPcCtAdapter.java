/*
 * Shows MsgPrcCtTwoBean area items as a list of names: the list goes straight to AreaNameAdapter,
 * and getAreaname gives the base class each item's area name to display.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.MsgPrcCtTwoBean;

import java.util.List;

/**
 * 省份列表.
 */
public class MsgPcCtAdapter extends AreaNameAdapter<MsgPrcCtTwoBean.AlistssBean> {

    public MsgPcCtAdapter(Context mContext, List<MsgPrcCtTwoBean.AlistssBean> list) {
        super(mContext, list);
    }

    @Override
    protected String getAreaname(MsgPrcCtTwoBean.AlistssBean item) {
        return item.getAreaname();
    }
}

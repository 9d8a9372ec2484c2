/*
 * Shows county names: the list of MsgPricZipBean.AlistssBean.AlistBean items goes to
 * AreaNameAdapter, and getAreaname supplies each item's name, so this class differs from
 * MsgPricZipAdapter only in its item type.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricZipBean;

import java.util.List;

/**
 * 县镇列表 (the counties nested under a city).
 */
public class MsgPricCountAdapter extends AreaNameAdapter<MsgPricZipBean.AlistssBean.AlistBean> {

    public MsgPricCountAdapter(Context mContext, List<MsgPricZipBean.AlistssBean.AlistBean> list) {
        super(mContext, list);
    }

    @Override
    protected String getAreaname(MsgPricZipBean.AlistssBean.AlistBean item) {
        return item.getAreaname();
    }
}

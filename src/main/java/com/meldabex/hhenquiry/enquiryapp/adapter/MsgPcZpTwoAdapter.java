/*
 * Shows MsgPcZpTwoBean area items as a list of names: the list goes straight to AreaNameAdapter,
 * and getAreaname gives the base class each item's area name to display.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.MsgPcZpTwoBean;

import java.util.List;

/**
 * 地级市 / 县镇列表.
 */
public class MsgPcZpTwoAdapter extends AreaNameAdapter<MsgPcZpTwoBean.AlistssBean> {

    public MsgPcZpTwoAdapter(Context mContext, List<MsgPcZpTwoBean.AlistssBean> list) {
        super(mContext, list);
    }

    @Override
    protected String getAreaname(MsgPcZpTwoBean.AlistssBean item) {
        return item.getAreaname();
    }
}

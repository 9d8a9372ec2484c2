/*
 * Lists county and town entries by handing each AlistssBean's area name to AreaNameAdapter through
 * getAreaname; the list goes to AreaNameAdapter as passed.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.ChgSearchCounBean;

import java.util.List;

/**
 * 县镇列表.
 */
public class ChgPricCounAdapter extends AreaNameAdapter<ChgSearchCounBean.AlistssBean> {

    public ChgPricCounAdapter(Context mContext, List<ChgSearchCounBean.AlistssBean> list) {
        super(mContext, list);
    }

    @Override
    protected String getAreaname(ChgSearchCounBean.AlistssBean item) {
        return item.getAreaname();
    }
}

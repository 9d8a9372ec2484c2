/*
 * Lists prefecture-level city entries by handing each ChagPricZipBean AlistssBean's area name to
 * AreaNameAdapter through getAreaname; the list goes on as passed.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.ChagPricZipBean;

import java.util.List;

/**
 * 地级市列表.
 */
public class ChgPricZipAdapter extends AreaNameAdapter<ChagPricZipBean.AlistssBean> {

    public ChgPricZipAdapter(Context mContext, List<ChagPricZipBean.AlistssBean> list) {
        super(mContext, list);
    }

    @Override
    protected String getAreaname(ChagPricZipBean.AlistssBean item) {
        return item.getAreaname();
    }
}

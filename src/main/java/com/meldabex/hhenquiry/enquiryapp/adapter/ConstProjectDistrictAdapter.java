/*
 * Labels each third-level CostProjectAreaBean entry, nested under a second-level entry, with its
 * area name; ConstSelectAdapter draws the rows and keeps the highlighted selection.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.CostProjectAreaBean;

import java.util.List;

/**
 * 项目地区：区县
 */
public class ConstProjectDistrictAdapter extends ConstSelectAdapter<CostProjectAreaBean.ListBeanXX.ListBeanX.ListBean> {

    public ConstProjectDistrictAdapter(Context context, List<CostProjectAreaBean.ListBeanXX.ListBeanX.ListBean> lists) {
        super(context, lists);
    }

    @Override
    protected String getName(CostProjectAreaBean.ListBeanXX.ListBeanX.ListBean item) {
        return item.getAreaname();
    }
}

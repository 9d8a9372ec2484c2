/*
 * Gives ConstSelectAdapter each top-level CostProjectAreaBean entry's region text as its row
 * label; ConstSelectAdapter draws and highlights the rows.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.CostProjectAreaBean;

import java.util.List;

/**
 * 项目地区：省
 */
public class ConstProjectAreaAdapter extends ConstSelectAdapter<CostProjectAreaBean.ListBeanXX> {

    public ConstProjectAreaAdapter(Context context, List<CostProjectAreaBean.ListBeanXX> lists) {
        super(context, lists);
    }

    @Override
    protected String getName(CostProjectAreaBean.ListBeanXX item) {
        return item.getRegion();
    }
}

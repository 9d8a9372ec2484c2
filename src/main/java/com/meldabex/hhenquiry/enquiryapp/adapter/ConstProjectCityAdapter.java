/*
 * Labels each second-level CostProjectAreaBean entry with getParentname, the field these rows
 * display; ConstSelectAdapter draws the rows and keeps the highlighted selection.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.CostProjectAreaBean;

import java.util.List;

/**
 * 项目地区：市（长按选市）
 */
public class ConstProjectCityAdapter extends ConstSelectAdapter<CostProjectAreaBean.ListBeanXX.ListBeanX> {

    public ConstProjectCityAdapter(Context context, List<CostProjectAreaBean.ListBeanXX.ListBeanX> lists) {
        super(context, lists);
    }

    @Override
    protected String getName(CostProjectAreaBean.ListBeanXX.ListBeanX item) {
        return item.getParentname();
    }
}

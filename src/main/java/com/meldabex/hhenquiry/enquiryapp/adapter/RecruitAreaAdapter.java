/*
 * Supplies province names of the recruitment area list to AreaNameAdapter, which builds rows from
 * the item_xxj_city layout and asks getAreaname for each row's text.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitAreaBean;

import java.util.List;

/**
 * 招聘: 省份列表
 */
public class RecruitAreaAdapter extends AreaNameAdapter<RecruitAreaBean.AlistBean> {

    public RecruitAreaAdapter(Context context, List<RecruitAreaBean.AlistBean> list) {
        super(context, list, R.layout.item_xxj_city);
    }

    @Override
    protected String getAreaname(RecruitAreaBean.AlistBean item) {
        return item.getAreaname();
    }
}

/*
 * Does the same as the province list, but for city beans: AreaNameAdapter inflates item_xxj_city
 * rows and calls getAreaname to read each city bean's area name.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitCityBean;

import java.util.List;

/**
 * 招聘: 城市列表
 */
public class RecruitCityAdapter extends AreaNameAdapter<RecruitCityBean.AlistBeanX> {

    public RecruitCityAdapter(Context context, List<RecruitCityBean.AlistBeanX> list) {
        super(context, list, R.layout.item_xxj_city);
    }

    @Override
    protected String getAreaname(RecruitCityBean.AlistBeanX item) {
        return item.getAreaname();
    }
}

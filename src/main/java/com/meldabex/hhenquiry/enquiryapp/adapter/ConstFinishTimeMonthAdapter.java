/*
 * Gives ConstSelectAdapter each month entry's getMonths text as its row label; drawing the rows
 * and highlighting the selection stay in ConstSelectAdapter.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.bean.CostFinishTimeBean;

import java.util.List;

/**
 * 竣工时间：所选年份下的月份列表
 */
public class ConstFinishTimeMonthAdapter extends ConstSelectAdapter<CostFinishTimeBean.ListBeanX.ListBean> {

    public ConstFinishTimeMonthAdapter(Context context, List<CostFinishTimeBean.ListBeanX.ListBean> lists) {
        super(context, lists);
    }

    @Override
    protected String getName(CostFinishTimeBean.ListBeanX.ListBean item) {
        return item.getMonths();
    }
}

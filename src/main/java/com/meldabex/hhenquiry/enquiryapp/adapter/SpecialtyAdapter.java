/*
 * Filter popup rows are drawn through BaseListViewAdapter with new_only_text_view. setViewData
 * writes each specialty name and picks its color by comparing the row position with pos, which the
 * constructor copies from check.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AreaYearBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseListViewAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseViewHolder;

import java.util.List;

/**
 * 专业 filter popup: specialty names; the row at check is shown in red.
 */
public class SpecialtyAdapter extends BaseListViewAdapter<AreaYearBean.MlistBean> {
    public SpecialtyAdapter(Context context, List<AreaYearBean.MlistBean> list, int check) {
        super(context, R.layout.new_only_text_view, list);
        pos = check;
    }

    @Override
    public void setViewData(BaseViewHolder holder, AreaYearBean.MlistBean bean, int position) {
        holder.setText(R.id.textView, bean.getName());
        // Color is set in both cases so a recycled red row turns black again. A check that matches
        // no position leaves every row black.
        holder.setTextColor(R.id.textView, context.getResources().getColor(pos == position ? R.color.red : R.color.textcolor_black));
    }
}

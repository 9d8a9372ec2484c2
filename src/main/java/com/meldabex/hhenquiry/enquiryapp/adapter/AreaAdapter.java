/*
 * Lists area names in the area filter pop-up and colours the row at index check red, with every
 * other row in the normal black text colour.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AreaYearBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseListViewAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseViewHolder;

import java.util.List;

/**
 * 地区 filter popup: area names; the row at check is shown in red.
 */
public class AreaAdapter extends BaseListViewAdapter<AreaYearBean.ArlistBean> {
    public AreaAdapter(Context context, List<AreaYearBean.ArlistBean> list, int check) {
        super(context, R.layout.new_only_text_view, list);
        // pos is a field of the base adapter. A check that matches no row, such as -1, leaves
        // every row black.
        pos = check;
    }

    @Override
    public void setViewData(BaseViewHolder holder, AreaYearBean.ArlistBean bean, int position) {
        holder.setText(R.id.textView, bean.getAreaname());
        holder.setTextColor(R.id.textView, context.getResources().getColor(pos == position ? R.color.red : R.color.textcolor_black));
    }
}

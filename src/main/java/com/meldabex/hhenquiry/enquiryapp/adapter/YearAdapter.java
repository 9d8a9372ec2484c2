/*
 * Renders String years through BaseListViewAdapter with new_only_text_view. setViewData writes the
 * year and picks red when the position equals pos, which the constructor copies from check, and
 * black otherwise.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseListViewAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseViewHolder;

import java.util.List;

/**
 * 年份 filter popup: the years; the row at check is shown in red.
 */
public class YearAdapter extends BaseListViewAdapter<String> {
    public YearAdapter(Context context, List<String> list, int check) {
        super(context, R.layout.new_only_text_view, list);
        pos = check;
    }

    @Override
    public void setViewData(BaseViewHolder holder, String year, int position) {
        holder.setText(R.id.textView, year);
        // Setting black in the other case resets rows recycled from the red one.
        holder.setTextColor(R.id.textView, context.getResources().getColor(pos == position ? R.color.red : R.color.textcolor_black));
    }
}

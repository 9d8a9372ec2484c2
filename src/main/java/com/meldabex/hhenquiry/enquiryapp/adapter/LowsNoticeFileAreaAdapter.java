/*
 * Fills each new_only_text_view row of BaseListViewAdapter with an area name and colours it by
 * comparing its position with the inherited pos.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseListViewAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseViewHolder;

import java.util.List;

/**
 * 地区 filter popup (province, city or district column) of the policy / notice / tender-file
 * searches; the row given to setSelectedPosition is shown in red.
 */
public class LowsNoticeFileAreaAdapter extends BaseListViewAdapter<RulesTenderTenderfileBean.ListBean> {
    public LowsNoticeFileAreaAdapter(Context context, List<RulesTenderTenderfileBean.ListBean> list) {
        super(context, R.layout.new_only_text_view, list);
    }

    @Override
    public void setViewData(BaseViewHolder holder, RulesTenderTenderfileBean.ListBean bean, int position) {
        holder.setText(R.id.textView, bean.getAreaname());
        // The constructor does not set pos, so the red row follows whatever the base class holds
        // until setSelectedPosition changes it; every other row gets textcolor_black, which also
        // resets recycled rows.
        holder.setTextColor(R.id.textView, context.getResources().getColor(pos == position ? R.color.red : R.color.textcolor_black));
    }
}

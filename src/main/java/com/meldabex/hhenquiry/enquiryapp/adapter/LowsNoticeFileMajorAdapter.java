/*
 * Fills each new_only_text_view row with a major name, colouring the row whose position equals the
 * inherited pos red and the rest textcolor_black.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileMajorBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseListViewAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseViewHolder;

import java.util.List;

/**
 * 专业 filter popup of the policy / notice / tender-file searches; the row at check is shown in
 * red.
 */
public class LowsNoticeFileMajorAdapter extends BaseListViewAdapter<RulesTenderTenderfileMajorBean.ListBean> {
    public LowsNoticeFileMajorAdapter(Context context, List<RulesTenderTenderfileMajorBean.ListBean> list, int check) {
        super(context, R.layout.new_only_text_view, list);
        // Seeds the highlighted row from check, so with check 2 the third row is red on first
        // display; a check outside the list highlights nothing.
        pos = check;
    }

    @Override
    public void setViewData(BaseViewHolder holder, RulesTenderTenderfileMajorBean.ListBean bean, int position) {
        holder.setText(R.id.textView, bean.getName());
        holder.setTextColor(R.id.textView, context.getResources().getColor(pos == position ? R.color.red : R.color.textcolor_black));
    }
}

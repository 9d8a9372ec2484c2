/*
 * Binds each LookBooksBean into item_policy_list: mname to tv_mname, name to tv_rulesname, and
 * tv_starttime from createdate depending on type.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.LookBooksListBean;

import java.util.List;

/**
 * Product manual rows: specialty, name and, in the "new" list, the upload date.
 */
public class LookBooksAdapter extends BaseListViewAdapter<LookBooksListBean.LookBooksBean> {
    /**
     * "new" (latest uploads) shows the upload date; other lists leave it blank.
     */
    private String type;

    public LookBooksAdapter(Context context, List<LookBooksListBean.LookBooksBean> list, String type) {
        super(context, R.layout.item_policy_list, list);
        this.type = type;
    }

    @Override
    public void setViewData(BaseViewHolder holder, LookBooksListBean.LookBooksBean bean, int position) {
        holder.setText(R.id.tv_mname, bean.getMname());
        holder.setText(R.id.tv_rulesname, bean.getName());
        String createdate = bean.getCreatedate();
        // Needs a value longer than ten characters: one of 19 characters shows its first 10, while
        // exactly 10 characters, null or a type other than new all leave the field blank.
        if ("new".equals(type) && createdate != null && createdate.length() > 10) {
            holder.setText(R.id.tv_starttime, createdate.substring(0, 10));
        } else {
            // Cleared explicitly because a recycled row would otherwise keep an earlier item's
            // date.
            holder.setText(R.id.tv_starttime, "");
        }
    }
}

/*
 * Binds each SharePicturesBean into item_policy_list: pnum to tv_mname, pname to tv_rulesname, and
 * tv_starttime from createdate depending on type, by the same rule as LookBooksAdapter.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;

import java.util.List;

/**
 * Atlas / norm rows: number, name and, in the "new" list, the upload date.
 */
public class SharePicturesAdapter extends BaseListViewAdapter<SharePicturesListBean.SharePicturesBean> {
    /**
     * "new" (latest uploads) shows the upload date; other lists leave it blank.
     */
    private String type;

    public SharePicturesAdapter(Context context, List<SharePicturesListBean.SharePicturesBean> list, String type) {
        super(context, R.layout.item_policy_list, list);
        this.type = type;
    }

    @Override
    public void setViewData(BaseViewHolder holder, SharePicturesListBean.SharePicturesBean bean, int position) {
        holder.setText(R.id.tv_mname, bean.getPnum());
        holder.setText(R.id.tv_rulesname, bean.getPname());
        String createdate = bean.getCreatedate();
        // A createdate of 19 characters shows its first 10; one of exactly 10 characters, null, or
        // any type but new shows blank.
        if ("new".equals(type) && createdate != null && createdate.length() > 10) {
            holder.setText(R.id.tv_starttime, createdate.substring(0, 10));
        } else {
            // Set every time so a recycled row drops the previous item's date.
            holder.setText(R.id.tv_starttime, "");
        }
    }
}

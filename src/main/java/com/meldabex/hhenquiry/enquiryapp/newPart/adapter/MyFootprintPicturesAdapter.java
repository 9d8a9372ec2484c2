/*
 * Binds each footprint InfoBean into item_policy_list with pnum in tv_mname and pname in
 * tv_rulesname, matching MyCollectPicturesAdapter; tv_starttime is not written.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyFootprintPicturesListBean;

import java.util.List;

/**
 * Rows of my atlas / norm footprints: number and name.
 */
public class MyFootprintPicturesAdapter extends BaseListViewAdapter<MyFootprintPicturesListBean.InfoBean> {
    public MyFootprintPicturesAdapter(Context context, List<MyFootprintPicturesListBean.InfoBean> list) {
        super(context, R.layout.item_policy_list, list);
    }

    @Override
    public void setViewData(BaseViewHolder holder, MyFootprintPicturesListBean.InfoBean bean, int position) {
        // The pid is not shown; only the number and the name reach the row.
        holder.setText(R.id.tv_mname, bean.getPnum());
        holder.setText(R.id.tv_rulesname, bean.getPname());
    }
}

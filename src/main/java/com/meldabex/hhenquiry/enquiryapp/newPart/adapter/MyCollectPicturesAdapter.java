/*
 * Binds each PicturesBean into item_policy_list, the same row layout LookBooksAdapter uses, with
 * pnum in tv_mname and pname in tv_rulesname. tv_starttime is never written here.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyCollectPicturesListBean;

import java.util.List;

/**
 * Rows of my collected atlases / norms: number and name.
 */
public class MyCollectPicturesAdapter extends BaseListViewAdapter<MyCollectPicturesListBean.PicturesBean> {
    public MyCollectPicturesAdapter(Context context, List<MyCollectPicturesListBean.PicturesBean> list) {
        super(context, R.layout.item_policy_list, list);
    }

    @Override
    public void setViewData(BaseViewHolder holder, MyCollectPicturesListBean.PicturesBean bean, int position) {
        // Here tv_mname holds the number, not a specialty name.
        holder.setText(R.id.tv_mname, bean.getPnum());
        holder.setText(R.id.tv_rulesname, bean.getPname());
    }
}

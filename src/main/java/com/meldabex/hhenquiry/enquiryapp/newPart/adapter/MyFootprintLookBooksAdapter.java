/*
 * Binds each footprint InfoBean into new_only_text_view, writing only its name to textView, the
 * same way MyCollectLookBooksAdapter binds collected manuals; the gid is not displayed.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyFootprintLookBooksListBean;

import java.util.List;

/**
 * Rows of my product manual footprints: the manual name.
 */
public class MyFootprintLookBooksAdapter extends BaseListViewAdapter<MyFootprintLookBooksListBean.InfoBean> {
    public MyFootprintLookBooksAdapter(Context context, List<MyFootprintLookBooksListBean.InfoBean> list) {
        super(context, R.layout.new_only_text_view, list);
    }

    @Override
    public void setViewData(BaseViewHolder holder, MyFootprintLookBooksListBean.InfoBean bean, int position) {
        holder.setText(R.id.textView, bean.getName());
    }
}

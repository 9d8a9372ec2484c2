/*
 * Binds each collected LookBooksBean into new_only_text_view by writing its name to textView; the
 * gid is carried in the bean but not displayed. Row recycling and item lookup come from
 * BaseListViewAdapter.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyCollectLookBooksListBean;

import java.util.List;

/**
 * Rows of my collected product manuals: the manual name.
 */
public class MyCollectLookBooksAdapter extends BaseListViewAdapter<MyCollectLookBooksListBean.LookBooksBean> {
    public MyCollectLookBooksAdapter(Context context, List<MyCollectLookBooksListBean.LookBooksBean> list) {
        super(context, R.layout.new_only_text_view, list);
    }

    @Override
    public void setViewData(BaseViewHolder holder, MyCollectLookBooksListBean.LookBooksBean bean, int position) {
        holder.setText(R.id.textView, bean.getName());
    }
}

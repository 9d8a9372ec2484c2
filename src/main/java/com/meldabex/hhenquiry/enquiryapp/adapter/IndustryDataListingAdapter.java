/*
 * Supplies BaseListViewAdapter with the new_only_text_view row layout and fills its single text
 * view from each PlistBean.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ListingQuotaBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseListViewAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.BaseViewHolder;

import java.util.List;

/**
 * 行业数据 · 挂牌报价单 preview rows: the listing name.
 */
public class IndustryDataListingAdapter extends BaseListViewAdapter<ListingQuotaBean.PlistBean> {
    public IndustryDataListingAdapter(Context context, List<ListingQuotaBean.PlistBean> list) {
        super(context, R.layout.new_only_text_view, list);
    }

    @Override
    public void setViewData(BaseViewHolder holder, ListingQuotaBean.PlistBean bean, int position) {
        // ListingQuotaAdapter reads the same getPname for its rows, so a change to that field
        // affects both lists.
        holder.setText(R.id.textView, bean.getPname());
    }
}

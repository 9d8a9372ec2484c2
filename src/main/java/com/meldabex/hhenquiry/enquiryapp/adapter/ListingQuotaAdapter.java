/*
 * Plugs the item_listing_quota row into LoadMoreAdapter, which owns the footer, the click handling
 * and the load state. createItemHolder wraps each inflated row in an ItemViewHolder, and bindItem
 * casts back to it to set the name.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ListingQuotaBean;

import java.util.List;

/**
 * 清单定额列表，最后一行是加载更多的脚（setLoadState：1 正在加载，2 加载完成，3 加载结束）。
 */
public class ListingQuotaAdapter extends LoadMoreAdapter<ListingQuotaBean.PlistBean> {

    public ListingQuotaAdapter(Context mContext, List<ListingQuotaBean.PlistBean> mList) {
        super(mContext, mList, R.layout.item_listing_quota);
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    /**
     * The cast holds because LoadMoreAdapter passes only item rows to bindItem, and every one of
     * those was built by createItemHolder.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, ListingQuotaBean.PlistBean item) {
        ((ItemViewHolder) holder).tv_name.setText(item.getPname());
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ItemViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}

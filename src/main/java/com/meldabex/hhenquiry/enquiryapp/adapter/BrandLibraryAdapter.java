/*
 * Shows brand-library bidding entries in item_brand_library rows through LoadMoreAdapter.
 * LoadMoreAdapter hands the inflated row to createItemHolder and each entry to bindItem. Each row
 * shows four plain fields of the entry with no formatting or null checks, so whatever the getters
 * return is displayed as is.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.BrandLibraryBean;

import java.util.List;

/**
 * 行行品牌库招标列表，数据之后跟一行上拉加载的底部。
 */
public class BrandLibraryAdapter extends LoadMoreAdapter<BrandLibraryBean.DataBean.ListBean> {

    public BrandLibraryAdapter(Context context, List<BrandLibraryBean.DataBean.ListBean> list) {
        super(context, list, R.layout.item_brand_library);
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, BrandLibraryBean.DataBean.ListBean listBean) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.tv_title.setText(listBean.getPname());
        itemHolder.tv_zb_type.setText(listBean.getNoticeType());
        itemHolder.tv_area.setText(listBean.getAreaname());
        itemHolder.tv_date.setText(listBean.getRegisterDate());
    }

    /**
     * Looks up the four text views once per inflated row, so bindItem only sets text.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_zb_type, tv_area, tv_date;

        ItemViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_zb_type = (TextView) view.findViewById(R.id.tv_zb_type);
            tv_area = (TextView) view.findViewById(R.id.tv_area);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}

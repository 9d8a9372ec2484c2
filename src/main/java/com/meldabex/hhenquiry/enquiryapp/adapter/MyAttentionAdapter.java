/*
 * Lists the users this account follows in a RecyclerView through LoadMoreAdapter, which is given
 * the row layout and calls createItemHolder and bindItem for each data row. Each row shows an
 * avatar, the user name, the industry and a followed marker. The avatar comes from the server when
 * headurl is set, otherwise from a bundled image.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MyAttentionBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Description: 我的关注适配器（末尾一行为加载状态）
 */
public class MyAttentionAdapter extends LoadMoreAdapter<MyAttentionBean.AttentionListBean> {

    public MyAttentionAdapter(Context context, List<MyAttentionBean.AttentionListBean> bean) {
        super(context, bean, R.layout.item_myattention_adapter);
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    /**
     * Every field is set on every bind, including both branches of the avatar and both marker
     * visibilities, so a recycled holder never keeps the previous user's photo or marker state.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, MyAttentionBean.AttentionListBean item) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // headurl is a relative path. A non-empty value is appended to the fixed server prefix;
        // null or "" falls back to the consult_photo mipmap.
        String headurl = item.getHeadurl();
        if (!TextUtils.isEmpty(headurl)) {
            Picasso.with(mContext).load("http://www.server.example/app" + headurl).into(itemHolder.iv_photo_msg);
        } else {
            Picasso.with(mContext).load(R.mipmap.consult_photo).into(itemHolder.iv_photo_msg);
        }
        itemHolder.tv_name_msg.setText(item.getUsername());
        // The view named tv_time_msg shows the industry, not a time.
        itemHolder.tv_time_msg.setText(item.getIndustry());
        // This list only holds followed users, so the followed marker is always shown and the
        // not-followed one is always hidden.
        itemHolder.tv_attention.setVisibility(View.VISIBLE);
        itemHolder.tv_attention_no.setVisibility(View.GONE);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name_msg;
        TextView tv_time_msg;
        TextView tv_attention;
        TextView tv_attention_no;
        ImageView iv_photo_msg;

        public ItemViewHolder(View view) {
            super(view);
            tv_name_msg = (TextView) view.findViewById(R.id.tv_name_msg);
            tv_time_msg = (TextView) view.findViewById(R.id.tv_time_msg);
            tv_attention = (TextView) view.findViewById(R.id.tv_attention);
            tv_attention_no = (TextView) view.findViewById(R.id.tv_attention_no);
            iv_photo_msg = (ImageView) view.findViewById(R.id.iv_photo_msg);
        }
    }
}

/*
 * Lists received likes as item_consult_msg_adapter rows on top of LoadMoreAdapter. LoadMoreAdapter
 * gives createItemHolder each inflated row and bindItem each like entry. A row shows the liker's
 * avatar and name, a fixed line of text in place of any content, and the like time.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ConsultLikeBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Description: 获赞列表适配器：谁点了赞、什么时候（末尾一行为加载状态）
 */
public class ConsultLikeAdapter extends LoadMoreAdapter<ConsultLikeBean.ListBean> {

    public ConsultLikeAdapter(Context context, List<ConsultLikeBean.ListBean> bean) {
        super(context, bean, R.layout.item_consult_msg_adapter);
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, ConsultLikeBean.ListBean item) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        String headurl = item.getHeadurl();
        // An empty or null head path loads the bundled default avatar through Picasso as well. The
        // ImageView therefore always gets a Picasso request, which replaces any earlier request on
        // a reused row.
        if (!TextUtils.isEmpty(headurl)) {
            Picasso.with(mContext).load("http://www.server.example/app" + headurl).into(itemHolder.iv_photo_msg);
        } else {
            Picasso.with(mContext).load(R.mipmap.consult_photo).into(itemHolder.iv_photo_msg);
        }
        itemHolder.tv_name_msg.setText(item.getUsername());
        itemHolder.tv_content_msg.setText("赞了你的动态");
        itemHolder.tv_time_msg.setText(item.getCreatedate());
    }

    /**
     * Finds the four views once per inflated row, so bindItem only sets values.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name_msg;
        TextView tv_content_msg;
        TextView tv_time_msg;
        ImageView iv_photo_msg;

        public ItemViewHolder(View view) {
            super(view);
            tv_name_msg = (TextView) view.findViewById(R.id.tv_name_msg);
            tv_content_msg = (TextView) view.findViewById(R.id.tv_content_msg);
            tv_time_msg = (TextView) view.findViewById(R.id.tv_time_msg);
            iv_photo_msg = (ImageView) view.findViewById(R.id.iv_photo_msg);
        }
    }
}

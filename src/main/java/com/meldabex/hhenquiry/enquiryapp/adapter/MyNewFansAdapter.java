/*
 * Shows new fans in a RecyclerView using the fan-list row layout but with no footer, so the count
 * equals the list size. Each bind loads the avatar, fills the name and industry, and always shows
 * only tv_attention_no. Row taps and long presses go to the optional OnItemClickLitener, which
 * only reaches rows bound after it is set.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MyFansBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Description: 我的新粉丝适配器
 */

public class MyNewFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so later additions by the caller show after a notify call.
     */
    private List<MyFansBean.NewFansListBean> newList;


    public MyNewFansAdapter(Context context, List<MyFansBean.NewFansListBean> bean) {
        this.mContext = context;
        this.newList = bean;
    }

    //define interface条目点击事件
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myattention_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Relative avatar paths are appended to the server base path; an empty or null headurl
        // uses the bundled default photo.
        String headurl = newList.get(position).getHeadurl();
        if (!TextUtils.isEmpty(headurl)) {
            Picasso.with(mContext).load("http://www.server.example/app" + headurl).into(itemHolder.iv_photo_msg);
        } else {
            Picasso.with(mContext).load(R.mipmap.consult_photo).into(itemHolder.iv_photo_msg);
        }
        itemHolder.tv_name_msg.setText(newList.get(position).getUsername());
        itemHolder.tv_time_msg.setText(newList.get(position).getIndustry());

        // Every row is forced to the not-followed look, overriding whatever a recycled holder last
        // showed.
        itemHolder.tv_attention.setVisibility(View.GONE);
        itemHolder.tv_attention_no.setVisibility(View.VISIBLE);
        itemHolder.tv_attention_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so the reported index stays right
                    // if rows have shifted since binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so the view's normal click
                    // handling can still run.
                    return false;
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // There is no extra footer row, so an empty list shows nothing.
        return newList.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name_msg;
        TextView tv_time_msg;
        TextView tv_attention;
        ImageView iv_photo_msg;
        TextView tv_attention_no;

        public ItemViewHolder(View view) {
            super(view);
            tv_name_msg = (TextView) view.findViewById(R.id.tv_name_msg);
            tv_time_msg = (TextView) view.findViewById(R.id.tv_time_msg);
            tv_attention = (TextView) view.findViewById(R.id.tv_attention);
            iv_photo_msg = (ImageView) view.findViewById(R.id.iv_photo_msg);
            tv_attention_no = (TextView) view.findViewById(R.id.tv_attention_no);
        }
    }

}

package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ConsultMyMsgBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Description: 评论通知适配器：谁评论了什么、什么时候（末尾一行为加载状态）
 */
public class ConsultMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ConsultMyMsgBean.ListBean> mList;

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private int loadState = 2; // 1 正在加载 2 加载完成 3 加载到底

    public ConsultMsgAdapter(Context context, List<ConsultMyMsgBean.ListBean> bean) {
        this.mContext = context;
        this.mList = bean;
    }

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
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_msg_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            String headurl = mList.get(position).getHeadurl();
            if (!TextUtils.isEmpty(headurl)) {
                Picasso.with(mContext).load("http://www.server.example/app" + headurl).into(itemHolder.iv_photo_msg);
            } else {
                Picasso.with(mContext).load(R.mipmap.consult_photo).into(itemHolder.iv_photo_msg);
            }
            itemHolder.tv_name_msg.setText(mList.get(position).getUsername());
            itemHolder.tv_content_msg.setText(mList.get(position).getContent());
            itemHolder.tv_time_msg.setText(mList.get(position).getCreatedate());
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).show(loadState);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() > 0 ? mList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    public void setLoadState(int state) {
        loadState = state;
        notifyDataSetChanged();
    }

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

    static class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View footView) {
            super(footView);
            pb_loading = (ProgressBar) footView.findViewById(R.id.pb_loading);
            tv_loading = (TextView) footView.findViewById(R.id.tv_loading);
            ll_end = (LinearLayout) footView.findViewById(R.id.ll_end);
        }

        void show(int loadState) {
            pb_loading.setVisibility(loadState == 1 ? View.VISIBLE : loadState == 2 ? View.INVISIBLE : View.GONE);
            tv_loading.setVisibility(loadState == 1 ? View.VISIBLE : loadState == 2 ? View.INVISIBLE : View.GONE);
            ll_end.setVisibility(loadState == 3 ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * RecyclerView adapter that shows a flat list of reply comments, one adapter_comment_item row per
 * entry. Each bind fills the row with a round avatar, a "name ▶ replied-to name" header, the text
 * and a relative time, and hides the nested-reply widgets that the shared layout also holds. Taps
 * and long presses on the top row go to an optional listener, along with the entry's id and
 * replyId. The list is read on every bind and count, so callers change it in place and then notify
 * the adapter.
 */
package com.prinoria.alvideo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.bean.VdoReplyCommentBean;
import com.prinoria.alvideo.uitl.DensityUtils;

import java.util.List;

public class VdoCommentMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read this list directly, so
     * a null list throws on the first size() call.
     */
    private List<VdoReplyCommentBean.DataBean.ListBean> dataBeans;
    private Context mContext;

    //声明自定义的监听接口
    private OnItemClickListener mOnItemClickListener=null;

    //定义接口
    public interface OnItemClickListener {
        /**
         * commentId receives the bound entry's id and atNum receives its replyId; the long-click
         * method gets the same pair.
         */
        void onItemClick(View view, int position, int commentId, int atNum);

        void onItemLongClick(View view, int position, int commentId, int atNum);
    }

    //定义方法并给调用者传入参数(哪里需要传入就实例化对象)
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public VdoCommentMoreAdapter(Context mContext, List<VdoReplyCommentBean.DataBean.ListBean> dataBeans) {
        this.mContext=mContext;
        this.dataBeans=dataBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comment_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns RecyclerViewHolder.
        final RecyclerViewHolder recyclerHolder = (RecyclerViewHolder) holder;
        // The shared layout carries a second-level reply area; it is set to GONE on every bind
        // because recycled holders keep whatever visibility they had before.
        recyclerHolder.rv_more.setVisibility(View.GONE);
        recyclerHolder.ll_more.setVisibility(View.GONE);
        final String username = dataBeans.get(position).getUsername();
        final String text = dataBeans.get(position).getText();
        final String replyToUsername = dataBeans.get(position).getReplyToUsername();
        final String createTime = dataBeans.get(position).getCreateTime();
        final int id = dataBeans.get(position).getId();
        final int replyId =dataBeans.get(position).getReplyId();
        final String photoUrl = dataBeans.get(position).getAvatar();
        // Only iv_photo2 shows the avatar here; iv_photo is hidden on each bind.
        recyclerHolder.iv_photo.setVisibility(View.GONE);
        recyclerHolder.iv_photo2.setVisibility(View.VISIBLE);
        //填充圆形图片
        if (!TextUtils.isEmpty(photoUrl)) {
            // Placeholder plus circleCrop gives a round avatar; an empty URL takes the else branch
            // and sets the placeholder directly, so a recycled row never keeps the previous user's
            // picture.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.bg_photo_new)
                    .circleCrop();
            Glide.with(mContext)
                    .load(photoUrl)
                    .placeholder(R.mipmap.bg_photo_new)
                    .apply(options)
                    .fallback(R.mipmap.bg_photo_new)
                    .into(recyclerHolder.iv_photo2);
        } else {
            recyclerHolder.iv_photo2.setImageResource(R.mipmap.bg_photo_new);
        }
        // A non-empty reply target joins both names, e.g. username "A" and replyToUsername "B"
        // show as "A ▶ B".
        if (!TextUtils.isEmpty(replyToUsername)) {
            //@不为空的
            recyclerHolder.tv_name.setText(username + " ▶ " + replyToUsername);
        } else {
            recyclerHolder.tv_name.setText(""+username);
        }
        // Empty or null text still clears the view, so old text from a recycled row does not
        // remain.
        if (!TextUtils.isEmpty(text)) {
            recyclerHolder.tv_describe.setText(text);
        } else {
            recyclerHolder.tv_describe.setText("");
        }
        // The relative label is worked out once, at bind time, from createTime parsed with the
        // given pattern; it only changes when the row is bound again.
        long currentTime = DensityUtils.getCurrentTime();
        long dateTimeStamp = DensityUtils.dateTimeStamp(createTime, "yyyy-MM-dd HH:mm:ss");
        recyclerHolder.tv_time.setText(DensityUtils.getDistanceTime(dateTimeStamp, currentTime));
        recyclerHolder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read when the click happens, not captured at bind, so it
                    // follows moves made since binding; id and replyId are fixed at bind time.
                    int pos = recyclerHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(recyclerHolder.itemView, pos, id, replyId);
                }
            }
        });
        //评论长按点击
        recyclerHolder.ll_top.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int pos = recyclerHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(recyclerHolder.itemView, pos, id, replyId);
                }
                // Returning true consumes the long press, so the ordinary click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Looks up every child view once per inflated row so onBindViewHolder does not call
     * findViewById on each bind.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_top;
        private ImageView iv_photo;
        private ImageView iv_photo2;
        private TextView tv_name;
        private TextView tv_describe;
        private TextView tv_time;
        private TextView tv_reply;
        //二级回复部分
        private RecyclerView rv_more;
        private LinearLayout ll_more;
        private TextView tv_more_num;
        private TextView tv_retract;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ll_top = itemView.findViewById(R.id.ll_top);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            iv_photo2 = itemView.findViewById(R.id.iv_photo2);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_describe = itemView.findViewById(R.id.tv_describe);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_reply = itemView.findViewById(R.id.tv_reply);
            //二级回复部分
            rv_more = itemView.findViewById(R.id.rv_more);
            tv_more_num = itemView.findViewById(R.id.tv_more_num);
            tv_retract = itemView.findViewById(R.id.tv_retract);
            ll_more = itemView.findViewById(R.id.ll_more);
        }
    }
}

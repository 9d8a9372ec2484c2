/*
 * Backs a RecyclerView list of fans, adding one loading footer row after the fan rows whenever the
 * list is non-empty. Each fan row shows an avatar, name and industry, and one of two follow
 * buttons chosen by the row's attentionNum. Tapping either button either toggles following through
 * a POST request or opens the fan's consult page. When a response arrives, the adapter updates
 * attentionNum in the shared list and rebinds, which swaps the buttons. The caller drives the
 * footer through setLoadState, and onAttachedToRecyclerView makes the footer span a full row in a
 * grid.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultMineActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.MyFansBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 我的粉丝适配器
 */

public class MyFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The adapter keeps this list reference and does not copy it, so the follow callbacks change
     * the caller's beans in place.
     */
    private List<MyFansBean.FansListBean> mList;

    private final int TYPE_ITEM = 1; // RecyclerView的item普通布局
    private final int TYPE_FOOTER = 2; // RecyclerView的footer布局
    /**
     * Starts at LOADING_COMPLETE, so the footer shows no progress and no end marker until
     * setLoadState is called.
     */
    private int loadState = 2;

    public final int LOADING = 1; // 正在加载状态
    public final int LOADING_COMPLETE = 2; // 加载完成状态
    public final int LOADING_END = 3; // 加载到底的状态

    public MyFansAdapter(Context context, List<MyFansBean.FansListBean> bean) {
        this.mContext = context;
        this.mList = bean;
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
        // 进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_ITEM) {
            // Fan rows use the same layout as the attention list and reuse its view ids.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myattention_adapter, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // 根据不同类型的holder进行数据绑定
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // An empty or null avatar path falls back to the bundled placeholder. A non-empty path
            // is appended to the server base address.
            String headurl = mList.get(position).getHeadurl();
            if(!TextUtils.isEmpty(headurl)){
                Picasso.with(mContext).load("http://www.server.example/app" + headurl).into(itemHolder.iv_photo_msg);
            }else{
                Picasso.with(mContext).load(R.mipmap.consult_photo).into(itemHolder.iv_photo_msg);
            }
            itemHolder.tv_name_msg.setText(mList.get(position).getUsername());
            itemHolder.tv_time_msg.setText(mList.get(position).getIndustry());

            final int attentionNum = mList.get(position).getAttentionNum();
            // A value of 0 shows only tv_attention_no, and any other value shows only
            // tv_attention, so exactly one of the two buttons is visible.
            if(attentionNum == 0){
                itemHolder.tv_attention.setVisibility(View.GONE);
                itemHolder.tv_attention_no.setVisibility(View.VISIBLE);
            }else {
                itemHolder.tv_attention.setVisibility(View.VISIBLE);
                itemHolder.tv_attention_no.setVisibility(View.GONE);
            }


            final int createuser = mList.get(position).getCreateuser();
            final int bycreateuser = mList.get(position).getBycreateuser();

            // Both buttons share this listener and branch on the values captured at bind time, not
            // on which button was tapped.
            View.OnClickListener attentionClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a stored user id the tap does nothing. Otherwise the id is parsed as
                    // an int and compared with the row's bycreateuser.
                    String attentionUserId = SpUtils.getSp(mContext, "userid");
                    if(TextUtils.isEmpty(attentionUserId)){
                        return;
                    }else {
                        // A match toggles following: attentionNum 0 sends a follow request, and
                        // any other value sends an unfollow request. With no match, the fan's
                        // consult page opens with createuser as the "createUser" extra.
                        if(bycreateuser == Integer.parseInt(attentionUserId)){
                            if(attentionNum == 0){
                                requestAttention(bycreateuser, createuser, position);
                            }else {
                                requestAttention2(bycreateuser, createuser, position);
                            }
                        }else {
                            Intent intent = new Intent(mContext, ConsultMineActivity.class);
                            intent.putExtra("ACTIVITY","ConsultMineActivity");
                            intent.putExtra("createUser",createuser);
                            mContext.startActivity(intent);

                        }
                    }

                }
            };
            itemHolder.tv_attention_no.setOnClickListener(attentionClickListener);
            itemHolder.tv_attention.setOnClickListener(attentionClickListener);
            // 如果设置了回调，则设置点击事件
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than taken from the bound
                        // position, so it stays correct after rows shift without a rebind.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        // Returning false leaves the long press unconsumed, so the view may still
                        // report a click afterwards.
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;

            // The complete state uses INVISIBLE so the footer keeps its height. The end state uses
            // GONE for the progress views and shows ll_end instead.
            switch (loadState) {
                case LOADING: // 正在加载
                    footHolder.pb_loading.setVisibility(View.VISIBLE);
                    footHolder.tv_loading.setVisibility(View.VISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: // 加载完成
                    footHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END: // 加载到底
                    footHolder.pb_loading.setVisibility(View.GONE);
                    footHolder.tv_loading.setVisibility(View.GONE);
                    footHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // 多返回一个Footer条目用于显示加载状态
        if (mList.size() > 0) {
            return mList.size() + 1;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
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

    class FootViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View footView) {
            super(footView);
            pb_loading = (ProgressBar) footView.findViewById(R.id.pb_loading);
            tv_loading = (TextView) footView.findViewById(R.id.tv_loading);
            ll_end = (LinearLayout) footView.findViewById(R.id.ll_end);

        }
    }

    // 设置GridLayoutManager模式的时候设置底部加载栏占满一行
    @Override
    public void onAttachedToRecyclerView(
            RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers keep their default span handling.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, the footer takes all 3 columns and each fan row
                    // takes 1.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager
                            .getSpanCount() : 1;
                }
            });
        }
    }

    // 暴露接口，用于改变底部加载栏加载的状态
    public void setLoadState(int state) {
        loadState = state;
        notifyDataSetChanged();
    }

    //关注
    private void requestAttention(Integer bycreateuser, Integer createuser, final Integer postion){
        // The row's bycreateuser, which matched the logged-in user, is sent as createuser, and the
        // row's createuser is sent as bycreateuser. The request therefore records the current user
        // following this fan, with atype 1.
        PostRequest request = OkGo.post("https://www.server.example/app/phone_attentionAdd")
                .params("advisoryAttentionBean.atype", 1)
                .params("advisoryAttentionBean.createuser", bycreateuser.intValue())
                .params("advisoryAttentionBean.bycreateuser", createuser.intValue());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(s);

                        // A missing or non-boolean "result" reads as false, which sets
                        // attentionNum to 0 and shows the follow button.
                        boolean resultStatus = jsonObject.optBoolean("result");

                        if (resultStatus) {
                            // The position was captured when the row was bound, so the update
                            // targets whichever bean is at that index when the response arrives.
                            mList.get(postion).setAttentionNum(1);
                        } else {
                            mList.get(postion).setAttentionNum(0);
                        }

                        // The full rebind swaps the visible button and rebuilds the listeners with
                        // the new attentionNum.
                        notifyDataSetChanged();

                    } catch (JSONException e) {
                        // A body that is not valid JSON is only logged, so the row keeps its
                        // current state.
                        e.printStackTrace();
                    }
                }
            }
        });
    }


//取消关注
    private void requestAttention2(Integer bycreateuser, Integer createuser, final Integer postion){
        // Uses the same swapped id pairing as requestAttention, but sends no atype.
        PostRequest request = OkGo.post("https://www.server.example/app/phone_attentionClear")
                .params("advisoryAttentionBean.createuser", bycreateuser.intValue())
                .params("advisoryAttentionBean.bycreateuser", createuser.intValue());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(s);

                        boolean resultStatus = jsonObject.optBoolean("result");

                        // A true result marks the fan as unfollowed (0). Anything else keeps or
                        // restores the followed state (1).
                        if (resultStatus) { //取消关注成功
                            mList.get(postion).setAttentionNum(0);
                        } else {
                            mList.get(postion).setAttentionNum(1);
                        }

                        notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}

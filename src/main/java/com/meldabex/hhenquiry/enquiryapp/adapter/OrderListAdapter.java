/*
 * Drives a RecyclerView of orders priced in points and adds one footer row that reflects the
 * paging state. getItemCount adds the footer only when there is at least one order, and
 * getItemViewType marks the last position as the footer. onCreateViewHolder and onBindViewHolder
 * then branch on that type. The owner reports paging progress through setLoadState, which rebinds
 * all rows so the footer switches among its loading, blank and end views. Clicks reach the owner
 * through OnItemClickLitener, which must be registered before rows are bound to take effect.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.OrderListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OrderListBean.ListBean> list;
    private final int TYPE_ITEM = 1;                //普通Item的类型
    private final int TYPE_FOOTER = 2;              //底部FootView的类型
    private OnItemClickLitener mOnItemClickLitener; // 点击事件
    /**
     * Starts at LOADING_COMPLETE (2), so the footer stays blank until setLoadState is called.
     */
    private int loadState = 2;              //上拉加载状态
    public final int LOADING = 1;           //正在进行即将进行上拉加载
    public final int LOADING_COMPLETE = 2;  //上拉结束，加载完毕
    public final int LOADING_END = 3;       //上拉加载完成，但是没有内容
    /**
     * Callbacks for a row tap, a row long press and a tap on tv_tack_over, each given the row's
     * itemView and its layout position at the time of the event.
     */
    public interface OnItemClickLitener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view,int position);
        void onTackOverClick(View view,int position);
    }

    public OrderListAdapter(Context mContext, List<OrderListBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only TYPE_ITEM or TYPE_FOOTER, so the final null return is not
        // reached for any type it produces.
        if (viewType == TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_list, parent, false);
            return  new InfoViewHolder(view);
        }else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hld, int position) {
        if(hld instanceof InfoViewHolder){
            final InfoViewHolder holder = (InfoViewHolder) hld;
            // The image address is a fixed prefix followed by the order's goodsurl path, and
            // Picasso loads it into iv_pic in the background.
            Picasso.with(mContext).load("http://www.shop.example/files"+list.get(position).getGoodsurl()).into(holder.iv_pic);
            holder.tv_data.setText(StringUtils.deleteTimeT(list.get(position).getCreatetime()));
            holder.tv_name.setText(StringUtils.getInfo(list.get(position).getGoodsname()));
            // The unit price and total are shown with a points suffix, and the count with an x
            // prefix, so 3 shows as x3.
            holder.tv_integral.setText(list.get(position).getPrice()+"积分");
            holder.tv_sum_integral.setText(list.get(position).getTotalprice()+"积分");
            holder.tv_sum.setText("x"+list.get(position).getCounts());
            // The state picks the label and which action shows. -1 (awaiting pickup), 0 (awaiting
            // shipment) and 2 (completed) show tv_logistics and hide tv_tack_over, while 1
            // (awaiting receipt) does the reverse. Only 2 uses grey instead of orange.
            int state=list.get(position).getState();
            if(-1==state){
                holder.tv_type.setTextColor(Color.parseColor("#FF5A00"));
                holder.tv_type.setText("待领取");
                holder.tv_logistics.setVisibility(View.VISIBLE);
                holder.tv_tack_over.setVisibility(View.GONE);
            }else if(0==state){
                holder.tv_type.setTextColor(Color.parseColor("#FF5A00"));
                holder.tv_type.setText("待发货");
                holder.tv_logistics.setVisibility(View.VISIBLE);
                holder.tv_tack_over.setVisibility(View.GONE);
            }else if(1==state){
                holder.tv_type.setTextColor(Color.parseColor("#FF5A00"));
                holder.tv_type.setText("待收货");
                holder.tv_logistics.setVisibility(View.GONE);
                holder.tv_tack_over.setVisibility(View.VISIBLE);
            }else if(2==state){
                holder.tv_type.setTextColor(Color.parseColor("#999999"));
                holder.tv_type.setText("已完成");
                holder.tv_logistics.setVisibility(View.VISIBLE);
                holder.tv_tack_over.setVisibility(View.GONE);
            }
            // Listeners are attached only if one was registered before this bind; rows bound
            // earlier get no handlers until they are rebound.
            if (mOnItemClickLitener != null) {
                hld.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read from the holder when the click happens, not taken
                        // from the bind argument, so it stays right after rows shift without a
                        // rebind.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });
                holder.tv_tack_over.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onTackOverClick(holder.itemView, pos);
                    }
                });
                hld.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
        }else if (hld instanceof FootViewHolder){
            FootViewHolder holder = (FootViewHolder) hld;
            // LOADING shows the spinner and text. LOADING_COMPLETE hides both but keeps their
            // space through INVISIBLE. LOADING_END removes them with GONE and shows ll_end
            // instead.
            switch (loadState) {
                case LOADING: // 正在加载
                    holder.pb_loading.setVisibility(View.VISIBLE);
                    holder.tv_loading.setVisibility(View.VISIBLE);
                    holder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: // 加载完毕
                    holder.pb_loading.setVisibility(View.INVISIBLE);
                    holder.tv_loading.setVisibility(View.INVISIBLE);
                    holder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END: // 全部加载完毕
                    holder.pb_loading.setVisibility(View.GONE);
                    holder.tv_loading.setVisibility(View.GONE);
                    holder.ll_end.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 orders give 6 items with the footer at position 5, while an empty list
        // gives 0 items and no footer at all.
        if (list.size()>0) {
            return list.size() + 1;
        }else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; with an empty list the count is 0, so this is
        // never asked.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid the footer spans every column while each order row takes one span; other
        // layout managers are left untouched.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // notifyDataSetChanged rebinds every row, which is how the footer picks up the new state.
        notifyDataSetChanged();
    }

    /**
     * Holds one order row's views, found once when the holder is created and reused on every bind.
     */
    class InfoViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_data;
        private TextView tv_type;
        private TextView tv_name;
        private TextView tv_integral;
        private TextView tv_sum;
        private TextView tv_sum_integral;
        private TextView tv_logistics;
        private TextView tv_tack_over;
        private ImageView iv_pic;

        public InfoViewHolder(View view) {
            super(view);
            tv_data = (TextView) view.findViewById(R.id.tv_data);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_integral = (TextView) view.findViewById(R.id.tv_integral);
            tv_sum = (TextView) view.findViewById(R.id.tv_sum);
            tv_sum_integral = (TextView) view.findViewById(R.id.tv_sum_integral);
            tv_logistics = (TextView) view.findViewById(R.id.tv_logistics);
            tv_tack_over = (TextView) view.findViewById(R.id.tv_tack_over);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }

    /**
     * Holds the footer's spinner, loading text and end-of-list layout that onBindViewHolder
     * toggles by loadState.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View view) {
            super(view);
            pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);
            tv_loading = (TextView) view.findViewById(R.id.tv_loading);
            ll_end = (LinearLayout) view.findViewById(R.id.ll_end);
        }
    }
}

/*
 * Shows pay-card bill records in a RecyclerView, with one extra footer row after them that reports
 * the paging load state. getItemCount adds the footer slot only when there is at least one record,
 * and getItemViewType treats the last position as that footer. onCreateViewHolder inflates a
 * layout for each type. onBindViewHolder fills record rows from mList, or sets the footer's
 * visibility from loadState. setLoadState changes that shared state and rebinds all rows, and
 * under a GridLayoutManager the footer is widened to span the whole row.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PayCardBillBean;

import java.util.List;

public class PayCardBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 普通条目布局
    private final int TYPE_ITEM = 1;
    // 尾部布局
    private final int TYPE_FOOTER = 2;
    // 当前加载状态，默认为加载完成
    private int loadState = 2;

    /**
     * These are final ints set to constants, so they can be used as switch case labels. Callers
     * should pass these values to setLoadState; any other value matches no case, and the footer
     * keeps whatever visibility its views already had.
     */
    public final int LOADING = 1; // 正在加载
    public final int LOADING_COMPLETE = 2; // 加载完成
    public final int LOADING_END = 3; // 加载到底

    private Context mContext;
    /**
     * The constructor stores the caller's list reference, so edits made to that list appear only
     * after one of the notify methods is called.
     */
    private List<PayCardBillBean.ListBean> mList;

    public PayCardBillAdapter(Context context, List<PayCardBillBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    // 点击事件
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Null until setOnItemClickLitener is called; rows bound while it is null get no click
     * handlers from this adapter.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType, which only produces TYPE_ITEM or TYPE_FOOTER.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_card_bill_adapter, parent, false);
            RecyclerView.ViewHolder holder = new ItemViewHolder(view);
            return holder;
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent,
                    false);
            RecyclerView.ViewHolder footViewHolder = new FootViewHolder(view);
            return footViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // A record row's position indexes mList directly, because the footer is always the
            // last slot and positions 0 to size-1 line up with the list.
            int rtype = mList.get(position).getRtype();
            double rmoney = mList.get(position).getRmoney();
            // An rtype of 1 is shown as a top-up with a plus sign; every other value is shown as a
            // membership purchase with a minus sign. The title text is fixed in both cases, and
            // only the amount comes from rmoney. For example, rmoney 50.0 prints as "+¥50.0"
            // because a double concatenates with its decimal part.
            if (rtype == 1) {
                itemHolder.tv_name.setText("行行卡充值100元");
                itemHolder.tv_money.setText("+\u00a5" + rmoney);
                itemHolder.tv_bill.setText("充值");
            } else {
                itemHolder.tv_name.setText("行行会员开通");
                itemHolder.tv_money.setText("-\u00a5" + rmoney);
                itemHolder.tv_bill.setText("消费");
            }
            //时间
            String createdate = mList.get(position).getCreatedate();
            // Keeps only the text before the first dot, so "12:30:45.0" shows as "12:30:45". Null,
            // empty or dotless values set an empty string, which also clears any time left on a
            // recycled row.
            if (!TextUtils.isEmpty(createdate) && createdate.contains(".")) {
                String[] dateParts = createdate.split("\\.");
                itemHolder.tv_time.setText(dateParts[0]);
            } else {
                itemHolder.tv_time.setText("");
            }

            // 如果设置了回调方法，则设置ItemView的点击事件
            if (mOnItemClickLitener != null) {
                // 点击回调
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not captured at bind time,
                        // so it reflects where the row is now.
                        int layoutPosition = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
                // 长按回调
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, layoutPosition);
                        // Returning false leaves the long press unconsumed, so the view can still
                        // deliver a normal click when the finger is lifted.
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            switch (loadState) {
                case LOADING: // 正在加载
                    footHolder.pb_loading.setVisibility(View.VISIBLE);
                    footHolder.tv_loading.setVisibility(View.VISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;

                case LOADING_COMPLETE: // 加载完成
                    // INVISIBLE, unlike GONE, keeps the footer's space reserved while nothing is
                    // shown.
                    footHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;

                case LOADING_END: // 加载到底
                    footHolder.pb_loading.setVisibility(View.GONE);
                    footHolder.tv_loading.setVisibility(View.GONE);
                    footHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, so no footer appears; otherwise one slot is added. For example, 3
        // records give 4, and position 3 is the footer.
        return mList.size() > 0 ? mList.size() + 1 : mList.size(); // 最后加一个加载更多
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records the count is 4, so only position 3 gives lastPosition 4 and becomes the
        // footer.
        int lastPosition = position + 1;
        if (lastPosition == getItemCount()) { // 如果查找到最后一个，就将它定义成footView
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_money;
        private TextView tv_time;
        private TextView tv_bill;

        public ItemViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_bill = (TextView) view.findViewById(R.id.tv_bill);
        }
    }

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

    // 此处加入这个方法配置GridLayoutManager
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer takes every column, and each record takes one. With a span count
                    // of 2, the footer fills both columns.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount()
                            : 1;
                }

            });
        }
    }

    /**
     * 设置上拉加载状态
     *
     * @param loadState 1.正在加载 2.加载完成 3.加载到底
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinds every row, not only the footer, so a state change also redraws all visible
        // records.
        notifyDataSetChanged();
    }
}

/*
 * Binds LogisticsBean.ListBean entries into a vertical timeline in a RecyclerView, inflating one
 * item_trace row per entry. getItemViewType marks only position 0 as the top row. onBindViewHolder
 * reads that type to hide the connector line above the first row, darken its text and give it its
 * own dot, while every later row gets the lighter normal style. The list passed to the constructor
 * is kept by reference and read on every count and bind, and a listener set through
 * setOnItemClickListener is wired to each row's ll_listener as the row is bound.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.LogisticsBean;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so changes the caller makes to this list show up after the adapter is
     * notified; getItemCount is simply its size.
     */
    private List<LogisticsBean.ListBean> timeLists;
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickLitener;
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;

    /**
     * Both callbacks receive the whole row view and its current layout position, not the position
     * it had when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    public RecyclerAdapter(Context context, List<LogisticsBean.ListBean> timeLists) {
        inflater = LayoutInflater.from(context);
        this.timeLists = timeLists;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both view types share this one layout; only onBindViewHolder tells them apart.
        View itemLayout = inflater.inflate(R.layout.item_trace, parent, false);
        return new ViewHolder(itemLayout);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        // Each branch sets all four properties because rows are recycled: a row first bound as the
        // top entry and later reused further down would otherwise keep the hidden line and dark
        // text.
        if (getItemViewType(position) == TYPE_TOP) {
            itemHolder.tvTopLine.setVisibility(View.INVISIBLE);
            itemHolder.tvAcceptTime.setTextColor(0xFF555555);
            itemHolder.tvAcceptStation.setTextColor(0xFF555555);
            itemHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_first);
        } else if (getItemViewType(position) == TYPE_NORMAL) {
            itemHolder.tvTopLine.setVisibility(View.VISIBLE);
            itemHolder.tvAcceptTime.setTextColor(0xff999999);
            itemHolder.tvAcceptStation.setTextColor(0xff999999);
            itemHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        }
        // The listener is read at bind time, so rows bound before setOnItemClickListener is called
        // stay without click handling until they are bound again.
        if (mOnItemClickLitener != null) {
            itemHolder.ll_listener.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the reported position follows
                    // any moves since the bind.
                    int pos = itemHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(itemHolder.itemView, pos);
                }
            });

            itemHolder.ll_listener.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = itemHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(itemHolder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so the click listener can
                    // also fire when the finger lifts.
                    return false;
                }
            });
        }

        // Text binding comes last and is the same for both row types.
        itemHolder.bindHolder(timeLists.get(position));
    }

    @Override
    public int getItemCount() {
        return timeLists.size();
    }

    //如果想控制长按和点击的事件加上这个方法
    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAcceptTime, tvAcceptStation, tvTopLine, tvDot;
        private LinearLayout ll_listener;

        public ViewHolder(View view) {
            super(view);
            tvAcceptTime = (TextView) view.findViewById(R.id.tvAcceptTime);
            tvAcceptStation = (TextView) view.findViewById(R.id.tvAcceptStation);
            tvTopLine = (TextView) view.findViewById(R.id.tvTopLine);
            tvDot = (TextView) view.findViewById(R.id.tvDot);
            ll_listener = (LinearLayout) view.findViewById(R.id.ll_listener);
        }

        public void bindHolder(LogisticsBean.ListBean timeList) {
            tvAcceptTime.setText(timeList.getFtime());
            tvAcceptStation.setText(timeList.getContext());

        }

    }


    @Override
    public int getItemViewType(int position) {
        // For a three-entry list, position 0 is TYPE_TOP and positions 1 and 2 are TYPE_NORMAL.
        if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_NORMAL;
        }
    }
}

/*
 * Drives a RecyclerView whose last position is a footer whenever the list is not empty.
 * onCreateViewHolder builds either the footer or a subclass row from layoutId, according to the
 * type getItemViewType reports. onBindViewHolder either applies loadState to the footer or hands
 * the item to bindItem and wires up the clicks. setLoadState stores the state and rebinds
 * everything.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

/**
 * RecyclerView 列表，数据之后跟一行上拉加载的底部（setLoadState：1 正在加载，2 加载完成，3 加载到底），
 * 列表为空时没有底部。点击 / 长按交给 OnItemClickLitener。子类给出一行的布局、ViewHolder 和填法。
 */
public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Starts at 2, so the first bind shows the footer with its spinner and text invisible but
     * still taking up space.
     */
    private int loadState = 2;
    protected Context mContext;
    protected List<T> mList;
    private int layoutId;
    private OnItemClickLitener mOnItemClickLitener;

    public LoadMoreAdapter(Context mContext, List<T> mList, int layoutId) {
        this.mContext = mContext;
        this.mList = mList;
        this.layoutId = layoutId;
    }

    protected abstract RecyclerView.ViewHolder createItemHolder(View view);

    protected abstract void bindItem(RecyclerView.ViewHolder holder, T item);

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false));
        }
        return createItemHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Footer positions have no backing element, so this return keeps mList.get from being
        // called with index mList.size().
        if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // State 1 shows the spinner and text; state 2 hides them but keeps their space; state
            // 3 and any other value remove them. ll_end is visible only for 3.
            footViewHolder.pb_loading.setVisibility(loadState == 1 ? View.VISIBLE : loadState == 2 ? View.INVISIBLE : View.GONE);
            footViewHolder.tv_loading.setVisibility(loadState == 1 ? View.VISIBLE : loadState == 2 ? View.INVISIBLE : View.GONE);
            footViewHolder.ll_end.setVisibility(loadState == 3 ? View.VISIBLE : View.GONE);
            return;
        }
        bindItem(holder, mList.get(position));
        // Listeners are attached only if one is set at bind time, so calling setOnItemClickLitener
        // later affects just the rows bound afterwards.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time rather than capturing position, so
                    // the index stays right after rows move without a rebind.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning false leaves the long press unconsumed, so the view may also go on
                    // to deliver the click.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer, so 5 items give 6; an empty list reports 0, and neither
        // rows nor a footer appear.
        return mList.size() > 0 ? mList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items, position 5 is the footer and positions 0 to 4 are items.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // notifyDataSetChanged rebinds every row, not just the footer.
        notifyDataSetChanged();
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pb_loading;
        TextView tv_loading;
        LinearLayout ll_end;

        FootViewHolder(View view) {
            super(view);
            pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);
            tv_loading = (TextView) view.findViewById(R.id.tv_loading);
            ll_end = (LinearLayout) view.findViewById(R.id.ll_end);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}

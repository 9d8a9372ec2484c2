/*
 * Binds a list of store goods to a RecyclerView and adds one extra footer row that shows paging
 * state. getItemCount reserves a slot past the data, and getItemViewType marks that last slot as
 * the footer. onCreateViewHolder and onBindViewHolder then pick the matching layout and holder
 * from that type. Callers change the footer through setLoadState, which redraws every row. A click
 * listener takes effect only on rows bound after it is set. When the RecyclerView uses a grid, the
 * footer spans a whole row.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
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
import com.meldabex.hhenquiry.enquiryapp.bean.StoreBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StoreBean.ListBean> list;
    /**
     * View type codes that getItemViewType returns and that onCreateViewHolder and the span lookup
     * compare against.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Footer state starts at 2, the same value as LOADING_COMPLETE, so the footer first appears
     * with its progress views invisible and the end view hidden.
     */
    private int loadState = 2;
    /**
     * Values callers pass to setLoadState; they are instance fields, so they are reached through
     * an adapter instance.
     */
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;
    private Context mContext;

    public StoreAdapter(Context mContext, List<StoreBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * onBindViewHolder attaches listeners only when this field is non-null, so rows that are
     * already bound keep their old listeners until they are rebound.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The type comes from getItemViewType: TYPE_FOOTER for the last slot and TYPE_ITEM for
        // every other slot.
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_adapter, parent, false);
            return new RecyclerViewHolder(view);

        } else if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            // Here position is a direct index into list, because only the final slot, one past the
            // end of list, is the footer.
            String urlImg = list.get(position).getUrl();
            // The image address is the fixed prefix followed directly by the bean's url string,
            // with no separator added; Picasso loads it asynchronously into the row's image view.
            Picasso.with(mContext).load("http://img.example/assets" + urlImg)
                    .into(recyclerViewHolder.iv_pic_store);
            recyclerViewHolder.tv_name_store.setText(list.get(position).getGoodsname());
            // The price is joined with a fixed points-unit suffix as plain text.
            recyclerViewHolder.tv_integral_store.setText(list.get(position).getPrice() + "积分");
            if (mOnItemClickLitener != null) {
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens rather than captured at bind
                        // time, so it reflects moves made after binding.
                        int position = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, position);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Every state sets all three footer views, so a recycled footer never keeps visibility
            // from an earlier state. INVISIBLE in LOADING_COMPLETE keeps the progress views'
            // space, while GONE in LOADING_END removes it.
            switch (loadState) {
                case LOADING: // 正在加载
                    footViewHolder.pb_loading.setVisibility(View.VISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.VISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: // 加载完成
                    footViewHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END: // 加载到底
                    footViewHolder.pb_loading.setVisibility(View.GONE);
                    footViewHolder.tv_loading.setVisibility(View.GONE);
                    footViewHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer: ten goods give eleven rows, with position 10 as the
        // footer. An empty list still shows the footer alone.
        return list.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup; other layout managers are left unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer takes every span in its row so it stretches across the grid. In a
                    // 2-column grid it gets span 2 and each goods item gets span 1.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Redraws every row, not just the footer, so the new state shows at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
		// The last slot is the footer: with 3 goods the count is 4, so position 3 returns
		// TYPE_FOOTER.
		if (position + 1 == getItemCount()) {
			return TYPE_FOOTER;
		}
		return TYPE_ITEM;
    }

    /**
     * Holds the views of one goods row, looked up once when its layout is inflated.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pic_store;
        private TextView tv_name_store;
        private TextView tv_integral_store;
        private TextView tv_info_store;
        private TextView tv_msdh;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            iv_pic_store = (ImageView) itemView.findViewById(R.id.iv_pic_store);
            tv_name_store = (TextView) itemView.findViewById(R.id.tv_name_store);
            tv_integral_store = (TextView) itemView.findViewById(R.id.tv_integral_store);
            tv_msdh = (TextView) itemView.findViewById(R.id.tv_msdh);
        }
    }

    /**
     * Holds the footer's progress bar, loading text and end-of-list container, which
     * onBindViewHolder toggles by loadState.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loading;
        private TextView tv_loading;
        private LinearLayout ll_end;

        public FootViewHolder(View itemView) {
            super(itemView);
            pb_loading = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            tv_loading = (TextView) itemView.findViewById(R.id.tv_loading);
            ll_end = (LinearLayout) itemView.findViewById(R.id.ll_end);
        }
    }
}

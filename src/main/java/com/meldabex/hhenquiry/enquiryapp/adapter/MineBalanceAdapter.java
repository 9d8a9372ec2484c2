/*
 * Shows balance records in a RecyclerView, followed by one footer row that reflects the pull-up
 * loading state. getItemCount adds one extra slot when there is at least one record, and
 * getItemViewType marks that last slot as the footer. onCreateViewHolder and onBindViewHolder
 * branch on that type to build and fill either a record row or the footer. setLoadState changes
 * the footer's mode, and an optional OnItemClickLitener receives taps and long presses on record
 * rows. In a grid, the footer is stretched across every column.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MineBalanceBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class MineBalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MineBalanceBean.DataBean.DetailListBean.ListBean> mList;
    /**
     * These are the only two types getItemViewType returns, and onCreateViewHolder chooses the
     * layout from them.
     */
    private final int TYPE_ITEM = 1;//普通Item View
    private final int TYPE_FOOTER = 2;//底部FootView
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Set this before rows are bound, because onBindViewHolder attaches listeners only when this
     * callback is non-null.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public MineBalanceAdapter(Context mContext, List<MineBalanceBean.DataBean.DetailListBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.mine_balance_item, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(footer);
        }
        // Not reached, because getItemViewType returns only TYPE_ITEM or TYPE_FOOTER.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Record rows index mList directly with position, which stays in bounds because the footer
        // takes only the slot after the last record.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.tv_content.setText(mList.get(position).getHandle() + "");//记录内容
            itemViewHolder.tv_time.setText(StringUtils.convertTimeData(mList.get(position).getTime()));//记录时间
            // A handleType of 1 colours the amount blue; any other value colours it red.
            if (mList.get(position).getHandleType() == 1) {
                itemViewHolder.tv_bmoney.setTextColor(Color.parseColor("#3381FF"));//余额字体颜色
            } else {
                itemViewHolder.tv_bmoney.setTextColor(Color.parseColor("#FF3333"));//余额字体颜色
            }
            itemViewHolder.tv_bmoney.setText(mList.get(position).getMoney());//余额
            // The status label is shown only when StringUtils.isNull returns true for the check
            // type, with "审核中" drawn blue and any other status green. Otherwise the label is
            // hidden, so a recycled row does not keep an old status.
            if (StringUtils.isNull(mList.get(position).getCheckType())) {
                itemViewHolder.tv_state.setVisibility(View.VISIBLE);
                if ("审核中".equals(mList.get(position).getCheckType())) {
                    itemViewHolder.tv_state.setTextColor(Color.parseColor("#3381FF"));//状态字体颜色
                } else {
                    itemViewHolder.tv_state.setTextColor(Color.parseColor("#7EC13C"));//状态字体颜色
                }
                itemViewHolder.tv_state.setText(mList.get(position).getCheckType());//审核状态

            } else {
                itemViewHolder.tv_state.setVisibility(View.GONE);
            }
            //如果设置了回调，则设置点击事件
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time with getLayoutPosition rather than
                        // captured at bind, so it matches the row's current place even if items
                        // moved since binding.
                        int position = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, position);
                        // Returning false leaves the long press unconsumed, so the regular click
                        // listener can still fire when the press ends.
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer has three modes. LOADING shows the spinner and text. LOADING_COMPLETE
            // hides them but keeps their space. LOADING_END removes them and shows the end layout.
            // Any other state leaves the footer's views as they were.
            switch (loadState) {
                case LOADING://正在上拉加载
                    footViewHolder.pb_loading.setVisibility(View.VISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.VISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE:
                    footViewHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footViewHolder.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END://加载完毕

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
        // With records, one extra slot is reserved for the footer, so 10 records give 11 items
        // with the footer at position 10; an empty list gives 0, so no footer is shown at all.
        if (mList.size() > 0) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    /**
     * 此方法用来判断当前position属于哪个类型
     *
     * @param position
     * @return itemType
     */
    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; with an empty list getItemCount is 0 and no
        // position is asked for.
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
        // Under a GridLayoutManager the footer spans every column while each record takes one, so
        // with 3 columns the footer fills a whole row; other layout managers are left unchanged.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager
                            .getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 上拉加载状态
     */
    private int loadState = 2;
    /**
     * The loadState field starts at 2, the value of LOADING_COMPLETE, so the footer starts blank
     * until setLoadState is called.
     */
    public final int LOADING = 1;//正在加载
    public final int LOADING_COMPLETE = 2;//默认，加载完毕了
    public final int LOADING_END = 3;//加载结束，没有更多

    /**
     * Pass LOADING, LOADING_COMPLETE or LOADING_END; notifyDataSetChanged rebinds every row, so
     * the footer picks up the new state.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * FootViewHolder 上拉加载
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


    /**
     * ItemViewHolder 普通布局
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content, tv_time, tv_bmoney, tv_state;

        public ItemViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_bmoney = (TextView) view.findViewById(R.id.tv_bmoney);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_state = (TextView) view.findViewById(R.id.tv_state);
        }
    }


    /**
     * Receives the pressed row's view and its layout position; it is only called for record rows,
     * never for the footer.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


}

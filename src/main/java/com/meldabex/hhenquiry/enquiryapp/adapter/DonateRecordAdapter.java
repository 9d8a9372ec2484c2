/*
 * Drives a RecyclerView of donation records with a load-more footer. getItemCount adds one footer
 * slot after the records when the list is not empty, and getItemViewType marks that last slot as
 * TYPE_FOOTER. onCreateViewHolder then picks the record or footer layout, and onBindViewHolder
 * fills record fields or shows the footer for the current loadState. Callers change that state
 * through setLoadState, which rebinds everything; an optional OnItemClickLitener receives clicks
 * and long clicks on record rows. When the layout manager is a GridLayoutManager, the footer spans
 * the full row width.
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
import com.meldabex.hhenquiry.enquiryapp.bean.DonateRecordBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

/**
 * 我的捐赠记录adapter
 */

public class DonateRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<DonateRecordBean.DataBean> mList;
    /**
     * View types returned by getItemViewType and checked again in onCreateViewHolder.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;

    // 设置当前总体布局的状态
    private int loadState = 2;
    /**
     * Values that setLoadState accepts. loadState starts at 2, which is LOADING_COMPLETE, so a
     * fresh footer shows neither progress nor the end marker.
     */
    public final int LOADING = 1; // 正在加载
    public final int LOADING_COMPLETE = 2; // 加载完成
    public final int LOADING_END = 3; // 加载到底

    public DonateRecordAdapter(Context mContext, List<DonateRecordBean.DataBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    /**
     * Optional listener; record rows get click handlers only if it is already set when they are
     * bound.
     */
    private OnItemClickLitener mOnItemClickLitener;

    // 创建一个回调接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    //定义了一个公用方法
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        // Rows bound earlier keep whatever handlers they had until they are bound again.
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated with the parent but not attached to it, so the parent's layout
        // params apply without adding the view twice.
        if (viewType == TYPE_ITEM) {
            //实例化Item布局
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.donate_record_adapter, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            //实例化底部布局
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        // getItemViewType only ever yields the two types above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Record rows read mList at the same position; the footer slot is one past the end of
        // mList, and it is only ever bound as a FootViewHolder.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.tv_content.setText(mList.get(position).getRpsname());
            // An empty or null amount leaves the text empty rather than passing it to
            // subZeroAndDot.
            if (!TextUtils.isEmpty(mList.get(position).getRpsmoney())) {
                itemHolder.tv_money.setText(StringUtils.subZeroAndDot(mList.get(position).getRpsmoney()));
            } else {
                itemHolder.tv_money.setText("");
            }
            String redenddate = mList.get(position).getRedenddate();
            // Only the part before the first dot is kept. Example: "abc.123" splits into "abc" and
            // "123", and the row shows 有效期至abc. A value with no dot shows nothing.
            if (!TextUtils.isEmpty(redenddate) && redenddate.contains(".")) {
                String[] split = redenddate.split("\\.");
                itemHolder.tv_time.setText("有效期至" + split[0]);
            } else {
                itemHolder.tv_time.setText("");
            }
            String creatdate = mList.get(position).getCreatdate();
            // The value must contain "T" and be longer than 16 characters. The first "T" and every
            // later one become spaces, and only the first 16 characters are kept, so a
            // 19-character value loses its last 3 and a value of exactly 16 shows nothing.
            if (!TextUtils.isEmpty(creatdate) && creatdate.contains("T") && creatdate.length() > 16) {
                itemHolder.tv_info.setText("赠送时间：" + creatdate.replace("T", " ").substring(0, 16));
            } else {
                itemHolder.tv_info.setText("");
            }
            String slinkman = mList.get(position).getSlinkman();
            if (!TextUtils.isEmpty(slinkman)) {
                itemHolder.tv_name.setText("领取人：" + slinkman);
            } else {
                itemHolder.tv_name.setText("");
            }

            //判断是否设置了监听器
            if (mOnItemClickLitener != null) {
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row was bound,
                        // so it is still right after items shift.
                        int position = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, position);
                        // Returning false reports the long press as unhandled.
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            // Each state sets all three footer views, because a recycled footer keeps the
            // visibility it had from an earlier state.
            switch (loadState) {
                case LOADING: // 正在加载
                    footHolder.pb_loading.setVisibility(View.VISIBLE);
                    footHolder.tv_loading.setVisibility(View.VISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;

                case LOADING_COMPLETE:
                    // 加载完成
                    footHolder.pb_loading.setVisibility(View.INVISIBLE);
                    footHolder.tv_loading.setVisibility(View.INVISIBLE);
                    footHolder.ll_end.setVisibility(View.GONE);
                    break;

                // At the end state the progress views are GONE rather than INVISIBLE, so only
                // ll_end takes space.
                case LOADING_END:
                    // 全部数据加载完成
                    footHolder.pb_loading.setVisibility(View.GONE);
                    footHolder.tv_loading.setVisibility(View.GONE);
                    footHolder.ll_end.setVisibility(View.VISIBLE);
                    break;
                // Any other value leaves the footer exactly as it was last bound.
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // 最后一个item设置为FootView
        if (mList.size() > 0) {
            // One extra slot for the footer. Example: 10 records give 11 items, and position 10 is
            // the footer.
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer, so with an empty list (count 0) no footer is ever
        // requested.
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
        // Other layout managers need no span handling.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // Example: with 3 spans, the footer takes 3 so it fills its own row, and every
                    // record takes 1.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Holds one record row's TextViews, found once in the constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content; // 内容
        private TextView tv_time; // 有效期
        private TextView tv_money; // 金额
        private TextView tv_money_name; // 免收
        private TextView tv_info; // 赠送时间
        private TextView tv_name; // 领取人

        public ItemViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_money_name = (TextView) view.findViewById(R.id.tv_money_name);
            tv_info = (TextView) view.findViewById(R.id.tv_info);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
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

    // 设置上拉加载状态
    public void setLoadState(int loadState) {
        // A full notifyDataSetChanged is what makes the footer rebind with the new state.
        this.loadState = loadState;
        notifyDataSetChanged();
    }
}

/*
 * Binds award records to a RecyclerView and appends one footer row after them that shows the
 * paging state. getItemCount and getItemViewType together reserve the last position for the
 * footer, and only when the list is non-empty. onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. The caller drives the footer state and the second column's content
 * through setLoadState, which stores both values and rebinds every row. When the host RecyclerView
 * uses a GridLayoutManager, the footer is made to span the full row.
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
import com.meldabex.hhenquiry.enquiryapp.bean.AwardRecordBean;

import java.util.List;

public class SupplierAwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Read by position in onBindViewHolder; positions 0 to size-1 map to records, and the extra
     * last position is the footer.
     */
    private List<AwardRecordBean.DataBean.ListBean> mList;

    /**
     * Selects what the second text column shows: 1 shows the record's phone, any other value shows
     * its ranking. setLoadState can replace it later.
     */
    private int type;

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;

    /**
     * Holds LOADING, LOADING_COMPLETE or LOADING_END and chooses the footer's visible views on
     * each bind. It starts in the completed state, so the footer shows nothing until a load
     * begins.
     */
    private int loadState = 2;// 1开始加载 2加载完成 3加载到底

    /**
     * These are instance fields, not static, so callers need an adapter reference to pass them to
     * setLoadState. Being final with constant initializers, they can serve as switch case labels.
     */
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;


    /**
     * The list is kept by reference, so changes the caller makes to it appear after a notify call
     * such as the one in setLoadState.
     */
    public SupplierAwardAdapter(Context context, List<AwardRecordBean.DataBean.ListBean> mList, int type) {
        mContext = context;
        this.mList = mList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //item布局
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_supplier_award, parent, false);
            return new ItemViewHolder(view);
            //foot布局
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        // getItemViewType only returns TYPE_ITEM or TYPE_FOOTER, so this return is not reached
        // through that path.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Alternates the row colour by parity: even positions such as 0 get award_bg, and odd
            // positions such as 1 get award_bg1.
            if (position % 2 != 0) {
                itemViewHolder.ll_bg.setBackgroundResource(R.color.award_bg1);
            } else {
                itemViewHolder.ll_bg.setBackgroundResource(R.color.award_bg);
            }
            itemViewHolder.tv_data.setText(mList.get(position).getCreateTime());
            if (1 == type) {
                itemViewHolder.tv_phone.setText(mList.get(position).getPhone());
            } else {
                itemViewHolder.tv_phone.setText(mList.get(position).getRanking() + "");
            }

            itemViewHolder.tv_once.setText(mList.get(position).getAwardReadCount() + "");
            // Pads short amounts. tv_money1 is hidden with INVISIBLE, which still takes layout
            // space, and holds filler text as wide as the missing digits. An award of 7 shows "+7"
            // with a hidden "00", and 42 shows "+42" with a hidden "0". An award of 150, or any
            // negative value, hides tv_money1 with GONE so it takes no space.
            if (mList.get(position).getAward() >= 0 && mList.get(position).getAward() < 10) {
                itemViewHolder.tv_money.setText("+" + mList.get(position).getAward());
                itemViewHolder.tv_money1.setVisibility(View.INVISIBLE);
                itemViewHolder.tv_money1.setText("00");
            } else if (mList.get(position).getAward() >= 10 && mList.get(position).getAward() < 100) {
                itemViewHolder.tv_money.setText("+" + mList.get(position).getAward());
                itemViewHolder.tv_money1.setVisibility(View.INVISIBLE);
                itemViewHolder.tv_money1.setText("0");
            } else {
                itemViewHolder.tv_money.setText("+" + mList.get(position).getAward());
                itemViewHolder.tv_money1.setVisibility(View.GONE);
            }
            // The zero-award check runs before the ranking checks, so a record ranked 1 with an
            // award of 0 still gets award_cy_img. Ranks other than 1 to 3 get award_other_img.
            if (mList.get(position).getAward() == 0) {
                itemViewHolder.iv_pic.setImageResource(R.mipmap.award_cy_img);
            } else if (1 == mList.get(position).getRanking()) {
                itemViewHolder.iv_pic.setImageResource(R.mipmap.award_one_img);
            } else if (2 == mList.get(position).getRanking()) {
                itemViewHolder.iv_pic.setImageResource(R.mipmap.award_two_img);
            } else if (3 == mList.get(position).getRanking()) {
                itemViewHolder.iv_pic.setImageResource(R.mipmap.award_three_img);
            } else {
                itemViewHolder.iv_pic.setImageResource(R.mipmap.award_other_img);
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHoldery = (FootViewHolder) holder;
            // Each state sets all three footer views, so a recycled footer never keeps the
            // visibility of an earlier state. LOADING_COMPLETE uses INVISIBLE, so the progress and
            // text views keep their space while showing nothing.
            switch (loadState) {
                case LOADING: // 正在加载
                    footViewHoldery.pb_loading.setVisibility(View.VISIBLE);
                    footViewHoldery.tv_loading.setVisibility(View.VISIBLE);
                    footViewHoldery.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: // 加载完成
                    footViewHoldery.pb_loading.setVisibility(View.INVISIBLE);
                    footViewHoldery.tv_loading.setVisibility(View.INVISIBLE);
                    footViewHoldery.ll_end.setVisibility(View.GONE);
                    break;
                case LOADING_END: // 加载到底

                    footViewHoldery.pb_loading.setVisibility(View.GONE);
                    footViewHoldery.tv_loading.setVisibility(View.GONE);
                    footViewHoldery.ll_end.setVisibility(View.VISIBLE);

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A footer is added only when there are records: 5 records give a count of 6, and an empty
        // list gives 0 with no footer row.
        if (mList.size() > 0) {
            return mList.size() + 1;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 5 records, position 5 returns TYPE_FOOTER and
        // positions 0 to 4 return TYPE_ITEM.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    // 解决底部状态无法占满一行
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only grid layouts need a span lookup; other layout managers are left unchanged.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer takes every span, for example 3 of 3, while each record takes one
                    // cell.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Changes the footer state and the second-column mode together, then rebinds every row,
     * because the type change affects all record rows and not just the footer.
     */
    public void setLoadState(int loadState, int type) {
        this.loadState = loadState;
        this.type = type;
        notifyDataSetChanged();
    }

    //Item布局ViewHolder
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_bg;
        private TextView tv_data;
        private TextView tv_phone;
        private TextView tv_once;
        private TextView tv_money;
        private TextView tv_money1;
        private ImageView iv_pic;

        public ItemViewHolder(View view) {
            super(view);
            ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
            tv_data = (TextView) view.findViewById(R.id.tv_data);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_once = (TextView) view.findViewById(R.id.tv_once);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_money1 = (TextView) view.findViewById(R.id.tv_money1);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }

    //Foot布局ViewHolder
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

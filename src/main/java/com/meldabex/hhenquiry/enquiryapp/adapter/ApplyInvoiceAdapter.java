/*
 * RecyclerView adapter for invoice orders. Each list entry gets a row with its name, amount in 元
 * and date, and one footer row after them shows the paging state. In mode typeData 0 the rows show
 * a check image and a tap toggles the bean's checked flag; other modes hide the check and only
 * forward the tap. setData, setTypeData and setLoadState change shared state and redraw the whole
 * list.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ApplyInvoiceBean;

import java.util.List;

/**
 * 申请发票订单列表，末尾一行为上拉加载状态
 */
public class ApplyInvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ApplyInvoiceBean.InvoiceListBean> mList;
    private final int TYPE_ITEM = 1;//普通Item View
    private final int TYPE_FOOTER = 2;//底部FootView
    /**
     * 0 可开票(可勾选) 1 已开票 2 开票中
     */
    private int typeData;
    /**
     * Starts at 2, which shows neither the spinner nor the end marker in the footer; only states 1
     * and 3 make footer parts visible.
     */
    private int loadState = 2;
    private OnItemClickLitener mOnItemClickLitener;

    public ApplyInvoiceAdapter(Context mContext, List<ApplyInvoiceBean.InvoiceListBean> mList, int typeData) {
        this.mContext = mContext;
        this.mList = mList;
        this.typeData = typeData;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * 全选 / 全不选
     */
    public void setData(boolean checked) {
        // The flags are set on the caller's own beans, so the caller's list sees the new state
        // too.
        for (ApplyInvoiceBean.InvoiceListBean bean : mList) {
            bean.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    public void setTypeData(int typeData) {
        this.typeData = typeData;
        notifyDataSetChanged();
    }

    /**
     * 1 加载中 2 加载完成 3 已加载全部
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only two view types exist, and anything other than TYPE_FOOTER gets an item row.
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_invoice, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Item positions always stay below mList.size(), because the last position is always
            // the footer.
            final ApplyInvoiceBean.InvoiceListBean bean = mList.get(position);
            itemHolder.tv_name.setText(bean.getRname());
            itemHolder.tv_money.setText(bean.getMoney() + "元");
            itemHolder.tv_time.setText(bean.getCreatdate());
            if (typeData == 0) {
                itemHolder.iv_check.setVisibility(View.VISIBLE);
                itemHolder.iv_check.setImageResource(bean.isChecked() ? R.mipmap.mem_but2_bg : R.mipmap.mem_but_bg);
            } else {
                itemHolder.iv_check.setVisibility(View.GONE);
            }
            // A new listener is set on every bind. It reads the position from the holder at tap
            // time, so the index matches where the row sits when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // 回调先读取原勾选状态计算总价，再切换勾选
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                    if (typeData == 0) {
                        // The toggle edits the bean in mList and redraws only that row.
                        mList.get(pos).setChecked(!mList.get(pos).isChecked());
                        notifyItemChanged(pos);
                    }
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // State 1 shows the spinner and loading text together, state 3 shows the end marker,
            // and state 2 hides all three.
            footViewHolder.pb_loading.setVisibility(loadState == 1 ? View.VISIBLE : View.GONE);
            footViewHolder.tv_loading.setVisibility(loadState == 1 ? View.VISIBLE : View.GONE);
            footViewHolder.ll_end.setVisibility(loadState == 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no footer at all; otherwise exactly one footer row is appended after
        // the items.
        return mList.size() > 0 ? mList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 orders the count is 4, so position 3 (3 + 1 == 4) is the footer and positions 0
        // to 2 are items.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_check;
        private TextView tv_name;
        private TextView tv_money;
        private TextView tv_time;

        public ItemViewHolder(View view) {
            super(view);
            iv_check = (ImageView) view.findViewById(R.id.iv_check);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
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

    /**
     * Callback for row taps; the position passed is the holder's layout position at the time of
     * the tap.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}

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
import com.meldabex.hhenquiry.enquiryapp.bean.BrandLibraryBean;

import java.util.List;

/**
 * 行行品牌库招标列表，数据之后跟一行上拉加载的底部。
 */
public class BrandLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BrandLibraryBean.DataBean.ListBean> mList;
    private OnItemClickLitener mOnItemClickLitener;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private int loadState = 2;// 1开始加载 2加载完成 3加载到底

    public BrandLibraryAdapter(Context context, List<BrandLibraryBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_library, parent, false));
        }
        return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            BrandLibraryBean.DataBean.ListBean listBean = mList.get(position);
            itemHolder.tv_title.setText(listBean.getPname());
            itemHolder.tv_zb_type.setText(listBean.getNoticeType());
            itemHolder.tv_area.setText(listBean.getAreaname());
            itemHolder.tv_date.setText(listBean.getRegisterDate());
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                        return false;
                    }
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.pb_loading.setVisibility(loadState == 1 ? View.VISIBLE : (loadState == 2 ? View.INVISIBLE : View.GONE));
            footViewHolder.tv_loading.setVisibility(loadState == 1 ? View.VISIBLE : (loadState == 2 ? View.INVISIBLE : View.GONE));
            footViewHolder.ll_end.setVisibility(loadState == 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() > 0 ? mList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * 设置上拉加载状态
     *
     * @param loadState 1.正在加载 2.加载完成 3.加载到底
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_zb_type, tv_area, tv_date;

        ItemViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_zb_type = (TextView) view.findViewById(R.id.tv_zb_type);
            tv_area = (TextView) view.findViewById(R.id.tv_area);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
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

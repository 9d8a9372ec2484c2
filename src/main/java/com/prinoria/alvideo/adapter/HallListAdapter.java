/*
 * Lists hall brand names in a RecyclerView using the platform's one-line row, followed by one
 * footer whose parts are shown according to loadState. getItemCount adds the footer only when
 * there is data, and getItemViewType treats the last position as the footer. setLoadState
 * refreshes the whole list so the footer is bound again with the new state.
 */
package com.prinoria.alvideo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinoria.alvideo.R;
import com.prinoria.alvideo.bean.HallListBean;

import java.util.List;

/**
 * 展厅列表（展厅品牌名），列表末尾带加载更多的底部栏
 */
public class HallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private Context mContext;
    private List<HallListBean.DataBean.CommonPageBean.ListBean> mList;
    private int loadState = 2;//1:正在加载 2:加载完成 3:加载到底

    public HallListAdapter(Context context, List<HallListBean.DataBean.CommonPageBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_FOOTER ? R.layout.adapter_refresh_footer : android.R.layout.simple_list_item_1;
        // ViewHolder is abstract, so an empty anonymous subclass is used, and the views are looked
        // up again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(mList.get(position).getHallBrand());
        } else {
            // State 1 shows the spinner and loading text, 3 shows the end marker, and 2 or any
            // other value hides all three.
            holder.itemView.findViewById(R.id.pb_loading).setVisibility(loadState == 1 ? View.VISIBLE : View.GONE);
            holder.itemView.findViewById(R.id.tv_loading).setVisibility(loadState == 1 ? View.VISIBLE : View.GONE);
            holder.itemView.findViewById(R.id.ll_end).setVisibility(loadState == 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() > 0 ? mList.size() + 1 : 0;//有数据时多出一个底部栏
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 brands the count is 6, so position 5 is the footer and 0 to 4 are brand rows.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }
}

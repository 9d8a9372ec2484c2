/*
 * Lists profession beans as numbered rows and highlights one chosen row. getView inflates
 * item_area_list for a new row, caches its views in a ViewHolder tag, and writes "[n]" followed by
 * the bean's cgname. It colours the background by comparing the row's position with
 * selectedPosition, which callers set through setSelectedPosition.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostProfessionBean;

import java.util.List;

public class CostProfessionAdapter extends BaseAdapter {
    //上下文
    private Context mContext;
    private List<CostProfessionBean.ListBeanX> professionList;
    /**
     * Position of the highlighted row; -1 matches no position, so all rows start unhighlighted.
     */
    private int selectedPosition = -1;

    public CostProfessionAdapter(Context mContext, List<CostProfessionBean.ListBeanX> professionList) {
        this.mContext = mContext;
        this.professionList = professionList;
    }

    @Override
    public int getCount() {
        return professionList.size();
    }

    @Override
    public Object getItem(int i) {
        return professionList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_area_list, null);
            // 优化 1.减少内存的消耗  2.减少findViewById的次数
            holder = new ViewHolder();
            holder.tv_time = (TextView) view.findViewById(R.id.tv_area);
            holder.ll_area = (LinearLayout) view.findViewById(R.id.ll_area);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Numbering is one-based, so position 0 shows "[1]" followed by the bean's cgname.
        holder.tv_time.setText("["+(i+1)+"]"+professionList.get(i).getCgname());

        // The text stays black in both branches; only the background changes. Both branches run on
        // every call, so a reused row always loses an earlier highlight.
        if (selectedPosition ==i){
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.textcolor_hint_color));
        }else {
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }


        return view;
    }

    class ViewHolder {
        TextView tv_time;
        LinearLayout ll_area;

    }
    /**
     * Just records the position; the highlight moves only when getView runs again, so the list
     * must be redrawn after this call.
     */
    public void setSelectedPosition(int p) {
        selectedPosition = p;
    }
}

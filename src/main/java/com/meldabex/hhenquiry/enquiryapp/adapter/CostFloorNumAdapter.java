/*
 * Turns floor-count beans into rows that each show one fixed floor-range label. getView inflates
 * item_area_list only when no view is given for reuse, and caches the TextView and LinearLayout in
 * a ViewHolder kept as the view's tag. The text comes only from the bean's integer lclevel.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostFloorNumBean;

import java.util.List;

public class CostFloorNumAdapter extends BaseAdapter {

    //上下文
    private Context mContext;
    /**
     * Kept by reference; getCount and getView read its current size and items on every call.
     */
    private List<CostFloorNumBean.ListBean> floorLists;

    public CostFloorNumAdapter(Context context, List<CostFloorNumBean.ListBean> lists) {
        mContext = context;
        this.floorLists = lists;
    }


    @Override
    public int getCount() {
        return floorLists.size();
    }

    @Override
    public Object getItem(int i) {
        return floorLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the row position.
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

        // Levels start at 0: 0 shows "0层", 2 shows "7-13层", 4 shows "40层以上". A value outside 0-4
        // matches no branch and sets no text.
        int lclevel = floorLists.get(i).getLclevel();
        if (lclevel == 0) {
            holder.tv_time.setText("0层");
        } else if (lclevel == 1) {
            holder.tv_time.setText("1-6层");
        } else if (lclevel == 2) {
            holder.tv_time.setText("7-13层");
        } else if (lclevel == 3) {
            holder.tv_time.setText("14-40层");
        } else if (lclevel == 4) {
            holder.tv_time.setText("40层以上");
        }


        return view;
    }

    class ViewHolder {
        TextView tv_time;
        LinearLayout ll_area;

    }

}

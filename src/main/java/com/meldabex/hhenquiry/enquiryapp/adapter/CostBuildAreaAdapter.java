/*
 * Turns a list of area-level beans into rows for an Android list, each showing one fixed range
 * label. getView inflates item_area_list only when it is handed no view to reuse. It then caches
 * the TextView and LinearLayout in a ViewHolder stored as the view's tag, and reads them back from
 * the tag on later calls. The label depends only on each bean's integer arealevel, matched against
 * a chain of equality checks.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildAreaBean;

import java.util.List;

public class CostBuildAreaAdapter extends BaseAdapter {
    //上下文
    private Context mContext;
    /**
     * Kept by reference; getCount and getView read it on every call, so changes to this list
     * appear once the list is redrawn.
     */
    private List<CostBuildAreaBean.ListBean> buildAreaLists;


    public CostBuildAreaAdapter(Context context, List<CostBuildAreaBean.ListBean> areaLists) {
        mContext = context;
        this.buildAreaLists = areaLists;
    }

    @Override
    public int getCount() {
        return buildAreaLists.size();
    }

    @Override
    public Object getItem(int i) {
        return buildAreaLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so a row's id shifts when items are inserted or removed
        // before it.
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
            // A recycled view always carries the ViewHolder set on it when it was first inflated,
            // so no lookups are repeated here.
            holder = (ViewHolder) view.getTag();
        }

        // Levels 1 to 7 run from the largest range down to the smallest; e.g. arealevel 3 sets
        // "20-50万". A level outside 1-7 matches no branch and sets no text.
        int arealevel = buildAreaLists.get(i).getArealevel();
        if (arealevel == 1) {
            holder.tv_time.setText("100万以上");
        } else if (arealevel == 2) {
            holder.tv_time.setText("50-100万");
        } else if (arealevel == 3) {
            holder.tv_time.setText("20-50万");
        } else if (arealevel == 4) {
            holder.tv_time.setText("10-20万");
        } else if (arealevel == 5) {
            holder.tv_time.setText("5-10万");
        } else if (arealevel == 6) {
            holder.tv_time.setText("1-5万");
        } else if (arealevel == 7) {
            holder.tv_time.setText("10000以下");
        }


        return view;
    }

    class ViewHolder {
        TextView tv_time;
        LinearLayout ll_area;

    }

}

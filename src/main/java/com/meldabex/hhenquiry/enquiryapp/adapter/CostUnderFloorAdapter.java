/*
 * Shows underground-floor beans as rows of item_area_list, each holding the bean's dxslayers
 * string as it is. getView inflates the layout only for a new row and caches the TextView and
 * LinearLayout in a ViewHolder stored as the view's tag. It reads that holder back when a view is
 * reused. The LinearLayout is cached but never written here.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostUndergroundFloorBean;

import java.util.List;

public class CostUnderFloorAdapter extends BaseAdapter {

    //上下文
    private Context mContext;
    /**
     * Kept by reference; each getView call reads the bean at i from this list.
     */
    private List<CostUndergroundFloorBean.ListBean> floorLists;

    public CostUnderFloorAdapter(Context context, List<CostUndergroundFloorBean.ListBean> lists) {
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
        // The position is used as the id.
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
        CostUndergroundFloorBean.ListBean bean = floorLists.get(i);
        // A null entry in the list shows "0" instead of being dereferenced, so null beans are
        // allowed in floorLists.
        if (bean != null) {
            String dxslayers = bean.getDxslayers();
            holder.tv_time.setText(dxslayers);
        } else {
            holder.tv_time.setText("0");
        }

        return view;
    }

    class ViewHolder {
        TextView tv_time;
        LinearLayout ll_area;

    }

}

/*
 * Lists area names from a list of area records, one per row. Row views are inflated from the city
 * item layout, with their text and container views cached in a ViewHolder tag. changeSelectColor
 * stores a position and triggers a full redraw of the visible rows.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreAreaBean;

import java.util.List;

/**
 * 区域
 */
public class DataCentAreaAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataCentreAreaBean.AreadlistBean> areadlistBeanList;
    /**
     * Written only by changeSelectColor; -1 is the starting value and matches no row.
     */
    private int citPosition = -1;
    /**
     * A single field shared across calls, so after each getView it refers to the holder of the row
     * bound most recently, not to any particular row.
     */
    ViewHolder holder = null;

    public DataCentAreaAdapter(Context context, List<DataCentreAreaBean.AreadlistBean> listBeen) {
        mContext = context;
        areadlistBeanList = listBeen;
    }

    @Override
    public int getCount() {
        return areadlistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return areadlistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_xxj_city, null);
            holder.tv_city_name = (TextView) convertView.findViewById(R.id.tv_city_name);
            holder.rl_layout = (RelativeLayout) convertView.findViewById(R.id.rl_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_city_name.setText(areadlistBeanList.get(position).getAreaname());

        return convertView;
    }

    /**
     * notifyDataSetChanged makes the list call getView again for every visible row.
     */
    public void changeSelectColor(int position) {
        citPosition = position;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv_city_name;
        RelativeLayout rl_layout;
    }
}

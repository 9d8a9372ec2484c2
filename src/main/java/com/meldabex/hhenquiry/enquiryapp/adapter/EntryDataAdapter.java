/*
 * Fills one ListView row per EntryDataBean.PlistBean with the day and its day and month entry
 * counts. getView builds item_entry_data_list once per new row and caches its two TextViews in a
 * ViewHolder tag. On every call, whether the row is new or recycled, it rewrites both texts from
 * the bean at that position.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.EntryDataBean;

import java.util.List;

/**
 * One row per day of entered price data: the day (first 10 characters of daytime) and the
 * number of entries of that day and of its month.
 */
public class EntryDataAdapter extends BaseAdapter {
    private Context mContext;
    private List<EntryDataBean.PlistBean> plistBeanList;

    public EntryDataAdapter(Context context, List<EntryDataBean.PlistBean> plistBeanList) {
        this.mContext = context;
        this.plistBeanList = plistBeanList;
    }

    @Override
    public int getCount() {
        return plistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return plistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_entry_data_list, null);
            viewHolder.tv_day = (TextView) convertView.findViewById(R.id.tv_day);
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        EntryDataBean.PlistBean bean = plistBeanList.get(position);
        String daytime = bean.getDaytime();
        // daytime is cut to its first 10 characters only when it is longer than 10, so a
        // 19-character value keeps characters 0 to 9, while a value of 10 characters or fewer, or
        // null, is passed through unchanged.
        viewHolder.tv_day.setText(daytime != null && daytime.length() > 10 ? daytime.substring(0, 10) : daytime);
        // Builds the count line from both getters, so daynum 3 and monthsnum 42 give 当日3条 / 当月42条.
        viewHolder.tv_number.setText("当日" + bean.getDaynum() + "条 / 当月" + bean.getMonthsnum() + "条");
        return convertView;
    }

    class ViewHolder {
        TextView tv_day;
        TextView tv_number;
    }
}

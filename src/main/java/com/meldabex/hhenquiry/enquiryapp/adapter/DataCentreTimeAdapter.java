/*
 * Shows a list of time strings in item_area_list rows. It marks the one row whose index was given
 * at construction with white text on the select_position colour. The highlighted index has no
 * setter, so a different selection needs a new adapter. The caller's list is kept as is, not
 * copied.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

/**
 * 数据中心 时间列表，上次选中的一行高亮
 */
public class DataCentreTimeAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> times;
    private int mPosition;

    /**
     * The index may lie outside the list, for example -1, and then no row is highlighted.
     */
    public DataCentreTimeAdapter(Context context, List<String> times, int position) {
        this.mContext = context;
        this.times = times;
        this.mPosition = position;
    }

    @Override
    public int getCount() {
        return times.size();
    }

    @Override
    public Object getItem(int position) {
        return times.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_area_list, null);
            holder.tv_area = (TextView) convertView.findViewById(R.id.tv_area);
            holder.ll_area = (LinearLayout) convertView.findViewById(R.id.ll_area);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_area.setText(times.get(position));
        // Both branches set text colour and background, because a recycled row may still show the
        // highlight from its earlier position.
        if (mPosition == position) {
            holder.tv_area.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.select_position));
        } else {
            holder.tv_area.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
            holder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_area;
        LinearLayout ll_area;
    }
}

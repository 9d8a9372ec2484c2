/*
 * Shows each value of an Integer year list as text in the tv_upcity view of an item_grid_upcity
 * cell, inflating the cell only when none can be recycled.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

/**
 * Grid cell per year of the upload screen; the cell is the city grid's (item_grid_upcity).
 */
public class UpYearAdapter extends BaseAdapter {
    private Context mContext;
    private List<Integer> yearList;

    public UpYearAdapter(Context mContext, List<Integer> yearList) {
        this.mContext = mContext;
        this.yearList = yearList;
    }

    @Override
    public int getCount() {
        return yearList.size();
    }

    @Override
    public Object getItem(int position) {
        return yearList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_grid_upcity, null);
        }
        TextView tvYear = (TextView) convertView.findViewById(R.id.tv_upcity);
        // String.valueOf is needed because TextView.setText(int) treats its argument as a string
        // resource id; 12 shows as "12".
        tvYear.setText(String.valueOf(yearList.get(position)));
        return convertView;
    }
}

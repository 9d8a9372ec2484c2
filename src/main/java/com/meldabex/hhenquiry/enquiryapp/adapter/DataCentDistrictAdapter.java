/*
 * Lists county and district names from district records, one per row, using the same city item
 * layout as the city list. Rows are inflated once, their TextView cached in a ViewHolder tag, and
 * recycled rows only get new text.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SjzxDistrictBean;

import java.util.List;

/**
 * 县，区
 */
public class DataCentDistrictAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds district records despite the field name. It is kept by reference, so item ids, which
     * are positions, shift if the caller changes the list.
     */
    private List<SjzxDistrictBean> sjzxCityBeen;

    public DataCentDistrictAdapter(Context context, List<SjzxDistrictBean> listBeen) {
        mContext = context;
        sjzxCityBeen = listBeen;
    }

    @Override
    public int getCount() {
        return sjzxCityBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return sjzxCityBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_xxj_city, null);
            viewHolder.tv_city_name = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every bind sets the text, so a recycled view never shows the previous row's name.
        viewHolder.tv_city_name.setText(sjzxCityBeen.get(position).getAreaname());
        return convertView;
    }

    class ViewHolder {
        TextView tv_city_name;
    }
}

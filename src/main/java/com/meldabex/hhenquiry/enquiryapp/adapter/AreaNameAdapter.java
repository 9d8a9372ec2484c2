/*
 * Base adapter for a plain list of area names. It owns the list, the inflation and the view
 * recycling, and each subclass only says how to read the name from its item type. The row layout
 * can be chosen and defaults to item_mulu_list.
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
 * One area name per row, for the province / city / county lists of the area pop-ups (item_mulu_list,
 * or another row layout with a tv_city_name). Each subclass names its bean and reads the bean's
 * areaname.
 */
public abstract class AreaNameAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> list;
    /**
     * Any layout passed in must contain a TextView with id tv_city_name, because getView looks up
     * only that id.
     */
    private int layoutId;

    public AreaNameAdapter(Context mContext, List<T> list) {
        this(mContext, list, R.layout.item_mulu_list);
    }

    public AreaNameAdapter(Context mContext, List<T> list, int layoutId) {
        this.mContext = mContext;
        this.list = list;
        this.layoutId = layoutId;
    }

    protected abstract String getAreaname(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_city_name;
        if (convertView == null) {
            convertView = View.inflate(mContext, layoutId, null);
            tv_city_name = (TextView) convertView.findViewById(R.id.tv_city_name);
            // The tag stores the TextView itself instead of a holder object, so a recycled row
            // needs no new lookup.
            convertView.setTag(tv_city_name);
        } else {
            tv_city_name = (TextView) convertView.getTag();
        }
        tv_city_name.setText(getAreaname(list.get(position)));
        return convertView;
    }
}

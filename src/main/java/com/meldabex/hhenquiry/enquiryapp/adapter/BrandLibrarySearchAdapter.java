/*
 * Lists suggestion strings in item_xxj_city rows. The row's TextView itself is stored as the view
 * tag in place of a holder object. setSearchData replaces the whole list and refreshes the view in
 * one step.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword suggestions of the bidding search. Empty until setSearchData is called; it keeps a copy,
 * so the screen may clear its own list without telling the adapter.
 */
public class BrandLibrarySearchAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list;

    public BrandLibrarySearchAdapter(Context context) {
        this.mContext = context;
    }

    public void setSearchData(List<String> list) {
        // The list passed in must not be null, since the ArrayList copy constructor throws on
        // null.
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before the first setSearchData the list is null, so the adapter reports zero rows
        // instead of failing.
        return list != null ? list.size() : 0;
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
        TextView tvName;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_xxj_city, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(list.get(position));
        return convertView;
    }
}

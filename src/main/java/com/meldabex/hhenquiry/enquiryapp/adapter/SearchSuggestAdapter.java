/*
 * Shows a list of plain strings as suggestion rows, each a single text view with the same icon on
 * its left. Views are recycled via a ViewHolder kept in the row's tag, and getItem returns the
 * string itself.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

public class SearchSuggestAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> searchDatas;

    public SearchSuggestAdapter(Context mContext, List<String> searchDatas) {
        this.mContext = mContext;
        this.searchDatas = searchDatas;
    }

    @Override
    public int getCount() {
        return searchDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return searchDatas.get(position);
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
            convertView = View.inflate(mContext, R.layout.item_quota_area_list, null);
            holder.tv_area = (TextView) convertView.findViewById(R.id.tv_area);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_area.setText(searchDatas.get(position));

        // The icon is fetched from resources and attached on every bind, not only when the row is
        // first inflated; with intrinsic bounds it keeps its own size and sits before the text.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_brand_search_item);
        holder.tv_area.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return convertView;
    }

    class ViewHolder {
        TextView tv_area;
    }
}

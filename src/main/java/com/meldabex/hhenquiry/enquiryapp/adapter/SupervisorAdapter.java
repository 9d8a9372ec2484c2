/*
 * Shows a list of strings as numbered rows, each prefixed with its one-based position in brackets,
 * and reuses row views through a ViewHolder stored in the view's tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

public class SupervisorAdapter extends BaseAdapter {

    private List<String> stringList;
    private Context mContext;

    public SupervisorAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.stringList = list;
    }

    @Override
    public int getCount() {
        return stringList.size();
    }

    @Override
    public Object getItem(int position) {
        return stringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated from item_mulu_list only when no view is offered for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_mulu_list, null);
            holder.tvName = convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Numbering starts at 1, so position 0 with text X shows as [1]X, with no space after the
        // bracket.
        String name = "[" + (position + 1) + "]" + stringList.get(position);
        holder.tvName.setText(name);

        return convertView;
    }

    class ViewHolder {
        TextView tvName;
    }
}

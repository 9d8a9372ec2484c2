/*
 * ListView adapter for picking other fees: each row shows a one-based number, the fee name joined
 * to its value, and a check box mirroring the bean's isSelect flag. The row's views are found once
 * and cached in a ViewHolder tag. The check box cannot be clicked, so the flag in the bean is the
 * only source of its state and the list must be refreshed after it changes.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.OtherFeeBean;

import java.util.List;

/**
 * Multiple-choice list of the other design fees: number, description with its rate, and a check
 * box that shows the bean's select flag (the caller toggles it on item click).
 */
public class OtherFeeAdapter extends BaseAdapter {
    /**
     * Beans are shared with the caller; this adapter only reads their select flags and never
     * changes them.
     */
    private Context mContext;
    private List<OtherFeeBean> list;

    public OtherFeeAdapter(Context mContext, List<OtherFeeBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_append_level_list, null);
            viewHolder.tv_append_level = (TextView) convertView.findViewById(R.id.tv_append_level);
            viewHolder.tv_append_name = (TextView) convertView.findViewById(R.id.tv_append_name);
            viewHolder.cb_append = (CheckBox) convertView.findViewById(R.id.cb_append);
            // A non-clickable box does not toggle itself or take the tap, so the row's item click
            // receives it and the box state always comes from isSelect.
            viewHolder.cb_append.setClickable(false);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Position 0 shows "1、", position 2 shows "3、".
        viewHolder.tv_append_level.setText((position + 1) + "、");
        // Name and value are joined by "--", so name "A" with value "B" shows "A--B".
        viewHolder.tv_append_name.setText(list.get(position).getName() + "--" + list.get(position).getValue());
        // Set on every bind, so a recycled row never keeps another fee's check state.
        viewHolder.cb_append.setChecked(list.get(position).isSelect());
        return convertView;
    }

    class ViewHolder {
        TextView tv_append_level;
        TextView tv_append_name;
        CheckBox cb_append;
    }
}

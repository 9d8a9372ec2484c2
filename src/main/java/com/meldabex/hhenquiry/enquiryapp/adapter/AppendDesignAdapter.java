/*
 * Backs a single-choice list of AppendTypeBean rows. Each row shows a 1-based number, the name and
 * num joined by --, and a checkbox that mirrors the bean's check flag. select marks the tapped
 * item and clears all the others, and getView redraws the rows from the beans using a cached
 * ViewHolder.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AppendTypeBean;

import java.util.List;

public class AppendDesignAdapter extends BaseAdapter {
    private Context mContext;
    private List<AppendTypeBean> appendList;

    public AppendDesignAdapter(Context mContext, List<AppendTypeBean> appendList) {
        this.mContext = mContext;
        this.appendList = appendList;
    }

    @Override
    public int getCount() {
        return appendList.size();
    }

    @Override
    public Object getItem(int position) {
        return appendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //选中某个item,切换状态
    public void select(int position) {
        boolean checked = appendList.get(position).isCheck();
        if (!checked) {
            appendList.get(position).setCheck(true);
            for (int i = 0; i < appendList.size(); i++) {
                if (i != position) {
                    appendList.get(i).setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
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
            // The checkbox is not clickable, so taps reach the row and the state changes only
            // through select and the bean flags.
            viewHolder.cb_append.setClickable(false);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Position 0 is shown as 1、.
        viewHolder.tv_append_level.setText((position + 1) + "、");
        viewHolder.tv_append_name.setText(appendList.get(position).getName() +"--"+appendList.get(position).getNum());
        boolean check = appendList.get(position).isCheck();
        viewHolder.cb_append.setChecked(check);
        return convertView;
    }

    class ViewHolder {
        TextView tv_append_level;
        TextView tv_append_name;
        CheckBox cb_append;
    }
}

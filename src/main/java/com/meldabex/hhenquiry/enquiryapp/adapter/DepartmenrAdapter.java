/*
 * Binds DMSDepartment.ListBean entries to department_item_adapter rows that show curname and
 * mname. The list is held by reference, so the caller changes it and calls notifyDataSetChanged to
 * refresh the rows. getView reads the element at each position afresh on every call.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.DMSDepartment;

import java.util.List;

/**
 * 通讯录 人员列表：姓名和部门
 */
public class DepartmenrAdapter extends BaseAdapter {
    private Context mContext;
    private List<DMSDepartment.ListBean> list;

    public DepartmenrAdapter(Context mContext, List<DMSDepartment.ListBean> list) {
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
        ViewHolder holder;
        // A null convertView means there is nothing to recycle, so the row is inflated and both
        // TextViews are cached in a ViewHolder tag; otherwise that tag supplies them.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.department_item_adapter, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_bumen = (TextView) convertView.findViewById(R.id.tv_bumen);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getCurname());
        // mname comes back as Object, so it is turned into text with toString; null becomes an
        // empty string, which also clears a recycled row.
        Object mname = list.get(position).getMname();
        holder.tv_bumen.setText(mname != null ? mname.toString() : "");
        return convertView;
    }

    class ViewHolder {
        TextView tv_name, tv_bumen;
    }
}

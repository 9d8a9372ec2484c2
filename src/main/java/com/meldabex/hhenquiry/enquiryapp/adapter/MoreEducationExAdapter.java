/*
 * Lists education entries in a ListView using the item_work_ex_list row layout, filling its three
 * text fields from each bean's e_sname, e_education and e_jorname values. The type string given at
 * construction controls a trailing arrow image: it is hidden on every row for "resume" and shown
 * for any other value, null included. Rows are recycled through a ViewHolder stored as the view
 * tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MoreEducationBean;

import java.util.List;

public class MoreEducationExAdapter extends BaseAdapter {
    private Context mContext;
    private List<MoreEducationBean.EducationListBean> educationListBeen;
    private String type;

    public MoreEducationExAdapter(Context mContext, List<MoreEducationBean.EducationListBean> educationListBeen, String type) {
        this.mContext = mContext;
        this.educationListBeen = educationListBeen;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The list given to the constructor must be non-null; it is kept by reference, not copied.
        return educationListBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return educationListBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_work_ex_list, null);
            holder = new ViewHolder();
            holder.tv_wcname = (TextView) view.findViewById(R.id.tv_wcname);
            holder.tv_wptype = (TextView) view.findViewById(R.id.tv_wptype);
            holder.tv_wpname = (TextView) view.findViewById(R.id.tv_wpname);
            holder.iv_go = (ImageView) view.findViewById(R.id.iv_go);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_wcname.setText(educationListBeen.get(position).getE_sname());
        holder.tv_wptype.setText(educationListBeen.get(position).getE_education());
        holder.tv_wpname.setText(educationListBeen.get(position).getE_jorname());
        // Calling equals on the literal tolerates a null type, which simply shows the arrow;
        // visibility is set in both branches so recycled rows stay consistent.
        if ("resume".equals(type)) {
            holder.iv_go.setVisibility(View.GONE);
        } else {
            holder.iv_go.setVisibility(View.VISIBLE);
        }

        return view;
    }


    class ViewHolder {
        TextView tv_wcname, tv_wptype, tv_wpname;
        ImageView iv_go;
    }
}

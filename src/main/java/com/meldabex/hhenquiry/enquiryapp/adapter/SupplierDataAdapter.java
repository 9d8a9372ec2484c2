/*
 * Lists period beans as year and month text in item_list_data rows and highlights the row whose
 * index equals the selection passed to the constructor. Rows reuse a ViewHolder kept in the view
 * tag, and getView repaints both text colors and the background on every bind.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierDataBean;

import java.util.List;

/**
 * 期数列表（YYYY年M月），上次选中的一行高亮。
 */
public class SupplierDataAdapter extends BaseAdapter {
    private Context mContext;
    private List<SupplierDataBean.LinklistBean> linklistBeanList;
    /**
     * Fixed at construction, since no method here changes it. Any value outside 0 to size minus 1
     * highlights no row.
     */
    private int selectedPosition;

    public SupplierDataAdapter(Context mContext, List<SupplierDataBean.LinklistBean> linklistBeanList, int selectedPosition) {
        this.mContext = mContext;
        this.linklistBeanList = linklistBeanList;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return linklistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return linklistBeanList.get(position);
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
            convertView = View.inflate(mContext, R.layout.item_list_data, null);
            viewHolder.tv_year = (TextView) convertView.findViewById(R.id.tv_year);
            viewHolder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);
            viewHolder.ll_color = (LinearLayout) convertView.findViewById(R.id.ll_color);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SupplierDataBean.LinklistBean linklistBean = linklistBeanList.get(position);
        // Appending the unit makes the argument a String whatever type getYears and getMonths
        // return: years Y and months M show as "Y年" and "M月".
        viewHolder.tv_year.setText(linklistBean.getYears() + "年");
        viewHolder.tv_month.setText(linklistBean.getMonths() + "月");
        // Both branches set all three colors because a recycled row may have been the highlighted
        // one; without the else branch a stale highlight would carry over to another position.
        if (selectedPosition == position) {
            viewHolder.tv_year.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tv_month.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.ll_color.setBackgroundColor(mContext.getResources().getColor(R.color.select_position));
        } else {
            viewHolder.tv_year.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
            viewHolder.tv_month.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
            viewHolder.ll_color.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_year, tv_month;
        LinearLayout ll_color;
    }
}

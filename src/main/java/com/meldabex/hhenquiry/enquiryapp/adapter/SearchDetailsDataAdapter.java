/*
 * Binds a list of SearchMsgPricDataBean.TlistBean records to rows that show a numbered year label
 * and a period label, and highlights at most one row. The highlighted index is fixed when the
 * adapter is built and getView compares each position against it, so moving the highlight means
 * building a new adapter. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SearchMsgPricDataBean;

import java.util.List;

public class SearchDetailsDataAdapter extends BaseAdapter {
    private Context mContext;
    private List<SearchMsgPricDataBean.TlistBean> plistBeanList;
    /**
     * Row index to highlight; a value outside 0..getCount()-1 leaves every row unhighlighted.
     */
    private  int  selectedPosition;

    public SearchDetailsDataAdapter(Context mContext, List<SearchMsgPricDataBean.TlistBean> plistBeanList, int selectedPosition) {
        this.mContext = mContext;
        this.plistBeanList= plistBeanList;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return plistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return plistBeanList.get(position);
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
            convertView = View.inflate(mContext, R.layout.item_list_data, null);
            holder.tv_year = (TextView) convertView.findViewById(R.id.tv_year);
            holder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);
            holder.ll_color = (LinearLayout) convertView.findViewById(R.id.ll_color);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Labels are 1-based, so position 0 shows "[1] " followed by the year and the 第 suffix.
        int index = position + 1;
        holder.tv_year.setText("[" + index + "] " + plistBeanList.get(position).getYears()+"第");
        holder.tv_month.setText(plistBeanList.get(position).getMonths()+"期");

        // Both branches set both text colours and the background, so a recycled row drops the
        // previous row's highlight.
        if (selectedPosition == position) {
            holder.tv_year.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_month.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.ll_color.setBackgroundColor(mContext.getResources().getColor(R.color.select_position));
        } else {
            holder.tv_year.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tv_month.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.ll_color.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_year;
        TextView tv_month;
        LinearLayout ll_color;
    }
}

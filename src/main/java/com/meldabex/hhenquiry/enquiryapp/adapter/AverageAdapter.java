/*
 * Shows each catalogue of a DataReportBean report as a row of its name and price text. A tap on
 * the row's catalog area either opens CatalogReporeActivity or shows a toast. getView reuses rows
 * through a ViewHolder kept in the view's tag. It rebinds the click listener on every call, so a
 * recycled row always acts on the bean now at its position. The adapter keeps the caller's list
 * rather than a copy, so changes to it show after notifyDataSetChanged.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.CatalogReporeActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.DataReportBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Catalogue averages of the comparison report: the catalogue name and its average change. A tap
 * opens the catalogue's items (CatalogReporeActivity), as the same rows do in ExpandableAdapter.
 */
public class AverageAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataReportBean.ClistBean> averageLists;

    public AverageAdapter(Context mContext, List<DataReportBean.ClistBean> averageLists) {
        this.mContext = mContext;
        this.averageLists = averageLists;
    }

    @Override
    public int getCount() {
        return averageLists.size();
    }

    @Override
    public Object getItem(int position) {
        return averageLists.get(position);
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
            // Inflated with a null parent, so the root layout params of item_average_list are not
            // resolved against the list.
            convertView = View.inflate(mContext, R.layout.item_average_list, null);
            holder.tv_average = (TextView) convertView.findViewById(R.id.tv_average);
            holder.tv_average_percentage = (TextView) convertView.findViewById(R.id.tv_average_percentage);
            holder.ll_catalog = (LinearLayout) convertView.findViewById(R.id.ll_catalog);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the anonymous listener captures the bean bound at this moment, not whatever the
        // row shows later.
        final DataReportBean.ClistBean bean = averageLists.get(position);
        holder.tv_average.setText(bean.getCname());
        holder.tv_average_percentage.setText(bean.getPrice());
        holder.ll_catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DataReportBean.ClistBean.TemplatedataListBean> templateDataLists = bean.getTemplatedataList();
                // A null or empty item list gives nothing to show, so only a centred toast appears
                // and no screen is opened.
                if (templateDataLists != null && templateDataLists.size() > 0) {
                    Intent intent = new Intent(mContext, CatalogReporeActivity.class);
                    intent.putExtra("catalog", bean.getCname());
                    // The cast needs the list object to be Serializable at run time. The catalogue
                    // name and list travel under the keys "catalog" and "templatedataList", and
                    // the receiving screen must use the same keys.
                    intent.putExtra("templatedataList", (Serializable) templateDataLists);
                    mContext.startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, "此条目暂无详细内容哦!");
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_average;
        TextView tv_average_percentage;
        LinearLayout ll_catalog;
    }
}

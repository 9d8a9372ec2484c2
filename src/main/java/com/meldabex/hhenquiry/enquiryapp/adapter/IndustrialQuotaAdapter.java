/*
 * Binds TimesListBean items of a SecondQuotaBean into single_project_item rows, each showing the
 * time name, the quota number after its text prefix, and the newtime value. The list is fixed at
 * construction and each bind overwrites all three text views, so recycled rows carry nothing over.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SecondQuotaBean;

import java.util.List;

public class IndustrialQuotaAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must be non-null: getCount calls size() on it directly.
     */
    private List<SecondQuotaBean.ModularListBean.TimesListBean> upGgoupList;

    public IndustrialQuotaAdapter(Context mContext, List<SecondQuotaBean.ModularListBean.TimesListBean> upGgoupList) {
        this.mContext = mContext;
        this.upGgoupList = upGgoupList;
    }

    @Override
    public int getCount() {
        return upGgoupList.size();
    }

    @Override
    public Object getItem(int position) {
        return upGgoupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.single_project_item, null);
            vh = new ViewHolder();
            vh.tv_single_name = convertView.findViewById(R.id.tv_single_name);
            vh.tv_project_name = convertView.findViewById(R.id.tv_project_name);
            vh.tv_project_day = convertView.findViewById(R.id.tv_project_day);

            // The tag keeps the holder so a recycled row skips the three findViewById lookups.
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tv_single_name.setText(upGgoupList.get(position).getTimename());
        vh.tv_project_name.setText("定额编号:" + upGgoupList.get(position).getTnum());

        // String.valueOf hands setText a CharSequence; a bare int passed to setText would be read
        // as a string resource id instead.
        vh.tv_project_day.setText(String.valueOf(upGgoupList.get(position).getNewtime()));
        return convertView;
    }

    class ViewHolder {
        TextView tv_single_name, tv_project_name, tv_project_day;
    }
}

/*
 * Lists resume templates, one text row per entry, labelled with the resume name followed by " 模板".
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MyResumeBean;

import java.util.List;

public class TemplateResumeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference from the caller, and getCount and getItem read it directly.
     */
    private List<MyResumeBean.ResumeListBean> resumeLists;

    public TemplateResumeAdapter(Context mContext, List<MyResumeBean.ResumeListBean> resumeLists) {
        this.mContext = mContext;
        this.resumeLists = resumeLists;
    }

    @Override
    public int getCount() {
        return resumeLists.size();
    }

    @Override
    public Object getItem(int position) {
        return resumeLists.get(position);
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
            // A new row is inflated only when no recycled view is passed in, and the holder is
            // stored as its tag.
            convertView = View.inflate(mContext, R.layout.template_resume_item, null);

            holder.tvName = (TextView) convertView.findViewById(R.id.tv_template_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A resume named "Basic" is shown as "Basic 模板".
        holder.tvName.setText(resumeLists.get(position).getMresumename() + " 模板");

        return convertView;
    }

    class ViewHolder {
        TextView tvName;
    }
}

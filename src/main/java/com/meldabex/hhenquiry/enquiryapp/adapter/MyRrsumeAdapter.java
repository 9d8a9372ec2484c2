/*
 * ListView adapter for the user's résumés: each row shows a résumé name and its creation time.
 * Views are found once on inflation and cached in a ViewHolder kept as the row's tag, so a
 * recycled row only has its two texts rebound. The list must not be null, because getCount reads
 * its size directly.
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

/**
 * 我的简历列表: 简历名称和创建时间
 */
public class MyRrsumeAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyResumeBean.ResumeListBean> resumeLists;

    public MyRrsumeAdapter(Context mContext, List<MyResumeBean.ResumeListBean> resumeLists) {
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

    /**
     * Row ids are positions, so they change when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_my_resume, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_resume_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_resume_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both fields are set on every call, so recycled rows never keep an old résumé's text.
        holder.tvName.setText(resumeLists.get(position).getMresumename());
        holder.tvTime.setText(resumeLists.get(position).getMfoundtime());
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvTime;
    }
}

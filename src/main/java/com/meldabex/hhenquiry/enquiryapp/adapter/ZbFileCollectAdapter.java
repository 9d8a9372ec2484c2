/*
 * Binds saved file beans to item_policy_list rows, writing mname, fname and a shortened createdate
 * into three text views held in a ViewHolder in the view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ZbFileCollectBean;

import java.util.List;

/**
 * 收藏的文件列表：专业、文件名和收藏日期的前10位
 */
public class ZbFileCollectAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must be non-null, because getCount calls size on it directly.
     */
    private List<ZbFileCollectBean.ClistBean> clistBeanList;

    public ZbFileCollectAdapter(Context mContext, List<ZbFileCollectBean.ClistBean> clistBeanList) {
        this.mContext = mContext;
        this.clistBeanList = clistBeanList;
    }

    @Override
    public int getCount() {
        return clistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return clistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row layout is item_policy_list; its tv_mname, tv_rulesname and tv_starttime
            // views are reused here for specialty, file name and date.
            convertView = View.inflate(mContext, R.layout.item_policy_list, null);
            holder = new ViewHolder();
            holder.tv_mname = (TextView) convertView.findViewById(R.id.tv_mname);
            holder.tv_rulesname = (TextView) convertView.findViewById(R.id.tv_rulesname);
            holder.tv_starttime = (TextView) convertView.findViewById(R.id.tv_starttime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_mname.setText(clistBeanList.get(position).getMname());
        holder.tv_rulesname.setText(clistBeanList.get(position).getFname());
        String createdate = clistBeanList.get(position).getCreatedate();
        // Values of 10 or more characters are cut to their first 10, while shorter values and null
        // pass through unchanged, so substring never goes out of range. A 19-character timestamp
        // keeps characters 0 through 9.
        holder.tv_starttime.setText(createdate != null && createdate.length() >= 10 ? createdate.substring(0, 10) : createdate);
        return convertView;
    }

    class ViewHolder {
        TextView tv_mname, tv_rulesname, tv_starttime;
    }
}

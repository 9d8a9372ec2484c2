/*
 * Backs a ListView of share entries, each showing a user name, a real name and an edit-permission
 * label. getView reuses recycled rows through a ViewHolder kept as the view's tag, and it rebinds
 * all three fields on every call.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MyShareProjectBean;

import java.util.List;

/**
 * Description: 我分享的项目
 */

public class MyShareProjectAdapter extends BaseAdapter{

    private Context mContext;
    private List<MyShareProjectBean.DataBean> dataBeanList;

    public MyShareProjectAdapter(Context mContext, List<MyShareProjectBean.DataBean> list) {
        this.mContext = mContext;
        this.dataBeanList = list;
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {

        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. Its looked-up views are cached
        // in the tag, so later binds skip findViewById.
        if (convertView == null){
            convertView = View.inflate(mContext, R.layout.item_myshare_project,null);
            holder = new ViewHolder();

            holder.tv_userName = (TextView) convertView.findViewById(R.id.tv_userName);
            holder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            holder.tv_premission = (TextView) convertView.findViewById(R.id.tv_premission);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_userName.setText(dataBeanList.get(position).getUname());
        holder.tv_realName.setText(dataBeanList.get(position).getRname());

        // Only a status of exactly "0" shows the not-editable label (不可编辑). Any other value, null
        // included, shows the editable label (可编辑).
        if ("0".equals(dataBeanList.get(position).getStatus())){
            holder.tv_premission.setText("不可编辑");
        }else {
            holder.tv_premission.setText("可编辑");
        }

        return convertView;
    }

    class ViewHolder{
        TextView tv_userName;
        TextView tv_realName;
        TextView tv_premission;
    }
}

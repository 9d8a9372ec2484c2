package com.meldabex.hhenquiry.enquiryapp.adapter.tool;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.TopToolBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

/**
 * 工具栏目的工具列表：图标 + 名称
 */
public class ToolFragmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<TopToolBean.DataBean> list;

    public ToolFragmentAdapter(Context mContext, List<TopToolBean.DataBean> list) {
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
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_tool_more, null);
        }
        ImageView iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        tv_name.setText(list.get(position).getFname());
        String pic = list.get(position).getPic();
        if (StringUtils.isNull(pic)) {
            Glide.with(mContext).load(pic).into(iv_pic);
        }
        return convertView;
    }
}

/*
 * Binds home-screen tool beans to item_top_tool grid cells. The name is shown through
 * StringUtils.getInfo and the picture is loaded with Glide. Recycled cells reuse a ViewHolder
 * taken from the view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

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
 * 首页工具网格：图标加名称，点击由 StringUtils.setOnclickGridTool 处理
 */
public class TopToolAdapter extends BaseAdapter {
    private Context mContext;
    private List<TopToolBean.DataBean> list;

    public TopToolAdapter(Context mContext, List<TopToolBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells.
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_top_tool, null);
            holder = new ViewHolder();
            holder.iv_tool = (ImageView) convertView.findViewById(R.id.iv_tool);
            holder.tv_tool = (TextView) convertView.findViewById(R.id.tv_tool);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TopToolBean.DataBean bean = list.get(position);
        // The name passes through StringUtils.getInfo before display rather than being shown raw
        // from getFname.
        holder.tv_tool.setText(StringUtils.getInfo(bean.getFname()));
        // Glide loads the pic only when StringUtils.isNull(pic) returns true. Otherwise the image
        // is cleared, which also stops a recycled cell from showing the previous tool's icon.
        if (StringUtils.isNull(bean.getPic())) {
            Glide.with(mContext).load(bean.getPic()).into(holder.iv_tool);
        } else {
            holder.iv_tool.setImageDrawable(null);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView iv_tool;
        TextView tv_tool;
    }
}

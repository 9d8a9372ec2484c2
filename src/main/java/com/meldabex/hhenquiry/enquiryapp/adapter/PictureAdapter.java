package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 展位产品图网格：相对路径，显示时加上服务器地址。
 */
public class PictureAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public PictureAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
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
            convertView = View.inflate(mContext, R.layout.item_waster_grid, null);
            viewHolder.iv_waster_pic = (ImageView) convertView.findViewById(R.id.iv_waster_pic);
            viewHolder.tv_waster_name = (TextView) convertView.findViewById(R.id.tv_waster_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_waster_name.setVisibility(View.GONE);
        Picasso.with(mContext).load("http://www.server.example/app" + mList.get(position)).error(R.mipmap.picasso_nopic).into(viewHolder.iv_waster_pic);
        return convertView;
    }

    class ViewHolder {
        ImageView iv_waster_pic;
        TextView tv_waster_name;
    }
}

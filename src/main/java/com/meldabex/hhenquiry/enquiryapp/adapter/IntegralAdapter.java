/*
 * Shows each IntegralcontlistBean as a row with a title, a count, a description and a picture.
 * getView inflates item_integral_list for new rows and caches its four views in a ViewHolder tag.
 * Every call then rewrites all four from the bean at that position, so recycled rows never show
 * stale text.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.IntegralBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * APP 端积分获取方式列表 (type 0)
 */
public class IntegralAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The entries shown, kept by reference and read on each getCount and getView call.
     */
    private List<IntegralBean.IntegralcontlistBean> imagePics;

    public IntegralAdapter(Context mContext, List<IntegralBean.IntegralcontlistBean> imagePics) {
        this.mContext = mContext;
        this.imagePics = imagePics;
    }

    @Override
    public int getCount() {
        return imagePics.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePics.get(position);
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
            convertView = View.inflate(mContext, R.layout.item_integral_list, null);
            viewHolder.iv_image = convertView.findViewById(R.id.iv_image);
            viewHolder.tv_context = convertView.findViewById(R.id.tv_context);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_integral_count = convertView.findViewById(R.id.tv_integral_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_title.setText(imagePics.get(position).getTitles());
        viewHolder.tv_integral_count.setText(imagePics.get(position).getNum());
        viewHolder.tv_context.setText(imagePics.get(position).getCont());
        // The picture URL is a fixed base path joined with getPic, and Picasso's into() drops any
        // load still pending on a recycled ImageView.
        Picasso.with(mContext).load("http://www.app.example/files" + imagePics.get(position).getPic()).into(viewHolder.iv_image);
        return convertView;
    }

    class ViewHolder {
        ImageView iv_image;
        TextView tv_context, tv_title, tv_integral_count;
    }
}

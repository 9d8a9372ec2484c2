/*
 * Shows material or performance pictures as grid cells, each with a name and an image that Picasso
 * loads from a fixed host prefix plus the bean's picurl. Tapping an image opens ImagePagerActivity
 * with the full lists of URLs and names and the tapped index, so the pager can page through every
 * picture starting from the tapped one.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierPicBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料 / 业绩图片列表：点击图片全屏浏览全部图片。
 */
public class SupplierPicAdapter extends BaseAdapter {
    private Context mContext;
    private List<SupplierPicBean.ClistBean> clistBeanList;

    public SupplierPicAdapter(Context mContext, List<SupplierPicBean.ClistBean> clistBeanList) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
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
        viewHolder.tv_waster_name.setText(clistBeanList.get(position).getMname());
        // The URL is built by appending picurl to a fixed prefix; if loading fails, picasso_nopic
        // is shown instead.
        Picasso.with(mContext).load("http://www.server.example/app" + clistBeanList.get(position).getPicurl()).error(R.mipmap.picasso_nopic).into(viewHolder.iv_waster_pic);
        // A new listener is set on every bind because the cell may be recycled for another
        // position. position is final so the anonymous class can capture it.
        viewHolder.iv_waster_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists are rebuilt from the adapter's list at tap time, and urls and names
                // stay index-aligned with it. Tapping the third of five cells sends five URLs,
                // five names and image_index 2.
                ArrayList<String> urls = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                for (int i = 0; i < clistBeanList.size(); i++) {
                    urls.add("http://www.server.example/app" + clistBeanList.get(i).getPicurl());
                    names.add(clistBeanList.get(i).getMname());
                }
                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                intent.putExtra("image_urls", urls);
                intent.putExtra("image_names", names);
                intent.putExtra("image_index", position);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView iv_waster_pic;
        TextView tv_waster_name;
    }
}

/*
 * Shows each StuffpiclistBean as an image row, reusing the item_waster_grid layout with its name
 * label hidden. The row has no ViewHolder, so the ImageView is looked up on every getView call.
 * Picasso then loads a fixed base path joined with getPurl into it.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ExhibitionMapBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 材料照片列表，一行一张图。
 */
public class ExhibitionMapAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExhibitionMapBean.StuffpiclistBean> stuffpiclistBeanList;

    public ExhibitionMapAdapter(Context mContext, List<ExhibitionMapBean.StuffpiclistBean> stuffpiclistBeanList) {
        this.mContext = mContext;
        this.stuffpiclistBeanList = stuffpiclistBeanList;
    }

    @Override
    public int getCount() {
        return stuffpiclistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return stuffpiclistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The name label is hidden only when a row is first inflated; recycled rows already carry
        // the GONE state, so the hiding is not repeated.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_waster_grid, null);
            ((TextView) convertView.findViewById(R.id.tv_waster_name)).setVisibility(View.GONE);
        }
        ImageView iv_waster_pic = (ImageView) convertView.findViewById(R.id.iv_waster_pic);
        // Picasso shows picasso_nopic when the load fails, so a path that cannot be loaded still
        // fills the row with an image.
        Picasso.with(mContext).load("http://api.enquiry.example/app" + stuffpiclistBeanList.get(position).getPurl()).error(R.mipmap.picasso_nopic).into(iv_waster_pic);
        return convertView;
    }
}

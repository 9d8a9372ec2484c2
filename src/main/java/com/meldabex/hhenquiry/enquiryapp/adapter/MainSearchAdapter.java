/*
 * Supplies rows for a list of PubSearchBean.HlistBean search results, each showing a logo image,
 * the brand name and the main products. getView reuses rows through a cached ViewHolder and binds
 * the item at the requested position. Picasso loads each logo asynchronously and shows a fallback
 * image when loading fails.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PubSearchBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MainSearchAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, so getCount and getView follow the caller's list.
     */
    private List<PubSearchBean.HlistBean> hlistBeanList;

    public MainSearchAdapter(Context mContext, List<PubSearchBean.HlistBean> hlistBeanList) {
        this.mContext = mContext;
        this.hlistBeanList = hlistBeanList;
    }

    @Override
    public int getCount() {
        return hlistBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return hlistBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated and their child views cached on the tag; recycled rows take the
        // cached holder instead.
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_pubsear_list, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
            viewHolder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
            viewHolder.tv_pname = (TextView) convertView.findViewById(R.id.tv_pname);
            viewHolder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
         PubSearchBean.HlistBean hlistBean = hlistBeanList.get(position);
         String hlogo = hlistBean.getHlogo();
        // The base address and hlogo are concatenated with no separator, so hlogo must carry any
        // leading path separator. A failed load shows picasso_nopic.
        Picasso.with(mContext).load("http://www.enquiry.example/api" + hlogo).error(R.mipmap.picasso_nopic).into(viewHolder.iv_pic);

        viewHolder.tv_pname.setText(hlistBean.getHbrand());
        // Prefixes the item text with a fixed label; a null item would appear as the text "null"
        // through string concatenation.
        viewHolder.tv_count.setText("主营产品："+hlistBean.getItem());

        return convertView;
    }

    class ViewHolder {  //提高listview的效率
        ImageView iv_pic;
        ImageView iv_check;
        TextView tv_pname;
        TextView tv_count;

    }
}

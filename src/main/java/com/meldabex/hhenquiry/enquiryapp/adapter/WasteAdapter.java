/*
 * Shows up to five brands from the list as a grid of names with logos. Each logo is loaded
 * asynchronously by Picasso from a fixed server prefix joined to the entry's logo path, and a
 * placeholder image is shown when loading fails.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PubSearchTwoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WasteAdapter extends BaseAdapter{
    private Context mContext;
    private List<PubSearchTwoBean.ListssBean.HlistBean> hlistBeanList;

    public WasteAdapter(Context mContext, List<PubSearchTwoBean.ListssBean.HlistBean> hlistBeanList) {
        this.mContext = mContext;
        this.hlistBeanList = hlistBeanList;
    }

    @Override
    public int getCount() {
        // Only the first five entries are shown, e.g. 8 entries give 5 cells and 3 give 3; later
        // indexes are never requested.
        if (hlistBeanList.size()>5){
            return 5;
        }else{
            return hlistBeanList.size();
        }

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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView==null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_waster_grid,null);
            viewHolder.tv_waster_name = (TextView) convertView.findViewById(R.id.tv_waster_name);
            viewHolder.iv_waster_pic = (ImageView) convertView.findViewById(R.id.iv_waster_pic);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_waster_name.setText(hlistBeanList.get(i).getHbrand());

        // The URL is built by plain concatenation, so getHlogo must hold the path that follows the
        // prefix. Picasso is loading into a recycled ImageView, and it replaces any pending
        // request for that same view.
        Picasso.with(mContext).load("http://www.server.example/app"+hlistBeanList.get(i).getHlogo()).error(R.mipmap.picasso_nopic).into(viewHolder.iv_waster_pic);


        return convertView;
    }
    class ViewHolder{
        TextView tv_waster_name;
        ImageView iv_waster_pic;
    }


}

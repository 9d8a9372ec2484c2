/*
 * Feeds a list of brand entries to an AdapterView, inflating one row per entry with a logo, a
 * brand name and a main-products line. Rows are recycled through a ViewHolder kept in the view's
 * tag, so findViewById runs only when a new row is inflated.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.StripGridBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StripGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<StripGridBean.ListsBean> hlistBeanList;

    public StripGridAdapter(Context mContext, List<StripGridBean.ListsBean> hlistBeanList){
        this.mContext=mContext;
        this.hlistBeanList=hlistBeanList;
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
        // The id is just the position, so an entry's id changes when the list shifts.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means there is no recycled row; a reused row already carries its holder in
        // the tag.
        if (view==null){
            holder = new ViewHolder();
            view=View.inflate(mContext, R.layout.item_pubsear_list,null);
            holder.iv_pic= (ImageView) view.findViewById(R.id.iv_pic);
            holder.tv_pname= (TextView) view.findViewById(R.id.tv_pname);
            holder.tv_count= (TextView) view.findViewById(R.id.tv_count);
            view.setTag(holder);
        }else{
            holder= (ViewHolder) view.getTag();
        }
        StripGridBean.ListsBean hlistBean=hlistBeanList.get(i);
        String hlogo=hlistBean.getHlogo();
        // When the logo fails to load, Picasso shows the nopic mipmap instead.
        Picasso.with(mContext).load("http://img.example/assets"+hlogo).error(R.mipmap.picasso_nopic).into(holder.iv_pic);

        holder.tv_pname.setText(hlistBean.getHbrand());
        // Puts a main-products label in front of the entry's item text.
        holder.tv_count.setText("主营产品："+hlistBean.getItem());
        return view;
    }
    class ViewHolder{
        ImageView iv_pic;
        TextView tv_pname;
        TextView tv_count;
    }
}

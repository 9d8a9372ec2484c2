/*
 * Backs a ListView or GridView with trademark entries and reuses row views through a ViewHolder
 * stored in the view's tag. getView loads each logo with Picasso from a URL built from the entry's
 * hlogo value, and falls back to a placeholder image on error. It also fills in the brand and a
 * label for the main products.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.TrademarkBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TradeMarkAdapter extends BaseAdapter {

    private Context mContext;
    private List<TrademarkBean.HalllistBean> listssBeanList;

    /**
     * The list is kept by reference, and its size and items are read at each call from the adapter
     * view.
     */
    public TradeMarkAdapter(Context mContext, List<TrademarkBean.HalllistBean> listssBeanList) {
        this.mContext = mContext;
        this.listssBeanList = listssBeanList;
    }

    @Override
    public int getCount() {
        return listssBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return listssBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its holder in the tag, so inflation and lookups
        // only happen for new rows.
        if(convertView==null){
            holder=new ViewHolder();
            convertView=View.inflate(mContext, R.layout.item_pubsear_list,null);
            holder.iv_pic= (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.iv_check= (ImageView) convertView.findViewById(R.id.iv_check);
            holder.tv_pname= (TextView) convertView.findViewById(R.id.tv_pname);
            holder.tv_count= (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        TrademarkBean.HalllistBean mGoodsBean = listssBeanList.get(position);
        String hlogo = mGoodsBean.getHlogo();
        // The logo value goes through StringUtils.getHeardUrlByHttp before loading. A failed load
        // shows picasso_nopic.
        String heardUrl = StringUtils.getHeardUrlByHttp(hlogo);
        Picasso.with(mContext).load(heardUrl).error(R.mipmap.picasso_nopic).into(holder.iv_pic);
        holder.tv_pname.setText(mGoodsBean.getHbrand());
        holder.tv_count.setText("主营产品："+mGoodsBean.getItem());
        return convertView;
    }

    /**
     * Holds the row's looked-up views. iv_check is found here but not set in getView.
     */
    class ViewHolder{
        ImageView iv_pic,iv_check;
        TextView tv_pname,tv_count;
    }
}

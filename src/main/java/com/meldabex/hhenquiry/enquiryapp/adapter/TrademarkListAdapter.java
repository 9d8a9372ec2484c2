/*
 * Binds exhibition beans to item_pubsear_list rows: the logo loaded by Picasso, the brand name and
 * a main-products line. Each row keeps its three views in a ViewHolder stored in the view tag, so
 * the lookups run once per inflated row.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.TradeBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 商标页的展会列表 (phone_advertHall lv2)：logo、品牌、主营产品。
 */
public class TrademarkListAdapter extends BaseAdapter {

    private Context mContext;
    private List<TradeBean.Lv2Bean> listssBeanList;

    public TrademarkListAdapter(Context mContext, List<TradeBean.Lv2Bean> listssBeanList) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            convertView=View.inflate(mContext, R.layout.item_pubsear_list,null);
            holder.iv_pic= (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.tv_pname= (TextView) convertView.findViewById(R.id.tv_pname);
            holder.tv_count= (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        TradeBean.Lv2Bean mGoodsBean = listssBeanList.get(position);
        String hlogo = mGoodsBean.getLogo();
        // StringUtils.getHeardUrlByHttp turns the logo value into the URL handed to Picasso; if
        // loading fails, the picasso_nopic image is shown.
        String heardUrl = StringUtils.getHeardUrlByHttp(hlogo);
        Picasso.with(mContext).load(heardUrl).error(R.mipmap.picasso_nopic).into(holder.iv_pic);
        holder.tv_pname.setText(mGoodsBean.getHbrand());
        // The products text is prefixed with the label 主营产品：, so an item "A" shows as "主营产品：A".
        // Java string concatenation renders a null item as the literal "null" after the label.
        holder.tv_count.setText("主营产品："+mGoodsBean.getItem());
        return convertView;
    }

    class ViewHolder{
        ImageView iv_pic;
        TextView tv_pname,tv_count;
    }
}

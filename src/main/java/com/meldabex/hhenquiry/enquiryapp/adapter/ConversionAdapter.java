/*
 * Backs a ListView with price rows, one per ValuationlistBean, showing model, specification, unit
 * and the untaxed and taxed prices. getView inflates item_conversion_list only when no view is
 * offered for reuse and keeps its TextViews in a ViewHolder stored as the view's tag, so reused
 * rows skip the findViewById lookups.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ConversionBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class ConversionAdapter extends BaseAdapter {
    private List<ConversionBean.ValuationlistBean> beanList;
    private Context mContext;
    public ConversionAdapter(Context mContext,List<ConversionBean.ValuationlistBean> list) {

        this.mContext=mContext;
        this.beanList=list;


    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the position, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder=null;
        if (convertView==null){
            holder=new ViewHolder();
            view=View.inflate(mContext, R.layout.item_conversion_list,null);
            holder.tv_model_specif=(TextView)view.findViewById(R.id.tv_model_specif);
            holder.tv_unit=(TextView)view.findViewById(R.id.tv_unit);
            holder.tv_notax=(TextView)view.findViewById(R.id.tv_notax);
            holder.tv_tax=(TextView)view.findViewById(R.id.tv_tax);
            holder.tv_specif=(TextView)view.findViewById(R.id.tv_specif);

            view.setTag(holder);
        }
        else {
            holder=(ViewHolder)convertView.getTag();
            view=convertView;
        }

        ConversionBean.ValuationlistBean valuationlistBean = beanList.get(position);
        // Model and specification are hidden when null or empty and made visible again otherwise,
        // which resets reused rows that an earlier item had hidden.
        if ("".equals(valuationlistBean.getModel())||valuationlistBean.getModel() == null){
            holder.tv_model_specif.setVisibility(View.GONE);
        }else {
            holder.tv_model_specif.setVisibility(View.VISIBLE);
            holder.tv_model_specif.setText(valuationlistBean.getModel());
        }

        if ("".equals(valuationlistBean.getSpecif())||valuationlistBean.getSpecif() == null){
            holder.tv_specif.setVisibility(View.GONE);
        }else {
            holder.tv_specif.setVisibility(View.VISIBLE);
            holder.tv_specif.setText(valuationlistBean.getSpecif());
        }
        holder.tv_unit.setText(valuationlistBean.getUnit());
        // Both prices go through Double.valueOf, then StringUtils.doubleFireDiscount, then
        // StringUtils.subZeroAndDot before they are shown.
        String notax = StringUtils.doubleFireDiscount(Double.valueOf(valuationlistBean.getNotax()));
        holder.tv_notax.setText(StringUtils.subZeroAndDot(notax));
        String tax = StringUtils.doubleFireDiscount(Double.valueOf(valuationlistBean.getTax()));
        holder.tv_tax.setText(StringUtils.subZeroAndDot(tax));
        return view;
    }
    class ViewHolder{
        TextView tv_model_specif,tv_specif,tv_unit,tv_notax,tv_tax;

    }
}

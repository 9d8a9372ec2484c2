/*
 * Fills list rows with goods data that come in two parallel sets, one plain and one with the
 * suffix 2, each with a name, a combined model/standard/info text, units, and prices without and
 * with tax. getView reuses rows through a tagged ViewHolder. It then builds each info text in
 * three passes, so the richest combination of the fields that are present wins. Each price is
 * passed first through StringUtils.doubleFireDiscount and then through subZeroAndDot before it is
 * shown.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.DataReportBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

//商品
public class UnitAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This list is used by reference, and getCount and getView read it on every call.
     */
    private List<DataReportBean.UnitslistBean> listBean;

    public UnitAdapter(Context mContext, List<DataReportBean.UnitslistBean> listBean) {
        this.mContext = mContext;
        this.listBean = listBean;
    }

    @Override
    public int getCount() {
        return listBean.size();
    }

    @Override
    public Object getItem(int position) {
        return listBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated from item_kind_list and their ten text views are cached. Recycled
        // rows reuse the holder from the tag.
        if(convertView==null){
            holder=new ViewHolder();
            convertView=View.inflate(mContext, R.layout.item_kind_list,null);
            holder.tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_name0= (TextView) convertView.findViewById(R.id.tv_name0);
            holder.tv_info= (TextView) convertView.findViewById(R.id.tv_info);
            holder.tv_info0= (TextView) convertView.findViewById(R.id.tv_info0);
            holder.tv_units= (TextView) convertView.findViewById(R.id.tv_units);
            holder.tv_units0= (TextView) convertView.findViewById(R.id.tv_units0);
            holder.tv_tv_not_tax= (TextView) convertView.findViewById(R.id.tv_not_tax);
            holder.tv_tv_not_tax0= (TextView) convertView.findViewById(R.id.tv_not_tax0);
            holder.tv_tax_inclusive= (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
            holder.tv_tax_inclusive0= (TextView) convertView.findViewById(R.id.tv_tax_inclusive0);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        DataReportBean.UnitslistBean unitslistBean = listBean.get(position);
        holder.tv_name.setText(unitslistBean.getMname());
        holder.tv_name0.setText(unitslistBean.getMname2());

        String model = unitslistBean.getModel();
        String model2 = unitslistBean.getModel2();
        String standard = unitslistBean.getStandard();
        String standard2 = unitslistBean.getStandard2();
        String info = unitslistBean.getInfo();
        String info2 = unitslistBean.getInfo2();


        // Three passes, where each later pass overwrites the earlier text. With model "A", info
        // "B" and an empty standard, the first pass sets "(B)" and the second sets "「A」(B)". If
        // all three are empty, the view is cleared.
        if (!"".equals(info)) {
            holder.tv_info.setText("("+info+")");
        }else if(!"".equals(model)){
            holder.tv_info.setText("「"+model+"」");
        }else if(!"".equals(standard)){
            holder.tv_info.setText("〔"+standard+"〕");
        }else{
            holder.tv_info.setText("");
        }
        if (!"".equals(info)&&!"".equals(model)) {
            holder.tv_info.setText("「"+model+"」("+info+")");
        }else if(!"".equals(model)&&!"".equals(standard)){
            holder.tv_info.setText("「"+model+"」"+"〔"+standard+"〕");
        }else if (!"".equals(info)&&!"".equals(standard)){
            holder.tv_info.setText("〔"+standard+"〕("+info+")");
        }
        if(!"".equals(model)&&!"".equals(standard)&&!"".equals(info)){
            holder.tv_info.setText("「"+model+"」"+"〔"+standard+"〕("+info+")");
        }

        // The second set uses the same three passes on the suffix-2 fields. For example, with
        // model2 "M", standard2 "S" and an empty info2, the first pass gives "「M」", the second
        // gives "「M」〔S〕", and the third is skipped. The parts always appear in the order model,
        // standard, info.
        if (!"".equals(info2)) {
            holder.tv_info0.setText("("+info2+")");
        }else if(!"".equals(model2)){
            holder.tv_info0.setText("「"+model2+"」");
        }else if(!"".equals(standard2)){
            holder.tv_info0.setText("〔"+standard2+"〕");
        }else{
            holder.tv_info0.setText("");
        }
        if (!"".equals(info2)&&!"".equals(model2)) {
            holder.tv_info0.setText("「"+model2+"」("+info2+")");
        }else if(!"".equals(model2)&&!"".equals(standard2)){
            holder.tv_info0.setText("「"+model2+"」"+"〔"+standard2+"〕");
        }else if (!"".equals(info2)&&!"".equals(standard2)){
            holder.tv_info0.setText("〔"+standard2+"〕("+info2+")");
        }
        if(!"".equals(model2)&&!"".equals(standard2)&&!"".equals(info2)){
            holder.tv_info0.setText("「"+model2+"」"+"〔"+standard2+"〕("+info2+")");
        }


        holder.tv_units.setText(unitslistBean.getUnits());
        // Each price is formatted by doubleFireDiscount first, and subZeroAndDot is then applied
        // to that result.
        String notprice = StringUtils.doubleFireDiscount(unitslistBean.getNotprice());
        holder.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(notprice));//不含税
        String price = StringUtils.doubleFireDiscount(unitslistBean.getPrice());
        holder.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(price));//含税

        // The second set's units and prices are filled the same way from the fields with the
        // suffix 2.
        holder.tv_units0.setText(unitslistBean.getUnits2());
        String notprice2 = StringUtils.doubleFireDiscount(unitslistBean.getNotprice2());
        holder.tv_tv_not_tax0.setText(StringUtils.subZeroAndDot(notprice2));//不含税
        String price2 = StringUtils.doubleFireDiscount(unitslistBean.getPrice2());
        holder.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(price2));//含税

        return convertView;
    }

    /**
     * Caches the ten text views. The fields ending in 0 show the second set of values.
     */
    class ViewHolder{
        TextView tv_name,tv_name0,tv_info,tv_info0;
        TextView tv_units,tv_units0,tv_tv_not_tax,tv_tv_not_tax0,tv_tax_inclusive,tv_tax_inclusive0;
    }
}

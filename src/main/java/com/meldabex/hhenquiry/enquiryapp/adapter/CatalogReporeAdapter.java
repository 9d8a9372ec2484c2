/*
 * Binds report info rows to the item_kind_list layout, showing for each row a main and a secondary
 * material with names, a combined spec label, units, a price without tax and a price with tax.
 * Rows are recycled through a ViewHolder kept in the view tag. Each spec label is built from
 * model, standard and info in three passes where later passes overwrite earlier ones. The label's
 * visibility is never changed here; a row with no spec fields shows blank text instead.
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

/**
 * Count and items come straight from listBeans, read at call time, and ids are plain positions.
 */
public class CatalogReporeAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataReportBean.InfolistBean> listBeans;

    public CatalogReporeAdapter(Context mContext, List<DataReportBean.InfolistBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return listBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // New rows inflate the layout and look up all ten TextViews once, storing them in the tag;
        // recycled rows reuse that holder, so every field below is written on each call.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = view.inflate(mContext, R.layout.item_kind_list, null);
            viewHolder.tv_name = view.findViewById(R.id.tv_name);
            viewHolder.tv_name0 = view.findViewById(R.id.tv_name0);

            viewHolder.tv_info = view.findViewById(R.id.tv_info);
            viewHolder.tv_info0 = view.findViewById(R.id.tv_info0);

            viewHolder.tv_units = view.findViewById(R.id.tv_units);
            viewHolder.tv_units0= view.findViewById(R.id.tv_units0);

            viewHolder.tv_tv_not_tax = view.findViewById(R.id.tv_not_tax);
            viewHolder.tv_tv_not_tax0 = view.findViewById(R.id.tv_not_tax0);

            viewHolder.tv_tax_inclusive = view.findViewById(R.id.tv_tax_inclusive);
            viewHolder.tv_tax_inclusive0 = view.findViewById(R.id.tv_tax_inclusive0);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        /*
        * 规格/型号/品牌  model standard  info
        * */

        DataReportBean.InfolistBean infolistBean = listBeans.get(i);
        //主材名称
        String mname = infolistBean.getMname();
        viewHolder.tv_name.setText(mname);
        //辅材名称
        String mname2 = infolistBean.getMname2();
        viewHolder.tv_name0.setText(mname2);
        //主材型号
        String model = infolistBean.getModel();
        //辅材型号
        String model2 = infolistBean.getModel2();
        //主材规格
        String standard = infolistBean.getStandard();
        //辅材规格
        String standard2 = infolistBean.getStandard2();
        //主材品牌
        String info = infolistBean.getInfo();
        //辅材品牌
        String info2 = infolistBean.getInfo2();

       /*
        * 主材
        * */
        // info>model>standard  情况都有:
        viewHolder.tv_info.setText("");
        // With the label cleared just above, a row whose three fields are all empty shows blank
        // text rather than the recycled row's old text. First pass shows one field, preferring
        // info, then model, then standard, where only the empty string counts as absent.
        if (!"".equals(info)) {
            viewHolder.tv_info.setText("(" + info + ")");
        }else if (!"".equals(model)){
            viewHolder.tv_info.setText("「"+model+"」");
        }else if (!"".equals(standard)){
            viewHolder.tv_info.setText("〔"+standard+"〕");
        }
        // 组合显示规格:
        if (!"".equals(info)&&!"".equals(model)){
            // Two present fields overwrite that choice, tried as model+info, then model+standard,
            // then standard+info; e.g. with only model "A" and standard "S" present the first pass
            // sets 「A」 and this pass turns it into 「A」〔S〕.
            viewHolder.tv_info.setText("「"+model+"」"+"("+info+")");
        }else if (!"".equals(model)&&!"".equals(standard)){
            viewHolder.tv_info.setText("「"+model+"」"+"〔"+standard+"〕");
        }else if (!"".equals(info)&&!"".equals(standard)){
            viewHolder.tv_info.setText("〔"+standard+"〕"+"("+info+")");
        }

        // All three present overrides everything with the model, standard and info parts in that
        // order.
        if (!"".equals(model)&&!"".equals(standard)&&!"".equals(info)){
            viewHolder.tv_info.setText("「"+model+"」"+"〔"+standard+"〕"+"("+info+")");
        }



           /*
        * 辅材
        * */
        // info2>model2>standard2  情况都有:
        viewHolder.tv_info0.setText("");
        // Same clear-then-three-pass rule for the secondary material's label, built from info2,
        // model2 and standard2 into tv_info0.
        if (!"".equals(info2)) {
            viewHolder.tv_info0.setText("(" + info2 + ")");
        }else if (!"".equals(model2)){
            viewHolder.tv_info0.setText("「"+model2+"」");
        }else if (!"".equals(standard2)){
            viewHolder.tv_info0.setText("〔"+standard2+"〕");
        }
        // 组合显示规格:
        if (!"".equals(info2)&&!"".equals(model2)){
            viewHolder.tv_info0.setText("「"+model2+"」"+"("+info2+")");
        }else if (!"".equals(model2)&&!"".equals(standard2)){
            viewHolder.tv_info0.setText("「"+model2+"」"+"〔"+standard2+"〕");
        }else if (!"".equals(info2)&&!"".equals(standard2)){
            viewHolder.tv_info0.setText("〔"+standard2+"〕"+"("+info2+")");
        }

        if (!"".equals(model2)&&!"".equals(standard2)&&!"".equals(info2)){
            viewHolder.tv_info0.setText("「"+model2+"」"+"〔"+standard2+"〕"+"("+info2+")");
        }




        //主材单位
        viewHolder.tv_units.setText(infolistBean.getUnits());
        //除税价
        String notprice = StringUtils.doubleFireDiscount(infolistBean.getNotprice());
        // Both prices pass through StringUtils.doubleFireDiscount and then subZeroAndDot; the
        // secondary material's two prices below take the same steps.
        viewHolder.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(notprice));
        //含税价
        String price = StringUtils.doubleFireDiscount(infolistBean.getPrice());
        viewHolder.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(price));
            /*
            辅材
            * */
        //辅材单位
        viewHolder.tv_units0.setText(infolistBean.getUnits2());
        //除税价
        String notprice2 = StringUtils.doubleFireDiscount(infolistBean.getNotprice2());
        viewHolder.tv_tv_not_tax0.setText(StringUtils.subZeroAndDot(notprice2));
        //含税价
        String price2 = StringUtils.doubleFireDiscount(infolistBean.getPrice2());
        viewHolder.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(price2));

        return view;

    }

    /**
     * Holds the row's TextViews; names ending in 0 are the secondary material's, and the
     * tv_tv_not_tax pair shows the prices without tax.
     */
    class ViewHolder {
        TextView tv_name;
        TextView tv_name0;

        TextView tv_units0;
        TextView tv_units;

        TextView tv_info;
        TextView tv_info0;

        TextView tv_tv_not_tax;
        TextView tv_tv_not_tax0;

        TextView tv_tax_inclusive;
        TextView tv_tax_inclusive0;

    }
}

/*
 * Fills item_upordrop_list rows that compare two materials side by side from
 * DataReportBean.UnlistBean. Each row shows the name, a descriptor label, the unit and the
 * tax-inclusive price of both materials, plus a percentage change. getView recycles rows through a
 * ViewHolder kept in the tag. Each side builds its label from model, standard and info in three
 * overriding passes: one part, then two, then all three. Prices go through
 * StringUtils.doubleFireDiscount and then StringUtils.subZeroAndDot.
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
 * 材料价格对比列表
 */

public class DropAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Read by position in getItem and getView; getCount is its size.
     */
    private List<DataReportBean.UnlistBean> listBeen;

    public DropAdapter(Context context, List<DataReportBean.UnlistBean> listBeen) {
        this.mContext = context;
        this.listBeen = listBeen;
    }

    @Override
    public int getCount() {
        return listBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder = null;
        // Views are looked up only when a row is first inflated; reused rows fetch the holder from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_upordrop_list, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_name0 = (TextView) view.findViewById(R.id.tv_name0);
            holder.tv_info = (TextView) view.findViewById(R.id.tv_info);
            holder.tv_info0 = (TextView) view.findViewById(R.id.tv_info0);
            holder.tv_units = (TextView) view.findViewById(R.id.tv_units);
            holder.tv_units0 = (TextView) view.findViewById(R.id.tv_units0);
            holder.tv_tax_inclusive = (TextView) view.findViewById(R.id.tv_tax_inclusive);
            holder.tv_tax_inclusive0 = (TextView) view.findViewById(R.id.tv_tax_inclusive0);
            holder.tv_percentage = (TextView) view.findViewById(R.id.tv_percentage);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // The bean is fetched once and used for every field of the row.
        DataReportBean.UnlistBean bean = listBeen.get(position);

        //名称
        holder.tv_name.setText(bean.getMname());
        holder.tv_name0.setText(bean.getMname2());

        String model = bean.getModel();
        String standard = bean.getStandard();
        String info = bean.getInfo();
        String model2 = bean.getModel2();
        String standard2 = bean.getStandard2();
        String info2 = bean.getInfo2();

        //型号或规格
        if (!"".equals(info)) {
            // First pass: only one part is shown, taking info before model before standard. Only
            // "" counts as absent here.
            holder.tv_info.setVisibility(View.VISIBLE);
            holder.tv_info.setText("(" + info + ")");
        } else if (!"".equals(model)) {
            holder.tv_info.setVisibility(View.VISIBLE);
            holder.tv_info.setText("「" + model + "」");
        } else if (!"".equals(standard)) {
            holder.tv_info.setVisibility(View.VISIBLE);
            holder.tv_info.setText("〔" + standard + "〕");
        }
        // Second pass: if two parts are present, it overwrites the first pass. Example: model "M",
        // standard "", info "I" gives (I) in the first pass, then 「M」(I) here.
        if (!"".equals(info) && !"".equals(model)) {
            holder.tv_info.setVisibility(View.VISIBLE);
            holder.tv_info.setText("「" + model + "」(" + info + ")");
        } else if (!"".equals(model) && !"".equals(standard)) {
            holder.tv_info.setVisibility(View.VISIBLE);
            holder.tv_info.setText("「" + model + "」〔" + standard + "〕");
        } else if (!"".equals(info) && !"".equals(standard)) {
            holder.tv_info.setVisibility(View.VISIBLE);
            holder.tv_info.setText("〔" + standard + "〕(" + info + ")");
        }
        // Third pass: all three present overwrites with 「M」〔S〕(I). The label is hidden only when
        // all three are empty; otherwise an earlier pass has already set it VISIBLE, which undoes
        // a GONE left on a recycled row.
        if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
            holder.tv_info.setVisibility(View.VISIBLE);
            holder.tv_info.setText("「" + model + "」〔" + standard + "〕(" + info + ")");
        } else if ("".equals(model) && "".equals(standard) && "".equals(info)) {
            holder.tv_info.setVisibility(View.GONE);
        }

        // The second material's label follows the same three passes, using model2, standard2 and
        // info2.
        if (!"".equals(info2)) {
            holder.tv_info0.setVisibility(View.VISIBLE);
            holder.tv_info0.setText("(" + info2 + ")");
        } else if (!"".equals(model2)) {
            holder.tv_info0.setVisibility(View.VISIBLE);
            holder.tv_info0.setText("「" + model2 + "」");
        } else if (!"".equals(standard2)) {
            holder.tv_info0.setVisibility(View.VISIBLE);
            holder.tv_info0.setText("〔" + standard2 + "〕");
        }
        if (!"".equals(info2) && !"".equals(model2)) {
            holder.tv_info0.setVisibility(View.VISIBLE);
            holder.tv_info0.setText("「" + model2 + "」(" + info2 + ")");
        } else if (!"".equals(model2) && !"".equals(standard2)) {
            holder.tv_info0.setVisibility(View.VISIBLE);
            holder.tv_info0.setText("「" + model2 + "」〔" + standard2 + "〕");
        } else if (!"".equals(info2) && !"".equals(standard2)) {
            holder.tv_info0.setVisibility(View.VISIBLE);
            holder.tv_info0.setText("〔" + standard2 + "〕(" + info2 + ")");
        }
        // All three present gives the full label; if all three are empty the label is hidden; any
        // other mix keeps what the earlier passes set.
        if (!"".equals(model2) && !"".equals(standard2) && !"".equals(info2)) {
            holder.tv_info0.setVisibility(View.VISIBLE);
            holder.tv_info0.setText("「" + model2 + "」〔" + standard2 + "〕(" + info2 + ")");
        } else if ("".equals(model2) && "".equals(standard2) && "".equals(info2)) {
            holder.tv_info0.setVisibility(View.GONE);
        }

        //单位
        holder.tv_units.setText(bean.getUnits());
        holder.tv_units0.setText(bean.getUnits2());

        //含税价格
        String price = StringUtils.doubleFireDiscount(bean.getPrice());
        // doubleFireDiscount formats the raw price, and the result then passes through
        // subZeroAndDot.
        holder.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(price));

        String price2 = StringUtils.doubleFireDiscount(bean.getPrice2());
        // The second price is formatted the same way.
        holder.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(price2));
        //涨跌百分比
        double priceOnorUn = bean.getPriceOnorUn();
        // Example: 5.0 becomes "5.0" through String.valueOf, goes through subZeroAndDot, and then
        // gets "%" appended.
        holder.tv_percentage.setText(StringUtils.subZeroAndDot(String.valueOf(priceOnorUn)) + "%");

        return view;
    }

    /**
     * Fields ending in 0 belong to the second material of the pair; the others belong to the
     * first.
     */
    class ViewHolder {
        TextView tv_name; //名称
        TextView tv_name0; //名称
        TextView tv_info; //型号|规格|备注
        TextView tv_info0; //型号|规格|备注
        TextView tv_units; //单位
        TextView tv_units0; //单位
        TextView tv_tax_inclusive; //含税
        TextView tv_tax_inclusive0; //含税
        TextView tv_percentage; //百分比
    }
}

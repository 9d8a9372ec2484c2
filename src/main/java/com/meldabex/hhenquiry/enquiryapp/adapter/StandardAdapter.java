/*
 * Binds DataReportBean.StandardlistBean entries to rows that show two materials side by side: the
 * first from the plain fields, the second from the fields ending in 2. For each side it sets the
 * name, a spec text assembled from info, model and standard, the units, and a price before tax and
 * a price including tax, each formatted through two StringUtils calls. Both sides run identical
 * logic on separate views, so a change to one side's formatting has to be mirrored on the other.
 * Rows are recycled via a ViewHolder kept in the view's tag.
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

public class StandardAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Rows map one-to-one onto this list, and getItem returns its entries as they are.
     */
    private List<DataReportBean.StandardlistBean> listBean;

    public StandardAdapter(Context mContext, List<DataReportBean.StandardlistBean> listBean) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_kind_list, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_name0 = (TextView) convertView.findViewById(R.id.tv_name0);
            holder.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
            holder.tv_info0 = (TextView) convertView.findViewById(R.id.tv_info0);
            holder.tv_units = (TextView) convertView.findViewById(R.id.tv_units);
            holder.tv_units0 = (TextView) convertView.findViewById(R.id.tv_units0);
            holder.tv_tv_not_tax = (TextView) convertView.findViewById(R.id.tv_not_tax);
            holder.tv_tv_not_tax0 = (TextView) convertView.findViewById(R.id.tv_not_tax0);
            holder.tv_tax_inclusive = (TextView) convertView.findViewById(R.id.tv_tax_inclusive);
            holder.tv_tax_inclusive0 = (TextView) convertView.findViewById(R.id.tv_tax_inclusive0);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both sides come from this one bean, so a row never mixes entries.
        DataReportBean.StandardlistBean standardlistBean = listBean.get(position);
        holder.tv_name.setText(standardlistBean.getMname());
        holder.tv_name0.setText(standardlistBean.getMname2());
        String model = standardlistBean.getModel();
        String model2 = standardlistBean.getModel2();
        String standard = standardlistBean.getStandard();
        String standard2 = standardlistBean.getStandard2();
        String info = standardlistBean.getInfo();
        String info2 = standardlistBean.getInfo2();

        // The spec text is built in three passes, each overwriting the last. With one field it
        // shows info, else model, else standard. With two fields it shows 「model」(info),
        // 「model」〔standard〕 or 〔standard〕(info). With all three it shows 「model」〔standard〕(info).
        // Only "" counts as missing, and when all three are empty the view is cleared.
        if (!"".equals(info)) {
            holder.tv_info.setText("" + "(" + info + ")");
        } else if (!"".equals(model)) {
            holder.tv_info.setText("" + "「" + model + "」");
        } else if (!"".equals(standard)) {
            holder.tv_info.setText("" + "〔" + standard + "〕");
        } else {
            // Clearing is needed because the view may be recycled and still hold the previous
            // row's text.
            holder.tv_info.setText("");
        }
        if (!"".equals(info) && !"".equals(model)) {
            holder.tv_info.setText("" + "「" + model + "」" + "(" + info + ")");
        } else if (!"".equals(model) && !"".equals(standard)) {
            holder.tv_info.setText("" + "「" + model + "」" + "〔" + standard + "〕");
        } else if (!"".equals(info) && !"".equals(standard)) {
            holder.tv_info.setText("" + "〔" + standard + "〕" + "(" + info + ")");
        }
        if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
            holder.tv_info.setText("" + "「" + model + "」" + "〔" + standard + "〕" + "(" + info + ")");
        }

        // The same three passes run on the second set of fields and write into tv_info0. With
        // model2 "M", standard2 "S" and info2 "", pass one gives "「M」", pass two gives "「M」〔S〕",
        // and pass three leaves it because info2 is empty.
        if (!"".equals(info2)) {
            holder.tv_info0.setText("" + "(" + info2 + ")");
        } else if (!"".equals(model2)) {
            holder.tv_info0.setText("" + "「" + model2 + "」");
        } else if (!"".equals(standard2)) {
            holder.tv_info0.setText("" + "〔" + standard2 + "〕");
        } else {
            // Cleared for the same recycling reason as tv_info.
            holder.tv_info0.setText("");
        }
        if (!"".equals(info2) && !"".equals(model2)) {
            holder.tv_info0.setText("" + "「" + model2 + "」" + "(" + info2 + ")");
        } else if (!"".equals(model2) && !"".equals(standard2)) {
            holder.tv_info0.setText("" + "「" + model2 + "」" + "〔" + standard2 + "〕");
        } else if (!"".equals(info2) && !"".equals(standard2)) {
            holder.tv_info0.setText("" + "〔" + standard2 + "〕" + "(" + info2 + ")");
        }
        if (!"".equals(model2) && !"".equals(standard2) && !"".equals(info2)) {
            holder.tv_info0.setText("" + "「" + model2 + "」" + "〔" + standard2 + "〕" + "(" + info2 + ")");
        }

        holder.tv_units.setText(standardlistBean.getUnits());
        // Prices are read as doubles and passed through doubleFireDiscount and then subZeroAndDot;
        // the same pair of calls formats all four prices.
        double notprice = standardlistBean.getNotprice();
        String notpriceText = StringUtils.doubleFireDiscount(notprice);
        holder.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(notpriceText));
        double price = standardlistBean.getPrice();
        String priceText = StringUtils.doubleFireDiscount(price);
        holder.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(priceText));

        // Second-side units and prices go into the views with the 0 suffix, in the same order as
        // the first side's.
        holder.tv_units0.setText(standardlistBean.getUnits2());
        double notprice2 = standardlistBean.getNotprice2();
        String notprice2Text = StringUtils.doubleFireDiscount(notprice2);
        holder.tv_tv_not_tax0.setText(StringUtils.subZeroAndDot(notprice2Text));
        double price2 = standardlistBean.getPrice2();
        String price2Text = StringUtils.doubleFireDiscount(price2);
        holder.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(price2Text));

        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_name0;
        TextView tv_info;
        /**
         * Views ending in 0 belong to the second material and are filled from the bean's fields
         * ending in 2.
         */
        TextView tv_info0;
        TextView tv_units;
        TextView tv_units0;
        TextView tv_tv_not_tax;
        TextView tv_tv_not_tax0;
        TextView tv_tax_inclusive;
        TextView tv_tax_inclusive0;
    }
}

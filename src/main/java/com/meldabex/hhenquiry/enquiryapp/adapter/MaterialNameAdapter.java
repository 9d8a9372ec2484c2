/*
 * Shows each MnamelistBean as a row comparing two entries side by side. The plain fields fill one
 * set of views, and the fields ending in 2 fill the matching views whose ids end in 0. For each
 * side the name is set directly and a tag is built from model, standard and info. The unit and two
 * prices follow, each price passed through StringUtils.doubleFireDiscount and then subZeroAndDot.
 * Row views are reused through a ViewHolder stored in the view's tag.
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

public class MaterialNameAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * getCount and getView read this list directly, so it must be non-null.
     */
    private List<DataReportBean.MnamelistBean> listBean;

    public MaterialNameAdapter(Context mContext, List<DataReportBean.MnamelistBean> listBean) {
        this.mContext = mContext;
        this.listBean = listBean;
    }

    @Override
    public int getCount() {
        return listBean.size();
    }

    @Override
    public Object getItem(int i) {
        return listBean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_kind_list, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_name0 = (TextView) view.findViewById(R.id.tv_name0);
            holder.tv_info = (TextView) view.findViewById(R.id.tv_info);
            holder.tv_info0 = (TextView) view.findViewById(R.id.tv_info0);
            holder.tv_units = (TextView) view.findViewById(R.id.tv_units);
            holder.tv_units0 = (TextView) view.findViewById(R.id.tv_units0);
            holder.tv_tv_not_tax = (TextView) view.findViewById(R.id.tv_not_tax);
            holder.tv_tv_not_tax0 = (TextView) view.findViewById(R.id.tv_not_tax0);
            holder.tv_tax_inclusive = (TextView) view.findViewById(R.id.tv_tax_inclusive);
            holder.tv_tax_inclusive0 = (TextView) view.findViewById(R.id.tv_tax_inclusive0);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DataReportBean.MnamelistBean mnamelistBean = listBean.get(i);
        holder.tv_name.setText(mnamelistBean.getMname());
        holder.tv_name0.setText(mnamelistBean.getMname2());


        String model = mnamelistBean.getModel();
        String model2 = mnamelistBean.getModel2();
        String standard = mnamelistBean.getStandard();
        String standard2 = mnamelistBean.getStandard2();
        String info = mnamelistBean.getInfo();
        String info2 = mnamelistBean.getInfo2();

        // The first pass shows one part, preferring info, then model, then standard. The checks
        // below overwrite it with combinations, always ordered model, standard, info. For example,
        // model "A" with info "B" gives "「A」(B)". When all three are empty, tv_info is cleared. A
        // null value is not equal to "", so it is treated as present.
        if (!"".equals(info)) {
            holder.tv_info.setText("(" + info + ")");
        } else if (!"".equals(model)) {
            holder.tv_info.setText("「" + model + "」");
        } else if (!"".equals(standard)) {
            holder.tv_info.setText("〔" + standard + "〕");
        } else {
            holder.tv_info.setText("");
        }

        // Only the first matching pair applies here. For example, model "A" with standard "S" and
        // no info replaces the first-pass "「A」" with "「A」〔S〕".
        if (!"".equals(info) && !"".equals(model)) {
            holder.tv_info.setText("「" + model + "」" + "(" + info + ")");
        } else if (!"".equals(model) && !"".equals(standard)) {
            holder.tv_info.setText("「" + model + "」" + "〔" + standard + "〕");
        } else if (!"".equals(info) && !"".equals(standard)) {
            holder.tv_info.setText("〔" + standard + "〕" + "(" + info + ")");
        }
        // With all three present, the pair check above has already written "「A」(I)", and this
        // check replaces it with "「A」〔S〕(I)".
        if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
            holder.tv_info.setText("「" + model + "」" + "〔" + standard + "〕" + "(" + info + ")");

        }

        // The second column repeats the same two-pass rules on model2, standard2 and info2 for
        // tv_info0. For example, standard2 "S" with info2 "I" and no model2 gives "(I)" on the
        // first pass and "〔S〕(I)" on the second.
        if (!"".equals(info2)) {
            holder.tv_info0.setText("(" + info2 + ")");
        } else if (!"".equals(model2)) {
            holder.tv_info0.setText("「" + model2 + "」");
        } else if (!"".equals(standard2)) {
            holder.tv_info0.setText("〔" + standard2 + "〕");
        } else {
            holder.tv_info0.setText("");
        }

        if (!"".equals(info2) && !"".equals(model2)) {
            holder.tv_info0.setText("「" + model2 + "」" + "(" + info2 + ")");
        } else if (!"".equals(model2) && !"".equals(standard2)) {
            holder.tv_info0.setText("「" + model2 + "」" + "〔" + standard2 + "〕");
        } else if (!"".equals(info2) && !"".equals(standard2)) {
            holder.tv_info0.setText("〔" + standard2 + "〕" + "(" + info2 + ")");
        }
        if (!"".equals(model2) && !"".equals(standard2) && !"".equals(info2)) {
            holder.tv_info0.setText("「" + model2 + "」" + "〔" + standard2 + "〕" + "(" + info2 + ")");

        }

        holder.tv_units.setText(mnamelistBean.getUnits());
        // The first column takes its prices from getNotprice and getPrice, and the second from
        // getNotprice2 and getPrice2. Both go through the same two StringUtils calls in the same
        // order.
        String notprice = StringUtils.doubleFireDiscount(mnamelistBean.getNotprice());
        holder.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(notprice));
        String price = StringUtils.doubleFireDiscount(mnamelistBean.getPrice());
        holder.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(price));


        holder.tv_units0.setText(mnamelistBean.getUnits2());
        String notprice0 = StringUtils.doubleFireDiscount(mnamelistBean.getNotprice2());
        holder.tv_tv_not_tax0.setText(StringUtils.subZeroAndDot(notprice0));
        String price0 = StringUtils.doubleFireDiscount(mnamelistBean.getPrice2());
        holder.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(price0));


        return view;
    }

    /**
     * Fields ending in 0 belong to the second column and are filled only from the getters ending
     * in 2.
     */
    class ViewHolder {
        TextView tv_name, tv_name0, tv_info, tv_info0, tv_units, tv_units0, tv_tv_not_tax, tv_tv_not_tax0, tv_tax_inclusive, tv_tax_inclusive0;
    }

}

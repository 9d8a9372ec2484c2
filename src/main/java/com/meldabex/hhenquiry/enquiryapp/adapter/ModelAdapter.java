/*
 * Lists models in a ListView, each row holding two parallel sets of fields, one from the plain
 * getters and one from the getters ending in 2. Each set has a name, a description built from
 * info, model and standard, units, and two prices. getView reuses rows through a ViewHolder in the
 * view tag and rebuilds every text on each call. Each description is built by successive
 * overwrites, so the last matching rule decides what is shown.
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

public class ModelAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataReportBean.ModellistBean> listBean;

    public ModelAdapter(Context mContext, List<DataReportBean.ModellistBean> listBean) {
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
        View view;
        ViewHolder holder;
        if (convertView == null) {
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
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        DataReportBean.ModellistBean modellistBean = listBean.get(position);
        holder.tv_name.setText(modellistBean.getMname());
        holder.tv_name0.setText(modellistBean.getMname2());
        String model = modellistBean.getModel();
        String model2 = modellistBean.getModel2();
        String standard = modellistBean.getStandard();
        String standard2 = modellistBean.getStandard2();
        String info = modellistBean.getInfo();
        String info0 = modellistBean.getInfo2();
        // First pass picks a single part, preferring info, then model, then standard. When all
        // three are empty it clears the text, which stops a recycled row from keeping the previous
        // item's description.
        if (!"".equals(info)) {
            holder.tv_info.setText("(" + info + ")");
        } else if (!"".equals(model)) {
            holder.tv_info.setText("「" + model + "」");
        } else if (!"".equals(standard)) {
            holder.tv_info.setText("〔" + standard + "〕");
        } else {
            holder.tv_info.setText("");
        }
        // Second pass replaces that with a pair when two parts are non-empty; for model "A",
        // standard "B" and empty info, the first pass sets 「A」 and this pass sets 「A」〔B〕.
        if (!"".equals(info) && !"".equals(model)) {
            holder.tv_info.setText("「" + model + "」(" + info + ")");
        } else if (!"".equals(model) && !"".equals(standard)) {
            holder.tv_info.setText("「" + model + "」〔" + standard + "〕");
        } else if (!"".equals(info) && !"".equals(standard)) {
            holder.tv_info.setText("〔" + standard + "〕(" + info + ")");
        }
        // Last pass covers all three parts and overwrites any pair, so model "A", standard "B" and
        // info "C" end as 「A」〔B〕(C). Only the empty string counts as missing, because a null value
        // fails the "".equals check and is treated as present.
        if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
            holder.tv_info.setText("「" + model + "」〔" + standard + "〕(" + info + ")");
        }
        // The second description follows the same three passes, using info2, model2 and standard2.
        if (!"".equals(info0)) {
            holder.tv_info0.setText("(" + info0 + ")");
        } else if (!"".equals(model2)) {
            holder.tv_info0.setText("「" + model2 + "」");
        } else if (!"".equals(standard2)) {
            holder.tv_info0.setText("〔" + standard2 + "〕");
        } else {
            holder.tv_info0.setText("");
        }
        if (!"".equals(info0) && !"".equals(model2)) {
            holder.tv_info0.setText("「" + model2 + "」(" + info0 + ")");
        } else if (!"".equals(model2) && !"".equals(standard2)) {
            holder.tv_info0.setText("「" + model2 + "」〔" + standard2 + "〕");
        } else if (!"".equals(info0) && !"".equals(standard2)) {
            holder.tv_info0.setText("〔" + standard2 + "〕(" + info0 + ")");
        }
        if (!"".equals(model2) && !"".equals(standard2) && !"".equals(info0)) {
            holder.tv_info0.setText("「" + model2 + "」〔" + standard2 + "〕(" + info0 + ")");
        }
        holder.tv_units.setText(modellistBean.getUnits());
        // Prices go through doubleFireDiscount and then subZeroAndDot; the tax-exclusive value
        // fills tv_tv_not_tax and the tax-inclusive one fills tv_tax_inclusive.
        String mNotTax = StringUtils.doubleFireDiscount(modellistBean.getNotprice());
        holder.tv_tv_not_tax.setText(StringUtils.subZeroAndDot(mNotTax));


        String mTaxInclusive = StringUtils.doubleFireDiscount(modellistBean.getPrice());
        holder.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(mTaxInclusive));

        // The second set's units and prices use the same formatting and go into the views whose
        // names end in 0.
        holder.tv_units0.setText(modellistBean.getUnits2());
        String mNotTax0 = StringUtils.doubleFireDiscount(modellistBean.getNotprice2());
        holder.tv_tv_not_tax0.setText(StringUtils.subZeroAndDot(mNotTax0));

        String mTaxInclusive0 = StringUtils.doubleFireDiscount(modellistBean.getPrice2());
        holder.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(mTaxInclusive0));
        return view;
    }

    class ViewHolder {
        TextView tv_name, tv_info, tv_units, tv_tv_not_tax, tv_tax_inclusive, tv_name0, tv_info0, tv_units0, tv_tv_not_tax0, tv_tax_inclusive0;
    }
}

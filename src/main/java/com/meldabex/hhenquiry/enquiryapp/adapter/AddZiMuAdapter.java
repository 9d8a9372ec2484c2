/*
 * Lists DataReportBean.DuolistBean price rows in item_addzm_list: a name, a bracketed info line
 * built from model, standard and info, the units, and the tax-exclusive and tax-inclusive prices.
 * Three condition cascades build the info line in order, and each can overwrite the text of the
 * one before, so the last match wins. Both prices go through StringUtils.doubleFireDiscount and
 * then StringUtils.subZeroAndDot before display.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.DataReportBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

@SuppressWarnings("all")
public class AddZiMuAdapter extends BaseAdapter {

    private List<DataReportBean.DuolistBean> listBeen;
    private Context mContext;

    public AddZiMuAdapter(Context context, List<DataReportBean.DuolistBean> mList) {
        this.mContext = context;
        this.listBeen = mList;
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

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_addzm_list, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_info = (TextView) view.findViewById(R.id.tv_info);
            viewHolder.tv_units = (TextView) view.findViewById(R.id.tv_units);
            viewHolder.tv_tv_not_tax = (TextView) view.findViewById(R.id.tv_not_tax);
            viewHolder.tv_tax_inclusive = (TextView) view.findViewById(R.id.tv_tax_inclusive);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        DataReportBean.DuolistBean duolistBean = listBeen.get(position);
        viewHolder.tv_name.setText(duolistBean.getMname());
        String model = duolistBean.getModel();
        String info = duolistBean.getInfo();
        String standard = duolistBean.getStandard();

        // The first pass handles a single non-empty part and prefers info, then model, then
        // standard; model is wrapped in 「」, standard in 〔〕 and info in (). A comparison with ""
        // treats null as non-empty, so a null part is shown as the text null.
        if (!"".equals(info)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("(" + info + ")");
        } else if (!"".equals(model)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("「" + model + "」");
        } else if (!"".equals(standard)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("〔" + standard + "〕");
        }

        // The second pass overwrites the text with a pair when two parts are set. For example,
        // info "x", standard "s" and model "" give "(x)" after the first pass and "〔s〕(x)" here.
        // The order within a pair is fixed as model, standard, info.
        if (!"".equals(info) && !"".equals(model)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("「" + model + "」" + "(" + info + ")");
        } else if (!"".equals(model) && !"".equals(standard)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("「" + model + "」" + "〔" + standard + "〕");
        } else if (!"".equals(info) && !"".equals(standard)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("〔" + standard + "〕" + "(" + info + ")");
        }


        // The third pass covers all three parts: model "m", standard "s" and info "i" end as
        // 「m」〔s〕(i). The view is hidden only when all three are empty.
        if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("「" + model + "」" + "〔" + standard + "〕" + "(" + info + ")");
        } else if ("".equals(model) && "".equals(standard) && "".equals(info)) {
            viewHolder.tv_info.setVisibility(View.GONE);
        }
        viewHolder.tv_units.setText(duolistBean.getUnits());
        String notprice = duolistBean.getNotprice();
        // The raw notprice string goes through doubleFireDiscount, and that result goes through
        // subZeroAndDot; the same two steps turn price into the tax-inclusive text below.
        String rihNoprice = StringUtils.doubleFireDiscount(notprice);
        String stringNoprice = StringUtils.subZeroAndDot(rihNoprice);
        viewHolder.tv_tv_not_tax.setText(stringNoprice);
        String price = duolistBean.getPrice();
        String rihdiscount = StringUtils.doubleFireDiscount(price);
        String stringdiscount = StringUtils.subZeroAndDot(rihdiscount);
        viewHolder.tv_tax_inclusive.setText(stringdiscount);
        return view;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_info;
        TextView tv_units;
        TextView tv_tv_not_tax;
        TextView tv_tax_inclusive;
    }
}

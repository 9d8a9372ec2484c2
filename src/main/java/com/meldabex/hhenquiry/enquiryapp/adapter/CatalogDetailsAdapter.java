/*
 * Binds a list of report template rows to the item_upordrop_list row layout, showing for each row
 * a main and a secondary material with their names, a combined spec label, units and prices, plus
 * one percentage. The list is held by reference, so getCount, getItem and getView read whatever it
 * holds at call time. getView reuses recycled rows through a ViewHolder stored in the view's tag.
 * It builds each spec label from model, standard and info in three passes, and each later pass
 * overwrites what the earlier one set.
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
 * Row count and items come straight from templatedataList, and getItemId returns the position
 * itself, so an id only identifies a row for as long as the list order stays unchanged.
 */
public class CatalogDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataReportBean.ClistBean.TemplatedataListBean> templatedataList;

    public CatalogDetailsAdapter(Context mContext, List<DataReportBean.ClistBean.TemplatedataListBean> templatedataList) {
        this.mContext = mContext;
        this.templatedataList = templatedataList;
    }

    @Override
    public int getCount() {
        return templatedataList.size();
    }

    @Override
    public Object getItem(int i) {
        return templatedataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // On first display the layout is inflated, and its nine TextViews are looked up once and
        // kept in a ViewHolder set as the view's tag; recycled views skip that and read the tag
        // back, so each field below must overwrite whatever the previous row left.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = view.inflate(mContext, R.layout.item_upordrop_list, null);
            viewHolder.tv_name = view.findViewById(R.id.tv_name);
            viewHolder.tv_name0 = view.findViewById(R.id.tv_name0);
            viewHolder.tv_info = view.findViewById(R.id.tv_info);
            viewHolder.tv_info0 = view.findViewById(R.id.tv_info0);
            viewHolder.tv_units = view.findViewById(R.id.tv_units);
            viewHolder.tv_units0 = view.findViewById(R.id.tv_units0);
            viewHolder.tv_tax_inclusive = view.findViewById(R.id.tv_tax_inclusive);
            viewHolder.tv_tax_inclusive0 = view.findViewById(R.id.tv_tax_inclusive0);
            viewHolder.tv_percentage = view.findViewById(R.id.tv_percentage);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

           /*
        * 规格/型号/品牌  model standard  info
        * */

        DataReportBean.ClistBean.TemplatedataListBean bean = templatedataList.get(i);
        //主材名称
        viewHolder.tv_name.setText(bean.getMname());
        //辅材名称
        viewHolder.tv_name0.setText(bean.getMname2());
        //主材型号
        String model = bean.getModel();
        //主材规格
        String standard = bean.getStandard();
        //主材品牌
        String info = bean.getInfo();
        //辅材型号
        String model2 = bean.getModel2();
        //辅材规格
        String standard2 = bean.getStandard2();
        //辅材品牌
        String info2 = bean.getInfo2();
        // info>model>standard  情况都有:
        if (!"".equals(info)) {
            // First pass shows at most one field, chosen in the order info, model, standard; only
            // the empty string counts as absent, so a null field takes its branch as if present.
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("(" + info + ")");
        } else if (!"".equals(model)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("「" + model + "」");
        } else if (!"".equals(standard)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("〔" + standard + "〕");
        }
        // 组合显示规格:
        if (!"".equals(info) && !"".equals(model)) {
            // Second pass overwrites the label when two fields are present, trying model+info,
            // then model+standard, then standard+info; e.g. model "A", standard "", info "B" first
            // gets (B), then ends as 「A」(B).
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("「" + model + "」" + "(" + info + ")");
        } else if (!"".equals(model) && !"".equals(standard)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("「" + model + "」" + "〔" + standard + "〕");
        } else if (!"".equals(info) && !"".equals(standard)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("〔" + standard + "〕" + "(" + info + ")");
        }

        // Third pass wins when all three are present; when all three are empty the label is hidden
        // instead, which also covers recycled rows, because no earlier branch ran and the old text
        // is still in the view.
        if (!"".equals(model) && !"".equals(standard) && !"".equals(info)) {
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setText("「" + model + "」" + "〔" + standard + "〕" + "(" + info + ")");
        } else if ("".equals(model) && "".equals(standard) && "".equals(info)) {
            viewHolder.tv_info.setVisibility(View.GONE);
        }

            /*
            辅材
            * */
        // info2>model2>standard2  情况都有:
        if (!"".equals(info2)) {
            // Same three-pass rule for the secondary material's label, built from info2, model2
            // and standard2 into tv_info0, including hiding it when all three are empty.
            viewHolder.tv_info0.setVisibility(View.VISIBLE);
            viewHolder.tv_info0.setText("(" + info2 + ")");
        } else if (!"".equals(model2)) {
            viewHolder.tv_info0.setVisibility(View.VISIBLE);
            viewHolder.tv_info0.setText("「" + model2 + "」");
        } else if (!"".equals(standard2)) {
            viewHolder.tv_info0.setVisibility(View.VISIBLE);
            viewHolder.tv_info0.setText("〔" + standard2 + "〕");
        }
        // 组合显示规格:
        if (!"".equals(info2) && !"".equals(model2)) {
            viewHolder.tv_info0.setVisibility(View.VISIBLE);
            viewHolder.tv_info0.setText("「" + model2 + "」" + "(" + info2 + ")");
        } else if (!"".equals(model2) && !"".equals(standard2)) {
            viewHolder.tv_info0.setVisibility(View.VISIBLE);
            viewHolder.tv_info0.setText("「" + model2 + "」" + "〔" + standard2 + "〕");
        } else if (!"".equals(info2) && !"".equals(standard2)) {
            viewHolder.tv_info0.setVisibility(View.VISIBLE);
            viewHolder.tv_info0.setText("〔" + standard2 + "〕" + "(" + info2 + ")");
        }

        if (!"".equals(model2) && !"".equals(standard2) && !"".equals(info2)) {
            viewHolder.tv_info0.setVisibility(View.VISIBLE);
            viewHolder.tv_info0.setText("「" + model2 + "」" + "〔" + standard2 + "〕" + "(" + info2 + ")");
        } else if ("".equals(model2) && "".equals(standard2) && "".equals(info2)) {
            viewHolder.tv_info0.setVisibility(View.GONE);
        }

        //单位
        viewHolder.tv_units.setText(bean.getUnits());
        //辅材单位
        viewHolder.tv_units0.setText(bean.getUnits2());
        //含税价
        String price = StringUtils.doubleFireDiscount(bean.getPrice());
        // Each price goes through StringUtils.doubleFireDiscount and then subZeroAndDot before
        // display; the secondary material's price below takes the same two steps.
        viewHolder.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(price));
        //辅材价格
        String price2 = StringUtils.doubleFireDiscount(bean.getPrice2());
        viewHolder.tv_tax_inclusive0.setText(StringUtils.subZeroAndDot(price2));
        //  比率
        double priceOnorUn = bean.getPriceOnorUn();
        // String.valueOf gives Java's text form of the double, e.g. 12.0 becomes "12.0", which
        // subZeroAndDot then reformats before a percent sign is appended.
        String priceOnorUn1 = String.valueOf(priceOnorUn);
        String percent_num = StringUtils.subZeroAndDot(priceOnorUn1);
        viewHolder.tv_percentage.setText(percent_num + "%");
        return view;

    }

    /**
     * Caches the row's TextViews so findViewById runs only when a row is first inflated; fields
     * ending in 0 belong to the secondary material.
     */
    class ViewHolder {
        TextView tv_name;
        TextView tv_name0;
        TextView tv_info;
        TextView tv_info0;
        TextView tv_units;
        TextView tv_units0;
        TextView tv_tax_inclusive;
        TextView tv_tax_inclusive0;
        TextView tv_percentage;

    }
}

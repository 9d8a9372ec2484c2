/*
 * Feeds a ListView with one row per TempllistBean, each showing the entry's year and month plus
 * two prices. getView inflates item_meanwindow_list only when no row is available for reuse,
 * caches its three TextViews in a ViewHolder stored as the view tag, and rebinds the row from the
 * list entry on every call. The list is kept by reference, so changes to it show only after the
 * owner notifies the adapter.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MeanInfoPopuBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class MeanWindowAdapter extends BaseAdapter {
    private Context mContext;
    private List<MeanInfoPopuBean.TempllistBean> templlistBeanList;
    
    public MeanWindowAdapter(Context mContext, List<MeanInfoPopuBean.TempllistBean> templlistBeanList) {
        this.mContext = mContext;
        this.templlistBeanList = templlistBeanList;
    }
    
    @Override
    public int getCount() {
        // The list must be non-null; an empty list yields no rows.
        return templlistBeanList.size();
    }
    
    @Override
    public Object getItem(int position) {
        return templlistBeanList.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A null convertView means no recycled row exists, so one is inflated and its holder
        // attached; otherwise the holder saved in the tag is reused, which avoids a findViewById
        // lookup on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_meanwindow_list, null);
            holder.tv_year = (TextView) view.findViewById(R.id.tv_year);
            holder.tv_tax = (TextView) view.findViewById(R.id.tv_tax);
            holder.tv_tax_inclusive = (TextView) view.findViewById(R.id.tv_tax_inclusive);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        MeanInfoPopuBean.TempllistBean templlistBean = templlistBeanList.get(position);
        // Year and month are joined with a hyphen as they come, so year 2020 and month 3 show as
        // "2020-3" with no zero padding.
        holder.tv_year.setText(String.valueOf(templlistBean.getYears()) + "-" + String.valueOf(templlistBean.getMonths()));
        // Each price is formatted by doubleDiscount and then passed through subZeroAndDot; the
        // tax-exclusive value goes to tv_tax and the tax-inclusive one to tv_tax_inclusive.
        String notPrice = StringUtils.doubleDiscount(templlistBean.getNotprice());
        holder.tv_tax.setText(StringUtils.subZeroAndDot(notPrice));
        String price = StringUtils.doubleDiscount(templlistBean.getPrice());
        holder.tv_tax_inclusive.setText(StringUtils.subZeroAndDot(price));
        return view;
    }
    
    class ViewHolder {
        TextView tv_year, tv_tax, tv_tax_inclusive;
    }
}

/*
 * Shows each MlistBean as one row: material name with standard, unit, quantity, and two prices,
 * one from getPrice and one from getNotaxprice. Row views are inflated once and reused through a
 * ViewHolder stored in the view's tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.NoReplyZiBean;

import java.util.List;

public class MaterialAdapter extends BaseAdapter {

    private Context mContext;
    private List<NoReplyZiBean.ListBean.MlistBean> mlistBeanList;


    public MaterialAdapter(Context mContext, List<NoReplyZiBean.ListBean.MlistBean> mlistBeanList) {
        this.mContext = mContext;
        this.mlistBeanList = mlistBeanList;

    }

    @Override
    public int getCount() {
        return mlistBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mlistBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row arrives as a non-null view, and its holder is read back from the tag
        // instead of looking the views up again.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_material_list, null);
            holder.tv_clmc = (TextView) view.findViewById(R.id.tv_clmc);
            holder.tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            holder.tv_inclusive = (TextView) view.findViewById(R.id.tv_inclusive);
            holder.tv_chushun = (TextView) view.findViewById(R.id.tv_chushun);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        NoReplyZiBean.ListBean.MlistBean mlistBean = mlistBeanList.get(i);

        // Name and standard are joined with a colon, so "Pipe" and "DN50" become "Pipe:DN50". A
        // null part appears as the text "null".
        holder.tv_clmc.setText(mlistBean.getMname()+":"+mlistBean.getStandard());
        holder.tv_unit.setText(mlistBean.getUnit());
        // Appending an empty string passes text to setText, so a numeric value is not taken as a
        // string resource id.
        holder.tv_num.setText(mlistBean.getNumber()+"");
        holder.tv_inclusive.setText(mlistBean.getPrice()+"");
        holder.tv_chushun.setText(mlistBean.getNotaxprice()+"");

        return view;
    }

    class ViewHolder {
        TextView tv_clmc, tv_unit, tv_num, tv_inclusive, tv_chushun;
    }

}

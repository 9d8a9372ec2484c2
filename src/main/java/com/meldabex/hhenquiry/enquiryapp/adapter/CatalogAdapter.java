/*
 * Lists catalog entries, each shown as its 1-based index, its name and its page number, and
 * colours one entry as selected. The selected index is fixed when the adapter is built.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CatalogBean;

import java.util.List;

public class CatalogAdapter extends BaseAdapter {

    private Context mContext;
    private List<CatalogBean.ClistBean> clistBeanList;
    /**
     * Index of the highlighted row. It is set only in the constructor, and a value outside the
     * list range highlights nothing.
     */
    private int selectedPosition;

    public CatalogAdapter(Context ct, List<CatalogBean.ClistBean> clist,int selectedPosition) {
        this.mContext = ct;
        this.clistBeanList = clist;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return clistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return clistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_mulu_list, null);
            holder.tv_city_name = (TextView) view.findViewById(R.id.tv_city_name);
            holder.ll_color = (LinearLayout) view.findViewById(R.id.ll_color);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CatalogBean.ClistBean clistBean = clistBeanList.get(position);
        String cname = clistBean.getCname();
        int pages = clistBean.getPages();
        // Position 0 with name "X" and 5 pages gives "[1] X  [第5页]"; the index shown is the list
        // position plus one, not a value from the bean.
        holder.tv_city_name.setText("[" + (position + 1) + "] " + cname + "  [第"+pages+"页]");
        // Both branches set the text and background colour, so a recycled view that was once the
        // selected row returns to the normal colours.
        if (selectedPosition == position){
            holder.tv_city_name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.ll_color.setBackgroundColor(mContext.getResources().getColor(R.color.select_position));
        }else {
            holder.tv_city_name.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
            holder.ll_color.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return view;
    }

    class ViewHolder {
        TextView tv_city_name;
        LinearLayout ll_color;
    }

}

/*
 * Lists the top level of a catalog selection result, showing each CatalogSelectOneBean.ListBean's
 * cname in the project_type_adapter row. The list is held by reference and read on each call, ids
 * are positions, and rows are recycled through a ViewHolder kept in the view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CatalogSelectOneBean;

import java.util.List;

public class CatalogSelectQuotaAdapter extends BaseAdapter {
    private Context mContext;
    private List<CatalogSelectOneBean.ListBean> catalogOneList;

    public CatalogSelectQuotaAdapter(Context mContext, List<CatalogSelectOneBean.ListBean> catalogOneList) {
        this.mContext = mContext;
        this.catalogOneList = catalogOneList;
    }

    @Override
    public int getCount() {
        return catalogOneList.size();
    }

    @Override
    public Object getItem(int i) {
        return catalogOneList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only new rows inflate the layout and look up the TextView; a recycled row brings its
        // holder back from the tag, and only the name text is rewritten.
        if (view == null) {
            view = View.inflate(mContext, R.layout.project_type_adapter, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = view.findViewById(R.id.tv_project);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tvName.setText(catalogOneList.get(i).getCname());
        return view;
    }

    class ViewHolder {
        TextView tvName;
    }
}

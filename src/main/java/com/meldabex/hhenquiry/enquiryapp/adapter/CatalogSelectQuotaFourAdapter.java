/*
 * Lists the deepest catalog level nested under CatalogSelectOneBean, three steps below ListBean,
 * showing each entry's cname in the project_type_adapter row. Apart from the element type it works
 * like the other select-quota adapters: count and items come from the held list, ids are
 * positions, and rows are recycled through a ViewHolder in the view tag.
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

public class CatalogSelectQuotaFourAdapter extends BaseAdapter {
    private Context mContext;
    private List<CatalogSelectOneBean.ListBean.TimeIndexListBeanXX.TimeIndexListBeanX.TimeIndexListBean> catalogOneList;

    public CatalogSelectQuotaFourAdapter(Context mContext, List<CatalogSelectOneBean.ListBean.TimeIndexListBeanXX.TimeIndexListBeanX.TimeIndexListBean> catalogOneList) {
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
        // New rows inflate the layout and cache the name view in the tag; recycled rows reuse it,
        // and only the text changes per position.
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

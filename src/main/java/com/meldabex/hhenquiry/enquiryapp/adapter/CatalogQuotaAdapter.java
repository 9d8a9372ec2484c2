/*
 * Adapts a plain list of catalog strings to the project_type_adapter row layout, numbering each
 * row from one. Rows are recycled through a ViewHolder kept in the view tag, and getItemId returns
 * the position.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

public class CatalogQuotaAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> catalogList;

    public CatalogQuotaAdapter(Context mContext, List<String> catalogList) {
        this.mContext = mContext;
        this.catalogList = catalogList;
    }

    @Override
    public int getCount() {
        return catalogList.size();
    }

    @Override
    public Object getItem(int i) {
        return catalogList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only new rows inflate the layout and look up the TextView; recycled rows reuse the
        // holder from the tag, and the text is rewritten on every call.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = view.inflate(mContext, R.layout.project_type_adapter, null);
            viewHolder.tvCatalog = view.findViewById(R.id.tv_project);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        String catalog = catalogList.get(i);
        // Display numbers are 1-based: position 0 holding "Walls" is shown as "[1] Walls".
        int index = i + 1;
        viewHolder.tvCatalog.setText("[" + index+"]"+" "+catalog);

        return view;

    }


    class ViewHolder {
        TextView tvCatalog;
    }
}

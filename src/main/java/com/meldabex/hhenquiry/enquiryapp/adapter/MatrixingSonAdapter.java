/*
 * Lists the TimeFactorsListBean options of one factor row by fname, using the project_type_adapter
 * row layout. New rows are inflated and their tv_project TextView is cached in a ViewHolder tag,
 * which recycled rows reuse. Every getView call sets the text from the option at that index.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ThridTimeLimitBean;

import java.util.List;

/**
 * Options of one 系数换算 row (TimeFactorsListBean), shown by fname in MatrixingAdapter's popup.
 */
public class MatrixingSonAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference; getItem returns these options, so a caller can read the chosen one back
     * by position.
     */
    private List<ThridTimeLimitBean.TimeFactorListBean.TimeFactorsListBean> factorsList;

    public MatrixingSonAdapter(Context mContext, List<ThridTimeLimitBean.TimeFactorListBean.TimeFactorsListBean> factorsList) {
        this.mContext = mContext;
        this.factorsList = factorsList;
    }

    @Override
    public int getCount() {
        return factorsList.size();
    }

    @Override
    public Object getItem(int i) {
        return factorsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the index itself, so it is stable only while the list is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.project_type_adapter, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = view.findViewById(R.id.tv_project);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvName.setText(factorsList.get(i).getFname());
        return view;
    }

    class ViewHolder {
        TextView tvName;
    }

}

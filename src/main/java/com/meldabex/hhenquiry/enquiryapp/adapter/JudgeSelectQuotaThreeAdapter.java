/*
 * Lists the TimeConditionListBeanX options of the third selection level by their zname. getView
 * inflates project_type_adapter only when the ListView has no row to recycle, and caches the
 * tv_project TextView in a ViewHolder tag. It sets the text from the item at the given position on
 * every call.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.JudgeSelectOneBean;

import java.util.List;

/**
 * Third level of the condition selection (TimeConditionListBeanX items). Same row layout and field as
 * JudgeSelectQuotaAdapter.
 */
public class JudgeSelectQuotaThreeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference; getItem returns these elements, so a click handler can cast the result
     * back to TimeConditionListBeanX.
     */
    private List<JudgeSelectOneBean.ListBean.TimeConditionListBeanXX.TimeConditionListBeanX> judgeSelectList;

    public JudgeSelectQuotaThreeAdapter(Context mContext, List<JudgeSelectOneBean.ListBean.TimeConditionListBeanXX.TimeConditionListBeanX> judgeSelectList) {
        this.mContext = mContext;
        this.judgeSelectList = judgeSelectList;
    }

    @Override
    public int getCount() {
        return judgeSelectList.size();
    }

    @Override
    public Object getItem(int position) {
        return judgeSelectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when the list changes and do not identify an
        // option.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.project_type_adapter, null);
            holder = new ViewHolder();
            holder.tvname = convertView.findViewById(R.id.tv_project);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvname.setText(judgeSelectList.get(position).getZname());
        return convertView;
    }

    class ViewHolder {
        TextView tvname;

    }
}

/*
 * Lists outcome-type names and highlights one chosen entry. setSelectedPosition records the index
 * and the host redraws the list. getView then paints the matching row with white text on the hint
 * color and all other rows in the unified text color on white. Each row view is inflated once and
 * its children cached in a ViewHolder stored as the tag, so recycled views are only rebound.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostOutComeTypeBean;

import java.util.List;

public class CostOutComeTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<CostOutComeTypeBean.ListBean> outComeTypeList;
    /**
     * No row index equals -1, so the list starts with no highlight.
     */
    private int selectedPosition = -1;

    public CostOutComeTypeAdapter(Context context, List<CostOutComeTypeBean.ListBean> outComeTypeBeen) {
        mContext = context;
        outComeTypeList = outComeTypeBeen;
    }

    @Override
    public int getCount() {
        return outComeTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return outComeTypeList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_area_list, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_area);
            viewHolder.ll_area = (LinearLayout) convertView.findViewById(R.id.ll_area);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String cgname = outComeTypeList.get(position).getCgname();
        viewHolder.tv_time.setText(cgname);

        // Both branches reset text and background; e.g. with selectedPosition 0, a view reused
        // from row 0 for row 7 goes back to unified text on white.
        if (selectedPosition == position) {
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.textcolor_hint_color));
        } else {
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
            viewHolder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    /**
     * Only records the index; the caller has to refresh the list for the change to show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class ViewHolder {
        TextView tv_time;
        LinearLayout ll_area;
    }
}

/*
 * Lists the third-level entries of a building-type selection by name and marks the chosen one. The
 * host sets the chosen index with setSelectedPosition and redraws the list. getView then gives
 * that row white text on the hint-colored background and every other row black text on white. Row
 * views are inflated once and their children cached in a ViewHolder kept as the tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildTypeBean;

import java.util.List;

public class CostBuildType3Adapter extends BaseAdapter {
    private Context mContext;
    private List<CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean> buildBeanList;

    /**
     * Starts at -1, which no position equals, so no row is highlighted at first.
     */
    private int selectedPosition = -1;

    public CostBuildType3Adapter(Context context, List<CostBuildTypeBean.ListBeanXX.ListBeanX.ListBean> buildBeen) {
        mContext = context;
        buildBeanList = buildBeen;
    }

    @Override
    public int getCount() {
        return buildBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return buildBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_area_list, null);
            viewHolder.tv_area = (TextView) convertView.findViewById(R.id.tv_area);
            viewHolder.ll_area = (LinearLayout) convertView.findViewById(R.id.ll_area);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        viewHolder.tv_area.setText(buildBeanList.get(position).getJzname());

        // Both colors are reset in each branch because recycled rows carry over the previous
        // item's styling; e.g. with selectedPosition 2, a view reused from row 2 for row 5 goes
        // back to black on white.
        if (selectedPosition == position) {
            viewHolder.tv_area.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.textcolor_hint_color));
        } else {
            viewHolder.tv_area.setTextColor(mContext.getResources().getColor(R.color.black));
            viewHolder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_area;
        LinearLayout ll_area;
    }

    /**
     * This method does not call notifyDataSetChanged, so the visible rows keep their old colors
     * until the caller refreshes the list.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

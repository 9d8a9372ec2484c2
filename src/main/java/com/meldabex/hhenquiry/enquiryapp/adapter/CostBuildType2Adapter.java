/*
 * Lists the second-level entries of a building-type selection by name and highlights one chosen
 * row. The host calls setSelectedPosition and then has the list redrawn. getView compares each
 * position with that stored index and picks the row background from the result. Rows reuse a
 * ViewHolder cached in each view's tag.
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

public class CostBuildType2Adapter extends BaseAdapter {
    private Context mContext;
    private List<CostBuildTypeBean.ListBeanXX.ListBeanX> buildBeanList;
    /**
     * -1 matches no row, since list positions start at 0, so nothing is highlighted until a row is
     * chosen.
     */
    private int selectedPosition = -1;

    public CostBuildType2Adapter(Context context, List<CostBuildTypeBean.ListBeanXX.ListBeanX> buildBeen) {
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

        // Both branches set both colors because a recycled row keeps whatever the previous item
        // left on it; here the text stays black either way and only the background differs.
        if (selectedPosition == position) {
            viewHolder.tv_area.setTextColor(mContext.getResources().getColor(R.color.black));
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
     * Stores the index only and does not call notifyDataSetChanged, so the caller must trigger a
     * redraw for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

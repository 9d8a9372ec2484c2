/*
 * Shows underground floor-count values, one per row, with no selection state. On first use each
 * row is inflated from the shared area-list layout and its views are cached in a ViewHolder tag.
 * Recycled rows just get new text.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostUnderFloorDWBean;

import java.util.List;

/**
 * 造价计算地下层数
 */
public class CostUnderFloorNumDWAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference; item ids equal positions, so an id identifies a row only while the list
     * order is unchanged.
     */
    private List<CostUnderFloorDWBean.ListBean> floorLists;

    public CostUnderFloorNumDWAdapter(Context context, List<CostUnderFloorDWBean.ListBean> floorListsBeen) {
        mContext = context;
        floorLists = floorListsBeen;
    }

    @Override
    public int getCount() {
        return floorLists.size();
    }

    @Override
    public Object getItem(int position) {
        return floorLists.get(position);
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

        // The count is already a string and is shown as is, so no number formatting happens here.
        String unitdxnum = floorLists.get(position).getUnitdxnum();
        viewHolder.tv_time.setText(unitdxnum);

        return convertView;
    }

    class ViewHolder {
        TextView tv_time;
        LinearLayout ll_area;
    }
}

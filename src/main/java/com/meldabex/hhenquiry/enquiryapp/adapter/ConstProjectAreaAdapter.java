package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostProjectAreaBean;

import java.util.List;

/**
 * 项目地区：省
 */
public class ConstProjectAreaAdapter extends BaseAdapter {
    private Context mContext;
    private List<CostProjectAreaBean.ListBeanXX> itemLists;
    private int selectedPosition = -1;

    public ConstProjectAreaAdapter(Context context, List<CostProjectAreaBean.ListBeanXX> lists) {
        mContext = context;
        itemLists = lists;
    }

    @Override
    public int getCount() {
        return itemLists.size();
    }

    @Override
    public Object getItem(int position) {
        return itemLists.get(position);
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

        String time = itemLists.get(position).getRegion();
        viewHolder.tv_time.setText(time);
        if (selectedPosition == position) {
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.textcolor_hint_color));
        } else {
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
            viewHolder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        return convertView;
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class ViewHolder {
        TextView tv_time;
        LinearLayout ll_area;
    }
}

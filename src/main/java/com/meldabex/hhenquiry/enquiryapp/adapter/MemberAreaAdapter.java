/*
 * Lists member areas in a ListView, each row giving an area name and a status text that depends on
 * whether the area is charged and on its end time. The adapter starts with no data, and setData
 * swaps in a list and refreshes. getView rebinds recycled rows through a ViewHolder kept in the
 * view tag, and rows whose bean reports isselect are drawn in blue, the rest in grey.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.NewMemberPayBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class MemberAreaAdapter extends BaseAdapter {
    private Context mContext;
    private List<NewMemberPayBean.AreaslistBean> areaslist;
    
    public MemberAreaAdapter(Context mContext) {
        this.mContext = mContext;
    }
    
    @Override
    public int getCount() {
        // Until setData is called the list is null, so the count falls back to 0 and the ListView
        // makes no getView or getItem calls.
        if (areaslist != null && areaslist.size() > 0) {
            return areaslist.size();
        }
        return 0;
    }
    
    @Override
    public Object getItem(int position) {
        return areaslist.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_member_area, null);
            holder = new ViewHolder();
            holder.tv_area_name = (TextView) view.findViewById(R.id.tv_area_name);
            holder.tv_area_time = (TextView) view.findViewById(R.id.tv_area_time);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        NewMemberPayBean.AreaslistBean areaslistBean = areaslist.get(position);
        String areaname = areaslistBean.getAreaname();
        String endTime = areaslistBean.getEndTime();
        // A charge of 0 shows "免费" whatever the end time. Otherwise the text follows
        // StringUtils.isNull: when it returns true, the end time is shown after convertTime, and
        // when it returns false, "未开通" is shown.
        if (areaslistBean.getCharge() == 0) {
            holder.tv_area_time.setText("免费");
        } else {
            if (StringUtils.isNull(endTime)) {
                holder.tv_area_time.setText(StringUtils.convertTime(endTime));
            } else {
                holder.tv_area_time.setText("未开通");
            }
        }
        holder.tv_area_name.setText(areaname);
        // Both TextView colours are set in both branches on every bind, so a recycled row never
        // keeps the highlight of the item it showed before.
        if (areaslistBean.isselect()) {
            holder.tv_area_name.setTextColor(Color.parseColor("#3475FE"));
            holder.tv_area_time.setTextColor(Color.parseColor("#3475FE"));
        } else {
            holder.tv_area_name.setTextColor(Color.parseColor("#666666"));
            holder.tv_area_time.setTextColor(Color.parseColor("#666666"));
        }
        
        return view;
    }
    
    /**
     * Stores the given list by reference and calls notifyDataSetChanged so the ListView asks for
     * the count and the rows again; passing null empties the list.
     */
    public void setData(List<NewMemberPayBean.AreaslistBean> areaslist) {
        this.areaslist = areaslist;
        notifyDataSetChanged();
    }
    
    class ViewHolder {
        TextView tv_area_name, tv_area_time;
    }
}

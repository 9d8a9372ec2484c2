/*
 * Shows departments in a ListView. Each row gives the department name, its head count with a
 * people suffix, and a divider under every row except the last. Row views are looked up once per
 * inflation and kept in a ViewHolder set as the view tag, so recycled rows are only rebound.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.DMSDepartment;

import java.util.List;

public class OrganizationAdapter  extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is indexed directly; getCount and the last-row test both use its current
     * size.
     */
    private List<DMSDepartment.ListBean> list;

    public OrganizationAdapter(Context mContext, List<DMSDepartment.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View inflate = null;
        // Without a recycled view a new row and holder are made; otherwise the holder comes back
        // from the tag.
        if (convertView == null){
            inflate = View.inflate(mContext, R.layout.organization_item_adapter, null);
            holder = new ViewHolder();
            holder.iv_line = (ImageView) inflate.findViewById(R.id.iv_line);
            holder.tv_zzjg = (TextView) inflate.findViewById(R.id.tv_zzjg);
            holder.tv_zzjg_num = (TextView) inflate.findViewById(R.id.tv_zzjg_num);
            inflate.setTag(holder);
        }else {
            inflate = convertView;
            holder = (ViewHolder) inflate.getTag();
        }

        holder.tv_zzjg.setText(list.get(position).getFname());
        // The count gets the people suffix appended, so 12 shows as 12人.
        holder.tv_zzjg_num.setText(list.get(position).getCountnum()+"人");
        // Visibility is set in both branches because a recycled row may still have the divider
        // hidden from an earlier last row.
        if (position == list.size()-1){
            holder.iv_line.setVisibility(View.GONE);
        }else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }

        return inflate;
    }
    class ViewHolder{
        ImageView iv_line;
        TextView tv_zzjg,tv_zzjg_num;
    }
}

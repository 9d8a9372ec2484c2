package com.meldabex.hhenquiry.enquiryapp.adapter.subinfo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoAreaBean;

import java.util.List;

/**
 * Province column of the area filter; the province flagged selectCity is marked.
 */
public class SubInfoAreaAdapter extends BaseAdapter {
    private Context mContext;
    private List<SubInfoAreaBean.DataBean> data;

    public SubInfoAreaAdapter(Context context, List<SubInfoAreaBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvName;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_list_project_area, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(data.get(position).getAreaname());
        if (data.get(position).isSelectCity()) {
            tvName.setBackgroundResource(R.drawable.bg_subinfo_popu1);
            tvName.setTextColor(Color.parseColor("#3475FE"));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_subinfo_popu);
            tvName.setTextColor(Color.parseColor("#222222"));
        }
        return convertView;
    }
}

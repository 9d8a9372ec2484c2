package com.meldabex.hhenquiry.enquiryapp.adapter.subinfo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

/**
 * Notice-type grid of the bidding filter; the entry equal to the current notice type is marked.
 */
public class SubInfoAfficheAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> data;
    private String noticeType;

    public SubInfoAfficheAdapter(Context context, List<String> data, String noticeType) {
        this.mContext = context;
        this.data = data;
        this.noticeType = noticeType;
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
        tvName.setText(data.get(position));
        if (data.get(position).equals(noticeType)) {
            tvName.setBackgroundResource(R.drawable.bg_subinfo_popu1);
            tvName.setTextColor(Color.parseColor("#3475FE"));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_subinfo_popu);
            tvName.setTextColor(Color.parseColor("#222222"));
        }
        return convertView;
    }
}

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
 * City column of the area filter (the children of the current province); the cities flagged
 * selectCity are marked. Empty until setDataList is called.
 */
public class SubInfoCityAdapter extends BaseAdapter {
    private Context mContext;
    private List<SubInfoAreaBean.DataBean.ChildListBean> dataList;

    public SubInfoCityAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataList(List<SubInfoAreaBean.DataBean.ChildListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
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
        tvName.setText(dataList.get(position).getAreaname());
        if (dataList.get(position).isSelectCity()) {
            tvName.setBackgroundResource(R.drawable.bg_subinfo_popu1);
            tvName.setTextColor(Color.parseColor("#3475FE"));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_subinfo_popu);
            tvName.setTextColor(Color.parseColor("#222222"));
        }
        return convertView;
    }
}

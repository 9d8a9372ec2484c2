package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitCityBean;

import java.util.List;

/**
 * 招聘: 城市列表
 */
public class RecruitCityAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecruitCityBean.AlistBeanX> list;

    public RecruitCityAdapter(Context context, List<RecruitCityBean.AlistBeanX> list) {
        mContext = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_xxj_city, null);
            viewHolder.tv_city_name = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_city_name.setText(list.get(position).getAreaname());
        return convertView;
    }

    class ViewHolder {
        TextView tv_city_name;
    }
}

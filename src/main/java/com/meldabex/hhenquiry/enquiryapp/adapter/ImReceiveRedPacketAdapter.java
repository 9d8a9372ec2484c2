package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RedPackInfoBean;

import java.util.List;

/**
 * 红包领取记录：领取人、时间、金额。
 */
public class ImReceiveRedPacketAdapter extends BaseAdapter {
    private Context mContext;
    private List<RedPackInfoBean.DataBean.ListBean> mList;

    public ImReceiveRedPacketAdapter(Context context, List<RedPackInfoBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_red_packet_record, null);
        }
        RedPackInfoBean.DataBean.ListBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(bean.getMoney() + "元");
        return convertView;
    }
}

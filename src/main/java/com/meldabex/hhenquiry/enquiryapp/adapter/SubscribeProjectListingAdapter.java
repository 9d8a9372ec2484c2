/*
 * Feeds a list widget with one row per subscription list file, showing the file name beside a
 * fixed icon and a fixed orange label. Each row view is inflated once and reused through a
 * ViewHolder stored in its tag, so only the name changes from bind to bind. The list is kept as
 * passed, so the row count follows the caller's list.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeInfoBean;

import java.util.List;

public class SubscribeProjectListingAdapter extends BaseAdapter {

    private List<SubscribeInfoBean.DataBean.XmlListBean> biddingProjectFileDto;
    private Context mContext;

    public SubscribeProjectListingAdapter(Context context, List<SubscribeInfoBean.DataBean.XmlListBean> list) {
        this.mContext = context;
        this.biddingProjectFileDto = list;
    }

    @Override
    public int getCount() {
        return biddingProjectFileDto.size();
    }

    @Override
    public Object getItem(int position) {
        return biddingProjectFileDto.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // convertView is null only for a new row; a reused row already carries its holder in the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the root layout parameters of item_sub_info are not
            // applied against the list.
            convertView = View.inflate(mContext, R.layout.item_sub_info, null);
            holder.iv_pdf = convertView.findViewById(R.id.iv_pdf);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_look = convertView.findViewById(R.id.tv_look);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String fileName = biddingProjectFileDto.get(position).getFileName();
        holder.tv_name.setText(fileName);
        holder.iv_pdf.setImageResource(R.mipmap.msg_xml);
        holder.tv_look.setText("查看清单");
        holder.tv_look.setTextColor(Color.parseColor("#FC7B24"));
        return convertView;
    }

    class ViewHolder {
        ImageView iv_pdf;
        TextView tv_name;
        TextView tv_look;
    }
}

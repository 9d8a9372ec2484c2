/*
 * Backs a ListView of sub-items of an unreplied enquiry, each row showing a hall logo, the hall
 * name, pname and the reply text. getView reuses recycled rows through a tagged ViewHolder and
 * rebinds every field on each call.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.NoReplyZiBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Description: 未回复子项目适配器
 */

public class NoReplayZiAdapter extends BaseAdapter{

    private Context mContext;
    private List<NoReplyZiBean.ListBean> listBeanList;

    public NoReplayZiAdapter(Context mContext, List<NoReplyZiBean.ListBean> list) {
        this.mContext = mContext;
        this.listBeanList = list;
    }

    @Override
    public int getCount() {
        return listBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and kept in the tag, and recycled rows reuse
        // them.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_norepaly_son,null);

            holder.iv_mssg = (ImageView) convertView.findViewById(R.id.iv_mssg);
            holder.tv_ztname = (TextView) convertView.findViewById(R.id.tv_ztname);
            holder.tv_xunmd = (TextView) convertView.findViewById(R.id.tv_xunmd);
            holder.tv_reply_st = (TextView) convertView.findViewById(R.id.tv_reply_st);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        NoReplyZiBean.ListBean listBean = listBeanList.get(position);

        String hlogo = listBean.getHlogo();
        // The logo path is always appended to the server base path and loaded by Picasso into the
        // row's image.
        Picasso.with(mContext).load("http://www.server.example/app"+hlogo).into(holder.iv_mssg);

        holder.tv_ztname.setText(listBean.getHallName());
        holder.tv_xunmd.setText(listBean.getPname());

        // getContent is cast to String, so it must hold a string or null. An empty or null content
        // shows 未回复 (not replied), and anything else is shown as the reply text.
        String content = (String) listBean.getContent();
        if ("".equals(content) || content == null){
            holder.tv_reply_st.setText("未回复");
        }else {
            holder.tv_reply_st.setText(content);
        }

        return convertView;
    }

    class ViewHolder{
        ImageView iv_mssg;
        TextView tv_ztname;
        TextView tv_xunmd;
        TextView tv_reply_st;
    }
}

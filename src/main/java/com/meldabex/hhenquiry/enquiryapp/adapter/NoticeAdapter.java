/*
 * Feeds a ListView with notice rows. Each NoticeBean.RlistBean in the supplied list is bound to an
 * item_policy_list row showing area plus name, title and publish date. getView inflates a row only
 * when no recycled view is offered. It caches the row's three TextViews in a ViewHolder stored as
 * the view's tag, so later binds skip findViewById and only reset text.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.NoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list object itself is kept, and getCount, getItem and getView all read it by
     * position.
     */
    private List<NoticeBean.RlistBean> rlistBeanList;

    public NoticeAdapter(Context mContext, List<NoticeBean.RlistBean> rlistBeanList) {
        this.mContext= mContext;
        this.rlistBeanList = rlistBeanList;
    }

    @Override
    public int getCount() {
        return rlistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return rlistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id follows the slot, not the notice, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View inflate = null;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder attached; otherwise the holder tagged onto it here earlier is read back.
        if (convertView == null){
            inflate = View.inflate(mContext, R.layout.item_policy_list, null);
            holder = new ViewHolder();
            holder.tv_mname = (TextView) inflate.findViewById(R.id.tv_mname);
            holder.tv_rulesname = (TextView) inflate.findViewById(R.id.tv_rulesname);
            holder.tv_starttime = (TextView) inflate.findViewById(R.id.tv_starttime);
            inflate.setTag(holder);
        }else {
            inflate = convertView;
            holder = (ViewHolder) inflate.getTag();
        }
        NoticeBean.RlistBean rlistBean = rlistBeanList.get(position);
        //城市名称
        holder.tv_mname.setText(rlistBean.getAreaname()+rlistBean.getMname());
        //规则名称
        holder.tv_rulesname.setText(rlistBean.getTname());
        //发布时间
        String starttime = rlistBean.getPubtime();
        // Only characters 0 to 9 of the publish time are shown, so a non-null value must be at
        // least 10 characters long or substring throws; a null value leaves the date view as it
        // was.
        if (starttime !=null){
            String time = starttime.substring(0,10);
            holder.tv_starttime.setText(time);
        }

        return inflate;
    }
    class ViewHolder{
        TextView tv_mname,tv_rulesname,tv_starttime;
    }
}

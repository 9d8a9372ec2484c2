/*
 * Binds saved items of type PolicyCollectBean.ClistBean to item_noticfoot_list rows in a ListView.
 * Each row shows a title and the first ten characters of its creation date. Rows are recycled
 * through a ViewHolder kept as the view tag, so each getView only resets the two texts.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PolicyCollectBean;

import java.util.List;

public class NoticeCollectAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Read directly by getCount, getItem and getView; the adapter keeps the caller's list rather
     * than its own.
     */
    private List<PolicyCollectBean.ClistBean> flistBeanList;
    public NoticeCollectAdapter(Context mContext, List<PolicyCollectBean.ClistBean> flistBeanList) {
        this.mContext = mContext;
        this.flistBeanList = flistBeanList;
    }

    @Override
    public int getCount() {
        return flistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return flistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so ids are tied to slots, not to items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate = null;
        ViewHolder holder = null;
        // With no recycled view, a row is inflated and its holder tagged on; otherwise the
        // existing tag supplies the views.
        if (convertView == null){
            holder = new ViewHolder();
            inflate = View.inflate(mContext, R.layout.item_noticfoot_list,null);
            holder.tv = (TextView) inflate.findViewById(R.id.tv_rulesname);
            holder.tvTime = (TextView) inflate.findViewById(R.id.tv_starttime);
            inflate.setTag(holder);
        }else {
            inflate = convertView;
            holder = (ViewHolder) inflate.getTag();
        }
        holder.tv.setText(flistBeanList.get(position).getTname());
        String pubtime = flistBeanList.get(position).getCreatedate();
        // The empty-string test is null-safe because "".equals(null) is false, and the null test
        // then guards substring. Substring needs at least 10 characters. A blank or null date sets
        // no text on tvTime.
        if (!"".equals(pubtime) && pubtime != null){
            String time = pubtime.substring(0, 10);
            holder.tvTime.setText(time);
        }
        return inflate;
    }

    class ViewHolder{

        TextView tv,tvTime;
    }
}

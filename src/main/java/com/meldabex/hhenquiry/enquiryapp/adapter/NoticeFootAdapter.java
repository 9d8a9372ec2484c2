/*
 * Binds NoticFootBean.FlistBean items to item_noticfoot_list rows in a ListView, showing each
 * title and the date part of its creation time. Row views are found once per inflation and cached
 * in a ViewHolder set as the view tag, so recycled rows only get new text.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.NoticFootBean;

import java.util.List;

public class NoticeFootAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list object is held as-is and indexed by position in getCount, getItem and
     * getView.
     */
    private List<NoticFootBean.FlistBean> flistBeanList;
    public NoticeFootAdapter(Context mContext, List<NoticFootBean.FlistBean> flistBeanList) {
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
        // The id is simply the position, so it is not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate = null;
        ViewHolder holder = null;
        // New rows are inflated only when the list view offers none to reuse; a reused row brings
        // its holder back through getTag.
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
        // Both checks must pass before substring, which keeps characters 0 to 9 and so needs at
        // least 10 of them. For an empty or null date the time view is not written.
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

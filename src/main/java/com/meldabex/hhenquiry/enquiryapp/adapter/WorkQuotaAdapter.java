/*
 * Lists the user's projects, showing each one's name, its day count and a shortened addtime. Rows
 * are recycled through a view holder, and every field is rewritten on each bind, so no value from
 * a previous row is left behind.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.UserProjectBean;

import java.util.List;

public class WorkQuotaAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserProjectBean.UserprojectListBean> dataBeanList;

    public WorkQuotaAdapter(Context mContext, List<UserProjectBean.UserprojectListBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }
    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext,R.layout.item_myresume_adapter,null);
            viewHolder.p_name = (TextView) convertView.findViewById(R.id.tv_resume_name);
            viewHolder.p_time = (TextView) convertView.findViewById(R.id.tv_data);
            viewHolder.tv_day = (TextView) convertView.findViewById(R.id.tv_day);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }


        viewHolder.p_name.setText(dataBeanList.get(position).getPname());
        // getTime is concatenated with the day suffix 天, so whatever it returns is shown as text
        // followed by that character.
        viewHolder.tv_day.setText(dataBeanList.get(position).getTime()+"天");
        String addtime = dataBeanList.get(position).getAddtime();
        // Values longer than 10 characters are cut to their first 10, e.g. a 19-character value
        // shows characters 0 to 9. Shorter values are shown whole, and a null value leaves the
        // TextView empty.
        if (addtime!=null&&addtime.length()>10){
            String date = addtime.substring(0, 10);
            viewHolder.p_time.setText(date);
        }else{
            viewHolder.p_time.setText(dataBeanList.get(position).getAddtime());
        }


        return convertView;
    }

    /**
     * Caches the three TextViews of item_myresume_adapter so they are not looked up again for
     * recycled rows.
     */
    class ViewHolder{

        TextView p_time;
        TextView p_name;
        TextView tv_day;
    }
}

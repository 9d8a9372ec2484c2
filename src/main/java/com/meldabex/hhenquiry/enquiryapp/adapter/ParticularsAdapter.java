/*
 * Lists point transactions in a ListView. Each row shows the transaction type, its creation time,
 * the point change with an explicit sign, and the usernum value. getView inflates
 * item_particulars_list only when no recycled view is given. It keeps the four TextViews in a
 * ViewHolder stored as the tag, so later binds only reset text.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ParticularsBean;

import java.util.List;

public class ParticularsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is read by position in every adapter method.
     */
    private List<ParticularsBean.IntegrallistBean> integrallistBeanList;
    public ParticularsAdapter(Context mContext, List<ParticularsBean.IntegrallistBean> integrallistBeanList) {
        this.mContext = mContext;
        this.integrallistBeanList = integrallistBeanList;
    }
    @Override
    public int getCount() {
        return integrallistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return integrallistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow slots rather than transactions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View inflate = null;
        // A fresh row and holder are built only when nothing is offered for reuse; a reused row
        // returns its holder through getTag.
        if (convertView == null){
            holder = new ViewHolder();
            inflate = View.inflate(mContext, R.layout.item_particulars_list, null);
            holder.tv_expend_details = (TextView) inflate.findViewById(R.id.tv_expend_details);
            holder.tv_expend_time = (TextView) inflate.findViewById(R.id.tv_expend_time);
            holder.tv_expend_integral = (TextView) inflate.findViewById(R.id.tv_expend_integral);
            holder.tv_integral = (TextView) inflate.findViewById(R.id.tv_integral);
            inflate.setTag(holder);
        }else {
            inflate = convertView;
            holder = (ViewHolder) inflate.getTag();
        }
        //设置对应的数据
        holder.tv_expend_details.setText(integrallistBeanList.get(position).getType());
        String time = integrallistBeanList.get(position).getCreatdate();
        // Only dates longer than 20 characters are cut to their first 19 and shown, so a
        // 21-character value shows 19. A value of 20 or fewer characters sets no text here.
        if (time.length() > 20){
            time = time.substring(0, 19);

            holder.tv_expend_time.setText(time);
        }
        //--判断是-还是+--------------------
        boolean contains = integrallistBeanList.get(position).getIntegralnum().contains("-");
        if (contains){
            holder.tv_expend_integral.setText(integrallistBeanList.get(position).getIntegralnum());
        }else {
            holder.tv_expend_integral.setText("+"+integrallistBeanList.get(position).getIntegralnum());
        }
        // The usernum value is placed in tv_integral on every bind, with no null or format check.
        holder.tv_integral.setText(integrallistBeanList.get(position).getUsernum());
        return inflate;
    }

    class  ViewHolder{
        TextView tv_expend_details,tv_expend_time,tv_expend_integral,tv_integral;
    }
}

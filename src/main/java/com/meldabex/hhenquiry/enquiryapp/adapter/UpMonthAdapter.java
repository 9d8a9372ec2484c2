/*
 * Binds each month entry to a grid cell that shows its months value. Type 0 entries get one
 * rounded background and all other types get another. There is no view holder, so the TextView is
 * looked up again on every bind.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.UploadMPMonthBean;

import java.util.List;

public class UpMonthAdapter extends BaseAdapter{

    private Context mContext;
    private List<UploadMPMonthBean.PlistBean> plistBeanList ;

    public UpMonthAdapter(Context mContext, List<UploadMPMonthBean.PlistBean> plistBeanList) {
        this.mContext = mContext;
        this.plistBeanList = plistBeanList;
    }

    @Override
    public int getCount() {
        return plistBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return plistBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * View.setBackground was added in API 16, which this annotation marks as the level the method
     * targets.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int i, View convertView, final ViewGroup viewGroup) {
        if (convertView==null){
            convertView = View.inflate(mContext, R.layout.item_grid_upmonth,null);
        }
        TextView tvUpMonth =(TextView) convertView.findViewById(R.id.tv_up_month);

        // Only type 0 is singled out, e.g. types 1 and 2 both take the second background; the text
        // is the same in both branches.
        if (plistBeanList.get(i).getType()==0){
            tvUpMonth.setBackground(mContext.getResources().getDrawable(R.drawable.bg_city_shape4));
            tvUpMonth.setText(String.valueOf(plistBeanList.get(i).getMonths()));
        }else{
            tvUpMonth.setBackground(mContext.getResources().getDrawable(R.drawable.bg_city_shap5));
            tvUpMonth.setText(String.valueOf(plistBeanList.get(i).getMonths()));
        }

        return convertView;
    }
}

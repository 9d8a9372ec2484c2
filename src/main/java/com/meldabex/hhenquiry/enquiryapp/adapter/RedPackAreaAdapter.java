/*
 * Lists area names from RedPackAreaBean.DataBean in an AdapterView, reusing rows through a
 * ViewHolder kept in the view tag. One index, check, marks the chosen area, which getView draws in
 * the colorTitle colour while every other row uses unify_textColor. setChecked stores a new index
 * and refreshes the list so the highlight moves at once.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RedPackAreaBean;

import java.util.List;

/**
 * 地区选择
 */
public class RedPackAreaAdapter extends BaseAdapter {

    private List<RedPackAreaBean.DataBean> dataBeanList;
    private Context mContext;
    /**
     * -1 matches no row, so no area is highlighted until setChecked is called.
     */
    private int check=-1;

    public RedPackAreaAdapter(Context mContext, List<RedPackAreaBean.DataBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList=dataBeanList;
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
        ViewHolder holder = null;
        View view = null;
        // A row is inflated only when no view is offered for reuse; otherwise the cached holder is
        // taken from the tag.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_area_list, null);
            holder = new ViewHolder();
            holder.tv_area = (TextView) view.findViewById(R.id.tv_area);
            view.setTag(holder);//每个view对象中都setTag，这样可以对view对象里的内容进行定位
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        //view对象有了，开始赋值……
        holder.tv_area.setText(dataBeanList.get(position).getAreaname());

        // Both branches set a colour so a recycled row that was highlighted does not stay
        // highlighted for another area.
        if(check==position ){
            holder.tv_area.setTextColor(mContext.getResources().getColor(R.color.colorTitle));

        }else{
            holder.tv_area.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
        }

        return view;
    }

    //设置选中的位置并刷新
    public void setChecked(int position){
        // Refreshing here makes the old row lose and the new row gain the highlight in one pass.
        check = position;
        notifyDataSetChanged();
    }


    class ViewHolder {
        TextView tv_area;
    }
}

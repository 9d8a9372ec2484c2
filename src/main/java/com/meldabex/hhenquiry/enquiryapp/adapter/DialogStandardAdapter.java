/*
 * Lists the name and description of each ParameterListBean in a dialog, using the
 * dialog_standard_list layout and a ViewHolder kept in the row's tag so that recycled rows skip
 * the view lookups.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.GoodsInfoBean;

import java.util.List;

/**
 * 对话框参数列表
 */

public class DialogStandardAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Read by index in getItem and getView; the size comes straight from it, so an empty list
     * shows no rows.
     */
    private List<GoodsInfoBean.ParameterListBean> parameterList;

    public DialogStandardAdapter(Context context,List<GoodsInfoBean.ParameterListBean> parameterList) {
        this.mContext = context;
        this.parameterList =parameterList;
    }

    @Override
    public int getCount() {
        return parameterList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.parameterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder = null;
        //判断当前convertView是否为空
        if (convertView == null) {
            // The two TextViews are found only when a row is inflated for the first time.
            holder = new ViewHolder();
            //为空，通过View的inflate()方法加载XML布局文件，得到一个View
            view = View.inflate(mContext, R.layout.dialog_standard_list, null);

            holder.tv_parameter_name = (TextView) view.findViewById(R.id.tv_parameter_name);//参数名称
            holder.tv_parameter_info = (TextView) view.findViewById(R.id.tv_parameter_info);//参数详情
            // 把ViewHolder类中的控件绑定到View中，然后把ViewHolder类设置为这个convertView（View）的属性
            view.setTag(holder);
        } else {
            //如果不为空，把适配器的convertView，赋值到View中，再从View的属性中取出holder
            view = convertView;
            // Recycled rows carry the holder this method tagged them with.
            holder = (ViewHolder) view.getTag();
        }
        //参数名称
        holder.tv_parameter_name.setText(parameterList.get(position).getParametername());
        //参数详情
        holder.tv_parameter_info.setText(parameterList.get(position).getDescription());
        return view;
    }

    /**
     * Holds the name and description views of one row.
     */
    class ViewHolder {
        TextView tv_parameter_name; //参数名称
        TextView tv_parameter_info; //参数详情
    }
}

/*
 * Feeds a list view with the top-level subscription project categories on the subscription
 * settings screen. The caller passes the category list through setProjectData, which triggers a
 * redraw. getView then shows each category's name and toggles a side text view depending on
 * whether that category has child entries. Rows reuse recycled views through a holder kept in the
 * view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeProjectBean;

import java.util.List;

/**
 *
 * 订阅设置界面项目分级的Adapter
 */

public class SubscribeCenterProjectAdapter extends BaseAdapter {
    private Context mContext;
    private List<SubscribeProjectBean.DataBean> dataProjects;

    public SubscribeCenterProjectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference and redraws; passing null empties the view because
     * getCount then reports zero.
     */
    public void setProjectData(List<SubscribeProjectBean.DataBean> dataProjects) {
        this.dataProjects=dataProjects;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(dataProjects!=null&&dataProjects.size()>0){
            return dataProjects.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return dataProjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and has its child views looked up; a recycled row takes back
        // the holder stored in its tag, which avoids repeated findViewById calls.
        if(convertView==null){
            convertView=View.inflate(mContext, R.layout.item_sub_center_project,null);
            viewHolder=new ViewHolder();
            viewHolder.iv_add_subtract=convertView.findViewById(R.id.iv_add_subtract);
            viewHolder.tv_name=convertView.findViewById(R.id.tv_name);
            viewHolder.tv_add_subtract=convertView.findViewById(R.id.tv_add_subtract);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        List<SubscribeProjectBean.DataBean.ChildListBeanXX> childListBeans = dataProjects.get(position).getChildList();
        // The visibility is set in both branches because a recycled row may still carry the state
        // left by a different category.
        if(childListBeans!=null&&childListBeans.size()>0){
            //表示有孩子
            viewHolder.tv_add_subtract.setVisibility(View.GONE);
        }else{
            viewHolder.tv_add_subtract.setVisibility(View.VISIBLE);
        }

        String tname = dataProjects.get(position).getTname();
        viewHolder.tv_name.setText(tname);
        return convertView;
    }

    class ViewHolder{
        ImageView iv_add_subtract;
        TextView tv_name;
        TextView tv_add_subtract;
    }
}

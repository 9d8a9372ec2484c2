/*
 * Lists CatalogQuotaBean.UsertimeListBean entries as rows of the single_project_item layout, each
 * showing the entry's time name and its time in days. The first text view of that layout is hidden
 * on every bind, so only two fields are visible. Rows are recycled through a ViewHolder kept as
 * the view's tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CatalogQuotaBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;

import java.util.List;

public class SingleProjectAdapter extends BaseAdapter {
  private static final String  TAG = "SingleProjectAdapter";
  private Context mContext;
  private List<CatalogQuotaBean.UsertimeListBean> projectList  ;

  public SingleProjectAdapter(Context mContext, List<CatalogQuotaBean.UsertimeListBean> projectList) {
    this.mContext = mContext;
    this.projectList = projectList;
  }

  @Override
  public int getCount() {
    // Logs the list size every time the list view asks for the count, which can happen on each
    // layout pass.
    LogUtils.i(TAG, projectList.size() + "");
    return projectList.size();
  }

  @Override
  public Object getItem(int position) {
    return projectList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = View.inflate(mContext, R.layout.single_project_item, null);
      holder.tv_single_name = (TextView) convertView.findViewById(R.id.tv_single_name);
      holder.tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);
      holder.tv_project_day = (TextView) convertView.findViewById(R.id.tv_project_day);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
          //隐藏
      holder.tv_single_name.setVisibility(View.GONE);


    holder.tv_project_name.setText(projectList.get(position).getTimename());
    double time = projectList.get(position).getTime();
    // The double is appended as Java prints it, so a time of 3 shows as "3.0天".
    holder.tv_project_day.setText((time)+"天");
    return convertView;
  }


  class ViewHolder {
    TextView tv_single_name;
    TextView tv_project_name;
    TextView tv_project_day;
  }
}

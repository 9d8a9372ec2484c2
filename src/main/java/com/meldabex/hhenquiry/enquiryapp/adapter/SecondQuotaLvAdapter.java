/*
 * Fills rows of the single_project_item layout from SecondQuotaBean.ModularListBean.TimesListBean
 * entries, one entry per row in list order. Each bind writes the entry's time name, tnum and
 * newtime into three text views held by a ViewHolser stored as the row's tag, so a recycled row
 * gets all three fields overwritten.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SecondQuotaBean;

import java.util.List;

public class SecondQuotaLvAdapter extends BaseAdapter {

  private Context mContext;
  private List<SecondQuotaBean.ModularListBean.TimesListBean> underLists;

  public SecondQuotaLvAdapter(Context mContext, List<SecondQuotaBean.ModularListBean.TimesListBean> underLists) {
    this.mContext = mContext;
    this.underLists = underLists;
  }

  @Override
  public int getCount() {
    return underLists.size();
  }

  @Override
  public Object getItem(int position) {
    return underLists.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are just positions, so they do not stay stable when the list changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolser holser;
    if (convertView == null) {
      holser = new ViewHolser();
      convertView = View.inflate(mContext, R.layout.single_project_item, null);
      holser.tv_single_name = (TextView) convertView.findViewById(R.id.tv_single_name);
      holser.tv_project_name = (TextView) convertView.findViewById(R.id.tv_project_name);
      holser.tv_project_day = (TextView) convertView.findViewById(R.id.tv_project_day);
      convertView.setTag(holser);
    } else {
      holser = (ViewHolser) convertView.getTag();
    }

    holser.tv_single_name.setText(underLists.get(position).getTimename());
    holser.tv_project_name.setText(underLists.get(position).getTnum());
    // Concatenating with "" turns newtime into a String, so the CharSequence overload of setText
    // is the one called.
    holser.tv_project_day.setText(underLists.get(position).getNewtime()+"");
    return convertView;
  }

  class ViewHolser {
    TextView tv_single_name;
    TextView tv_project_name;
    TextView tv_project_day;
  }
}

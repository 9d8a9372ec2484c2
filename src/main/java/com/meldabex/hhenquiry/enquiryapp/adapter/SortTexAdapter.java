/*
 * RecyclerView adapter that shows the name of each HomeTabBean.DataBean in an item_sort_tex row.
 * The holder looks up its views once when it is created, and binding only sets the text; the image
 * view is looked up but not changed here.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.HomeTabBean;

import java.util.List;

public class SortTexAdapter extends RecyclerView.Adapter<SortTexAdapter.ViewHolder> {
  private Context context;
  private List<HomeTabBean.DataBean> list;

  public SortTexAdapter(Context context, List<HomeTabBean.DataBean> list) {
    this.context = context;
    this.list = list;
  }

  @Override
  public SortTexAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing the parent with attachToRoot false lets the row's layout params resolve against the
    // RecyclerView while leaving attachment to it.
    View item = LayoutInflater.from(context).inflate(R.layout.item_sort_tex,
      parent, false);
    return new ViewHolder(item);
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public void onBindViewHolder(SortTexAdapter.ViewHolder holder, int position) {
    holder.tv_info.setText(list.get(position).getName());
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    TextView tv_info;
    ImageView iv_sort;

    public ViewHolder(View itemView) {
      super(itemView);
      tv_info = (TextView) itemView.findViewById(R.id.tv_info);
      iv_sort = (ImageView) itemView.findViewById(R.id.iv_sort);
    }
  }
}

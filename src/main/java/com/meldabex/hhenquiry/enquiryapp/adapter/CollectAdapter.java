/*
 * Shows collected showrooms as grid cells of logo and collection date, reusing cells through a
 * ViewHolder in the view tag. Picasso loads each logo from a fixed file prefix joined to the
 * bean's relative logo path. The date text is cut from the creation timestamp.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CollectBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 收藏展厅网格：展厅logo和收藏日期
 */
public class CollectAdapter extends BaseAdapter {
    private Context mContext;
    private List<CollectBean.ClistBean> clistBeanList;

    public CollectAdapter(Context mContext, List<CollectBean.ClistBean> clistBeanList) {
        this.mContext = mContext;
        this.clistBeanList = clistBeanList;
    }

    @Override
    public int getCount() {
        return clistBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return clistBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_collect_grid, null);
            holder.iv_coll_img = view.findViewById(R.id.iv_coll_img);
            holder.tv_coll_data = view.findViewById(R.id.tv_coll_data);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CollectBean.ClistBean clist = clistBeanList.get(i);
        // The relative logo path is appended straight to the fixed prefix with no separator added.
        Picasso.with(mContext).load("http://www.quote-images.example/files" + clist.getHlogo()).into(holder.iv_coll_img);
        String createdate = clist.getCreatedate();
        // Keeps the part before the first "T", so "yyyy-MM-ddTHH:mm:ss" shows as "yyyy-MM-dd". A
        // value with no "T" is shown whole, and null shows as empty text.
        holder.tv_coll_data.setText(createdate == null ? "" : createdate.split("T")[0]);
        return view;
    }

    class ViewHolder {
        ImageView iv_coll_img;
        TextView tv_coll_data;
    }
}

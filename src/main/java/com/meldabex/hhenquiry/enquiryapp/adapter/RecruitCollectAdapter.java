/*
 * Binds saved job postings to rows of adapter_recruit_item and fills only the work title and
 * creation date views. ListView drives it through getCount and getView, and recycled rows reuse a
 * ViewHolder stored in the row's tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitCollectBean;

import java.util.List;

/**
 * 招聘收藏列表: 岗位名称和收藏时间
 */
public class RecruitCollectAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecruitCollectBean.ClistBean> list;

    public RecruitCollectAdapter(Context mContext, List<RecruitCollectBean.ClistBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder {
        TextView tv_work;
        TextView tv_time;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // A row is inflated only when ListView offers none to recycle, and the two view lookups
        // are kept in the tag so later binds skip findViewById.
        if (view == null) {
            mHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.adapter_recruit_item, null);
            mHolder.tv_work = view.findViewById(R.id.tv_work);
            mHolder.tv_time = view.findViewById(R.id.tv_time);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        // Both texts are set on every bind, because a recycled row still shows the previous item's
        // values.
        mHolder.tv_work.setText(list.get(i).getRwork());
        mHolder.tv_time.setText(list.get(i).getCreatedate());
        return view;
    }
}

package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MyApplyForBean;

import java.util.List;

/**
 * 我的投递列表
 */
public class MyApplyForAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyApplyForBean.IssueRecruitListBean> list;

    public MyApplyForAdapter(Context mContext, List<MyApplyForBean.IssueRecruitListBean> list) {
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
        TextView tv_money;
        TextView tv_city;
        TextView tv_work_year;
        TextView tv_education;
        TextView tv_time;
        TextView tv_company;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        if (view == null) {
            mHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.adapter_recruit_item, null);
            mHolder.tv_work = view.findViewById(R.id.tv_work);
            mHolder.tv_money = view.findViewById(R.id.tv_money);
            mHolder.tv_city = view.findViewById(R.id.tv_city);
            mHolder.tv_work_year = view.findViewById(R.id.tv_work_year);
            mHolder.tv_education = view.findViewById(R.id.tv_education);
            mHolder.tv_time = view.findViewById(R.id.tv_time);
            mHolder.tv_company = view.findViewById(R.id.tv_company);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        MyApplyForBean.IssueRecruitListBean bean = list.get(i);
        mHolder.tv_work.setText(bean.getRwork());
        mHolder.tv_money.setText(bean.getRmoney());
        mHolder.tv_city.setText(bean.getAname() + bean.getAreaname());
        mHolder.tv_work_year.setText(bean.getRworkyear());
        mHolder.tv_education.setText(bean.getReducation());
        mHolder.tv_time.setText(bean.getRtime());
        mHolder.tv_company.setText(bean.getRcompany());
        return view;
    }
}

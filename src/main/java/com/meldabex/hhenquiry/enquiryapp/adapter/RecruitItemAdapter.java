/*
 * Generic base for job-list rows: a subclass turns each bean into seven strings through getTexts,
 * and getView writes them into the seven text views of adapter_recruit_item. Rows are recycled
 * through a ViewHolder kept in the view tag, so the seven lookups run once per inflated row.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

/**
 * 招聘列表（adapter_recruit_item）：岗位、薪资、地区、工作经验、学历、时间、公司。子类从 bean 取出这七项。
 */
public abstract class RecruitItemAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> list;

    public RecruitItemAdapter(Context mContext, List<T> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Must return at least seven strings in the fixed order work, salary, area, experience,
     * education, time, company. A shorter array makes getView throw
     * ArrayIndexOutOfBoundsException, and extra entries are ignored.
     */
    protected abstract String[] getTexts(T bean);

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
        // Called on every bind, recycled rows included, so each text view is overwritten with the
        // current item's value.
        String[] texts = getTexts(list.get(i));
        mHolder.tv_work.setText(texts[0]);
        mHolder.tv_money.setText(texts[1]);
        mHolder.tv_city.setText(texts[2]);
        mHolder.tv_work_year.setText(texts[3]);
        mHolder.tv_education.setText(texts[4]);
        mHolder.tv_time.setText(texts[5]);
        mHolder.tv_company.setText(texts[6]);
        return view;
    }
}

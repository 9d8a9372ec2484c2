/*
 * ListView adapter for received résumés: each row shows the applicant's name, the expected
 * occupation and the expected monthly pay, the last two after fixed Chinese labels. The three
 * TextViews are found once per inflated row and kept in a ViewHolder tag, so recycled rows only
 * rebind text. The list must not be null, since getCount reads its size directly.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MyIssueBean;

import java.util.List;

/**
 * 收到的简历列表: 姓名、期望职业、期望月薪
 */
public class MyIssumeAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyIssueBean.IssueResumeListBean> issueResumeList;

    public MyIssumeAdapter(Context mContext, List<MyIssueBean.IssueResumeListBean> issueResumeList) {
        this.mContext = mContext;
        this.issueResumeList = issueResumeList;
    }

    @Override
    public int getCount() {
        return issueResumeList.size();
    }

    @Override
    public Object getItem(int position) {
        return issueResumeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each row rebinds all three fields, so a recycled view never shows old text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_my_issue, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_mname);
            holder.tvProfession = (TextView) convertView.findViewById(R.id.tv_mjobprofession);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_mjobmoney);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyIssueBean.IssueResumeListBean bean = issueResumeList.get(position);
        holder.tvName.setText(bean.getMname());
        // The labels are joined by string concatenation, so a bean returning "5000" gives
        // "期望月薪：5000", and a null value is shown as the word null after the label.
        holder.tvProfession.setText("期望职业：" + bean.getMjobprofession());
        holder.tvMoney.setText("期望月薪：" + bean.getMjobmoney());
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvProfession;
        TextView tvMoney;
    }
}

/*
 * Lists job postings in a ListView and turns each entry's raw salary, location, experience,
 * education, posting time and company into row text. Rows are reused through a ViewHolder kept in
 * the view tag. The list is held by reference from the caller, so the count and items always
 * reflect that list's current contents. Salary ranges and posting dates get extra formatting
 * through StringUtils before display.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.text.ParseException;
import java.util.List;

public class RecruitAdapterAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecruitBean.RecruitListBean> recruitLists;


    public RecruitAdapterAdapter(Context mContext, List<RecruitBean.RecruitListBean> recruitLists) {
        this.mContext = mContext;
        this.recruitLists = recruitLists;
    }

    @Override
    public int getCount() {
        return recruitLists.size();
    }

    @Override
    public Object getItem(int i) {
        return recruitLists.get(i);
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
        // Views are looked up once per inflated row; a recycled row supplies its holder through
        // getTag.
        View contentView = null;
        ViewHolder mHolder = null;
        if (view == null) {
            mHolder = new ViewHolder();
            contentView = View.inflate(mContext, R.layout.adapter_recruit_item, null);
            mHolder.tv_work = contentView.findViewById(R.id.tv_work);
            mHolder.tv_money = contentView.findViewById(R.id.tv_money);
            mHolder.tv_city = contentView.findViewById(R.id.tv_city);
            mHolder.tv_work_year = contentView.findViewById(R.id.tv_work_year);
            mHolder.tv_education = contentView.findViewById(R.id.tv_education);
            mHolder.tv_time = contentView.findViewById(R.id.tv_time);
            mHolder.tv_company = contentView.findViewById(R.id.tv_company);
            contentView.setTag(mHolder);
        } else {
            contentView = view;
            mHolder = (ViewHolder) contentView.getTag();
        }
        RecruitBean.RecruitListBean bean = recruitLists.get(i);
        mHolder.tv_work.setText(bean.getRwork());
        String rMoney = bean.getRmoney();
        // The raw salary is shown first, so any value the range parsing below rejects still
        // appears unchanged.
        mHolder.tv_money.setText(rMoney);
        if (!TextUtils.isEmpty(rMoney)) {
            // For a range such as "3000-5000元" the unit is stripped, and both halves, "3000" and
            // "5000", must pass StringUtils.isNumeric. Each half then goes through
            // StringUtils.formatBigNum and the two are rejoined with "-".
            if (rMoney.contains("元") && rMoney.contains("-")) {
                String replace = rMoney.replace("元", "");
                String[] split = replace.split("-");
                if (split.length > 1 && StringUtils.isNumeric(split[0]) && StringUtils.isNumeric(split[1])) {
                    String startMon = StringUtils.formatBigNum(split[0]);
                    String endMon = StringUtils.formatBigNum(split[1]);
                    mHolder.tv_money.setText(startMon + "-" + endMon);
                }
            } else {
                mHolder.tv_money.setText(rMoney);
            }
        }

        // The location is the two name parts joined with no separator.
        mHolder.tv_city.setText(bean.getAname() + bean.getAreaname());
        mHolder.tv_work_year.setText(bean.getRworkyear());
        mHolder.tv_education.setText(bean.getReducation());
        if (bean.getRtime() != null && !"".equals(bean.getRtime())) {
            // Only the part before the first space is used, so any time-of-day suffix is dropped
            // before the date checks.
            String workDate = bean.getRtime().split(" ")[0];
            try {
                boolean today =StringUtils.IsToday(workDate);
                boolean yerstoday = StringUtils.IsYesterday(workDate);
                // Today takes precedence over yesterday; if neither matches, the date part itself
                // is shown.
                if (today) {
                    mHolder.tv_time.setText("最新");
                } else if (yerstoday) {
                    mHolder.tv_time.setText("昨天");
                } else {
                    mHolder.tv_time.setText(workDate);
                }

            } catch (ParseException e) {
                // A parse failure is only logged, and the time text is left as it was.
                e.printStackTrace();
            }
        }
        mHolder.tv_company.setText(bean.getRcompany());
        return contentView;
    }
}

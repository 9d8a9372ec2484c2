/*
 * Binds evaluation beans to item_zt_evaluate rows, mapping the numeric level to a label through
 * LEVELS and showing the content and creation date. Rows reuse a ViewHolder kept in the view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ZtEvaluateBean;

import java.util.List;

/**
 * 展厅评价列表：等级、内容、时间。
 */
public class ZtEvaluateAdapter extends BaseAdapter {
    /**
     * Indexed by the bean's level: 0 gives 好评, 1 gives 中评, 2 gives 差评.
     */
    private static final String[] LEVELS = {"好评", "中评", "差评"};
    private Context mContext;
    private List<ZtEvaluateBean.ClistBean> clistBeanList;

    public ZtEvaluateAdapter(Context mContext, List<ZtEvaluateBean.ClistBean> clistBeanList) {
        this.mContext = mContext;
        this.clistBeanList = clistBeanList;
    }

    @Override
    public int getCount() {
        return clistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return clistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_zt_evaluate, null);
            viewHolder.tv_level = (TextView) convertView.findViewById(R.id.tv_level);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ZtEvaluateBean.ClistBean bean = clistBeanList.get(position);
        int level = bean.getLevel();
        // Levels outside 0 to 2 show an empty string instead of throwing
        // ArrayIndexOutOfBoundsException: level 1 shows 中评, while 3 or -1 shows nothing. Setting
        // the text every time also clears a recycled row's old label.
        viewHolder.tv_level.setText(level >= 0 && level < LEVELS.length ? LEVELS[level] : "");
        viewHolder.tv_content.setText(bean.getContent());
        viewHolder.tv_date.setText(bean.getCreatedate());
        return convertView;
    }

    class ViewHolder {
        TextView tv_level, tv_content, tv_date;
    }
}

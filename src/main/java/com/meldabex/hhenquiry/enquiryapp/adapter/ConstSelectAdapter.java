/*
 * Draws a one-column pick list in item_area_list rows for any bean type, asking the subclass for
 * each row's text through getName. One position at a time is marked: that row gets white text on
 * the hint-colour background. Every other row gets the normal text colour on white. The caller
 * moves the mark with setSelectedPosition.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

/**
 * 指标体系的选择列表（item_area_list 一行一个名称，选中的一行高亮）。子类给出 bean 上的名称。
 */
public abstract class ConstSelectAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> itemLists;
    /**
     * -1 matches no position, so nothing is highlighted until a selection is set.
     */
    private int selectedPosition = -1;

    public ConstSelectAdapter(Context context, List<T> lists) {
        mContext = context;
        itemLists = lists;
    }

    protected abstract String getName(T item);

    @Override
    public int getCount() {
        return itemLists.size();
    }

    @Override
    public Object getItem(int position) {
        return itemLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_area_list, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_area);
            viewHolder.ll_area = (LinearLayout) convertView.findViewById(R.id.ll_area);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_time.setText(getName(itemLists.get(position)));
        // Both branches set text colour and background, since a recycled row may still carry the
        // highlight of another position.
        if (selectedPosition == position) {
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.textcolor_hint_color));
        } else {
            viewHolder.tv_time.setTextColor(mContext.getResources().getColor(R.color.unify_textColor));
            viewHolder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    /**
     * Only stores the index; visible rows change only after the caller calls notifyDataSetChanged.
     * For example, setSelectedPosition(2) followed by notifyDataSetChanged highlights the third
     * row and restores all others.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    class ViewHolder {
        TextView tv_time;
        LinearLayout ll_area;
    }
}

/*
 * ListView adapter for the string options in a popup: each row shows one option, and the row at
 * selectedPosition gets a red text color while all others get dark gray. The caller sets the
 * selection through setSelectedPosition and must then refresh the list, since colors are only
 * applied in getView. A null list counts as empty.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.List;

/**
 * 弹窗里的文字选项列表，选中项红色显示
 */
public class ProjectTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list;
    /**
     * -1 matches no position, so at the start no option is highlighted.
     */
    private int selectedPosition = -1;

    public ProjectTypeAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Only stores the value; nothing is redrawn until getView runs again, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_project_type, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_type_name);
        tvName.setText(list.get(position));
        // Both colors are set on every call, so a recycled row that was selected before goes back
        // to gray.
        tvName.setTextColor(position == selectedPosition ? Color.parseColor("#d70a30") : Color.parseColor("#333333"));
        return convertView;
    }
}

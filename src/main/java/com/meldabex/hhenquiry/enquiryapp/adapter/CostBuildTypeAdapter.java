/*
 * Lists building-type beans as numbered rows and highlights one chosen row. getView inflates
 * item_area_list for a new row, caches its views in a ViewHolder tag, and writes "[n]" followed by
 * the bean's jzname. The row's background comes from comparing its position with selectedPosition,
 * which setSelectedPosition sets from outside.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CostBuildTypeBean;

import java.util.List;

public class CostBuildTypeAdapter extends BaseAdapter {
    //上下文
    private Context mContext;
    private List<CostBuildTypeBean.ListBeanXX> buildBeanList;
    /**
     * Position of the highlighted row; the starting value -1 matches no position, so no row is
     * highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;



    public CostBuildTypeAdapter(Context mContext, List<CostBuildTypeBean.ListBeanXX> buildBeanList) {
        this.mContext = mContext;
        this.buildBeanList = buildBeanList;
    }


    @Override
    public int getCount() {
        return buildBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return buildBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_area_list, null);

            holder.tv_area = (TextView) view.findViewById(R.id.tv_area);
            holder.ll_area = (LinearLayout) view.findViewById(R.id.ll_area);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Numbering is one-based: position 0 shows "[1]" followed by the name, and position 4
        // shows "[5]".
        holder.tv_area.setText("["+(i+1)+"]"+buildBeanList.get(i).getJzname());

        // Both branches set black text, so only the background marks the selection. Resetting the
        // colour on every call keeps a reused row from keeping another row's highlight.
        if (selectedPosition ==i){
            holder.tv_area.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.textcolor_hint_color));
        }else {
            holder.tv_area.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.ll_area.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return view;
    }
    class ViewHolder {
        TextView tv_area;
        LinearLayout ll_area;
    }
    /**
     * Only stores the position. Rows change colour when getView next runs for them, so the list
     * must be redrawn for the new highlight to show.
     */
    public void setSelectedPosition(int p) {
        selectedPosition = p;
    }
}

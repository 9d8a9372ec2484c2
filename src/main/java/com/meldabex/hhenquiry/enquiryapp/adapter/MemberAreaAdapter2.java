/*
 * RecyclerView version of the member area list, where each item shows an area name and a status
 * text derived from the charge flag and the end time. The list passed to the constructor must be
 * non-null, since getItemCount reads its size directly. There is no selection colouring here, and
 * ItemViewHolder looks up its two TextViews once, when it is created.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.NewMemberPayBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class MemberAreaAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<NewMemberPayBean.AreaslistBean> areaslist;

    public MemberAreaAdapter2(Context mContext, List<NewMemberPayBean.AreaslistBean> list) {
        this.mContext = mContext;
        this.areaslist = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView without adding it; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_member_area, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        NewMemberPayBean.AreaslistBean areaslistBean = areaslist.get(position);
        String areaname = areaslistBean.getAreaname();
        String endTime = areaslistBean.getEndTime();
        // Same rule as the ListView adapter: a charge of 0 shows "免费"; otherwise a true result
        // from StringUtils.isNull(endTime) shows the converted end time and a false one shows
        // "未开通".
        if (areaslistBean.getCharge() == 0) {
            itemViewHolder.tv_area_time.setText("免费");
        } else {
            if (StringUtils.isNull(endTime)) {
                itemViewHolder.tv_area_time.setText(StringUtils.convertTime(endTime));
            } else {
                itemViewHolder.tv_area_time.setText("未开通");
            }
        }
        itemViewHolder.tv_area_name.setText(areaname);
    }

    @Override
    public int getItemCount() {
        return areaslist.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_area_name, tv_area_time;

        public ItemViewHolder(View view) {
            super(view);
            tv_area_name = (TextView) view.findViewById(R.id.tv_area_name);
            tv_area_time = (TextView) view.findViewById(R.id.tv_area_time);
        }
    }
}

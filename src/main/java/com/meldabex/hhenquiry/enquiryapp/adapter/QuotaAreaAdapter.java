/*
 * Fills a ListView with area entries from a caller-supplied list and marks the selected entry with
 * a check icon. The mode given at construction decides whether each row shows an area name or a
 * quota name. getView reuses rows through a ViewHolder kept in the view tag. selectedItemPosition
 * rewrites the select flags on the same entry objects the caller holds, so the next redraw shows
 * the new choice.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ListingQuotaArea;

import java.util.List;

public class QuotaAreaAdapter extends BaseAdapter {
    private Context mContext;
    private List<ListingQuotaArea.PlistBean> areaLists;
    /**
     * Display mode: 1 shows area names under the suffix rule in getView, and any other value shows
     * the quota name.
     */
    private int type;

    public QuotaAreaAdapter(Context context, List<ListingQuotaArea.PlistBean> areaLists, int type) {
        this.mContext = context;
        this.areaLists = areaLists;
        this.type = type;
    }

    @Override
    public int getCount() {
        return areaLists.size();
    }

    @Override
    public Object getItem(int i) {
        return areaLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder {
        TextView tv_area;
        ImageView iv_select;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row already carries its ViewHolder in its tag, so the views are looked up
        // only when a new row is inflated.
        View contentView = null;
        ViewHolder mHolder = null;
        if (view == null) {
            mHolder = new ViewHolder();
            contentView = View.inflate(mContext, R.layout.item_quota_area_list, null);
            mHolder.tv_area = contentView.findViewById(R.id.tv_area);
            mHolder.iv_select = contentView.findViewById(R.id.iv_select);
            contentView.setTag(mHolder);
        } else {
            contentView = view;
            mHolder = (ViewHolder) contentView.getTag();
        }
        String itemName = areaLists.get(i).getAreaname();
        String listingQName = areaLists.get(i).getListingQuotaName();

        // Only names other than the six literals checked here get "省" appended; for example "河北"
        // becomes "河北省" while "北京" is shown unchanged.
        if (1 == type) {
            if ("北京".equals(itemName)) {
                mHolder.tv_area.setText(itemName);
            } else if ("天津".equals(itemName)) {
                mHolder.tv_area.setText(itemName);
            } else if ("重庆".equals(itemName)) {
                mHolder.tv_area.setText(itemName);
            } else if ("上海".equals(itemName)) {
                mHolder.tv_area.setText(itemName);
            } else if ("全国".equals(itemName)) {
                mHolder.tv_area.setText(itemName);
            } else if ("全部".equals(itemName)) {
                mHolder.tv_area.setText(itemName);
            } else {
                mHolder.tv_area.setText(itemName + "省");
            }
        } else {
            mHolder.tv_area.setText(listingQName);
        }

        // Visibility is set in both branches because a recycled row may still show the icon from
        // the entry it held before.
        if (areaLists.get(i).isSelect()) {
            mHolder.iv_select.setVisibility(View.VISIBLE);
        } else {
            mHolder.iv_select.setVisibility(View.GONE);
        }
        return contentView;
    }


    /**
     * 选中某个条目
     *
     * @param currentPosition
     */
    public void selectedItemPosition(int currentPosition) {
        // Flags only the entry at currentPosition and clears all others, so at most one entry is
        // selected; a position outside the list clears them all. It does not redraw, so the caller
        // must call notifyDataSetChanged for the icons to change.
        if (areaLists != null && areaLists.size() > 0) {
            for (int i = 0; i < areaLists.size(); i++) {
                if (i == currentPosition) {
                    areaLists.get(i).setSelect(true);
                } else {
                    areaLists.get(i).setSelect(false);
                }
            }
        }
    }
}

/*
 * Displays brand groups in a popup list, each row showing the group name, its brand names when it
 * has any, an enterprise name and a marker icon. The data list starts null and is supplied through
 * setDataBrands, which also asks the list to redraw. Until then getCount reports zero, so getView
 * and getItem are reached only once data exists. Rows whose restriction is nonzero are drawn in
 * grey and show the iv_cjpb marker.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeBrandChangeBean;

import java.util.List;

public class MaterialBrandPopuAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setDataBrands is first called.
     */
    private List<SubscribeBrandChangeBean.DataBean> dataBrands;


    public MaterialBrandPopuAdapter(Context mContext) {
        this.mContext = mContext;
    }
    @Override
    public int getCount() {

        // A null list and an empty list both report zero rows.
        if (dataBrands != null && dataBrands.size() > 0) {
            return dataBrands.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return dataBrands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MaterialBrandPopuAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_xxj_city, null);
            viewHolder = new MaterialBrandPopuAdapter.ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_city_name);
            viewHolder.tv_enterpriseName = (TextView) convertView.findViewById(R.id.tv_enterpriseName);
            viewHolder.iv_go = (ImageView) convertView.findViewById(R.id.iv_go);
            viewHolder.iv_cjpb = (ImageView) convertView.findViewById(R.id.iv_cjpb);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MaterialBrandPopuAdapter.ViewHolder) convertView.getTag();
        }
        int restriction = dataBrands.get(position).getRestriction();
        String groupName = dataBrands.get(position).getGroupName();
        List<SubscribeBrandChangeBean.DataBean.BiddingBrandGroupNexusListBean> biddingBrandGroupNexusList = dataBrands.get(position).getBiddingBrandGroupNexusList();
        // A group without brands shows only its name as plain text at size 14, dark when
        // restriction is 0 and grey otherwise.
        if (biddingBrandGroupNexusList == null || biddingBrandGroupNexusList.size() <= 0) {
            if (restriction == 0) {
                viewHolder.tvName.setTextColor(Color.parseColor("#222222"));
            } else {
                viewHolder.tvName.setTextColor(Color.parseColor("#ffaaaaaa"));
            }
            viewHolder.tvName.setText(groupName);
            viewHolder.tvName.setTextSize(14);

        } else {
            String brandName = "";
            // Each brand name is followed by "、", and the last separator is then cut off. For
            // brands "A" and "B" the loop builds "A、B、" and the substring leaves "A、B". The list
            // is non-empty here, so lastIndexOf always finds a separator.
            for (int i = 0; i < biddingBrandGroupNexusList.size(); i++) {
                brandName = brandName + biddingBrandGroupNexusList.get(i).getBrandName() + "、";

            }
            brandName = brandName.substring(0, brandName.lastIndexOf("、"));
            String qianString;
            String houString;
            // The group name is enlarged with <big>, and the brand names follow after a space in a
            // smaller font. Brands are blue for unrestricted groups, and the whole text is grey
            // for restricted ones.
            if (restriction == 0) {
                qianString ="<font size='4' color='#222222'><big>" + groupName + "</big></font>";
                houString ="<font size='2' color='#2E87FB'>" + brandName + "</font>";
                viewHolder.tvName.setText(Html.fromHtml(qianString + " " + houString));
            } else {
                qianString ="<font size='4' color='#cccccc'><big>"+ groupName +"</big></font>";
                houString = "<font size='2' color='#cccccc'>"+brandName+"</font>";
                viewHolder.tvName.setText(Html.fromHtml(qianString +  " " + houString));
            }
            viewHolder.tvName.setTextSize(12);
        }

        int enterpriseShow = dataBrands.get(position).getEnterpriseShow();

        // An enterpriseShow of 0 shows the enterprise name; any other value hides the view with
        // GONE so it takes no space.
        if (enterpriseShow == 0) {
            viewHolder.tv_enterpriseName.setVisibility(View.VISIBLE);
            String enterpriseName = dataBrands.get(position).getEnterpriseName();
            viewHolder.tv_enterpriseName.setText(enterpriseName);
        } else {
            viewHolder.tv_enterpriseName.setVisibility(View.GONE);

        }

        // INVISIBLE keeps the arrow's space in the layout while never drawing it.
        viewHolder.iv_go.setVisibility(View.INVISIBLE);
        if (restriction == 0) {
            viewHolder.iv_cjpb.setVisibility(View.GONE);
        } else {
            viewHolder.iv_cjpb.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public void setDataBrands(List<SubscribeBrandChangeBean.DataBean> dataBrands) {

        this.dataBrands = dataBrands;

        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvName;
        ImageView iv_go;
        ImageView iv_cjpb;
        TextView tv_enterpriseName;
    }
}

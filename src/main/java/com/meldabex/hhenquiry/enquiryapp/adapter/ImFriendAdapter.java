/*
 * Drives an expandable list of friends: each group header shows a label from groupData, and its
 * children are the friend entries of the ImFriendBean at the same index in childData. The two
 * lists are matched by index, so childData needs an entry for every group position. Group and
 * child views are inflated anew on each call, with convertView left unused. Each child shows a
 * remark name, brand text, a product line and a circle-cropped avatar loaded with Glide.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ImFriendBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class ImFriendAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<String> groupData;
    /**
     * Entry i holds the children of group i in groupData.
     */
    private List<ImFriendBean> childData;

    public ImFriendAdapter(Context mContext, List<String> groupData, List<ImFriendBean> childData) {
        this.mContext = mContext;
        this.groupData = groupData;
        this.childData = childData;
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the friend list of the ImFriendBean at the same index, so that index must exist in
        // childData for every group.
        return childData.get(groupPosition).getFriendBeans().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childData.get(groupPosition).getFriendBeans().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View group = View.inflate(mContext, R.layout.elv_child_item_group, null);
        TextView tv_name = (TextView) group.findViewById(R.id.tv_name);
        // Concatenating with the empty string turns a null label into the text null instead of
        // passing null to setText.
        tv_name.setText("" + groupData.get(groupPosition));

        return group;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View child = View.inflate(mContext, R.layout.elv_child_item_child, null);

        ImageView product_item_img = (ImageView) child.findViewById(R.id.iv_photo);
        TextView tv_name = (TextView) child.findViewById(R.id.tv_name);
        TextView tv_info = (TextView) child.findViewById(R.id.tv_info);
        TextView tv_product = (TextView) child.findViewById(R.id.tv_product);

        String remarkName = childData.get(groupPosition).getFriendBeans().get(childPosition).getRemarkName();
        String company = childData.get(groupPosition).getFriendBeans().get(childPosition).getCompany();
        String headurl = childData.get(groupPosition).getFriendBeans().get(childPosition).getHeadurl();
        String hallBrand = childData.get(groupPosition).getFriendBeans().get(childPosition).getHallBrand();
        String productCategory = childData.get(groupPosition).getFriendBeans().get(childPosition).getProductCategory();

        // A null remark name shows as the text null because of the string concatenation.
        tv_name.setText("" + remarkName);
        tv_info.setText(StringUtils.getInfo(hallBrand));

        // The product line gets its label only when StringUtils.isNull returns true for the
        // category; otherwise its text is set to empty.
        if (StringUtils.isNull(productCategory)) {
            tv_product.setText("主营产品：" + productCategory);
        } else {
            tv_product.setText("");
        }

        //头像
        if (StringUtils.isNull(headurl)) {
            String url = StringUtils.getHeardUrlByHttp(headurl); //头像地址
            Glide.with(mContext)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(product_item_img);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.consult_photo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(product_item_img);
        }

        return child;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

/*
 * Lists friend search results from ImSearchFriendBean.DataBean items, reusing the
 * elv_child_item_child row layout. setSearchData swaps in a new list and refreshes the view in one
 * call; before it is called the count is 0. Each row shows a name, the hall brand, a circular
 * avatar and a joined product-category line, all read from the item's otherInfo.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ImNewFriendBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ImSearchFriendBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class ImSearchFriendAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setSearchData runs; getCount returns 0 for null or empty.
     */
    private List<ImSearchFriendBean.DataBean> data;


    public ImSearchFriendAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // 初始化视图
            convertView = View.inflate(mContext, R.layout.elv_child_item_child, null);
            viewHolder = new ViewHolder();
            viewHolder.ivPhoto = convertView.findViewById(R.id.iv_photo);
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            // The tvCompany holder field is wired to the layout's tv_info view and receives the
            // hall brand below.
            viewHolder.tvCompany = convertView.findViewById(R.id.tv_info);
            viewHolder.tvProduct = convertView.findViewById(R.id.tv_product);

            convertView.setTag(viewHolder);
        } else {
            // 如果不为空则利用已有缓存
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String remarkName = data.get(position).getRemarkName();
        // otherInfo is dereferenced at once, so every item must carry a non-null otherInfo.
        ImSearchFriendBean.DataBean.OtherInfoBean otherInfo = data.get(position).getOtherInfo();
        String name = otherInfo.getLinkman();
        String company = otherInfo.getCompany();
        String hallBrand = otherInfo.getHallBrand();
        String headurl = otherInfo.getHeadurl();

        List<ImNewFriendBean.DataBean.OtherInfoBean.ProductCategoryListBean> productCategoryList = otherInfo.getProductCategoryList();

        // When StringUtils.isNull(remarkName) returns true the linkman name is shown; otherwise
        // the remark name is.
        if (StringUtils.isNull(remarkName))
            viewHolder.tvName.setText(StringUtils.getInfo(name));
        else
            viewHolder.tvName.setText(StringUtils.getInfo(remarkName));

        viewHolder.tvCompany.setText(StringUtils.getInfo(hallBrand));

        // A true result loads headurl appended to a fixed files base address; false loads the
        // bundled consult_photo, which also replaces any avatar left in a recycled row.
        if (StringUtils.isNull(headurl)) {
            Glide.with(mContext).load("http://www.app.example/files" + headurl)
                    .apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                    .into(viewHolder.ivPhoto);
        } else {
            Glide.with(mContext).load(R.mipmap.consult_photo)
                    .apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                    .into(viewHolder.ivPhoto);
        }
        if (productCategoryList != null && productCategoryList.size() > 0) {
            // Joins the category names with "、" between them only, so categories X and Y give
            // "X、Y".
            String name1 = "";
            for (int i = 0; i < productCategoryList.size(); i++) {
                if (i == productCategoryList.size() - 1) {
                    name1 = name1 + productCategoryList.get(i).getMtName();
                } else {
                    name1 = name1 + productCategoryList.get(i).getMtName() + "、";
                }
            }
            // The product view stays visible and gets empty text when the list is empty or the
            // joined text fails the check, so a recycled row never keeps the previous item's
            // products.
            if (StringUtils.isNull(name1)) {
                viewHolder.tvProduct.setText("主营产品：" + name1);
            } else {
                viewHolder.tvProduct.setText("");
            }
        } else {
            viewHolder.tvProduct.setText("");
        }

        return convertView;
    }

    /**
     * Calling notifyDataSetChanged here makes the list rebuild its rows at once; passing null
     * empties it because getCount then returns 0.
     */
    public void setSearchData(List<ImSearchFriendBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView ivPhoto;
        TextView tvName, tvCompany, tvProduct;
    }
}

/*
 * Binds material and brand pairs to the same numbered row layout as the brand library list,
 * numbering every row from 1 with no shaded leading rows. Keywords in the brand and material texts
 * are wrapped in background spans, and tapping either text opens a popup whose copy action copies
 * the plain text. The copy flags on the row beans are cleared across the whole list before the
 * tapped field is marked and the list is refreshed, so the last copied field is drawn in the
 * highlight colour.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.BrandRecommendListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.List;

public class BrandRecommendAdapter extends BaseAdapter {

    private List<BrandRecommendListBean.DataBean.MaterialBrandListBean> materialBrandList;
    private Context mContext;
    private List<String> materialKeyList;
    private List<String> brandKeyList;

    /**
     * The brand keyword list comes before the material keyword list, the reverse of the field
     * order, so callers must pass them in this order. The row list is kept by reference and must
     * be non-null.
     */
    public BrandRecommendAdapter(Context mContext, List<BrandRecommendListBean.DataBean.MaterialBrandListBean> materialBrandList, List<String> brandKeyList, List<String> materialKeyList) {
        this.mContext = mContext;
        this.materialBrandList = materialBrandList;
        this.brandKeyList = brandKeyList;
        this.materialKeyList = materialKeyList;
    }


    @Override
    public int getCount() {
        return materialBrandList.size();
    }

    @Override
    public Object getItem(int i) {
        return materialBrandList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Finds the three text views once per inflated row and reuses them through the tag. This
        // holder has no row layouts, so row backgrounds are left as inflated.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_project_material,null);
            viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_brand = (TextView) convertView.findViewById(R.id.tv_brand);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Rows are numbered from 1 with no offset: position 0 shows 1 and position 9 shows 10.
        int num = i + 1;
        viewHolder.tv_num.setText(String.valueOf(num));
        String brandName = materialBrandList.get(i).getBrandName();
        boolean isBrandCopy = materialBrandList.get(i).isBrandCopy();
        boolean isMaterialCopy = materialBrandList.get(i).isMaterialCopy();
        // Keywords are only applied when StringUtils.isNull returns true for the brand; otherwise
        // the cell is cleared. With no keyword list the raw brand text is shown.
        if (brandKeyList != null && brandKeyList.size() > 0){
            if (StringUtils.isNull(brandName)){
                for (int j = 0; j < brandKeyList.size(); j++) {
                    // Each matching keyword is wrapped in a background span, one after another on
                    // the growing string, and the result is parsed with Html.fromHtml.
                    if (brandName.contains(brandKeyList.get(j))){
                        String remark = "<span style='background-color:#FFE400;'>"+brandKeyList.get(j)+"</span>";
                        brandName = brandName.replace(brandKeyList.get(j),remark);
                    }
                }
                viewHolder.tv_brand.setText(Html.fromHtml(brandName));
            }else {
                viewHolder.tv_brand.setText("");
            }
        }else {
            viewHolder.tv_brand.setText(materialBrandList.get(i).getBrandName());
        }
        // Both colours are set explicitly so a recycled view loses any earlier copy mark.
        if (isBrandCopy){
            viewHolder.tv_brand.setTextColor(Color.parseColor("#3475FE"));
        }else {
            viewHolder.tv_brand.setTextColor(Color.parseColor("#ff222222"));
        }
        String materialName = materialBrandList.get(i).getMaterialName();
        // Follows the same rules as the brand cell, using the material keyword list.
        if (materialKeyList != null && materialKeyList.size() > 0){
            if (StringUtils.isNull(materialName)){
                for (int j = 0; j < materialKeyList.size(); j++) {
                    if (materialName.contains(materialKeyList.get(j))){
                        String remark = "<span style='background-color:#FFE400;'>"+materialKeyList.get(j)+"</span>";
                        materialName = materialName.replace(materialKeyList.get(j),remark);
                    }
                }
                viewHolder.tv_name.setText(Html.fromHtml(materialName));
            }else {
                viewHolder.tv_name.setText("");
            }
        }else {
            viewHolder.tv_name.setText(materialBrandList.get(i).getMaterialName());
        }
        if (isMaterialCopy){
            viewHolder.tv_name.setTextColor(Color.parseColor("#3475FE"));
        }else {
            viewHolder.tv_name.setTextColor(Color.parseColor("#ff222222"));
        }
        // Listeners are replaced on each bind because they capture this call's index, and a
        // recycled view must copy its current row's text.
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v, materialBrandList.get(i).getMaterialName(),i,1);
            }
        });
        viewHolder.tv_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v, materialBrandList.get(i).getBrandName(),i,2);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_num;
        TextView tv_name;
        TextView tv_brand;
    }

    /**
     * The popup closes on outside touches and sits below the tapped view. type 1 marks the
     * material as copied and other values mark the brand.
     */
    private void showPopupWindow(View view,String data,int position,int type) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_brand_layout, null);
        //创建PopupWindow对象
        final PopupWindow mPopWindow = new PopupWindow(contentView);

        //点击外部区域可以取消掉
        mPopWindow.setOutsideTouchable(true);
        //设置宽度和高度
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_copy = (TextView) contentView.findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear in copy has to come before the row's flag is set, or the new mark
                // would be wiped.
                mPopWindow.dismiss();
                copy(data);
                if (1 == type){
                    materialBrandList.get(position).setMaterialCopy(true);
                } else {
                    materialBrandList.get(position).setBrandCopy(true);
                }
                notifyDataSetChanged();
            }
        });
        mPopWindow.showAsDropDown(view);
    }

    /**
     * Clears the copy flags in every bean, then places the text on the clipboard as unlabeled
     * plain text and shows a centred toast.
     */
    private void copy(String data){
        for (BrandRecommendListBean.DataBean.MaterialBrandListBean datum : materialBrandList) {
            datum.setBrandCopy(false);
            datum.setMaterialCopy(false);
        }
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText(null, data);
        cm.setPrimaryClip(cd);
        ToastAllUtils.toastCenter(mContext, "复制成功");
    }

}

/*
 * Shows a tender's material list, one row per brand entry with a row number, a material name and a
 * brand name. Search keywords in the names are highlighted. The first bidInfoCount rows are marked
 * as subscribed and the rest are numbered from 1. Tapping a name opens a popup whose copy button
 * puts the text on the clipboard, clears the copied flag on every row, marks the tapped cell as
 * copied and redraws, so the copied cell turns blue. The copied flags on the beans are the state
 * that getView and the popup share.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeInfoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.List;

/**
 * 订阅信息材料清单的适配器
 */

public class SubscribeInfoMaterialAdapter extends BaseAdapter {

    private Context mContext;
    private List<SubscribeInfoBean.DataBean.BrandListBean> brandList;
    private List<String> brandNameList;
    /**
     * Number of leading rows treated as subscribed entries; it also shifts the row numbers shown
     * after them.
     */
    private int bidInfoCount;
    private List<String> materialNameList;


    /**
     * Stores the caller's lists by reference; brandList must not be null because getCount reads
     * its size.
     */
    public SubscribeInfoMaterialAdapter(Context mContext, List<SubscribeInfoBean.DataBean.BrandListBean> brandList
            , List<String> brandNameList, int bidInfoCount, List<String> materialNameList) {
        this.mContext = mContext;
        this.brandList = brandList;
        this.brandNameList = brandNameList;
        this.bidInfoCount = bidInfoCount;
        this.materialNameList = materialNameList;
    }

    @Override
    public int getCount() {
        return brandList.size();
    }

    @Override
    public Object getItem(int position) {
        return brandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_project_material, null);
            viewHolder.ll_name = convertView.findViewById(R.id.ll_name);
            viewHolder.ll_brand = convertView.findViewById(R.id.ll_brand);
            viewHolder.tv_num = convertView.findViewById(R.id.tv_num);
            viewHolder.tv_name =  convertView.findViewById(R.id.tv_name);
            viewHolder.tv_brand =  convertView.findViewById(R.id.tv_brand);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Example: with bidInfoCount 2, positions 0 and 1 show the subscribed label, position 2
        // shows 1 and position 4 shows 3. With bidInfoCount 0 the test fails and position 0 shows
        // 1. Both branches set every background so that a recycled row does not keep the other
        // style.
        if(bidInfoCount>0&&bidInfoCount>position){
            viewHolder.tv_num.setText("订阅");
            viewHolder.tv_num.setBackgroundResource(R.color.sub_bid_color);
            viewHolder.ll_name.setBackgroundResource(R.color.sub_bid_color);
            viewHolder.ll_brand.setBackgroundResource(R.color.sub_bid_color);
        }else{
            int num=position-(bidInfoCount)+1;
            viewHolder.tv_num.setText(String.valueOf(num));
            viewHolder.tv_num.setBackgroundResource(R.color.white);
            viewHolder.ll_name.setBackgroundResource(R.color.white);
            viewHolder.ll_brand.setBackgroundResource(R.color.white);
        }

        String brandName = brandList.get(position).getBrandName();
        // When keywords are supplied, each keyword found in the name is wrapped in a span with a
        // yellow background and the result is rendered as HTML. For example, keyword "steel" in
        // "ABC steel" becomes "ABC <span ...>steel</span>", and replace covers every occurrence of
        // that keyword. If StringUtils.isNull rejects the name, the cell is cleared. Without
        // keywords the raw name is shown.
        if(brandNameList!=null&&brandNameList.size()>0){
            if(StringUtils.isNull(brandName)){
                for(int i=0;i<brandNameList.size();i++){
                    if (brandName.contains(brandNameList.get(i))) {
                        String highlighted = "<span style='background-color:#FFE400;'>" + brandNameList.get(i) + "</span>";
                        brandName=brandName.replace(brandNameList.get(i),highlighted);
                    }
                }
                viewHolder.tv_brand.setText(Html.fromHtml(brandName));
            }else{
                viewHolder.tv_brand.setText("");
            }

        }else{
            viewHolder.tv_brand.setText(brandList.get(position).getBrandName());
        }

        // Applies the same keyword highlighting as for the brand, this time to the material name.
        String materialName = brandList.get(position).getMaterialName();
        if(materialNameList!=null&&materialNameList.size()>0){
            if(StringUtils.isNull(materialName)){
                for(int i=0;i<materialNameList.size();i++){
                    if (materialName.contains(materialNameList.get(i))) {
                        String highlighted = "<span style='background-color:#FFE400;'>" + materialNameList.get(i) + "</span>";
                        materialName=materialName.replace(materialNameList.get(i),highlighted);
                    }
                }
                viewHolder.tv_name.setText(Html.fromHtml(materialName));
            }else{
                viewHolder.tv_name.setText("");
            }

        }else{
            viewHolder.tv_name.setText(brandList.get(position).getMaterialName());
        }


        // The copied flags live on the beans, so the blue color survives scrolling and recycling.
        // Both branches set a color for the same recycling reason.
        boolean brandCopy = brandList.get(position).isBrandCopy();
        boolean materialCopy = brandList.get(position).isMaterialCopy();
        if(brandCopy){
            viewHolder.tv_brand.setTextColor(Color.parseColor("#3475FE"));
        }else {
            viewHolder.tv_brand.setTextColor(Color.parseColor("#ff222222"));
        }

        if(materialCopy){
            viewHolder.tv_name.setTextColor(Color.parseColor("#3475FE"));
        }else{
            viewHolder.tv_name.setTextColor(Color.parseColor("#ff222222"));
        }

        // The listeners are set anew on each bind so that a recycled view points at the current
        // position. The popup copies the plain bean text, not the highlighted HTML; type 1 means
        // material and type 2 means brand.
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(view,brandList.get(position).getMaterialName(),position,1);
            }
        });
        viewHolder.tv_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(view,brandList.get(position).getBrandName(),position,2);
            }
        });


        return convertView;
    }

    /**
     * Builds a new popup for each tap and anchors it below the tapped text; touching outside the
     * popup dismisses it.
     */
    private void showPopupWindow(View view, final String data, final int position, final int type) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_brand_layout,null);

        final PopupWindow mPopWindow= new PopupWindow(contentView);
        mPopWindow.setOutsideTouchable(true);// 设置PopupWindow可触摸区域外部取消
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_copy = contentView.findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // copy clears every flag first, so setting the flag afterwards leaves exactly this
                // one cell marked; swapping the order would clear it again.
                mPopWindow.dismiss();
                copy(data);
                if(1==type){
                    brandList.get(position).setMaterialCopy(true);
                }else{
                    brandList.get(position).setBrandCopy(true);
                }
                notifyDataSetChanged();
            }
        });
        mPopWindow.showAsDropDown(view);
    }

    /**
     * Resets the copied flags of all rows, then places the text on the system clipboard as plain
     * text with no label and shows a centered confirmation toast.
     */
    private void copy(String meaning) {
        for (SubscribeInfoBean.DataBean.BrandListBean brandListBean : brandList) {
            brandListBean.setBrandCopy(false);
            brandListBean.setMaterialCopy(false);
        }
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData=ClipData.newPlainText(null,meaning);
        clipboardManager.setPrimaryClip(clipData);
        ToastAllUtils.toastCenter(mContext,"复制成功");
    }

    class ViewHolder {
        LinearLayout ll_name;
        LinearLayout ll_brand;
        TextView tv_num;
        TextView tv_name;
        TextView tv_brand;
    }


}

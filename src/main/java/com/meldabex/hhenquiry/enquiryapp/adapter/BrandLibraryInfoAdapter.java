/*
 * Binds a list of brand and material rows to a numbered row layout, highlighting search keywords
 * in both texts and letting the user copy either text through a small popup. Rows before
 * bidInfoCount are shaded and left unnumbered, and numbering restarts at 1 after them. Each row
 * bean carries two copy flags. The popup's copy action clears every flag in the list, sets the one
 * for the tapped field and refreshes the list, so the last copied field is the one drawn in the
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.BrandLibraryInfoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.List;

public class BrandLibraryInfoAdapter extends BaseAdapter {

    private List<BrandLibraryInfoBean.DataBean.BrandListBean> brandList;
    private Context mContext;
    /**
     * Keywords to mark inside brand names; when null or empty, brand text is shown as is.
     */
    private List<String> brandNameList;
    private List<String> materialNameList;
    /**
     * Number of leading rows drawn in the shaded style without a row number.
     */
    private int bidInfoCount;

    /**
     * Keeps the caller's list objects by reference, so the copy flags set here change the caller's
     * beans. brandList must be non-null because getCount reads its size.
     */
    public BrandLibraryInfoAdapter(Context mContext, List<BrandLibraryInfoBean.DataBean.BrandListBean> brandList, List<String> brandNameList, List<String> materialNameList, int bidInfoCount) {
        this.mContext = mContext;
        this.brandList = brandList;
        this.brandNameList = brandNameList;
        this.materialNameList = materialNameList;
        this.bidInfoCount = bidInfoCount;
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
        ViewHolder holder;
        // Looks up the child views once per inflated row and keeps them in the tag, so recycled
        // rows skip findViewById.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_project_material,null);
            holder.ll_name = (LinearLayout) convertView.findViewById(R.id.ll_name);
            holder.ll_brand = (LinearLayout) convertView.findViewById(R.id.ll_brand);
            holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_brand = (TextView) convertView.findViewById(R.id.tv_brand);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the number and all three backgrounds, so a recycled row never keeps
        // the previous row's shading. With bidInfoCount 2, positions 0 and 1 are shaded and have a
        // blank number.
        if (bidInfoCount > 0 && bidInfoCount > position){
            holder.tv_num.setText("");
            holder.tv_num.setBackgroundResource(R.color.sub_bid_color);
            holder.ll_name.setBackgroundResource(R.color.sub_bid_color);
            holder.ll_brand.setBackgroundResource(R.color.sub_bid_color);
        } else {
            // Counts from the first row after the shaded ones: with bidInfoCount 2, position 2
            // shows 1 and position 4 shows 3; with bidInfoCount 0, position n shows n + 1.
            int num = position - bidInfoCount + 1;
            holder.tv_num.setText(String.valueOf(num));
            holder.tv_num.setBackgroundResource(R.color.white);
            holder.ll_name.setBackgroundResource(R.color.white);
            holder.ll_brand.setBackgroundResource(R.color.white);
        }
        String brandName = brandList.get(position).getBrandName();
        boolean isBrandCopy = brandList.get(position).isBrandCopy();
        boolean isMaterialCopy = brandList.get(position).isMaterialCopy();
        // Keywords are only marked when StringUtils.isNull returns true; otherwise the brand cell
        // is blanked.
        if (brandNameList != null && brandNameList.size() > 0){
            if (StringUtils.isNull(brandName)){
                for (int i = 0; i < brandNameList.size(); i++) {
                    // Each keyword found is wrapped in a background span, in list order, and later
                    // keywords are searched in the already wrapped string. For example, keyword
                    // "ABC" turns "ABC pipe" into a span around "ABC" followed by " pipe", which
                    // Html.fromHtml then renders.
                    if (brandName.contains(brandNameList.get(i))){
                        String remark = "<span style='background-color:#FFE400;'>"+brandNameList.get(i)+"</span>";
                        brandName = brandName.replace(brandNameList.get(i),remark);
                    }
                }
                holder.tv_brand.setText(Html.fromHtml(brandName));
            }else {
                holder.tv_brand.setText("");
            }
        }else {
            holder.tv_brand.setText(brandList.get(position).getBrandName());
        }
        // The colour is set in both branches so that recycled rows drop an earlier copy mark.
        if (isBrandCopy){
            holder.tv_brand.setTextColor(Color.parseColor("#3475FE"));
        }else {
            holder.tv_brand.setTextColor(Color.parseColor("#ff222222"));
        }
        String materialName = brandList.get(position).getMaterialName();
        if (materialNameList != null && materialNameList.size() > 0){
            if (StringUtils.isNull(materialName)){
                for (int i = 0; i < materialNameList.size(); i++) {
                    if (materialName.contains(materialNameList.get(i))){
                        String remark = "<span style='background-color:#FFE400;'>"+materialNameList.get(i)+"</span>";
                        materialName = materialName.replace(materialNameList.get(i),remark);
                    }
                }
                holder.tv_name.setText(Html.fromHtml(materialName));
            }else {
                holder.tv_name.setText("");
            }
        }else {
            holder.tv_name.setText(brandList.get(position).getMaterialName());
        }
        if (isMaterialCopy){
            holder.tv_name.setTextColor(Color.parseColor("#3475FE"));
        }else {
            holder.tv_name.setTextColor(Color.parseColor("#ff222222"));
        }
        // Listeners are set again on every bind because each one captures this call's position,
        // and a recycled view would otherwise copy another row's text. The plain bean text is
        // copied, not the highlighted markup.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v, brandList.get(position).getMaterialName(),position,1);
            }
        });
        holder.tv_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v, brandList.get(position).getBrandName(),position,2);
            }
        });
        return convertView;
    }

    class ViewHolder {
       TextView tv_num;
       TextView tv_name;
       TextView tv_brand;
       LinearLayout ll_name;
       LinearLayout ll_brand;
    }

    /**
     * Shows a wrap-content popup below the tapped view; type 1 marks the material field and any
     * other value marks the brand field.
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
                // copy clears every flag first, so it must run before this row's flag is set; the
                // refresh then recolours all visible rows.
                mPopWindow.dismiss();
                copy(data);
                if (1 == type){
                    brandList.get(position).setMaterialCopy(true);
                } else {
                    brandList.get(position).setBrandCopy(true);
                }
                notifyDataSetChanged();
            }
        });
        mPopWindow.showAsDropDown(view);
    }

    /**
     * Resets the copy flags of every row, then puts the text on the clipboard as plain text with
     * no label and shows a centred toast.
     */
    private void copy(String data){
        for (BrandLibraryInfoBean.DataBean.BrandListBean dataBeen : brandList) {
            dataBeen.setBrandCopy(false);
            dataBeen.setMaterialCopy(false);
        }
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText(null, data);
        cm.setPrimaryClip(cd);
        ToastAllUtils.toastCenter(mContext, "复制成功");
    }

}

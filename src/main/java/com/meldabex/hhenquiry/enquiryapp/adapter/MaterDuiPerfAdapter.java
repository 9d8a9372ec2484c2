/*
 * Lists ClistBean entries as rows with a name label, an optional encyclopedia label and an
 * optional gallery label. getView reuses row views through a ViewHolder in the row tag. It then
 * colours or hides the labels from the entry's bid and picnum. It also sets click listeners that
 * start BaiDuBaiKeActivity or SupplierPicActivity. The name shown is the entry's phone value,
 * joined with its address when there is one, and placed in one of two text views depending on
 * combined length.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.BaiDuBaiKeActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierPicActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.MaterDuiPerfBean;

import java.util.List;

public class MaterDuiPerfAdapter extends BaseAdapter {

    private Context mContext;
    private List<MaterDuiPerfBean.ClistBean> clistBeanList;

    public MaterDuiPerfAdapter(Context mContext, List<MaterDuiPerfBean.ClistBean> clistBeanList) {
        this.mContext = mContext;
        this.clistBeanList = clistBeanList;
    }

    @Override
    public int getCount() {
        return clistBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return clistBeanList.get(i);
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
            view = View.inflate(mContext, R.layout.item_materduiper_list, null);
            holder.tv_productTu = (TextView) view.findViewById(R.id.tv_productTu);
            holder.tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
            holder.tv_product_name2 = (TextView) view.findViewById(R.id.tv_product_name2);
            holder.tv_productBai = (TextView) view.findViewById(R.id.tv_productBai);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();

        }

        // Kept as final locals so the listeners set below capture this row's values. The listeners
        // are replaced on every bind, so a recycled row opens its current entry.
        final String phone = clistBeanList.get(i).getPhone();
        final int cid = clistBeanList.get(i).getCid();
        int bid = clistBeanList.get(i).getBid();

        if ("".equals(String.valueOf(bid)) || String.valueOf(bid) == null) {
            holder.tv_productBai.setVisibility(View.GONE);

        } else {
            // bid chooses the label state: 0 shows it in borrowColor, a positive value shows it in
            // bg_code, and a negative value hides it.
            if (bid == 0) {
                holder.tv_productBai.setVisibility(View.VISIBLE);
                holder.tv_productBai.setTextColor(mContext.getResources().getColor(R.color.borrowColor));
            } else if (Integer.valueOf(bid) < 0) {
                holder.tv_productBai.setVisibility(View.GONE);
            } else if (Integer.valueOf(bid) > 0) {
                holder.tv_productBai.setVisibility(View.VISIBLE);
                holder.tv_productBai.setTextColor(mContext.getResources().getColor(R.color.bg_code));
            }
        }
        holder.tv_productBai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (phone == null) {
                    return;
                }
                Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                // A null phone opens nothing when the label is tapped.
                intent.putExtra("mname", phone.trim());
                mContext.startActivity(intent);
            }
        });

        //图册
        if (clistBeanList.get(i).getPicnum() == 0) {
            // Only a picnum of zero hides the gallery label; any other value shows it.
            holder.tv_productTu.setVisibility(View.GONE);
        } else {
            holder.tv_productTu.setVisibility(View.VISIBLE);
        }
        holder.tv_productTu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery gets cid as linkid and the untrimmed phone value as mname, while the
                // encyclopedia label sends a trimmed value.
                Intent intent = new Intent(mContext, SupplierPicActivity.class);
                intent.putExtra("linkid", cid);
                intent.putExtra("mname", phone);
                mContext.startActivity(intent);
            }
        });
        String address = clistBeanList.get(i).getAddress();
        // With no address, only phone is shown, on the first text view. With both present, the
        // text becomes phone(address). It goes to the second view when the two lengths add up to
        // more than 20. For example, a 12-character phone and a 10-character address total 22, so
        // tv_product_name2 is used. A 12 and an 8 total exactly 20 and stay on tv_product_name.
        // The added parentheses are not counted.
        if ("".equals(address) || address == null) {
            holder.tv_product_name2.setVisibility(View.GONE);
            holder.tv_product_name.setVisibility(View.VISIBLE);
            holder.tv_product_name.setText(phone);
        } else {
            if (!"".equals(phone) && phone != null) {
                if ((phone.length() + address.length()) > 20) {
                    holder.tv_product_name.setVisibility(View.GONE);
                    holder.tv_product_name2.setVisibility(View.VISIBLE);
                    holder.tv_product_name2.setText(phone + "(" + address + ")");
                } else {
                    holder.tv_product_name2.setVisibility(View.GONE);
                    holder.tv_product_name.setVisibility(View.VISIBLE);
                    holder.tv_product_name.setText(phone + "(" + address + ")");
                }

            } else {
                holder.tv_product_name2.setVisibility(View.GONE);
            }
        }


        return view;
    }

    class ViewHolder {
        TextView tv_productTu, tv_product_name, tv_product_name2, tv_productBai;
    }
}

/*
 * Lists ClistBean entries by their yname, using the same row layout as the supplier list but
 * binding only the gallery, name and encyclopedia labels. Each bind reuses row views through a
 * ViewHolder in the tag. It shows or hides labels from bid and picnum. It then sets listeners that
 * open BaiDuBaiKeActivity with the trimmed yname, or SupplierPicActivity with yid as linkid.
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

/**
 * 材料性能适配器
 */

public class MaterPerfAdapter extends BaseAdapter {

    private Context mContext;
    private List<MaterDuiPerfBean.ClistBean> clistBeanList;

    public MaterPerfAdapter(Context mContext, List<MaterDuiPerfBean.ClistBean> clistBeanList) {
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
            holder.tv_productBai = (TextView) view.findViewById(R.id.tv_productBai);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();

        }

        // yname and yid are final because the anonymous listeners below capture them. The
        // listeners are reset on each bind, so they match the row being shown.
        final String yname = clistBeanList.get(i).getYname();
        int bid = clistBeanList.get(i).getBid();
        int picnum = clistBeanList.get(i).getPicnum();
        final int yid = clistBeanList.get(i).getYid();


        if ("".equals(String.valueOf(bid)) || String.valueOf(bid) == null) {
            holder.tv_productBai.setVisibility(View.GONE);

        } else {
            // bid sets the encyclopedia label: 0 shows it in borrowColor, a positive value shows
            // it in bg_code, and a negative value hides it.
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
                if (yname == null) {
                    return;
                }
                Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                intent.putExtra("mname", yname.trim());
                mContext.startActivity(intent);
            }
        });

        //图册

        if (!"".equals(String.valueOf(picnum)) && String.valueOf(picnum) != null) {
            // Only zero hides the gallery label; any other picnum shows it.
            if (picnum == 0) {
                holder.tv_productTu.setVisibility(View.GONE);
            } else {
                holder.tv_productTu.setVisibility(View.VISIBLE);
            }
        }
        holder.tv_productTu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides linkid and mname, this intent carries a type extra that is passed
                // unchanged to SupplierPicActivity.
                Intent intent = new Intent(mContext, SupplierPicActivity.class);
                intent.putExtra("linkid", yid);
                intent.putExtra("type", 10086);
                intent.putExtra("mname", yname);
                mContext.startActivity(intent);
            }
        });
        // setText is called only when yname is neither empty nor null; otherwise this bind leaves
        // the name view untouched.
        if (!"".equals(yname) && yname != null) {
            holder.tv_product_name.setText(yname + "");
        }

        return view;
    }

    class ViewHolder {
        TextView tv_productTu, tv_product_name, tv_productBai;
    }


}

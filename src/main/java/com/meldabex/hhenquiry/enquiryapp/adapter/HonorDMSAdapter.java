/*
 * Binds a list of honor records to list rows, one row per record, and reuses each row's child
 * views through a holder kept in the view's tag. Each row shows fixed labels beside the record's
 * name, date, issuing unit and remark. Its background depends on whether it is the last row. An
 * optional picture is fetched with Picasso from a base address plus the record's picture path, and
 * tapping it opens CompanyImgActivity with the full address.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.CompanyImgActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.HonorDMSBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HonorDMSAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied; the count and every row read it live, so a caller changing it
     * must then call notifyDataSetChanged.
     */
    private List<HonorDMSBean.HonorListsBean> honorList;

    public HonorDMSAdapter(Context mContext, List<HonorDMSBean.HonorListsBean> honorList) {
        this.mContext = mContext;
        this.honorList = honorList;
    }

    @Override
    public int getCount() {
        return honorList.size();
    }

    @Override
    public Object getItem(int position) {
        return honorList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A fresh row is inflated and its views looked up once; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_company_adapter, null);
            viewHolder = new ViewHolder();
            viewHolder.ll_last = ((LinearLayout) convertView.findViewById(R.id.ll_last));
            viewHolder.tv_name0 = ((TextView) convertView.findViewById(R.id.tv_name0));
            viewHolder.tv_name1 = ((TextView) convertView.findViewById(R.id.tv_name1));
            viewHolder.tv_name2 = ((TextView) convertView.findViewById(R.id.tv_name2));
            viewHolder.tv_name3 = ((TextView) convertView.findViewById(R.id.tv_name3));
            viewHolder.tv_name = ((TextView) convertView.findViewById(R.id.tv_name));
            viewHolder.tv_time = ((TextView) convertView.findViewById(R.id.tv_time));
            viewHolder.tv_bumen = ((TextView) convertView.findViewById(R.id.tv_bumen));
            viewHolder.tv_zf = ((TextView) convertView.findViewById(R.id.tv_zf));
            viewHolder.iv_picture = ((ImageView) convertView.findViewById(R.id.iv_picture));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }


        // Labels and every field below are written on each bind because a recycled row still holds
        // the previous record's values.
        viewHolder.tv_name0.setText("名称:");
        viewHolder.tv_name1.setText("获得时间:");
        viewHolder.tv_name2.setText("发证部门:");
        viewHolder.tv_name3.setText("备注:");
        viewHolder.tv_name.setText(honorList.get(position).getHname());
        viewHolder.tv_time.setText(honorList.get(position).getHacquiredate());
        viewHolder.tv_bumen.setText(honorList.get(position).getHunits());
        viewHolder.tv_zf.setText(honorList.get(position).getHremark());
        // Only the final row gets the bottom background: with three records, positions 0 and 1 use
        // the middle one and position 2 the bottom one.
        if (position == honorList.size() - 1) {
            viewHolder.ll_last.setBackgroundResource(R.mipmap.company_down);
        } else {
            viewHolder.ll_last.setBackgroundResource(R.mipmap.company_middle);
        }

        if (honorList.get(position).getHpicture() != null) {
            // The picture value is appended directly to the base address, so it must be a path
            // relative to it; it is final so the click listener can pass the same address under
            // the URLIMG extra.
            final String urlPict = ApiUrlInfo.DB_COST_BASE_URL + honorList.get(position).getHpicture();
            Picasso.with(mContext).load(urlPict).into(viewHolder.iv_picture);
            viewHolder.iv_picture.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CompanyImgActivity.class);
                    intent.putExtra("URLIMG", urlPict);
                    mContext.startActivity(intent);
                }
            });

        } else {
            // With no picture, a pending Picasso load into this reused view is cancelled and the
            // image and click listener are cleared, so nothing from the row's previous record
            // shows up or responds here.
            Picasso.with(mContext).cancelRequest(viewHolder.iv_picture);
            viewHolder.iv_picture.setImageDrawable(null);
            viewHolder.iv_picture.setOnClickListener(null);
        }


        return convertView;
    }

    class ViewHolder {
        TextView tv_name0, tv_name1, tv_name2, tv_name3, tv_name, tv_time, tv_bumen, tv_zf;
        LinearLayout ll_last;
        ImageView iv_picture;
    }
}

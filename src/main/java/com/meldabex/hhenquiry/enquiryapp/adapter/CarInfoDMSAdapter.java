/*
 * Shows one card per vehicle record, with four fixed label texts beside the plate number, start
 * date, owner and user values. The last card takes a different background from the rest. When a
 * record has a picture path, the image is loaded from the base URL plus that path, and tapping it
 * opens a full image screen with that URL. Rows with no picture cancel any pending load and clear
 * the image and its listener, so recycled views show nothing stale.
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
import com.meldabex.hhenquiry.enquiryapp.bean.CarInfoDMSBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CarInfoDMSAdapter extends BaseAdapter {
    private List<CarInfoDMSBean.CarInfoListsBean> carList;
    private Context mContext;

    /**
     * The list is kept by reference and must be non-null, because getCount and getView read it
     * directly.
     */
    public CarInfoDMSAdapter(Context mContext, List<CarInfoDMSBean.CarInfoListsBean> carList) {
        this.mContext = mContext;
        this.carList = carList;
    }

    @Override
    public int getCount() {
        return carList.size();
    }


    @Override
    public Object getItem(int i) {
        return carList.get(i);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View itemView, ViewGroup viewGroup) {
        ViewHolder holder;
        // The ten child views are looked up only when a new row is inflated, then reused through
        // the view's tag.
        if (itemView == null) {
            itemView = View.inflate(mContext, R.layout.item_company_adapter, null);
            holder = new ViewHolder();
            holder.ll_last = (LinearLayout) itemView.findViewById(R.id.ll_last);
            holder.tv_name0 = (TextView) itemView.findViewById(R.id.tv_name0);
            holder.tv_name1 = (TextView) itemView.findViewById(R.id.tv_name1);
            holder.tv_name2 = (TextView) itemView.findViewById(R.id.tv_name2);
            holder.tv_name3 = (TextView) itemView.findViewById(R.id.tv_name3);
            holder.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            holder.tv_bumen = (TextView) itemView.findViewById(R.id.tv_bumen);
            holder.tv_zf = (TextView) itemView.findViewById(R.id.tv_zf);
            holder.iv_picture = (ImageView) itemView.findViewById(R.id.iv_picture);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        // The labels are set on every bind even though they never change, so each row shows the
        // same four captions.
        holder.tv_name0.setText("车牌号:");
        holder.tv_name1.setText("登记日期:");
        holder.tv_name2.setText("所有人:");
        holder.tv_name3.setText("使用人:");
        holder.tv_name.setText(carList.get(i).getCplatenum());
        holder.tv_time.setText(carList.get(i).getCstartdate());
        holder.tv_bumen.setText(carList.get(i).getCowner());
        holder.tv_zf.setText(carList.get(i).getCsyr());

        // Only the final position gets the closing background. For a list of 3, positions 0 and 1
        // get the middle style and position 2 gets the closing one.
        if (i == carList.size() - 1) {
            holder.ll_last.setBackgroundResource(R.mipmap.company_down);
        } else {
            holder.ll_last.setBackgroundResource(R.mipmap.company_middle);
        }

       if (carList.get(i).getCpicture() != null){
           // The picture field holds a path that is appended to the base URL; that same URL is
           // both loaded and passed on under the extra key "URLIMG".
           final String urlPict = ApiUrlInfo.DB_COST_BASE_URL + carList.get(i).getCpicture();
           Picasso.with(mContext).load(urlPict).into(holder.iv_picture);
           holder.iv_picture.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent = new Intent(mContext, CompanyImgActivity.class);
                   intent.putExtra("URLIMG",urlPict);
                   mContext.startActivity(intent);
               }
           });
       } else {
           // A recycled view may still have a Picasso load and a click handler from an earlier row
           // with a picture. Cancelling and clearing both stops that image from appearing here or
           // being opened.
           Picasso.with(mContext).cancelRequest(holder.iv_picture);
           holder.iv_picture.setImageDrawable(null);
           holder.iv_picture.setOnClickListener(null);
       }

        return itemView;
    }

    class ViewHolder {
        TextView tv_name0;
        TextView tv_name1;
        TextView tv_name2;
        TextView tv_name3;
        TextView tv_name;
        TextView tv_time;
        TextView tv_bumen;
        TextView tv_zf;
        LinearLayout ll_last;
        ImageView iv_picture;
    }
}

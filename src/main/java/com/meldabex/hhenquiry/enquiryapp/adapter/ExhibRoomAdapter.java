/*
 * Lists exhibition halls, one row per hall showing its logo, review state, brand, industry and
 * name. Picasso fetches the logo asynchronously from a base URL plus the hall's hlogo path. The
 * row's button opens FlowStatisticsActivity for that hall, passing the logo path, name and id.
 * Rows are recycled through a holder kept in the view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.FlowStatisticsActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.ExhbitRoomBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExhibRoomAdapter extends BaseAdapter{

    private Context mContext;
    private List<ExhbitRoomBean.HalllistBean> halllistBeanList;

    public ExhibRoomAdapter(Context mContext, List<ExhbitRoomBean.HalllistBean> halllistBeanList) {
        this.mContext = mContext;
        this.halllistBeanList = halllistBeanList;
    }

    @Override
    public int getCount() {
        return halllistBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return halllistBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A fresh row is inflated and its six child views are looked up once. A recycled row
        // reuses the holder from its tag.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_exhiroom_list,null);
            viewHolder.iv_exh_img = (ImageView) convertView.findViewById(R.id.iv_exh_img);
            viewHolder.tv_exh_state = (TextView) convertView.findViewById(R.id.tv_exh_state);
            viewHolder.tv_exh_brand = (TextView) convertView.findViewById(R.id.tv_exh_brand);
            viewHolder.tv_exh_category = (TextView) convertView.findViewById(R.id.tv_exh_category);
            viewHolder.tv_exh_nam = (TextView) convertView.findViewById(R.id.tv_exh_nam);
            viewHolder.btn_look_flow = (Button) convertView.findViewById(R.id.btn_look_flow);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ExhbitRoomBean.HalllistBean halllistBean = halllistBeanList.get(position);
        final String hlogo = halllistBean.getHlogo();
        // Picasso loads the image off the main thread and sets it into the row's ImageView when it
        // arrives. hlogo is appended to the base with nothing in between, so a path of "/x"
        // becomes ".../app/x".
        Picasso.with(mContext)
                .load("http://www.enquiry.example/app" + hlogo)
                .into(viewHolder.iv_exh_img);
        // Maps the review code to a label: 0 means pending review, 1 means approved, and 2 means
        // rejected.
        int haudit = halllistBean.getHaudit();
        if (haudit == 0){
            viewHolder.tv_exh_state.setText("待审核");
        }else if (1 == haudit){
            viewHolder.tv_exh_state.setText("通过");
        }else if (2 == haudit){
            viewHolder.tv_exh_state.setText("未通过");
        }
        viewHolder.tv_exh_brand.setText(halllistBean.getHbrand());
        viewHolder.tv_exh_category.setText(halllistBean.getHindustry());
        viewHolder.tv_exh_nam.setText(halllistBean.getHname());
        // The listener is set again on each bind and captures the final hall bean and hlogo, so
        // the button always opens the hall currently shown in this row.
        viewHolder.btn_look_flow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,FlowStatisticsActivity.class);
                // Passes the raw hlogo path, not the full URL built for Picasso above.
                intent.putExtra("hlogo",hlogo);
                intent.putExtra("hname",halllistBean.getHname());
                intent.putExtra("hid",halllistBean.getHid());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds one row's image, four text views and button.
     */
    class ViewHolder {

        ImageView iv_exh_img;
        TextView tv_exh_state;
        TextView tv_exh_brand;
        TextView tv_exh_category;
        TextView tv_exh_nam;
        Button btn_look_flow;



    }
}

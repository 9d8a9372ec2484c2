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
import com.meldabex.hhenquiry.enquiryapp.bean.AptitudeDMSBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 企业信息 资质证书：名称、发证日期、发证部门、等级和证书图片
 */
public class AptidudeDMSAdapter extends BaseAdapter {
    private Context mContext;
    private List<AptitudeDMSBean.AptitudeListsBean> list;

    public AptidudeDMSAdapter(Context mContext, List<AptitudeDMSBean.AptitudeListsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_company_adapter, null);
            holder = new ViewHolder();
            holder.ll_last = (LinearLayout) convertView.findViewById(R.id.ll_last);
            holder.tv_name0 = (TextView) convertView.findViewById(R.id.tv_name0);
            holder.tv_name1 = (TextView) convertView.findViewById(R.id.tv_name1);
            holder.tv_name2 = (TextView) convertView.findViewById(R.id.tv_name2);
            holder.tv_name3 = (TextView) convertView.findViewById(R.id.tv_name3);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_bumen = (TextView) convertView.findViewById(R.id.tv_bumen);
            holder.tv_zf = (TextView) convertView.findViewById(R.id.tv_zf);
            holder.iv_picture = (ImageView) convertView.findViewById(R.id.iv_picture);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AptitudeDMSBean.AptitudeListsBean bean = list.get(position);
        holder.tv_name0.setText("名称:");
        holder.tv_name1.setText("发证日期:");
        holder.tv_name2.setText("发证部门:");
        holder.tv_name3.setText("资质等级:");
        holder.tv_name.setText(bean.getAname());
        holder.tv_time.setText(bean.getAstartdate());
        holder.tv_bumen.setText(bean.getAdepartment());
        holder.tv_zf.setText(bean.getAlevels() != null ? String.valueOf(bean.getAlevels()) : "");
        if (position == list.size() - 1) {
            holder.ll_last.setBackgroundResource(R.mipmap.company_down);
        } else {
            holder.ll_last.setBackgroundResource(R.mipmap.company_middle);
        }
        if (bean.getApicture() != null) {
            final String urlPict = ApiUrlInfo.DB_COST_BASE_URL + bean.getApicture();
            Picasso.with(mContext).load(urlPict).into(holder.iv_picture);
            holder.iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CompanyImgActivity.class);
                    intent.putExtra("URLIMG", urlPict);
                    mContext.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name0, tv_name1, tv_name2, tv_name3, tv_name, tv_time, tv_bumen, tv_zf;
        LinearLayout ll_last;
        ImageView iv_picture;
    }
}

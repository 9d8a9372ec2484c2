/*
 * Draws item_company_adapter rows for any bean type. The subclass turns a bean into five strings
 * with getValues. getView puts the four labels given at construction beside the first four values
 * and loads the fifth as a picture. Rows are reused through a ViewHolder in the view tag, so every
 * branch resets the background, image and click listener it touches. The last row uses the
 * company_down background and all others company_middle.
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
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 企业信息的一栏（item_company_adapter）：四个标题、四个值和一张可点开的图片。子类给出标题和 bean 上的值。
 */
public abstract class CompanyDMSAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> list;
    /**
     * Label texts, read by index 0 to 3, so at least four must be passed to the constructor.
     */
    private String[] names;

    public CompanyDMSAdapter(Context mContext, List<T> list, String... names) {
        this.mContext = mContext;
        this.list = list;
        this.names = names;
    }

    /**
     * 四个值和图片路径
     */
    protected abstract String[] getValues(T bean);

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
        // getValues must return at least five entries. Indexes 0 to 3 fill the value views in
        // label order, and index 4 is the picture path relative to ApiUrlInfo.DB_COST_BASE_URL, or
        // null for no picture.
        String[] values = getValues(list.get(position));
        holder.tv_name0.setText(names[0]);
        holder.tv_name1.setText(names[1]);
        holder.tv_name2.setText(names[2]);
        holder.tv_name3.setText(names[3]);
        holder.tv_name.setText(values[0]);
        holder.tv_time.setText(values[1]);
        holder.tv_bumen.setText(values[2]);
        holder.tv_zf.setText(values[3]);
        // With three beans, position 2 gets company_down and positions 0 and 1 get company_middle.
        // Setting both cases keeps recycled rows from showing the wrong background.
        if (position == list.size() - 1) {
            holder.ll_last.setBackgroundResource(R.mipmap.company_down);
        } else {
            holder.ll_last.setBackgroundResource(R.mipmap.company_middle);
        }
        if (values[4] != null) {
            // Final so the click listener opens the same full URL that was just loaded.
            // CompanyImgActivity receives it under the "URLIMG" extra.
            final String urlPict = ApiUrlInfo.DB_COST_BASE_URL + values[4];
            Picasso.with(mContext).load(urlPict).into(holder.iv_picture);
            holder.iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CompanyImgActivity.class);
                    intent.putExtra("URLIMG", urlPict);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // With no picture path, a pending load on this recycled view is cancelled and its
            // image and click listener are removed. This way neither the previous bean's picture
            // nor its tap carries over.
            Picasso.with(mContext).cancelRequest(holder.iv_picture);
            holder.iv_picture.setImageDrawable(null);
            holder.iv_picture.setOnClickListener(null);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name0, tv_name1, tv_name2, tv_name3, tv_name, tv_time, tv_bumen, tv_zf;
        LinearLayout ll_last;
        ImageView iv_picture;
    }
}

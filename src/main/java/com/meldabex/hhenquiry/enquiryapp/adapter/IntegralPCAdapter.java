/*
 * Shows IntegralcontlistBean entries as item_integral_list rows with a title, a count, content
 * text and an image fetched by Picasso. The list passed to the constructor is used as is and must
 * be non-null, since getCount calls size() directly. The earn label is hidden in every row.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.IntegralBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class IntegralPCAdapter extends BaseAdapter {
    private Context mContext;
    private List<IntegralBean.IntegralcontlistBean> imagePics;

    public IntegralPCAdapter(Context mContext, List<IntegralBean.IntegralcontlistBean> imagePics) {
        this.mContext = mContext;
        this.imagePics = imagePics;
    }

    @Override
    public int getCount() {
        return imagePics.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The holder is created before inflation but filled only after it, since its views
            // come from the inflated row.
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_integral_list, null);
            viewHolder.iv_image = convertView.findViewById(R.id.iv_image);
            viewHolder.tv_context = convertView.findViewById(R.id.tv_context);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_integral_count = convertView.findViewById(R.id.tv_integral_count);
            viewHolder.tv_integral_earn = convertView.findViewById(R.id.tv_integral_earn);

            // The tag keeps the holder so a recycled row skips the lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_title.setText(imagePics.get(position).getTitles());
        viewHolder.tv_integral_count.setText(imagePics.get(position).getNum());
        viewHolder.tv_context.setText(imagePics.get(position).getCont());
        // The image address is the item's pic path appended to a fixed files base, so pic "/a.png"
        // becomes the base followed by "/a.png".
        Picasso.with(mContext).load("http://www.app.example/files" + imagePics.get(position).getPic()).into(viewHolder.iv_image);

        // Set on every bind, new or recycled, so no row shows the earn label.
        viewHolder.tv_integral_earn.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHolder {
        ImageView iv_image;
        TextView tv_context, tv_title, tv_integral_count, tv_integral_earn;
    }
}

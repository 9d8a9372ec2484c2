/*
 * Fills a list of conversation rows from ImMsgBottomBean items, one inflated im_msg_list_adapter
 * row per item with a ViewHolder cached in the row's tag. The caller hands over the list with
 * setBottomData, and until then getCount reports zero so no row is built. Each bind sets the name,
 * time, last message, an unread badge and a circular avatar loaded through Glide, with the bundled
 * consult_photo image as the fallback.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ImMsgBottomBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class ImMsgListBottomAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stays null until setBottomData runs; getCount treats null and empty alike and returns 0, so
     * the list view asks for no rows.
     */
    private List<ImMsgBottomBean> bottomBeans;


    public ImMsgListBottomAdapter(Context mContext) {
        this.mContext = mContext;

    }

    @Override
    public int getCount() {
        return bottomBeans != null && bottomBeans.size() > 0 ? bottomBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return bottomBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // 初始化视图
            convertView = View.inflate(mContext, R.layout.im_msg_list_adapter, null);
            viewHolder = new ViewHolder();
            viewHolder.ivPhoto = convertView.findViewById(R.id.iv_photo);
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            viewHolder.tvCompany = convertView.findViewById(R.id.tv_company);
            viewHolder.tvData = convertView.findViewById(R.id.tv_data);
            viewHolder.tvMsg = convertView.findViewById(R.id.tv_msg);
            viewHolder.tvMsgCount = convertView.findViewById(R.id.tv_msg_count);

            // Storing the holder as the tag lets a recycled convertView skip the findViewById
            // lookups on later binds.
            convertView.setTag(viewHolder);
        } else {
            // 如果不为空则利用已有缓存
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String name = bottomBeans.get(position).getName();
        String company = bottomBeans.get(position).getCompany();

        String lastMessage = bottomBeans.get(position).getMessage();
        String url = bottomBeans.get(position).getPicUrl();
        String time = bottomBeans.get(position).getTime();

        int msgCount = bottomBeans.get(position).getMsgCount();

        // The name goes through StringUtils.getInfo while time and last message are set as they
        // come from the bean.
        viewHolder.tvName.setText(com.meldabex.hhenquiry.enquiryapp.utils.StringUtils.getInfo(name));
        viewHolder.tvData.setText(time);
        viewHolder.tvMsg.setText(lastMessage);

        // The badge shows only for a positive count, and its text is capped at "99": a count of
        // 150 displays 99, 7 displays 7, and 0 or less hides it with GONE so it takes no space.
        if (msgCount > 0) {
            viewHolder.tvMsgCount.setVisibility(View.VISIBLE);
            viewHolder.tvMsgCount.setText(msgCount > 99 ? "99" : String.valueOf(msgCount));
        } else {
            viewHolder.tvMsgCount.setVisibility(View.GONE);
        }
        // The remote load is taken only when StringUtils.isNull(url) returns true and url contains
        // "http"; the error builder makes Glide show consult_photo if that load fails.
        if (com.meldabex.hhenquiry.enquiryapp.utils.StringUtils.isNull(url) && url.contains("http")) {
            RequestBuilder<Drawable> error = Glide.with(mContext).load(R.mipmap.consult_photo);
            Glide.with(mContext).load(url)
                    .error(error)
                    .apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                    .into(viewHolder.ivPhoto);
        } else {
            // The bundled image also overwrites whatever avatar a recycled row was still showing.
            Glide.with(mContext).load(R.mipmap.consult_photo)
                    .apply(new RequestOptions().bitmapTransform(new CircleCrop()))
                    .into(viewHolder.ivPhoto);
        }

        return convertView;
    }

    /**
     * Only stores the reference and does not call notifyDataSetChanged, so the caller has to
     * refresh the list view after passing new data.
     */
    public void setBottomData(List<ImMsgBottomBean> bottomBeans) {
        this.bottomBeans = bottomBeans;
    }

    class ViewHolder {

        ImageView ivPhoto;
        TextView tvName, tvCompany, tvData, tvMsg, tvMsgCount;

    }
}

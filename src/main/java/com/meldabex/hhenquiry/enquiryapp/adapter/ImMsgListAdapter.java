/*
 * Shows a list of conversation or search entries, one row per ImSearchFriendBean.DataBean, with
 * name, time, last message, an unread-count badge and a circle-cropped avatar. The data list is
 * absent until setSearchData supplies it, so the row count is zero until then; each later call
 * swaps the list reference and refreshes the rows. Rows reuse their child views through a holder
 * stored in the view's tag.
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
import com.meldabex.hhenquiry.enquiryapp.bean.ImSearchFriendBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class ImMsgListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setSearchData is called; getCount treats null or empty as zero rows.
     */
    private List<ImSearchFriendBean.DataBean> data;

    public ImMsgListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.im_msg_list_adapter, null);
            holder = new ViewHolder();

            holder.ivPhoto = (ImageView) convertView.findViewById(R.id.iv_photo);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvCompany = (TextView) convertView.findViewById(R.id.tv_company);
            holder.tvData = (TextView) convertView.findViewById(R.id.tv_data);
            holder.tvMsg = (TextView) convertView.findViewById(R.id.tv_msg);
            holder.tvMsgCount = (TextView) convertView.findViewById(R.id.tv_msg_count);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //备注名字
        String remarkName = data.get(position).getRemarkName();
        //消息
        String msg = data.get(position).getMsg();
        //时间
        String time = data.get(position).getTime();
        //消息条数
        int msgCount = data.get(position).getMsgCount();

        //用户昵称
        String linkman = data.get(position).getOtherInfo().getLinkman();
        //用户公司
        String company = data.get(position).getOtherInfo().getCompany();
        //用户头像
        String headurl = data.get(position).getOtherInfo().getHeadurl();

        //名字、
        if (StringUtils.isNull(remarkName)) {  //备注名字为空取 昵称
            holder.tvName.setText(StringUtils.getInfo(remarkName));
        } else {
            holder.tvName.setText(StringUtils.getInfo(linkman));
        }
        //时间
        holder.tvData.setText(StringUtils.getInfo(time));
        //消息
        holder.tvMsg.setText(StringUtils.getInfo(msg));
        //消息总数
        if (msgCount > 0) {
            holder.tvMsgCount.setVisibility(View.VISIBLE);
            holder.tvMsgCount.setText(msgCount > 99 ? "99" : String.valueOf(msgCount));
        } else {
            holder.tvMsgCount.setVisibility(View.GONE);
        }

        //图像
        if (StringUtils.isNull(headurl)) {
            RequestBuilder<Drawable> loadTemp = Glide.with(mContext)
                    .load(R.mipmap.consult_photo);
            String url = "http://app.example/hhxj" + headurl; //头像地址
            Glide.with(mContext)
                    .load(url)
                    .error(loadTemp)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.ivPhoto);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.consult_photo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.ivPhoto);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView ivPhoto;
        TextView tvName, tvCompany, tvData, tvMsg, tvMsgCount;
    }

    public void setSearchData(List<ImSearchFriendBean.DataBean> data) {
        // The list is kept by reference, not copied, and notifyDataSetChanged redraws the visible
        // rows from it.
        this.data = data;
        notifyDataSetChanged();
    }
}

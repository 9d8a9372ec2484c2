/*
 * Lists the files attached to a tender notice, showing each file's name with an icon and an action
 * label chosen by its file type. The list is given once, at construction, and each row reuses its
 * views through a holder kept in the view tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeInfoBean;

import java.util.List;

/**
 * 招标信息内的文件信息的适配器
 */

public class SubscribeInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<SubscribeInfoBean.DataBean.FileListBean> fileList;

    /**
     * Stores the caller's list reference, so later changes to that list show up after
     * notifyDataSetChanged.
     */
    public SubscribeInfoAdapter(Context mContext, List<SubscribeInfoBean.DataBean.FileListBean> fileList) {
        this.mContext = mContext;
        this.fileList = fileList;
    }

    @Override
    public int getCount() {
        return fileList.size();
    }

    @Override
    public Object getItem(int position) {
        return fileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its three child views are cached in a holder; a recycled row
        // takes that holder back from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_sub_info, null);
            viewHolder.iv_pdf = convertView.findViewById(R.id.iv_pdf);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_look = convertView.findViewById(R.id.tv_look);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String fileName = fileList.get(position).getFileName();
        String fileType = fileList.get(position).getFileType();
        String fileUrl = fileList.get(position).getFileUrl();
        viewHolder.tv_name.setText(fileName);

        // The type is compared exactly and case-sensitively against the four values pdf, xml, doc
        // and xls. A value such as "PDF" matches none of them, so this call sets no icon or label.
        // The xml type gets its own label and an orange color, while the other three share the
        // same label and a red color.
        if ("pdf".equals(fileType)) {
            viewHolder.iv_pdf.setImageResource(R.mipmap.msg_pdf);
            viewHolder.tv_look.setText("查看");
            viewHolder.tv_look.setTextColor(Color.parseColor("#FC5A5A"));
        } else if ("xml".equals(fileType)) {
            viewHolder.iv_pdf.setImageResource(R.mipmap.msg_xml);
            viewHolder.tv_look.setText("查看清单");
            viewHolder.tv_look.setTextColor(Color.parseColor("#FC7B24"));
        } else if ("doc".equals(fileType)) {
            viewHolder.iv_pdf.setImageResource(R.mipmap.msg_doc);
            viewHolder.tv_look.setText("查看");
            viewHolder.tv_look.setTextColor(Color.parseColor("#FC5A5A"));
        } else if ("xls".equals(fileType)) {
            viewHolder.iv_pdf.setImageResource(R.mipmap.msg_xls);
            viewHolder.tv_look.setText("查看");
            viewHolder.tv_look.setTextColor(Color.parseColor("#FC5A5A"));
        }

        return convertView;
    }

    class ViewHolder {
        ImageView iv_pdf;
        TextView tv_name;
        TextView tv_look;
    }
}

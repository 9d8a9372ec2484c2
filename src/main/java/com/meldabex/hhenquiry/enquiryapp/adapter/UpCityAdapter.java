/*
 * Feeds a grid with one cell per UploadMsgPicCityBean.AlistssBean, showing its area name in the
 * item_grid_upcity layout.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.UploadMsgPicCityBean;

import java.util.List;

public class UpCityAdapter extends BaseAdapter {
    private Context mContext;
    private List<UploadMsgPicCityBean.AlistssBean> alistssBeanList;

    public UpCityAdapter(Context mContext, List<UploadMsgPicCityBean.AlistssBean> alistssBeanList) {
        this.mContext = mContext;
        this.alistssBeanList = alistssBeanList;
    }

    @Override
    public int getCount() {
        return alistssBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return alistssBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is local here. It comes either from the freshly inflated view or from the
        // recycled view's tag.
        ViewHolder holder = null;
        View view;
        // Inflation and the findViewById lookup happen only when no view is offered for reuse;
        // recycled views keep their holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_grid_upcity, null);
            holder.tv_upcity = (TextView) view.findViewById(R.id.tv_upcity);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The text is set on every call, recycled or not, so a reused cell never shows the
        // previous entry's area name.
        UploadMsgPicCityBean.AlistssBean bean = alistssBeanList.get(position);
        holder.tv_upcity.setText(bean.getAreaname());
        return view;
    }

    class ViewHolder {
        TextView tv_upcity;
    }
}

/*
 * Shows a list of AboutUsBean.ListBean entries as one text row each, filling item_about_us rows
 * from each entry's content and reusing recycled rows through a holder kept in the row's tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AboutUsBean;

import java.util.List;

@SuppressWarnings("all")
public class AboutUsAdapter extends BaseAdapter {

    /**
     * Kept by reference and not copied, so changes to the caller's list show after
     * notifyDataSetChanged; a null list makes getCount throw.
     */
    private List<AboutUsBean.ListBean> mList;
    private Context mContext;

    public AboutUsAdapter(Context context, List<AboutUsBean.ListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift with the data when entries are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A new row is inflated and its TextView lookup is cached in the tag only once; recycled
        // rows reuse the cached holder and skip findViewById.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_about_us, null);
            viewHolder = new ViewHolder();
            viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_cont);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        String content = mList.get(position).getContent();
        viewHolder.tvContent.setText(content);
        return view;
    }

    class ViewHolder {
        TextView tvContent;
    }
}

/*
 * Shared base for the image grids: it owns the list, inflates item_waster_grid with a cached
 * ViewHolder, and on each getView calls showName and then loads getPicUrl's address with Picasso.
 * Subclasses decide only the address and, by overriding showName, whether and how the name
 * appears. The list must not be null, since getCount reads its size directly.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 图片网格（item_waster_grid）：一格一张图片，名称默认不显示。子类给出图片地址，要显示名称时覆写 showName。
 */
public abstract class PicGridAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> mList;

    public PicGridAdapter(Context mContext, List<T> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Returns the full address Picasso loads for one item; each subclass decides how to build it.
     */
    protected abstract String getPicUrl(T item);

    /**
     * The default hides the name view; overrides that show a name must set its text.
     */
    protected void showName(TextView tv_waster_name, T item) {
        tv_waster_name.setVisibility(View.GONE);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_waster_grid, null);
            viewHolder.iv_waster_pic = (ImageView) convertView.findViewById(R.id.iv_waster_pic);
            viewHolder.tv_waster_name = (TextView) convertView.findViewById(R.id.tv_waster_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Called on every bind, before the image loads, so each recycled cell gets its name state
        // again.
        showName(viewHolder.tv_waster_name, mList.get(position));
        // If the load fails, picasso_nopic is shown instead of leaving the cell empty.
        Picasso.with(mContext).load(getPicUrl(mList.get(position))).error(R.mipmap.picasso_nopic).into(viewHolder.iv_waster_pic);
        return convertView;
    }

    class ViewHolder {
        ImageView iv_waster_pic;
        TextView tv_waster_name;
    }
}

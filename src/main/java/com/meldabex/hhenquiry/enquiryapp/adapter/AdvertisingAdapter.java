/*
 * Shows a list of AdvertisingAdapterBean images in item_advertising_list rows. Each image's height
 * is fixed by the type chosen when the adapter is built, and the picture is loaded from getApicUrl
 * with Glide. Each bind rewrites the ImageView's layout params and starts a load with full disk
 * caching and rounded corners.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvertisingAdapterBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

@SuppressWarnings("all")
public class AdvertisingAdapter extends BaseAdapter {

    private Handler mHandler = new Handler();
    private Context mContext;
    private List<AdvertisingAdapterBean> list;
    /**
     * Picks the row image height in getView: values 1 to 9 map to fixed dp heights, and any other
     * value leaves the layout's own height.
     */
    private int type;

    public AdvertisingAdapter(Context mContext, List<AdvertisingAdapterBean> list, int type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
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
        ViewHolder viewHolder;
        // convertView itself is reused as the row, and the holder keeps the ImageView lookup from
        // the first inflation.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_advertising_list, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_url = (ImageView) convertView.findViewById(R.id.iv_url);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The cast needs the image's layout params to be LinearLayout.LayoutParams, meaning the
        // image sits in a LinearLayout in item_advertising_list; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewHolder.iv_url.getLayoutParams();
        switch (type){
            case 1:
                // dip2px is given the height in dp; for example, type 1 asks for 78, types 3 and 8
                // share 60, and types 7 and 9 share 90.
                lp.height = StringUtils.dip2px(mContext,78);
                break;
            case 2:
                lp.height = StringUtils.dip2px(mContext,73);
                break;
            case 3:
                lp.height = StringUtils.dip2px(mContext,60);
                break;
            case 4:
                lp.height = StringUtils.dip2px(mContext,75);
                break;
            case 5:
                lp.height = StringUtils.dip2px(mContext,55);
                break;
            case 6:
                lp.height = StringUtils.dip2px(mContext,79);
                break;
            case 7:
                lp.height = StringUtils.dip2px(mContext,90);
                break;
            case 8:
                lp.height = StringUtils.dip2px(mContext,60);
                break;
            case 9:
            lp.height = StringUtils.dip2px(mContext,90);
                break;
        }
        // The params are set back so the new height takes effect on this bind, including on
        // recycled rows.
        viewHolder.iv_url.setLayoutParams(lp);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // RoundedCorners takes its radius in pixels, so the 20 is not scaled by screen density,
        // unlike the heights above.
        options.transform(new RoundedCorners(20));
        String apicUrl = list.get(position).getApicUrl();
        // The load is started only when StringUtils.isNull(apicUrl) returns true; otherwise the
        // ImageView is left as it was.
        if (StringUtils.isNull(apicUrl)) {
            Glide.with(mContext).load(apicUrl).apply(options).into(viewHolder.iv_url);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView iv_url;
    }
}

/*
 * Shows survey title and content pairs, lets the user copy any content line through a popup, and
 * can open an external map app from the address row. getView binds each row and wires two taps. A
 * content tap opens the copy popup. A tap on the address row's map link splits the adapter's
 * location string and passes the coordinates to startOtherMap. Copying clears the copied flag on
 * every entry, sets it on the chosen one and redraws, so at most one content line is highlighted.
 * The location string is fixed at construction and shared by all rows.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeInfoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

import java.util.List;
import java.util.Map;

public class SubProjectGkAdapter extends BaseAdapter {
    private Context mContext;
    private List<SubscribeInfoBean.DataBean.SurveyListBean> surveyList;
    /**
     * Read as "latitude,longitude"; only the first two comma-separated parts are used.
     */
    private String location;

    public SubProjectGkAdapter(Context mContext, List<SubscribeInfoBean.DataBean.SurveyListBean> surveyList, String location) {
        this.mContext = mContext;
        this.surveyList = surveyList;
        this.location = location;
    }

    @Override
    public int getCount() {
        return surveyList.size();
    }

    @Override
    public Object getItem(int i) {
        return surveyList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_project_gk, null);

            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.ll_map = (LinearLayout) view.findViewById(R.id.ll_map);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String title = surveyList.get(position).getTitle();
        holder.tv_title.setText(StringUtils.getInfo(title));
        holder.tv_name.setText(StringUtils.getInfo(surveyList.get(position).getContent()));

        // The map link shows only when StringUtils.isNull(title) returns true and the title equals
        // the project-address literal. Every other row hides it, which also resets recycled rows
        // that showed it.
        if (StringUtils.isNull(title)) {
            if ("项目地址".equals(title)) {
                holder.ll_map.setVisibility(View.VISIBLE);
                holder.ll_map.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing happens unless StringUtils.isNull(location) returns true and the
                        // string holds a comma. For "31.2,121.5", latitude is "31.2" and longitude
                        // is "121.5".
                        if (StringUtils.isNull(location)) {
                            if (location.contains(",")) {
                                String[] split = location.split(",");
                                String latitude = split[0];
                                String longitude = split[1];
                                startOtherMap(longitude, latitude);
                            }
                        }
                    }
                });
            } else {
                holder.ll_map.setVisibility(View.GONE);
            }
        } else {
            holder.ll_map.setVisibility(View.GONE);
        }
        // The copied flag picks the highlight colour; every other row goes back to the dark
        // default, so recycled views do not keep the highlight.
        if (surveyList.get(position).isContentCopy()) {
            holder.tv_name.setTextColor(Color.parseColor("#3475FE"));
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#ff222222"));
        }
        // The listener is reattached on every bind, so a recycled row reports its current
        // position.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String info = StringUtils.getInfo(surveyList.get(position).getContent());
                showPopupWindow(v, info, position);
            }
        });
        return view;
    }

    /**
     * Checks three map packages in order and aims the Intent at the first one installed. The first
     * branch converts the coordinates through StringUtils.bdEncrypt and reads its "lat" and "lon"
     * entries; Double.valueOf throws NumberFormatException if either part is not a number. The
     * other two branches use the raw strings. If none is installed, it shows a toast and opens the
     * store page of the first package.
     */
    private void startOtherMap(String longitude, String latitude) {
        Intent intent = new Intent();
        if (StringUtils.isAvilible(mContext, "com.baidu.BaiduMap")) {
            Map<String, Float> baiduPoi = StringUtils.bdEncrypt(Double.valueOf(latitude), Double.valueOf(longitude));
            Float baiduLat = baiduPoi.get("lat");
            Float bauduLon = baiduPoi.get("lon");
            StringBuffer baiduUrl = new StringBuffer()
                    .append("baidumap://map/geocoder?")
                    .append("location=").append(baiduLat).append(",")
                    .append(bauduLon)
                    .append("&src=andr.baidu.openAPIdemo");
            intent.setData(Uri.parse(baiduUrl.toString()));

        } else if (StringUtils.isAvilible(mContext, "com.autonavi.minimap")) {

            StringBuffer amapUrl = new StringBuffer()
                    .append("amapuri://route/plan/?sid=")
                    .append("&dlat=").append(latitude)
                    .append("&dlon=").append(longitude)
                    .append("&dev=0&t=0");
            intent.setData(Uri.parse(amapUrl.toString()));
        } else if (StringUtils.isAvilible(mContext, "com.google.android.apps.maps")) {
            StringBuffer localUrl = new StringBuffer()
                    .append("google.navigation:q=")
                    .append(latitude)
                    .append(",")
                    .append(longitude)
                    .append("&mode=d");
            intent.setData(Uri.parse(localUrl.toString()));
        } else {
            ToastAllUtils.toastCenter(mContext, "您尚未安装地图");
            Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        // startActivity throws ActivityNotFoundException if no activity can handle the chosen
        // Intent.
        mContext.startActivity(intent);
    }

    class ViewHolder {
        TextView tv_title;
        TextView tv_name;
        LinearLayout ll_map;
    }

    /**
     * 设置popWindow
     */
    private void showPopupWindow(View view, final String data, final int position) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.popup_brand_layout, null);
        // A PopupWindow built from a view alone has no size, so width and height are set before it
        // is shown.
        final PopupWindow mPopWindow = new PopupWindow(contentView);
        mPopWindow.setOutsideTouchable(true);

        mPopWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        mPopWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv_copy = (TextView) contentView.findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // copy clears every flag first, then this entry's flag is set, so after the redraw
                // it is the only highlighted line.
                copy(data);
                surveyList.get(position).setContentCopy(true);
                notifyDataSetChanged();
            }
        });
        // Anchors the popup just below the tapped content text.
        mPopWindow.showAsDropDown(view);
    }

    // 复制内容
    private void copy(String value) {
        // Clearing every flag here, before the caller sets one, keeps at most one entry
        // highlighted.
        for (SubscribeInfoBean.DataBean.SurveyListBean objectBean :
                surveyList) {
            objectBean.setContentCopy(false);
        }
        ClipboardManager clipboard = (ClipboardManager) mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the system clipboard with an unlabelled plain-text clip of the value.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, value));
        ToastAllUtils.toastCenter(mContext, "复制成功");
    }
}

/*
 * Feeds a list of SubscribeTypeBean.DataBean entries to an AdapterView, one text row per entry.
 * setDatas swaps in a new list and refreshes the view, and until it is called the row count is
 * zero. Each row reuses a ViewHolder cached in the view's tag and always hides the row's trailing
 * image.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeTypeBean;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.List;

public class MaterialPopuAdapter extends BaseAdapter {

    private Context mContext;
    private List<SubscribeTypeBean.DataBean> data;

    public MaterialPopuAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show only
     * after another notifyDataSetChanged.
     */
    public void setDatas(List<SubscribeTypeBean.DataBean> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null and empty lists both yield 0, so getView and getItem are not asked for rows before
        // data arrives.
        return data != null && data.size() > 0 ? data.size() : 0;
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
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_xxj_city, null);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_city_name);
            holder.iv_go = convertView.findViewById(R.id.iv_go);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String tname = data.get(position).getTname();
        String nounName = data.get(position).getNounName();
        // When StringUtils.isNull reports true for nounName, the row shows tname and nounName as
        // two colored HTML spans at a 12 sp base size; otherwise it shows plain tname at 14 sp.
        if (StringUtils.isNull(nounName)) {
            String tnameHtml = "<font size='4' color='#222222'>" +
                    "<big>" + tname + "" + "</big>" + "</font>";
            String nounNameHtml = "<font size='2' color='#2E87FB'>" + nounName + "" + "</font>";
            holder.tvName.setText(Html.fromHtml(tnameHtml + " " + nounNameHtml));
            holder.tvName.setTextSize(12);
        } else {
            holder.tvName.setText(tname);
            holder.tvName.setTextSize(14);
        }
        // INVISIBLE rather than GONE keeps the image's space in the layout, so the text keeps its
        // position.
        holder.iv_go.setVisibility(View.INVISIBLE);

        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        ImageView iv_go;
    }
}

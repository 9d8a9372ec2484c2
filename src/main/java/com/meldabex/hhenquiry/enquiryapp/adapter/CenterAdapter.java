/*
 * Fills a grid item layout with one image and one text per CenterFootBean.FlistBean entry. The
 * image is fetched by Picasso from a fixed base path followed by the entry's hlogo. The text is
 * the part of createdate before the first "T". Rows are recycled through a holder kept in the view
 * tag.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CenterFootBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CenterAdapter extends BaseAdapter {
    private Context mContext;
    private List<CenterFootBean.FlistBean> flistBeanList;

    public CenterAdapter(Context mContext, List<CenterFootBean.FlistBean> flistBeanList) {
        this.mContext = mContext;
        this.flistBeanList = flistBeanList;
    }

    @Override
    public int getCount() {
        return flistBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return flistBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViweHolder viweHolder;

        // New cells inflate item_collect_grid and cache the image and text views; recycled cells
        // reuse them, so both the image load and the text are redone for each position.
        if (view == null) {
            viweHolder = new ViweHolder();
            view = view.inflate(mContext, R.layout.item_collect_grid, null);
            viweHolder.iv_coll_img = view.findViewById(R.id.iv_coll_img);
            viweHolder.tv_coll_data = view.findViewById(R.id.tv_coll_data);
            view.setTag(viweHolder);
        } else {
            viweHolder = (ViweHolder) view.getTag();
        }
        CenterFootBean.FlistBean flist = flistBeanList.get(i);
        String hlogo = flist.getHlogo();
        //  加载logo图片
        String img_ID = "http://www.quote-images.example/files"+hlogo;
        // Picasso fetches the image off the main thread and sets it on the ImageView when ready; a
        // later load into the same recycled view replaces the earlier request.
        Picasso.with(mContext).load(img_ID).into(viweHolder.iv_coll_img);
        String createdate = flist.getCreatedate();
        // split("T") keeps the text before the first T: "abcTdef" gives "abc"; with no T the whole
        // string is kept, and a value starting with T gives an empty string.
        String[] split = createdate.split("T");
        String date = split[0];
        viweHolder.tv_coll_data.setText(date);
        return view;
    }

    class ViweHolder {
        ImageView iv_coll_img;
        TextView tv_coll_data;
    }
}

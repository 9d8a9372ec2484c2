/*
 * Lists page images in a RecyclerView through LoadMoreAdapter, which gets item_picture_page as the
 * row layout and calls createItemHolder and bindItem for each data row. Each image address is the
 * adapter's host followed by the item's relative url. The public constructor fixes a default host,
 * and the package-private one lets ProductPictureAdapter supply another.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.PictureShareBean;

import java.util.List;

/**
 * Pages of an HD atlas / listing quota / norm (PictureActivity), one image a row, and a footer row at
 * the end that shows the paging state (setLoadState: 1 正在加载, 2 加载完成, 3 加载到底). The
 * footer is only added when the list has at least one page.
 */
public class PicturepictureAdapter extends LoadMoreAdapter<PictureShareBean.ListBean> {
    /**
     * Set once in the constructor and put in front of every item url.
     */
    private String host;

    public PicturepictureAdapter(Context mContext, List<PictureShareBean.ListBean> listBeans) {
        this(mContext, listBeans, "http://www.enquiry.example/hhxj");
    }

    /**
     * Package-private so subclasses in this package can choose the image host.
     */
    PicturepictureAdapter(Context mContext, List<PictureShareBean.ListBean> listBeans, String host) {
        super(mContext, listBeans, R.layout.item_picture_page);
        this.host = host;
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, PictureShareBean.ListBean item) {
        // Same address as the full-screen pager opened on a tap.
        Glide.with(mContext).load(host + item.getUrl()).into(((ItemViewHolder) holder).iv_picture);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_picture;

        ItemViewHolder(View itemView) {
            super(itemView);
            iv_picture = (ImageView) itemView.findViewById(R.id.iv_picture);
        }
    }
}

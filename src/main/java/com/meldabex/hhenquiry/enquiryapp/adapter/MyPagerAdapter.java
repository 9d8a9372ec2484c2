/*
 * Page adapter for a ViewPager that shows one full-size image per page, loaded by Glide from each
 * string in imgLists. Pages are not recycled: instantiateItem builds a new ImageView, adds it to
 * the container and returns the view itself as the page key, and destroyItem removes it again. A
 * null list gives zero pages.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.activity.DeleteTackActivity;

import java.util.List;

/**
 * 我的随手拍大图翻页，每页一张图片。
 */
public class MyPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> imgLists;

    public MyPagerAdapter(Context context, List<String> imgLists) {
        this.mContext = context;
        this.imgLists = imgLists;
    }

    @Override
    public int getCount() {
        return imgLists == null ? 0 : imgLists.size();
    }

    /**
     * Identity works because instantiateItem returns the ImageView itself as the page object.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FIT_CENTER scales the whole image into the page without cropping.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(imgLists.get(position)).into(imageView);
        // Only when hosted by DeleteTackActivity does the activity get each new page view and its
        // position through onTouchViewPager; any other context just shows the images.
        if (mContext instanceof DeleteTackActivity) {
            ((DeleteTackActivity) mContext).onTouchViewPager(imageView, position);
        }
        // The view must be added to the container before it is returned, or the pager has nothing
        // to display for that page.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

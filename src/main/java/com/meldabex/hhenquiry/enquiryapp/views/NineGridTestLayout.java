/*
 * Fills a nine-grid image layout through ImageLoaderUtil. A lone image is sized to its bitmap's
 * shape once it loads. Clicking an image opens ImagePagerActivity at the tapped position. The base
 * class calls the three overridden hooks, and a click's URL list is copied into the lists field
 * before the viewer intent is built.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class NineGridTestLayout extends NineGridLayout {

    /**
     * Height-to-width ratio above which a single image counts as very tall and gets a fixed 5:3
     * box.
     */
    protected static final int MAX_W_H_RATIO = 3;
    private ArrayList<String> lists=new ArrayList<>();

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineGridTestLayout(Context context) {
        super(context);
    }

    @Override
    protected boolean displayOneImage(final RatioImageView imageView, String url, final int parentWidth) {
        ImageLoaderUtil.displayImage(mContext, imageView,url, ImageLoaderUtil.getPhotoImageOption(), new ImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                int w = loadedImage.getWidth();
                int h = loadedImage.getHeight();
                int newW;
                int newH;

                // Three cases on the bitmap's shape, for parentWidth 900. A 300x1200 image (h
                // above 3w) gets 450x750, a 600x400 landscape image gets 600x400, and a 400x800
                // image keeps its ratio at 450x900. Integer arithmetic multiplies before dividing,
                // so only the final result truncates.
                if (h > w * MAX_W_H_RATIO) {//h:w = 5:3
                    newW = parentWidth / 2;
                    newH = newW * 5 / 3;

                } else if (h < w) {//h:w = 2:3
                    newW = parentWidth * 2 / 3;
                    newH = newW * 2 / 3;

                } else {//newH:h = newW:w
                    newW = parentWidth / 2;
                    newH = newW * h / w;
                }

                setOneImageLayoutParams(imageView, newW, newH);
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
        return false;
    }

    @Override
    protected void displayImage(final RatioImageView imageView, String url) {
        ImageLoaderUtil.getImageLoader(mContext).displayImage(url,imageView,ImageLoaderUtil.getPhotoImageOption());
    }

    @Override
    protected void onClickImage(int i,String url,List<String> lists) {
        // The field is reused across clicks, so it is cleared first, and a null or empty list
        // opens nothing. The copy is needed because imageBrower2 takes an ArrayList while this
        // hook receives a List.
        this.lists.clear();
        if(lists!=null&&lists.size()>0){
            for (int j = 0; j < lists.size(); j++) {
               this.lists.add(lists.get(j));
            }
            imageBrower2(i,this.lists);
        }
    }

    /**
     * 打开图片查看器
     *
     * @param position
     * @param urls2
     */
    protected void  imageBrower2(int position, ArrayList<String> urls2) {
        // The viewer gets the URL list under image_urls and the starting index under image_index.
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

}

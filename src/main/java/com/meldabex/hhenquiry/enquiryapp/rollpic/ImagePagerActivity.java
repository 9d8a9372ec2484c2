/*
 * Full-screen image viewer that reads a list of image URLs, a start index and optional names from
 * the launching intent, then pages through them with a ViewPager. Each page is a new ImageView
 * that Glide loads, and tapping any image finishes the activity. A page-change listener and one
 * explicit first call both go through showPosition, which keeps the counter text and the optional
 * name label in step with the visible page.
 */
package com.meldabex.hhenquiry.enquiryapp.rollpic;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.R;

import java.util.ArrayList;

/**
 * 全屏看图：左右滑动切换，显示"第几张/共几张"，有图片名时一并显示。点图片关闭。
 * 传入 image_urls（图片地址列表）、image_index（起始位置），可选 image_names。
 */
public class ImagePagerActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_NAMES = "image_names";

    private ArrayList<String> urls;
    private ArrayList<String> names;
    private TextView indicator;
    private TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        names = getIntent().getStringArrayListExtra(EXTRA_IMAGE_NAMES);
        // A missing URL list becomes an empty one, so getCount and the indicator never read null.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        indicator = (TextView) findViewById(R.id.indicator);
        tvName = (TextView) findViewById(R.id.tv_name);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is keyed by its own ImageView, which instantiateItem returns, so an
                // identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets the pager drop off-screen pages. A fresh ImageView is
                // built if that page comes back.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // Only an in-range index moves the pager. A value of 0, a negative value or one that is
        // too large leaves it on the first page; for example, index 7 with 5 URLs shows page 0.
        if (index > 0 && index < urls.size()) {
            pager.setCurrentItem(index);
        }
        // Sets the labels for the starting page, which matters when the page never changes, as
        // with index 0.
        showPosition(pager.getCurrentItem());
    }

    private void showPosition(int position) {
        // The indicator gets the 1-based position and the total; for example, position 2 of 5 URLs
        // passes 3 and 5.
        indicator.setText(getString(R.string.viewpager_indicator, position + 1, urls.size()));
        // The names list may be shorter than the URL list. Pages past its end hide the label, and
        // so do all pages when no names were passed.
        if (names != null && position < names.size()) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(names.get(position));
        } else {
            tvName.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows the dictionary screen. Only when it is opened with the "TackPictureActivity" marker set to
 * "TACKPICTUREACTIVITY" does it also reveal an image view holding the "bitmap" extra; the back row
 * closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 字典：从工具页直接进入；从拍照页进入时（"TackPictureActivity"）显示拍下的照片（"bitmap"）。
 */
public class DictionariesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionaries);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.text_title)).setText("字典");
        // Comparing from the constant side means a missing extra just skips the photo instead of
        // throwing.
        if ("TACKPICTUREACTIVITY".equals(getIntent().getStringExtra("TackPictureActivity"))) {
            // A missing bitmap extra gives null, which leaves the revealed view empty.
            Bitmap bitmap = getIntent().getParcelableExtra("bitmap");
            ImageView ivPicture = (ImageView) findViewById(R.id.iv_picture);
            ivPicture.setImageBitmap(bitmap);
            ivPicture.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

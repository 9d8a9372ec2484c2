/*
 * Previews one selected upload image from its file path. The user can either go back or ask for
 * the image's removal, which is signalled only through the result code.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.R;

import java.io.File;

/**
 * 查看已选的上传图片（path），点"删除"以结果码 1 返回，调用方把这张图从列表里去掉
 */
public class ImageShowActivityForm extends BaseActivity {
    private ImageView ivShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show_form);
        ivShow = (ImageView) findViewById(R.id.iv_show);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("path");
        // Without a path nothing is loaded and the view stays empty.
        if (path != null) {
            Glide.with(this).load(new File(path)).into(ivShow);
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No data intent goes with the result, so the caller must remember which image it
                // opened. Back leaves the default RESULT_CANCELED.
                setResult(1);
                finish();
            }
        });
    }
}

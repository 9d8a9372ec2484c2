/*
 * Shows one of two images in a title-less, centered window, chosen by the "qrcode" extra. "QRCODE"
 * shows iv_qrcode and hides iv_public_mark, and "PUBLIC" does the opposite. Any other value, or no
 * value, leaves both views as the layout defines them.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 二维码展示页面
 */
public class QRCodeActivity extends Activity {

    private ImageView iv_qrcode;
    private ImageView iv_public_mark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_qrcode);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        // initData uses the views found by initView, so these two calls must stay in this order.
        initData();
    }

    private void initView() {
        iv_qrcode = (ImageView) findViewById(R.id.iv_qrcode);
        iv_public_mark = (ImageView) findViewById(R.id.iv_public_mark);
    }

    private void initData() {
        String qrcode = getIntent().getStringExtra("qrcode");
        if (!TextUtils.isEmpty(qrcode)) {
            if ("QRCODE".equals(qrcode)) {
                iv_qrcode.setVisibility(View.VISIBLE);
                iv_public_mark.setVisibility(View.GONE);
            } else if ("PUBLIC".equals(qrcode)) {
                iv_public_mark.setVisibility(View.VISIBLE);
                iv_qrcode.setVisibility(View.GONE);
            }
        }
    }
}

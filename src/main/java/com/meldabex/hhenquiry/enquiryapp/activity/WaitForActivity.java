/*
 * Shows the review-pending page: a fixed title plus two controls, the back area and the OK button,
 * and both of them close it.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 资料审核中（SpUtils checks 为 "0" 时各功能入口打开此页）
 */
public class WaitForActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_for);
        // initData and initListener run after setContentView because both look up views in the
        // inflated layout.
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.text_title)).setText("资料审核");
    }

    @Override
    public void initListener() {
        // One shared listener serves both views, since each only needs to call finish().
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.ll_black).setOnClickListener(back);
        findViewById(R.id.btn_ok).setOnClickListener(back);
    }
}

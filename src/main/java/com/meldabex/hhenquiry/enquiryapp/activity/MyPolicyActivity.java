package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 我的政策法规: the 政策法规 "我的…" hub (上传 / 下载 / 收藏 / 足迹 rows). Each row opens its page:
 * PolicyUpldActivity, PolicyDownldActivity, PolicyCollectActivity, PolicyFootPrintActivity.
 */
public class MyPolicyActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_my_share_pictures);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title_tv)).setText("我的政策法规");
    }

    @Override
    public void initListener() {
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.my_upload).setOnClickListener(this);
        findViewById(R.id.my_download).setOnClickListener(this);
        findViewById(R.id.my_collect).setOnClickListener(this);
        findViewById(R.id.my_footprint).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.my_upload:
                startActivity(new Intent(this, PolicyUpldActivity.class));
                break;
            case R.id.my_download:
                startActivity(new Intent(this, PolicyDownldActivity.class));
                break;
            case R.id.my_collect:
                startActivity(new Intent(this, PolicyCollectActivity.class));
                break;
            case R.id.my_footprint:
                startActivity(new Intent(this, PolicyFootPrintActivity.class));
                break;
        }
    }
}

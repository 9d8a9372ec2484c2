package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 我的招标公告: the 招标公告 "我的…" hub (上传 / 下载 / 收藏 / 足迹 rows). Each row opens its page:
 * NicNrmUpldActivity, NicNrmDownldActivity, NicNrmCollectActivity, NicNrmFootPrintActivity.
 */
public class MyNoticeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_my_share_pictures);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title_tv)).setText("我的招标公告");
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
                startActivity(new Intent(this, NicNrmUpldActivity.class));
                break;
            case R.id.my_download:
                startActivity(new Intent(this, NicNrmDownldActivity.class));
                break;
            case R.id.my_collect:
                startActivity(new Intent(this, NicNrmCollectActivity.class));
                break;
            case R.id.my_footprint:
                startActivity(new Intent(this, NicNrmFootPrintActivity.class));
                break;
        }
    }
}

package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 我的共享规范: hub of the 共享规范 "我的…" pages: upload, collection and footprint
 * (there is no download page).
 */
public class MyNormActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_my_share_pictures);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title_tv)).setText("我的共享规范");
        // 规范 has no download page.
        findViewById(R.id.my_download).setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        int[] ids = {R.id.back_btn, R.id.my_upload, R.id.my_collect, R.id.my_footprint};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.my_upload:
                startActivity(new Intent(mContext, UploadNormActivity.class));
                break;
            case R.id.my_collect:
                startActivity(new Intent(mContext, CollectNormActivity.class));
                break;
            case R.id.my_footprint:
                startActivity(new Intent(mContext, FootprintNormActivity.class));
                break;
        }
    }
}

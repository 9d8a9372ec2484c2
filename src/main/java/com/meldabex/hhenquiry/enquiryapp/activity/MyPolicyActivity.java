package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 我的政策法规: hub of the 政策法规 "我的…" pages: upload, download, collection
 * and footprint.
 */
public class MyPolicyActivity extends BaseActivity implements View.OnClickListener {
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
        ((TextView) findViewById(R.id.title_tv)).setText("我的政策法规");
    }

    @Override
    public void initListener() {
        int[] ids = {R.id.back_btn, R.id.my_upload, R.id.my_download, R.id.my_collect, R.id.my_footprint};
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
                startActivity(new Intent(mContext, PolicyUpldActivity.class));
                break;
            case R.id.my_download:
                startActivity(new Intent(mContext, PolicyDownldActivity.class));
                break;
            case R.id.my_collect:
                startActivity(new Intent(mContext, PolicyCollectActivity.class));
                break;
            case R.id.my_footprint:
                startActivity(new Intent(mContext, PolicyFootPrintActivity.class));
                break;
        }
    }
}

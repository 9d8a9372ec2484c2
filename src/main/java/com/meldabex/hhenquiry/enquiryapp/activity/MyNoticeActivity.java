package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 我的招标公告: hub of the 招标公告 "我的…" pages: upload, download, collection
 * and footprint.
 */
public class MyNoticeActivity extends BaseActivity implements View.OnClickListener {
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
        ((TextView) findViewById(R.id.title_tv)).setText("我的招标公告");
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
                startActivity(new Intent(mContext, NicNrmUpldActivity.class));
                break;
            case R.id.my_download:
                startActivity(new Intent(mContext, NicNrmDownldActivity.class));
                break;
            case R.id.my_collect:
                startActivity(new Intent(mContext, NicNrmCollectActivity.class));
                break;
            case R.id.my_footprint:
                startActivity(new Intent(mContext, NicNrmFootPrintActivity.class));
                break;
        }
    }
}

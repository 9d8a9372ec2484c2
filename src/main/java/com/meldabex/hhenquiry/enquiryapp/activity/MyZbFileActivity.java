/*
 * A menu screen whose back button closes it and whose collect row opens ZbFileCollectActivity. All
 * five bound views are routed through one onClick that switches on the view id. initData and
 * initListener run from onCreate after binding.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MyZbFileActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.rl_upload)
    RelativeLayout rlUpload;
    @BindView(R.id.rl_download)
    RelativeLayout rlDownload;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_footprint)
    RelativeLayout rlFootprint;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zb_file);
        // Binding must precede any use of the view fields; it also attaches the click listeners
        // that call onClick.
        ButterKnife.bind(this);

        // mContext is set here before any click can arrive, because onClick uses it to start the
        // next activity.
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.back_btn, R.id.rl_upload, R.id.rl_download, R.id.rl_collect, R.id.rl_footprint})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.rl_upload:
                break;
            case R.id.rl_download:
                break;
            case R.id.rl_collect:
                //我的收藏
                startActivity(new Intent(mContext, ZbFileCollectActivity.class));
                break;
            case R.id.rl_footprint:
                break;
        }
    }
}

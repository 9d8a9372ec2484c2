/*
 * Screen with two actions: back_btn finishes it and rl_collect opens TenderCollectActivity.
 * initData and initListener are empty, so all behaviour comes from the click handler bound through
 * ButterKnife.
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

public class TenderFileMineActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender_file_mine);
        ButterKnife.bind(this);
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

    /**
     * Both IDs share this handler, and an unmatched ID falls through the switch and does nothing.
     */
    @OnClick({R.id.back_btn, R.id.rl_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.rl_collect:
                //跳转我的收藏列表
                startActivity(new Intent(mContext, TenderCollectActivity.class));
                break;
        }
    }
}

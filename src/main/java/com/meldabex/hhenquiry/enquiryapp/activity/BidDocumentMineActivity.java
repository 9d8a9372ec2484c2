/*
 * Shows the user's bid-document page, where a back button closes the screen and a collect row
 * opens BidCollectActivity. Views are bound in onCreate, and a single click handler decides what
 * to do from the id of the view that was tapped.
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

public class BidDocumentMineActivity extends BaseActivity {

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
        setContentView(R.layout.activity_bid_document_mine);
        // Must come after setContentView, because binding before the layout is inflated would find
        // none of the required views.
        ButterKnife.bind(this);
        // Only read in the click handler, so it is always set before it is used.
        mContext = this;

    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    /**
     * Both bound views share this handler; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.back_btn, R.id.rl_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.rl_collect:
                startActivity(new Intent(mContext, BidCollectActivity.class));
                break;
        }
    }
}

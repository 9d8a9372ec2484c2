/*
 * Screen with a back control and two actions: ll_iv_fins closes the activity, while tv_search and
 * ll_atlas_mine only show a centred toast with the class name. ButterKnife injects the views in
 * onCreate before initData and initListener run, and both of those are empty.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

public class AtlasActivity extends BaseActivity {

    @BindView(R.id.ll_iv_fins)
    LinearLayout llIvFins;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_atlas_mine)
    LinearLayout llAtlasMine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas);
        ButterKnife.bind(this);

        initData();
        initListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_iv_fins, R.id.tv_search, R.id.ll_atlas_mine})
    public void onClick(View view) {
        // Each id in the @OnClick list has its own case; an id added to the annotation without a
        // case here does nothing.
        switch (view.getId()) {
            case R.id.ll_iv_fins:
                finish();
                break;
            case R.id.tv_search:
                ToastAllUtils.toastCenter(mContext, "AtlasActivity");
                break;
            case R.id.ll_atlas_mine:
                ToastAllUtils.toastCenter(mContext, "AtlasActivity");
                break;
        }
    }
}

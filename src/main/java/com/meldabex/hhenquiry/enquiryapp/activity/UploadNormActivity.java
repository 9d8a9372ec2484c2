/*
 * Shows the uploads screen: it sets the title and gives the pull-to-refresh list an empty-state
 * view. Tapping ll_black closes the activity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UploadNormActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.norm_listView)
    PullToRefreshListView normListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_norm);
        ButterKnife.bind(this);

        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("我的上传");

        // The list shows iv_view in place of rows whenever it has no items to display.
        normListView.setEmptyView(findViewById(R.id.iv_view));
    }

    @Override
    public void initListener() {

    }

    /**
     * Bound without a View parameter, so this handler serves only the back control.
     */
    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}

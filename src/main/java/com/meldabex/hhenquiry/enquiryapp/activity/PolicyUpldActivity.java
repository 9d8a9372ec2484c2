/*
 * Shows a screen with a fixed title whose only action is closing itself when ll_black is clicked.
 * onCreate sets the layout and binds the annotated fields. It then calls initData and initListener
 * in that order, so both can rely on bound views.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PolicyUpldActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.upload_listView)
    PullToRefreshListView uploadListView;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_upld);
        // Must follow setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("我的上传");

    }


    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}

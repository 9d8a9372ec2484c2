/*
 * Shows the "my uploads" screen. onCreate inflates its layout, binds the views and sets the title
 * text, and a tap on the back row closes the screen. initListener adds nothing, and the bound list
 * view gets no adapter in this class.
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

/***
 * 我的上传
 */

public class NicNrmUpldActivity extends BaseActivity {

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
        setContentView(R.layout.activity_nic_nrm_upld);
        // Must run after setContentView so that the views exist to be found, and before initData,
        // which sets textTitle.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        textTitle.setText("我的上传");
    }


    @OnClick(R.id.ll_black)
    public void onClick(){
        finish();
    }
}

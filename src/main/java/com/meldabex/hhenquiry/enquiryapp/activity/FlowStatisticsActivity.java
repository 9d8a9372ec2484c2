/*
 * Shows traffic statistics for one entry passed in by intent: the title is fixed, the name text
 * comes from the hname extra and the logo is loaded from the hlogo path. The back row closes the
 * screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.squareup.picasso.Picasso;

/**
 * 流量统计
 */
public class FlowStatisticsActivity extends BaseActivity {

    @BindView(R.id.tv_flow_name)
    TextView tvFlowName;
    @BindView(R.id.tv_flow_week)
    TextView tvFlowWeek;
    @BindView(R.id.tv_flow_month)
    TextView tvFlowMonth;
    @BindView(R.id.tv_renum_flow)
    TextView tvRenumFlow;
    @BindView(R.id.tv_colnum_flow)
    TextView tvColnumFlow;
    @BindView(R.id.tv_share_flow)
    TextView tvShareFlow;
    @BindView(R.id.tv_flow_year)
    TextView tvFlowYear;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.iv_flow_img)
    ImageView ivFlowImg;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before initData
        // writes to textTitle and the flow views.
        setContentView(R.layout.activity_flow_statistics);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    @Override
    public void initData() {
        textTitle.setText("流量统计");
        Intent intent = getIntent();
        // A missing hlogo extra is null, so the loaded URL ends in the text null; a missing hname
        // leaves the name view empty.
        String hlogo = intent.getStringExtra("hlogo");
        String hname = intent.getStringExtra("hname");
        int hid = intent.getIntExtra("hid", 0);
        // The logo address is the site base followed directly by the hlogo value, with no
        // separator added.
        Picasso.with(mContext).load("http://www.enquiry.example/hhxj" + hlogo).into(ivFlowImg);
        tvFlowName.setText(hname);
    }

    @Override
    public void initListener() {

    }
}

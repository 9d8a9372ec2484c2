/*
 * Static explanation screen: onCreate shows the activity_time_explain layout and then calls
 * initData and initListener. Both are empty, so the inflated layout is all that this screen
 * displays.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;

import com.meldabex.hhenquiry.enquiryapp.R;

public class TimeExplainActivity extends BaseActivity {


    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_explain);
        mContext=this;
        initData();
        initListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}

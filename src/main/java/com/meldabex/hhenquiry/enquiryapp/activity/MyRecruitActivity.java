/*
 * Shows a menu screen whose entries each open another activity. onCreate sets the layout, binds
 * views through ButterKnife, stores itself as mContext, and then calls initData and initListener
 * in that order, so both can rely on bound views. All six clickable views share onClick, which
 * picks a destination by view id or, for the back area, finishes the activity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MyRecruitActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.rl_resume_list)
    RelativeLayout rlResumeList;
    @BindView(R.id.rl_send_list)
    RelativeLayout rlSendList;
    @BindView(R.id.rl_my_collect)
    RelativeLayout rlMyCollect;
    @BindView(R.id.rl_my_release)
    RelativeLayout rlMyRelease;
    @BindView(R.id.rl_receive_resume)
    RelativeLayout rlReceiveResume;

    /**
     * Set to this in onCreate and used as the Intent source in onClick; it is null until onCreate
     * runs.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recruit);
        // Must follow setContentView, because binding looks up the ids in the layout just set;
        // initData below needs textTitle to be bound already.
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("简历中心");
    }

    /**
     * Left empty because the click listeners are attached by the binder during ButterKnife.bind.
     */
    @Override
    public void initListener() {

    }

    /**
     * Each listed id gets a listener from the binder; an id that has no matching case below does
     * nothing when clicked.
     */
    @OnClick({R.id.ll_black, R.id.rl_my_release, R.id.rl_resume_list, R.id.rl_send_list, R.id.rl_my_collect, R.id.rl_receive_resume})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // Closes this screen and returns to the previous activity on the back stack.
                finish();
                break;
            case R.id.rl_my_release://我的发布
                startActivity(new Intent(mContext, ApplyRecruitListActivity.class));
                break;
            case R.id.rl_resume_list://简历管理
                startActivity(new Intent(mContext, MyResumeActivity.class));
                break;
            case R.id.rl_send_list://我的投递简历
                startActivity(new Intent(mContext, MyApplyForActivity.class));
                break;
            case R.id.rl_my_collect://招聘收藏
                startActivity(new Intent(mContext, RecruitCollectActivity.class));
                break;
            case R.id.rl_receive_resume://我的发布
                startActivity(new Intent(mContext, MyIssueActivity.class));
        }
    }
}

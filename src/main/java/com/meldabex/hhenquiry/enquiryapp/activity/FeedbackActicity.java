/*
 * Shows either the reminder-message fragment or the feedback fragment in fl_hint_msg. The
 * title-bar menu switches between them, and its text names the other page. isFeedBack records
 * which page is showing: initData picks the first page from the msgPrice extra, and onClick flips
 * it on each menu tap.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.fragment.FeedBackFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.MsgPriceHintFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

/**
 * 反馈/提醒消息activity
 */

public class FeedbackActicity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.fl_hint_msg)
    FrameLayout fl_hint_msg;
    /**
     * True while FeedBackFragment is in the container; onClick reads it to decide which fragment
     * to swap in.
     */
    private boolean isFeedBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_acticity);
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
        textMenu.setVisibility(View.VISIBLE);
        String msgPrice = getIntent().getStringExtra("msgPrice");
        // The reminder page opens only when StringUtils.isNull(msgPrice) is true and the extra
        // equals msgPrice. Every other case, including a missing extra, opens feedback.
        if (StringUtils.isNull(msgPrice) && "msgPrice".equals(msgPrice)) {//提醒消息
            isFeedBack = false;
            textTitle.setText("提醒消息");
            textMenu.setText("意见反馈");
            textMenu.setTextSize(12);
            // replace removes any fragment already in fl_hint_msg before adding the new one.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_hint_msg, new MsgPriceHintFragment()).commit();
        } else {
            isFeedBack = true;
            textTitle.setText("意见反馈");
            textMenu.setText("提醒消息");
            textMenu.setTextSize(12);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_hint_msg, new FeedBackFragment()).commit();
        }

    }


    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black://返回
                finish();
                break;
            case R.id.text_menu://提醒消息/意见反馈
                // While showing feedback (true), a tap shows reminders and sets the flag to false,
                // and the next tap reverses that.
                if (isFeedBack) {
                    textTitle.setText("提醒消息");
                    textMenu.setText("意见反馈");
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_hint_msg, new MsgPriceHintFragment()).commit();
                } else {
                    textTitle.setText("意见反馈");
                    textMenu.setText("提醒消息");
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_hint_msg, new FeedBackFragment()).commit();
                }
                // Flipped after the swap so the flag matches the page now shown; the text size set
                // in initData is kept.
                isFeedBack = !isFeedBack;
                break;

        }

    }
}

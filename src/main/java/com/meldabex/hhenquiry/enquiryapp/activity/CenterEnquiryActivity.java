/*
 * Shows the enquiry hub: a titled menu whose rows open the new-enquiry, drafts, unreplied, replied
 * and bin screens. initData reads the stored user type once and caches it in usertype. For type
 * "1" it hides the new-enquiry and drafts rows with their labels, and onClick ignores taps on the
 * unreplied, replied and bin rows. Views must be bound in onCreate before initData, which writes
 * to them.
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
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

public class CenterEnquiryActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rl_enquiry_new_dan)
    RelativeLayout rlEnquiryNewDan;
    @BindView(R.id.rl_enquiry_drafts)
    RelativeLayout rlEnquiryDrafts;
    @BindView(R.id.rl_enquiry_whf)
    RelativeLayout rlEnquiryWhf;
    @BindView(R.id.rl_enquiry_yhf)
    RelativeLayout rlEnquiryYhf;
    @BindView(R.id.rl_enquiry_dustbin)
    RelativeLayout rlEnquiryDustbin;
   @BindView(R.id.tv_rl_enquiry_new_dan)
    TextView tvRlEnquiryNewDan;
    @BindView(R.id.tv_rl_enquiry_drafts)
    TextView tvRlEnquiryDrafts;

    private Context mContext;
    private String usertype;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_enquiry);
        ButterKnife.bind(this);
        mContext = this;

        initData();

        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("询价单");

        // The user type is read once here and cached, so a change to the stored value shows only
        // when the screen is created again. The checks are written "1".equals(usertype), so a null
        // value counts as an ordinary type and nothing is hidden.
        usertype = SpUtils.getSp(mContext,"usertype");

        //usertype为1时隐藏草稿箱和新单询价
        if ("1".equals(usertype)){

            rlEnquiryNewDan.setVisibility(View.GONE);
            tvRlEnquiryNewDan.setVisibility(View.GONE);
            rlEnquiryDrafts.setVisibility(View.GONE);
            tvRlEnquiryDrafts.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_black, R.id.rl_enquiry_new_dan, R.id.rl_enquiry_drafts, R.id.rl_enquiry_whf, R.id.rl_enquiry_yhf, R.id.rl_enquiry_dustbin})
    public void onClick(View view) {
        // One handler serves all six bound views. The view id picks the screen to open, and the
        // back row just closes this one.
        switch (view.getId()) {
            case R.id.ll_black:

                finish();
                break;
            case R.id.rl_enquiry_new_dan: //新单询价

                startActivity(new Intent(mContext, PublishEnquActicity.class));

                break;
            case R.id.rl_enquiry_drafts://草稿箱

                startActivity(new Intent(mContext, EnquiryDraftsActicity.class));
                break;
            case R.id.rl_enquiry_whf: //未回复
                // For type "1" this row stays visible, but a tap returns before any screen opens;
                // the replied and bin rows below behave the same way.
                if ("1".equals(usertype)){

                    return;

                }

                startActivity(new Intent(mContext, NoReplyEnquiryActicity.class));
                break;
            case R.id.rl_enquiry_yhf://已回复

                if ("1".equals(usertype)){

                    return;
                }

                startActivity(new Intent(mContext, ReplyEnquiryActicity.class));
                break;
            case R.id.rl_enquiry_dustbin:
                if ("1".equals(usertype)){
                    return;

                }

                startActivity(new Intent(mContext, EnquiryDustbinActicity.class));
                break;

        }
    }


    /**
     * onResume and onPause only call through to the base class.
     */
    @Override
    protected void onResume() {


        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void initListener() {


    }


}

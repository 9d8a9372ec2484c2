/*
 * Shows a screen with two tabs that share one FrameLayout. The IntegralGetFragment is installed at
 * creation. Tapping a tab restyles both tab headers and swaps the fragment in fl_layout, and the
 * back layout closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.fragment.integral.FunctionShareFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.integral.IntegralGetFragment;

public class IntegralActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_integral_get)
    TextView tv_integral_get;
    @BindView(R.id.v_integral_get)
    View v_integral_get;
    @BindView(R.id.tv_function_share)
    TextView tv_function_share;
    @BindView(R.id.v_function_share)
    View v_function_share;
    @BindView(R.id.ll_integral_get)
    LinearLayout ll_integral_get;
    @BindView(R.id.ll_function_share)
    LinearLayout ll_function_share;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Must follow setContentView, since binding looks views up in the content just set. It
        // must also come before initData, which writes to textTitle.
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
        textTitle.setText("积分中心");
        // Runs on every onCreate, re-creation included, so the container always starts on
        // IntegralGetFragment. commit schedules the transaction instead of running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_layout, new IntegralGetFragment()).commit();
    }


    /**
     * The listed ids decide which views get wired to this method, so a new case here also needs
     * its id added to this list.
     */
    @OnClick({R.id.ll_black, R.id.ll_integral_get, R.id.ll_function_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_integral_get:
                // Tab state lives only in the views: the chosen tab's text goes bold and its View
                // becomes VISIBLE, while the other's text goes NORMAL and its View GONE.
                tv_integral_get.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_function_share.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                v_integral_get.setVisibility(View.VISIBLE);
                v_function_share.setVisibility(View.GONE);
                // A new fragment is built and swapped in on each tap, even when the tab is already
                // selected, so the shown fragment restarts with fresh state.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_layout, new IntegralGetFragment()).commit();
                break;
            case R.id.ll_function_share:
                tv_function_share.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_integral_get.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                v_function_share.setVisibility(View.VISIBLE);
                v_integral_get.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_layout, new FunctionShareFragment()).commit();
                break;
        }
    }
}

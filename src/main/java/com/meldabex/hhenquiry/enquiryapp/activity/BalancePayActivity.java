/*
 * Shows the balance top-up screen. onCreate sets the layout, binds the views and then runs
 * initData and initListener, which both depend on the bound fields. Clicks on ll_black, the top-up
 * button and ll_down all reach onViewClicked, which acts on the clicked view's id.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;

public class BalancePayActivity extends BaseActivity {


    /**
     * These fields are not private so the view binder can assign them directly, and they stay null
     * until ButterKnife.bind runs.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_member_pic)
    ImageView ivMemberPic;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_balance)
    Button btnBalance;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.lv_record)
    ListView lvRecord;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_pay);
        // Binding must come after setContentView because it looks up views in the inflated layout,
        // and before initData because initData uses textTitle.
        ButterKnife.bind(this);
        initData();
        initListener();


    }

    @Override
    public void initData() {
        textTitle.setText("余额充值");

    }

    @Override
    public void initListener() {

    }


    /**
     * The binder attaches this one handler to all three ids, so the switch on the view's id
     * chooses what to do.
     */
    @OnClick({R.id.ll_black, R.id.btn_balance, R.id.ll_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                // Closes this screen and returns to the previous one.
                finish();
                break;
            case R.id.btn_balance:
                break;
            case R.id.ll_down:

                break;
        }
    }
}

/*
 * Withdrawal page that only shows the balance passed in by the caller; it makes no request and has
 * just a title, the amount and a back button.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 余额提现页面 (由我的余额页面进入，带 firstStatus 与 balance)
 */
public class BanlanceTxActivity extends BaseActivity {
    private TextView textTitle;
    private TextView tvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banlance_tx);
        textTitle = findViewById(R.id.text_title);
        tvMoney = findViewById(R.id.tv_money);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("余额提现");
        String balance = getIntent().getStringExtra("balance");
        // A missing balance extra shows as "0元" rather than "null元".
        tvMoney.setText((balance == null ? "0" : balance) + "元");
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

/*
 * Shows one block of text from the content extra under a title chosen by the FirmContd extra,
 * which has four known keys. Back closes the screen. Unlike the other screens, it extends
 * AppCompatActivity directly.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 企业简介（更多）预览界面
 */

public class FirmContdActivity extends AppCompatActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firm_contd);
        ButterKnife.bind(this);

        initData();

    }

    /**
     * Each key is a separate check, and the keys differ, so at most one branch runs. An unknown
     * key or null or empty content leaves the title and text as the layout sets them.
     */
    private void initData() {
        String content = getIntent().getStringExtra("content");
        String firmContd = getIntent().getStringExtra("FirmContd");
        //1.企业介绍
        if ("FirmContd".equals(firmContd)) {
            // "".equals(content) is false for null, so the null test is still needed to skip a
            // missing extra.
            if (!"".equals(content) && content != null) {
                textTitle.setText("品牌生产企业介绍");
                tvContent.setText(content);
            }
        }
        //2.主营产品介绍
        if ("ProductIntd".equals(firmContd)) {
            if (!"".equals(content) && content != null) {
                textTitle.setText("主营产品介绍");
                tvContent.setText(content);
            }
        }
        //3.主要业绩介绍
        if ("YejiIntd".equals(firmContd)) {
            if (!"".equals(content) && content != null) {
                textTitle.setText("主要业绩介绍");
                tvContent.setText(content);
            }
        }
        //4.供应商详细简介
        if ("TvGysje".equals(firmContd)) {
            if (!"".equals(content) && content != null) {
                textTitle.setText("供应商简介");
                tvContent.setText(content);
            }
        }
    }


    /**
     * Bound to ll_black only; closes the screen.
     */
    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}

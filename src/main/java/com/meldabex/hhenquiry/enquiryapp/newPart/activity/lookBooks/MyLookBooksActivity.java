/*
 * Presents a menu screen with four entries, each opening its own list screen for uploads,
 * downloads, collections or footprint, plus a back button that closes the screen. onCreate binds
 * the views, sets the title and routes every click to onClick, which chooses the target activity
 * by view id.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 我的产品手册
 */
public class MyLookBooksActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.my_upload)
    LinearLayout myUpload;
    @BindView(R.id.my_download)
    LinearLayout myDownLoad;
    @BindView(R.id.my_collect)
    LinearLayout myCollect;
    @BindView(R.id.my_footprint)
    LinearLayout myFootprint;
    /**
     * act is this activity, used as the Context for the launch intents.
     */
    private Activity act;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_my_share_pictures);
        ButterKnife.bind(this);
        act = MyLookBooksActivity.this;
        //标题
        titleTv.setText("我的产品手册");
        //监听初始化
        listenInit();
    }

    /**
     * 监听初始化
     */
    private void listenInit() {
        //事件
        backBtn.setOnClickListener(this);
        // All five views share this activity as their listener, so onClick needs a case for each
        // of their ids.
        myUpload.setOnClickListener(this);
        myDownLoad.setOnClickListener(this);
        myCollect.setOnClickListener(this);
        myFootprint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent is built per click and given a target class only in the matching case.
        // back_btn finishes the screen without using it.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.my_upload:
                intent.setClass(act,MyUploadActivity.class);
                startActivity(intent);
                break;
            case R.id.my_download:
                intent.setClass(act,MyDownloadActivity.class);
                startActivity(intent);
                break;
            case R.id.my_collect:
                intent.setClass(act,MyCollectActivity.class);
                startActivity(intent);
                break;
            // MyFootprintActivity is started with no extras, because it reads the user id itself.
            case R.id.my_footprint:
                intent.setClass(act,MyFootprintActivity.class);
                startActivity(intent);
                break;
        }
    }
}

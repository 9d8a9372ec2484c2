/*
 * Menu screen for the user's shared pictures. Four rows open the upload, download, collection and
 * footprint list screens, and the back button closes this screen. onCreate sets the layout and
 * binds the six views before listenInit registers this activity as their single click listener,
 * and onClick routes each click by view id.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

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

public class MySharePicturesActivity extends AppCompatActivity implements View.OnClickListener{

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
    private Activity act;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_my_share_pictures);
        // Binding must come before listenInit, which calls methods on the bound views.
        ButterKnife.bind(this);
        act = this;
        titleTv.setText("我的共享图集");

        listenInit();
    }

    private void listenInit() {
        backBtn.setOnClickListener(this);
        myUpload.setOnClickListener(this);
        myDownLoad.setOnClickListener(this);
        myCollect.setOnClickListener(this);
        myFootprint.setOnClickListener(this);
    }


    /**
     * Each click creates one Intent, which gets a target class only in the matching case. Back
     * finishes without using it, and any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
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
            case R.id.my_footprint:
                intent.setClass(act,MyFootprintActivity.class);
                startActivity(intent);
                break;
        }
    }
}

/*
 * Displays one picture passed in the intent and closes when ivBlack is tapped. The image comes
 * from the uriImage extra, parsed as a Uri, or otherwise from the contentPicture string. Glide
 * shows bg_pic_error if loading fails.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

public class PicPreViewActivity extends BaseActivity {


    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_pre_view);
        // Binding must follow setContentView so that the views exist to be found.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // The branch taken depends on StringUtils.isNull for uriImage. The fallback applies the
        // same check to contentPicture and leaves the view empty when that check fails.
        if (StringUtils.isNull(getIntent().getStringExtra("uriImage"))) {
            Uri uri = Uri.parse(getIntent().getStringExtra("uriImage"));
            Glide.with(mContext).load(uri).error(Glide.with(mContext).load(R.mipmap.bg_pic_error)).into(ivPicture);
        } else {
            String contentPicture = getIntent().getStringExtra("contentPicture");
            if (StringUtils.isNull(contentPicture)) {
                Glide.with(mContext).load(contentPicture).error(Glide.with(mContext).load(R.mipmap.bg_pic_error)).into(ivPicture);
            }
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.iv_black)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
        }
    }

}

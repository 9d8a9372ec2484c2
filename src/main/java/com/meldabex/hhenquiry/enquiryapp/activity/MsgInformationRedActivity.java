/*
 * Shows a material correction notice. The title is a fixed label, and the text and an optional
 * picture path come from the Intent extras "errorInfo" and "errorPictureurl". When a path is
 * present, it is prefixed with the server base, loaded into ivUrl by Picasso, and kept as a
 * one-element list. Tapping the image opens ImagePagerActivity on that list at index 0, and
 * tapping the back row finishes.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MsgInformationRedActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView   textTitle;
    @BindView(R.id.text_menu)
    TextView   textMenu;
    @BindView(R.id.tv_info)
    TextView   tvInfo;
    @BindView(R.id.iv_url)
    ImageView  ivUrl;

    private Context       mContext;
    private ArrayList<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_information_red);
        ButterKnife.bind(this);
        mContext = this;
        // list is built only when initData finds a picture path; otherwise it stays null, and that
        // null is what imageBrower passes on.
        list = null;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("材料勘误");

        // The picture extra's key is spelled "errorPictureurl", so a sender must use exactly that
        // key.
        String errorInfo = getIntent().getStringExtra("errorInfo");
        String errorPictureUrl = getIntent().getStringExtra("errorPictureurl");

        tvInfo.setText(errorInfo);

        // Null and empty paths both skip loading, which leaves ivUrl without an image.
        if (errorPictureUrl != null && !"".equals(errorPictureUrl)) {
            //正确图片路径集合
            list = new ArrayList<>();
            // The path is appended as is, e.g. "/a.jpg" becomes the base plus "/a.jpg", so it must
            // carry any separator the server expects.
            list.add("http://www.priceapp.example/hhxj" + errorPictureUrl);

            //使用Picasso显示图片
            Picasso.with(mContext).load("http://www.priceapp.example/hhxj" + errorPictureUrl).into(ivUrl);
        }
    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.ll_black, R.id.iv_url})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_url:
                imageBrower(0, list);
                break;
        }
    }

    /**
     * Sends the URL list and the start index as the "image_urls" and "image_index" extras that
     * ImagePagerActivity reads.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

}

/*
 * Full-screen dialog that shows an image from imgUrl with membership options, in one of two
 * layouts. When hallUrl is present the video variant is used: its button reads as a prompt to open
 * membership now, and only the video close icon stays visible. Otherwise the layout's default
 * common button and close icon remain. Every tap is forwarded to one onYesOnclickListener, which
 * must also dismiss the dialog, since no handler here does.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.squareup.picasso.Picasso;

public class ReceiveMsgPriceDialog extends Dialog {

    private Context mContext;
    private String imgUrl;
    /**
     * Only checked for presence; its value is not otherwise read here.
     */
    private String hallUrl;
    private ImageView iv_picture;
    private TextView tv_video_member;
    private ImageView iv_close;
    private TextView tv_common_member;
    private ImageView iv_video_close;

    public ReceiveMsgPriceDialog(@NonNull Context context, String imgUrl, String hallUrl) {
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;
        this.imgUrl = imgUrl;
        this.hallUrl = hallUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reveive_msg);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        iv_picture = findViewById(R.id.iv_picture);
        tv_video_member = findViewById(R.id.tv_video_member);
        tv_common_member = findViewById(R.id.tv_common_member);
        iv_video_close = findViewById(R.id.iv_video_close);
        iv_close = findViewById(R.id.iv_close);
    }

    private void initData() {
        // Picasso loads imgUrl asynchronously with no fallback image, so a failed load leaves the
        // image view as the layout set it.
        Picasso.with(mContext).load(imgUrl).into(iv_picture);
        // When StringUtils.isNull reports hallUrl as not null, the common button and the plain
        // close icon are hidden. Only the video button and its close icon can then be tapped.
        if (!StringUtils.isNull(hallUrl)){
            tv_video_member.setText("我要马上去开通会员");
            iv_video_close.setVisibility(View.VISIBLE);
            tv_common_member.setVisibility(View.GONE);
            iv_close.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        // This text is wired in both variants, so it reaches onVideoClick whichever layout is
        // showing.
        tv_video_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null){
                    yesOnclickListener.onVideoClick();
                }
            }
        });
        tv_common_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null){
                    yesOnclickListener.onCommonClick();
                }
            }
        });
        // Both close icons map to onNoClick; in the hallUrl case only this one remains visible
        // after initData.
        iv_video_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null){
                    yesOnclickListener.onNoClick();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null){
                    yesOnclickListener.onNoClick();
                }
            }
        });
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener{
        void onNoClick();
        void onVideoClick();
        void onCommonClick();
    }

    /**
     * Applied after show so the window fills the screen without decor padding.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }
}

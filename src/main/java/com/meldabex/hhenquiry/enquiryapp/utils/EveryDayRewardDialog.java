/*
 * Shows the daily reward as a full-screen picture. The constructor keeps the image URL, and
 * onCreate loads it with Picasso and wires the picture and the close icon. show() then stretches
 * the window over the whole screen. Tapping the picture calls onYesClick and tapping close calls
 * onNoClick, both through the one listener; neither closes the dialog itself.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.squareup.picasso.Picasso;

/**
 * 每日奖励弹窗：全屏图片，点图片进入品牌馆广告页，点关闭取消
 */
public class EveryDayRewardDialog extends Dialog {
    private Context context;
    private String imgUrl;
    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick();

        void onNoClick();
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public EveryDayRewardDialog(Context context, String imgUrl) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.imgUrl = imgUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture_two);
        // Outside taps are ignored; the back key still closes it.
        setCanceledOnTouchOutside(false);
        // The shared layout's text line is hidden, so only the picture shows.
        findViewById(R.id.tv_content).setVisibility(View.GONE);
        ImageView iv_picture = findViewById(R.id.iv_picture);
        // Loads asynchronously; the picture appears when Picasso finishes.
        Picasso.with(context).load(imgUrl).into(iv_picture);
        iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onNoClick();
                }
            }
        });
    }

    @Override
    public void show() {
        // Done after super.show(), by which time onCreate has run, so the full-screen size and
        // zero decor padding apply to the window in use.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }
}

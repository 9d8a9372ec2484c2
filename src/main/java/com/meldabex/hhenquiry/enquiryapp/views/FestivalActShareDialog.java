/*
 * Shows a full-screen festival share popup whose member image forwards a tap to the registered
 * listener and whose close image dismisses it. onCreate sets the layout, ignores outside taps,
 * finds both views and wires the handlers, and show() then stretches the window.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 节日活动分享弹出框
 */
public class FestivalActShareDialog extends Dialog {
    private Context context;
    private ImageView iv_close, iv_member;
    /**
     * Optional; while it is unset, taps on the member image do nothing.
     */
    private onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(FestivalActShareDialog.onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    //构造方法
    public FestivalActShareDialog(Context context) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_frestival_act_share);
        this.setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        iv_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing dismisses directly and does not notify the listener.
                FestivalActShareDialog.this.dismiss();
            }
        });
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        iv_member = findViewById(R.id.iv_member);
    }

    private void initData() {
    }

    //重写show,使之全屏显示
    @Override
    public void show() {
        // Attributes are applied after super.show() so the window exists, stretching it to full
        // screen with the decor padding removed.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        View decorView = getWindow().getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * Only the member-image tap is reported; closing is not.
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }
}

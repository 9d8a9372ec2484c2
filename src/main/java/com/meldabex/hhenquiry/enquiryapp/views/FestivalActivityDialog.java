/*
 * Shows a fixed festival-activity layout with two images. Tapping iv_member calls the registered
 * onYesOnclickListener, and tapping iv_close dismisses the dialog. The listener is read only at
 * click time, so it can be set before or after show.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 节日活动说明弹出框
 */
public class FestivalActivityDialog extends Dialog {
    private ImageView iv_close, iv_member;
    /**
     * Null until setYesOnclickListener is called, and while it is null a tap on iv_member does
     * nothing.
     */
    private onYesOnclickListener yesOnclickListener;

    public FestivalActivityDialog(Context context) {
        super(context, R.style.Theme_Dialog_white);
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_festival_activity);
        iv_close = findViewById(R.id.iv_close);
        iv_member = findViewById(R.id.iv_member);
        iv_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after onYesClick, because only iv_close dismisses it here.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}

/*
 * A member-hint dialog built on the shared new_dialog_currency layout, with its message and button
 * labels replaced in onCreate. Both buttons only call the listener (onYesClick or onNoClick) and
 * neither dismisses the dialog itself. Touching outside the dialog does not close it.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 会员提示弹窗：去完善资料或关闭
 */
public class MemHintDialog extends Dialog {
    /**
     * If this is never set, both buttons do nothing, and only the back key (cancelable by Dialog
     * default) closes the dialog.
     */
    private onYesOnclickListener yesOnclickListener;

    public MemHintDialog(Context context, int type) {
        super(context, R.style.Theme_Dialog_white);
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_dialog_currency);
        // Taps outside the dialog are ignored, but the back key still cancels it because
        // cancelable stays at its default.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.text_message)).setText("完善资料后再送14天信息价查看会员哦！");
        ((Button) findViewById(R.id.btn_sure)).setText("去完善");
        ((Button) findViewById(R.id.btn_cancle)).setText("关闭");
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button reports onNoClick instead of dismissing, so closing is left to
                // the listener.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onNoClick();
                }
            }
        });
    }

    public interface onYesOnclickListener {
        void onYesClick();

        void onNoClick();
    }
}

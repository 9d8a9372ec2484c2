/*
 * Dialog that shows a message with a go button and a close button, and touching outside does not
 * close it. The go button only calls the listener set through setYesOnclickListener and does not
 * dismiss the dialog, so that listener decides whether to close it.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 充值卡绑定成功弹窗
 */
public class BindCardDialog extends Dialog {
    private String sContent;
    private TextView tv_content;
    private TextView tv_go;
    private TextView tv_close;
    private onYesOnclickListener yesOnclickListener;

    public BindCardDialog(Context context, String sContent) {
        super(context, R.style.Theme_Dialog_white);
        this.sContent = sContent;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_card);
        setCanceledOnTouchOutside(false);
        tv_content = findViewById(R.id.tv_content);
        tv_go = findViewById(R.id.tv_go);
        tv_close = findViewById(R.id.tv_close);
        // A null or empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(sContent)) {
            tv_content.setText(sContent);
        }
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the go button does nothing.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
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

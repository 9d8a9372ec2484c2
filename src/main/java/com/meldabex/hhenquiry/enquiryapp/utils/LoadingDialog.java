/*
 * Small progress dialog whose view is built in the constructor, so setMsg works before or after
 * show().
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 加载框：转圈加一行提示文字。点外部不关闭，返回键可关闭。
 */
public class LoadingDialog extends Dialog {
    private TextView txt;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        View contentView = View.inflate(context, R.layout.dialog_loading, null);
        txt = (TextView) contentView.findViewById(R.id.progress_dialog_txt);
        // White text over the bg_dialog_loading window background.
        txt.setTextColor(Color.parseColor("#FFFFFF"));
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_loading);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
    }

    /**
     * A null message shows as empty text.
     */
    public void setMsg(String msg) {
        txt.setText(msg);
    }
}

/*
 * Non-cancelable upload progress dialog with a grey message line, plus wrappers for setting text,
 * showing and closing.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

public class UploadDialoag extends Dialog {
    private TextView txt;

    public UploadDialoag(Context context) {
        super(context, R.style.LoadingDialog);
        View contentView = View.inflate(context, R.layout.dialog_upload, null);
        txt = (TextView) contentView.findViewById(R.id.text_message);
        txt.setTextColor(Color.parseColor("#9e9e9e"));
        getWindow().setBackgroundDrawableResource(R.drawable.backgound_dialog_loading);
        setContentView(contentView);
        setCancelable(false);
    }

    public void setMsg(String msg) {
        txt.setText(msg);
    }

    public void setMsg(int resId) {
        txt.setText(resId);
    }

    public void showDialog() {
        show();
    }

    public void closeProgersssDialog() {
        dismiss();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the dialog without dismissing it. Other keys fall through as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hide();
            return true;
        } else {
            return false;
        }
    }

}

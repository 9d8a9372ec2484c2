/*
 * Asks for a phone number using dialog_database_layout. onCreate sets the title, hides the extra
 * text, the send-code link and the second field, and keeps et_text. 确定 passes the trimmed text to
 * the yes listener and 取消 calls the no listener. Neither button closes the dialog or checks the
 * text, so the listeners must do both.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 输入手机号的对话框 (与 PasswordDialog 共用布局，显示第一个输入框)
 */
public class EditTextDialog extends Dialog {
    private EditText et_text;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public EditTextDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_database_layout);
        // Outside taps do not close it; the back key still does.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.title)).setText("请输入手机号");
        findViewById(R.id.tv_gone).setVisibility(View.GONE);
        findViewById(R.id.tv_send_verify).setVisibility(View.GONE);
        findViewById(R.id.et_text2).setVisibility(View.GONE);
        et_text = (EditText) findViewById(R.id.et_text);
        ((Button) findViewById(R.id.yes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // Trimmed but not checked, so an empty string or any characters at all can
                    // reach onYesClick.
                    yesOnclickListener.onYesClick(et_text.getText().toString().trim());
                }
            }
        });
        ((Button) findViewById(R.id.no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a no listener the cancel button does nothing and the dialog stays open.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    public void setYesOnClickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick(String yesStr);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}

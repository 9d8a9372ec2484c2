/*
 * Asks for the e-mail address an export is sent to. onCreate runs on the first show() and fills
 * the field from SpUtils under the key exportEmil; this class reads that value but never writes
 * it. 确定 hands the trimmed text to the yes listener and 取消 calls the no listener, and neither
 * button closes the dialog.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 导出到邮箱：输入邮箱地址。默认填上次导出时保存的地址（exportEmil）。
 */
public class EmailTextDialog extends Dialog {
    /**
     * Used only to read the stored address in onCreate.
     */
    private Context mContext;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public EmailTextDialog(Context context) {
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;
    }

    public interface onYesOnclickListener {
        void onYesClick(String email);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public void setYesOnClickListener(onYesOnclickListener listener) {
        this.yesOnclickListener = listener;
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        this.noOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_email_text);
        final EditText etEmail = (EditText) findViewById(R.id.et_email);
        etEmail.setText(SpUtils.getSp(mContext, "exportEmil"));
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // No format check here: whatever is typed, even nothing, goes to onYesClick
                    // after trimming.
                    yesOnclickListener.onYesClick(etEmail.getText().toString().trim());
                }
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }
}

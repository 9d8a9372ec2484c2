/*
 * Prompts the user to open a membership. The message is kept from the constructor and set in
 * onCreate, which runs on the first show(), so it cannot change later. 去开通 reports only through
 * the listener and leaves the dialog open for it to close. 取消 dismisses without telling the
 * caller.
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
 * Tells that the chosen area is not in the user's membership and offers to open one. An empty
 * message keeps the layout's own text. 去开通 calls onYesClick; 取消 closes the dialog.
 */
public class MsgMemberHintDialog extends Dialog {
    private String message;
    private onYesOnclickListener yesOnclickListener;

    public MsgMemberHintDialog(Context context, String message) {
        super(context, R.style.Theme_Dialog_white);
        this.message = message;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_member_hint);
        // Null and empty both count as empty here, so passing null keeps the layout's text.
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        }
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, 去开通 does nothing.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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

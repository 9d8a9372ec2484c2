/*
 * A one-button notice built on the shared new_dialog_currency layout. The message is fixed,
 * btn_sure is relabelled and dismisses the dialog, and btn_cancle is hidden.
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
 * 品牌馆红包领取后的提示
 */
public class MsgRedPacketDialog extends Dialog {

    public MsgRedPacketDialog(Context context) {
        super(context, R.style.Theme_Dialog_white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_dialog_currency);
        ((TextView) findViewById(R.id.text_message)).setText("奖励已发放到您的账户，可在“我的”中查看");
        ((Button) findViewById(R.id.btn_sure)).setText("知道了");
        // GONE also removes the button's space from the layout, leaving the confirm button as the
        // only action.
        findViewById(R.id.btn_cancle).setVisibility(View.GONE);
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

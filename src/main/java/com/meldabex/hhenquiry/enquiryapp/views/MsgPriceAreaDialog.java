package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 信息价会员地区弹出框
 */
public class MsgPriceAreaDialog extends Dialog {

    public MsgPriceAreaDialog(Context context) {
        super(context, R.style.Theme_Dialog_white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_price_area);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

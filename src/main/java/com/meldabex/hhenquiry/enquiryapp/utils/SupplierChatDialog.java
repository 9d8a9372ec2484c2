/*
 * Shows a notice dialog with a white theme. Its content is set in the constructor, so the views
 * exist as soon as the object is built, and its one button only closes it.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 非供应商账号选择"供应商"聊天身份时的提示框。
 */
public class SupplierChatDialog extends Dialog {

    public SupplierChatDialog(Context context) {
        super(context, R.style.Theme_Dialog_white);
        setContentView(R.layout.dialog_supplier_chat);
        // Nothing is reported back to the caller; the sure button just dismisses the dialog.
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

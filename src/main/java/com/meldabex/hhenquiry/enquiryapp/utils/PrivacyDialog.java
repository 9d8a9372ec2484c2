/*
 * Dialog pinned to the top of the screen that shows a single text message. The gravity is set in
 * the constructor, before the window is shown. onCreate only inflates the layout and writes
 * message into its text view.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PrivacyDialog extends Dialog {
    private String message = "";
    private Context context;

    public PrivacyDialog(Context context, String message) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.message = message;
        // Dialog creates its window in its own constructor, so getWindow() is already available
        // here to move it to the top.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.TOP;
        getWindow().setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_privacy);
        initView();
    }

    private void initView() {
        ((TextView) findViewById(R.id.text_message)).setText(message);
    }

}

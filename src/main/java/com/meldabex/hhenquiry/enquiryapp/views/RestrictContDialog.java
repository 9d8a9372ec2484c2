/*
 * Shows a message with one button whose label comes from the caller; tapping it dismisses the
 * dialog and then calls the listener's onCommit, if a listener was given.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

public class RestrictContDialog extends Dialog {

    /**
     * These defaults are replaced by the constructor arguments, which are copied into the views
     * when onCreate runs.
     */
    private String message = "";
    private String postName = "";
    private Context context;
    private RestrictCallbackListener restrictCallbackListener;

    public RestrictContDialog(Context context, String message, String postName, RestrictCallbackListener restrictCallbackListener) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.restrictCallbackListener = restrictCallbackListener;
        this.message = message;
        this.postName = postName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.new_dialog_restrict);
        initView();
    }

    private void initView() {
        ((TextView) findViewById(R.id.text_message)).setText(message);
        ((Button) findViewById(R.id.btn_cancel)).setText(postName);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before onCommit, so the dialog is already closing when the callback
                // starts.
                dismiss();
                if (restrictCallbackListener != null) {
                    restrictCallbackListener.onCommit();
                }
            }
        });
    }

    /**
     * Subclasses must supply onCommit; onCancle has an empty body, so overriding it is optional.
     */
    public static abstract class RestrictCallbackListener {
        /**
         * 取消
         */
        public void onCancle() {

        }

        /**
         * 提交
         */
        public abstract void onCommit();
    }
}

/*
 * Single-button notice dialog that shows a message from a string resource id or from plain text.
 * Its confirm button dismisses the dialog and then calls CurDiaCallbackListener.onCommit. The
 * cancel button is hidden in initView, so onCancle is never called from here even though the
 * listener type declares it.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

public class RegistDialog extends Dialog {
    private String message = "";
    /**
     * Zero selects the plain text message, because no valid resource id is zero.
     */
    private int resMsg = 0;
    private Context context;
    private String postName = "";
    private String nativeName;

    private CurDiaCallbackListener curDiaCallbackListener;

    public RegistDialog(Context context, int message, String postName, String nativeName, CurDiaCallbackListener curDiaCallbackListener) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.curDiaCallbackListener = curDiaCallbackListener;
        this.resMsg = message;
        this.postName = postName;
        this.nativeName = nativeName;
    }

    public RegistDialog(Context context, String message, String postName,String nativeName, CurDiaCallbackListener curDiaCallbackListener) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.curDiaCallbackListener = curDiaCallbackListener;
        this.message = message;
        this.postName = postName;
        this.nativeName = nativeName;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.new_dialog_currency);
        initView();
    }

    private void initView() {
        if (resMsg == 0) {
            ((TextView) findViewById(R.id.text_message)).setText(message);
        } else {
            ((TextView) findViewById(R.id.text_message)).setText(resMsg);
        }
        ((Button) findViewById(R.id.btn_sure)).setText(postName);
        if(nativeName!=null)
            ((Button) findViewById(R.id.btn_cancle)).setText(nativeName);
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so onCommit runs with the dialog already closing and need not
                // close it itself.
                dismiss();
                if (curDiaCallbackListener != null) { //回调方法
                    curDiaCallbackListener.onCommit();
                }
            }
        });
        // Hiding the cancel button leaves confirm as the only button. The back key still cancels,
        // since the dialog is never made non-cancelable, and that path does not reach the
        // listener.
        findViewById(R.id.btn_cancle).setVisibility(View.GONE);
    }

    /**
     * Only onCommit must be implemented; onCancle remains a no-op that this dialog never calls.
     */
    public static abstract class CurDiaCallbackListener {
        public abstract void onCommit();

        /**
         * 取消回调方法
         */
        public void onCancle() {

        }
    }
}

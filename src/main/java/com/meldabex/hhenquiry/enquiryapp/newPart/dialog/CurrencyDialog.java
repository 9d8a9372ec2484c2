/*
 * A two-button confirm dialog in the Theme_Dialog_white style, built from either a message string
 * or a string resource id, plus the labels for both buttons. onCreate inflates the layout, and
 * initView fills the texts and wires the buttons. Each button dismisses the dialog first, then
 * calls the listener, if one was given, with onCommit or onCancle.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 通用弹框
 */

public class CurrencyDialog extends Dialog {
    private Context context;
    private String message = "";
    /**
     * A value of 0 means no resource id was given, so initView shows message instead; the string
     * constructor leaves it at 0.
     */
    private int resMsg = 0;

    private CurDiaCallbackListener curDiaCallbackListener;
    private String postName = "";
    private String nativeName;

    /**
     * 资源文件
     */
    public CurrencyDialog(Context context, int msgRes, String postName, String nativeName, CurDiaCallbackListener curDiaCallbackListener) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.curDiaCallbackListener = curDiaCallbackListener;
        this.resMsg = msgRes;
        this.postName = postName;
        this.nativeName = nativeName;
    }

    /**
     * 字符串文件
     */
    public CurrencyDialog(Context context, String message, String postName, String nativeName, CurDiaCallbackListener curDiaCallbackListener) {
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

    /**
     * 初始化视图控件
     */
    private void initView() {

        if (resMsg == 0) {
            ((TextView) findViewById(R.id.text_message)).setText(message);
        } else {
            ((TextView) findViewById(R.id.text_message)).setText(resMsg);
        }
        ((Button) findViewById(R.id.btn_sure)).setText(postName);
        // A null label leaves the cancel button with the text set in the layout.
        if (nativeName != null) {
            ((Button) findViewById(R.id.btn_cancle)).setText(nativeName);
        }
        //确定
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (curDiaCallbackListener != null) {
                    curDiaCallbackListener.onCommit();
                }
            }
        });
        //取消
        findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (curDiaCallbackListener != null) {
                    curDiaCallbackListener.onCancle();
                }
            }
        });
    }

    /**
     * 回调接口
     */
    public static abstract class CurDiaCallbackListener {

        /**
         * Required; it is called after the confirm button has dismissed the dialog.
         */
        public abstract void onCommit();

        /**
         * Optional and empty by default, so callers override it only to react to the cancel
         * button.
         */
        public void onCancle() {

        }
    }
}

/*
 * The prompt text is fixed at construction and shown when onCreate runs on the first show(); there
 * is no setter. 去分享 does nothing if no listener is set.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Share prompt of "我的均值": shows the server's prompt text (shareInfo); "去分享" calls the
 * listener, which shares and closes the dialog; "取消" only closes it.
 */
public class MeanValueDialog extends Dialog {

    private String shareInfo;

    public MeanValueDialog(@NonNull Context context, String shareInfo) {
        super(context, R.style.Theme_Dialog_white);
        this.shareInfo = shareInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mean_value);
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        // A null shareInfo leaves the text empty.
        tvInfo.setText(shareInfo);
        findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        // No callback on cancel, so the caller is not told the prompt was declined.
        findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Read only at click time, so it may be set before or after show().
     */
    private onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}

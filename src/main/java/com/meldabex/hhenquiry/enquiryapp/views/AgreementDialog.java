/*
 * Shows the agreement and privacy prompt and forwards each of its four taps to one listener. The
 * dialog only routes the clicks. It never closes itself or decides anything, so the listener must
 * dismiss it and act on the agree or disagree choice.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 用户协议和隐私政策弹窗：查看协议、查看隐私政策、同意、不同意
 */
public class AgreementDialog extends Dialog {
    /**
     * May be set before or after show(); the click handler reads it at the moment of each tap.
     */
    private onYesOnclickListener yesOnclickListener;

    public AgreementDialog(Context context) {
        super(context, R.style.Theme_Dialog_white);
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        // A touch outside does not close the dialog; the back key is not blocked here.
        setCanceledOnTouchOutside(false);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, every tap is ignored, and because no branch dismisses the
                // dialog, it then stays open.
                if (yesOnclickListener == null) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.tv_agreement:
                        yesOnclickListener.onAgreementClick();
                        break;
                    case R.id.tv_privacy:
                        yesOnclickListener.onPrivacyClick();
                        break;
                    case R.id.btn_yes:
                        yesOnclickListener.onYesClick();
                        break;
                    case R.id.btn_no:
                        yesOnclickListener.onNoClick();
                        break;
                }
            }
        };
        findViewById(R.id.tv_agreement).setOnClickListener(listener);
        findViewById(R.id.tv_privacy).setOnClickListener(listener);
        findViewById(R.id.btn_yes).setOnClickListener(listener);
        findViewById(R.id.btn_no).setOnClickListener(listener);
    }

    /**
     * Groups the callbacks for the two link texts and the two buttons.
     */
    public interface onYesOnclickListener {
        void onYesClick();

        void onNoClick();

        void onAgreementClick();

        void onPrivacyClick();
    }
}

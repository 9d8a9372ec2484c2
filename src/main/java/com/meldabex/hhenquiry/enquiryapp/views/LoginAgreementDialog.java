/*
 * Asks the user to confirm the agreements before login. Each link opens ReadAgreementActivity, and
 * the "privacy" extra chooses the document: none for the user agreement, "privacy" for the privacy
 * policy, or "mobile" with urlName and urlMobile for the carrier terms. The carrier-terms link is
 * shown only when type is 2. btn_sure calls the listener, and btn_cancle dismisses.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.ReadAgreementActivity;

/**
 * 登录前确认阅读协议。type 1：用户协议和隐私政策；type 2：另加运营商认证服务条款（url 为条款地址）
 */
public class LoginAgreementDialog extends Dialog {

    private Context mContext;
    private int type;
    /**
     * Read only when type is 2, where it is passed on as the urlMobile extra.
     */
    private String url;
    private OnYesOnclickListener yesOnclickListener;

    public LoginAgreementDialog(Context context, int type, String url) {
        super(context, R.style.Theme_Dialog_white);
        mContext = context;
        this.type = type;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_agreement);
        findViewById(R.id.tv_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the activity with no extra opens the user agreement.
                mContext.startActivity(new Intent(mContext, ReadAgreementActivity.class));
            }
        });
        findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReadAgreementActivity.class);
                intent.putExtra("privacy", "privacy");
                mContext.startActivity(intent);
            }
        });
        View tvMobile = findViewById(R.id.tv_mobile);
        // Any type other than 2 removes the carrier-terms link from the layout, so url is never
        // used in that case.
        if (2 == type) {
            tvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ReadAgreementActivity.class);
                    intent.putExtra("privacy", "mobile");
                    intent.putExtra("urlName", "认证服务条款");
                    intent.putExtra("urlMobile", url);
                    mContext.startActivity(intent);
                }
            });
        } else {
            tvMobile.setVisibility(View.GONE);
        }
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after onYesClick unless the listener closes it. With no
                // listener, the confirm button does nothing.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The listener is read only at click time, so it may be set after show.
     */
    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface OnYesOnclickListener {
        void onYesClick();
    }
}

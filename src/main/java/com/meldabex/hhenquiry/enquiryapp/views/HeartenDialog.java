/*
 * Asks the user to rate the app and reports the choice to the server through updateEvaluate.
 * btn_sure sends etype 2 and opens this package's page in an app market, and btn_cancle sends
 * etype 1. Both buttons close the dialog. The request is sent without waiting for or reading the
 * reply.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 邀请评价弹框。etype 记录用户的选择：1 以后再说，2 去评价
 */
public class HeartenDialog extends Dialog {

    private Context mContext;
    /**
     * Identifier of the evaluation record that updateEvaluate reports on, sent as
     * evaluateUserBean.eid.
     */
    private int eid;

    public HeartenDialog(Context context, int eid) {
        super(context, R.style.Theme_Dialog_white);
        mContext = context;
        this.eid = eid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hearten);
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is sent before dismissing and before the market lookup, so it is
                // recorded even when no market app can be opened.
                updateEvaluate(2);
                dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName()));
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app handles market: URIs, and the user then gets a
                    // centred toast instead of a crash.
                    ToastAllUtils.toastCenter(mContext, "未找到应用市场");
                }
            }
        });
        findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateEvaluate(1);
                dismiss();
            }
        });
    }

    private void updateEvaluate(int etype) {
        // tag(this) groups the request under this dialog so it can be cancelled by tag. The
        // success callback is empty and failures are not handled, so the outcome never reaches the
        // user.
        OkGo.post(ApiUrlInfo.PHONE_UPDATEEVALUATEINFO).tag(this)
                .params("evaluateUserBean.eid", eid)
                .params("evaluateUserBean.etype", etype)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }
}

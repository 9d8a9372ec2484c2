/*
 * Gives this module a local name for the host app's PrivacyDialog and passes the context and
 * message straight through to it.
 */
package com.prinoria.alvideo.uitl;

import android.content.Context;

import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;

/**
 * 权限使用说明（与系统权限提示同时显示），即主程序的 PrivacyDialog
 */
public class DvPrivacyDialog extends PrivacyDialog {

    public DvPrivacyDialog(Context context, String message) {
        super(context, message);
    }
}

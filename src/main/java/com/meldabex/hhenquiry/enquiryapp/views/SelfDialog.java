/*
 * Wraps Dialog with only the context constructor, so it uses the default dialog theme and adds no
 * behaviour.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog. SearchDetailsActivity declares one but never shows it.
 */
public class SelfDialog extends Dialog {

    public SelfDialog(Context context) {
        super(context);
    }
}

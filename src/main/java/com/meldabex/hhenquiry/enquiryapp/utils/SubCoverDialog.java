/*
 * Dialog in the white dialog theme that shows the sub_cover_dialog layout. Its content is set in
 * onCreate, on first show.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.meldabex.hhenquiry.enquiryapp.R;

public class SubCoverDialog extends Dialog {
    private Context mContext;

    public SubCoverDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.sub_cover_dialog);

    }
}

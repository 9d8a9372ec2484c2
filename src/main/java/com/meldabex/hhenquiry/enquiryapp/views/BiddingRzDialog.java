/*
 * Is built with the values the server holds and shows them in three editable fields once onCreate
 * runs. Both buttons only call the listener, passing the trimmed field text on confirm. The dialog
 * never closes itself, so the listener must dismiss it after checking or sending.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Asks for the user's name, company and brand before the material and brand tabs open. The fields
 * start with the values the server already holds; checking and sending are left to the listener.
 */
public class BiddingRzDialog extends Dialog {
    private EditText et_name, et_company, et_brand;
    private TextView tv_cancel, tv_sure;
    /**
     * Initial field values, copied into the EditTexts in onCreate; edits the user makes are not
     * written back to these fields.
     */
    private String brand, company, linkman;
    private OnYesOnclickListener yesOnclickListener;

    /**
     * Only stores the values; the views do not exist until onCreate, so nothing here touches the
     * layout.
     */
    public BiddingRzDialog(@NonNull Context context, String brand, String company, String linkman) {
        super(context, R.style.Theme_Dialog_white);
        this.brand = brand;
        this.company = company;
        this.linkman = linkman;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bidding_rz);
        // A touch outside does not close the dialog, so the user leaves through one of the two
        // buttons.
        setCanceledOnTouchOutside(false);
        et_name = findViewById(R.id.et_name);
        et_company = findViewById(R.id.et_company);
        et_brand = findViewById(R.id.et_brand);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        et_name.setText(linkman);
        et_company.setText(company);
        et_brand.setText(brand);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only reports the tap; without a listener it does nothing, and the dialog
                // stays open.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onNoClick();
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // Each field is trimmed, and empty strings are passed on unchecked. The
                    // argument order is linkman, company, brand, matching the interface rather
                    // than the order of the views.
                    yesOnclickListener.onYesClick(et_name.getText().toString().trim(),
                            et_company.getText().toString().trim(), et_brand.getText().toString().trim());
                }
            }
        });
    }

    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface OnYesOnclickListener {
        void onYesClick(String linkman, String company, String brand);

        void onNoClick();
    }
}

/*
 * Full-screen dialog that shows a message text with a picture and a close icon, and reports taps
 * through one OnYesOnclickListener. onCreate inflates the layout, then fills the text, then wires
 * the clicks, because the views must exist before they are filled. Neither tap dismisses the
 * dialog, so the listener decides when to close it.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PaySuccessDialog extends Dialog {

    private Context mContext;
    private String sContent;
    private ImageView iv_picture;
    private ImageView iv_close;
    private TextView tv_content;
    public PaySuccessDialog(@NonNull Context context, String sContent) {
        super(context, R.style.Theme_Dialog_white);
        this.mContext = context;
        this.sContent = sContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_success);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        iv_picture = findViewById(R.id.iv_picture);
        tv_content = findViewById(R.id.tv_content);
        iv_close = findViewById(R.id.iv_close);
    }

    private void initData() {


        // Concatenating with an empty string turns a null content into the text "null" instead of
        // throwing.
        tv_content.setText(""+sContent);
    }

    private void initEvent() {
        iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null){
                    yesOnclickListener.onYesClick();
                }
            }
        });
        // The close icon calls onNoClick rather than dismissing, so with no listener set it does
        // nothing.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null){
                    yesOnclickListener.onNoClick();
                }
            }
        });
    }

    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    private OnYesOnclickListener yesOnclickListener;

    public interface OnYesOnclickListener{
        void onYesClick();
        void onNoClick();
    }

    /**
     * Window attributes are applied after super.show() so the window stretches to the full screen
     * width and height. Clearing the decor padding removes the default inset around the layout.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }
}

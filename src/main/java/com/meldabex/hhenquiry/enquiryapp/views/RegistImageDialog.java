/*
 * Shows a full-screen popup with an image loaded from a URL and three ways out. onCreate inflates
 * the layout, binds the views, starts the image load, then attaches click handlers, since the
 * later steps need the views found first. The data button only calls the listener and leaves the
 * dialog open. The finish text and the close icon clear the new-registration flag in shared
 * preferences and dismiss, while the outer area dismisses and leaves the flag as it was.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.squareup.picasso.Picasso;

public class RegistImageDialog extends Dialog {


    private ImageView iv_picture;
    private String sUrl;

    private ImageView iv_close;
    private LinearLayout ll_dis;
    private TextView tv_data;
    private TextView tv_over;
    private onYesOnclickListener yesOnclickListener;
    /**
     * Kept because Picasso and SpUtils both need a Context.
     */
    private Context context;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public RegistImageDialog(@NonNull Context context, String sUrl) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.sUrl = sUrl;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_regist_image);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        tv_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No dismiss here, so the listener decides whether the popup stays open.
                if (yesOnclickListener!=null){
                    yesOnclickListener.onYesClick();
                }
            }
        });
        tv_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes an empty string rather than removing the key, so IS_NEW_REGISTER is left
                // empty after finishing.
                SpUtils.setSp(context, ChangeInfo.IS_NEW_REGISTER,"");
                RegistImageDialog.this.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.setSp(context, ChangeInfo.IS_NEW_REGISTER,"");
                RegistImageDialog.this.dismiss();
            }
        });
        ll_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the finish text and the close icon, tapping this area leaves
                // IS_NEW_REGISTER untouched.
                RegistImageDialog.this.dismiss();
            }
        });

    }

    private void initData() {
        // Picasso loads the image asynchronously, so the dialog can appear before the picture is
        // drawn.
        Picasso.with(context).load(sUrl).into(iv_picture);
    }

    private void initView() {
        ll_dis = (LinearLayout) findViewById(R.id.ll_dis);
        iv_picture = (ImageView) findViewById(R.id.iv_picture);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_data = (TextView) findViewById(R.id.tv_data);
        tv_over = (TextView) findViewById(R.id.tv_over);
    }



    @Override
    public void show() {
        super.show();
        // The same full-screen setup as the red packet dialog: applied after showing, with zero
        // decor padding so the image can cover the whole window.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }


    /**
     * Has a single callback, and the dialog stays open when it fires.
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }



}

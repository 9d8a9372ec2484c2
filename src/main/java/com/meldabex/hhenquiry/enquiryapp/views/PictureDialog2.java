/*
 * Shows a full-screen picture dialog and chooses the image from the source string. Taps on the
 * picture and the close icon are forwarded to a listener the caller sets. Tapping outside does not
 * cancel the dialog, and neither click handler dismisses it, so the listener's onYesClick or
 * onNoClick must do so if the dialog is to close.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.squareup.picasso.Picasso;

public class PictureDialog2 extends Dialog {
    private ImageView iv_picture;
    private ImageView iv_close;
    private TextView tv_content;
    private Context context;
    /**
     * Optional; with none set, both taps are ignored.
     */
    private onYesOnclickListener yesOnclickListener;
    private String source;
    private String see;
    private String url;

    /**
     * onYesClick fires for a tap on the picture, onNoClick for a tap on the close icon.
     */
    public interface onYesOnclickListener {
        public void onYesClick();

        public void onNoClick();
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public PictureDialog2(Context context, String source, String see, String url) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.source = source;
        this.see = see;
        this.url = url;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture_two);
        // Outside taps do not cancel, which leaves the close icon and the back key.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        //图片查看详情
        iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }

            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        // source picks the mode: "register" shows a bundled image, and "MainActivity" loads url
        // over the network. Any other value leaves the layout defaults and tv_content visible.
        if ("register".equals(source)) {
            tv_content.setVisibility(View.GONE);
            iv_picture.setImageResource(R.mipmap.picture_dialog);
        }else if("MainActivity".equals(source)){
            tv_content.setVisibility(View.GONE);
            // url is appended to a fixed host prefix, and a failed load shows the bundled
            // bg_share_jf image instead.
            Picasso.with(context).load("http://www.goods.example/pics"+url)
                    .error(R.mipmap.bg_share_jf).into(iv_picture);
        }

    }

    /**
     * onCreate runs this before initData and initEvent, since both use these views.
     */
    private void initView() {
        iv_picture = findViewById(R.id.iv_picture);
        tv_content = findViewById(R.id.tv_content);
        iv_close = findViewById(R.id.iv_close);

    }

    @Override
    public void show() {
        super.show();
        // Set after super.show() so the created window fills the screen with no decor padding.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  //高度
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }
}

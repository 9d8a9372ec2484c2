/*
 * Full-screen picture dialog whose image depends on source. "register" uses a bundled picture,
 * while "MainActivity" loads url, relative to the server's base path, with Picasso. Any other
 * source leaves the layout's own content. Taps on the picture and on the close icon go to one
 * onYesOnclickListener, which is also responsible for dismissing the dialog.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.squareup.picasso.Picasso;

public class PictureDialog extends Dialog {
    private String source;
    private String see;
    private Context context;
    /**
     * Appended to the server base path with no separator, so it must carry its own leading slash.
     */
    private String url;
    private TextView tv_content;
    private ImageView iv_picture;
    private ImageView iv_close;

    public PictureDialog(Context context, String source, String see,String url) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.source = source;
        this.see = see;
        this.url = url;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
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
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close reports onNoClick and leaves dismissing to the listener.
                if (yesOnclickListener != null){
                    yesOnclickListener.onNoClick();
                }
            }
        });
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener{
        void onYesClick();
        void onNoClick();
    }

    private void initData() {
        // Comparing against the literal keeps a null source from throwing; a null source then
        // matches neither branch.
        if ("register".equals(source)){
            tv_content.setVisibility(View.GONE);
            iv_picture.setImageResource(R.mipmap.picture_dialog);
        }else if ("MainActivity".equals(source)){
            tv_content.setVisibility(View.GONE);
            // Picasso loads asynchronously and shows the bundled fallback image if the download
            // fails.
            Picasso.with(context).load("http://www.enquiry.example/hhxj"+url)
                    .error(R.mipmap.bg_share_jf).into(iv_picture);
        }

    }

    private void initView() {
        iv_picture = findViewById(R.id.iv_picture);
        tv_content = findViewById(R.id.tv_content);
        iv_close = findViewById(R.id.iv_close);
    }
    /**
     * Sizing is set after showing so the window covers the whole screen with no decor padding.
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

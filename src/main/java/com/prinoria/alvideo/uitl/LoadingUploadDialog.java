/*
 * A progress dialog that cannot be cancelled, with a spinner and white text, built from an
 * inflated layout in the constructor. Callers set the text with either setMsg overload, then open
 * and close it with showDialog and closeProgersssDialog. The back key only hides it.
 */
package com.prinoria.alvideo.uitl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinoria.alvideo.R;

public class LoadingUploadDialog extends Dialog {

    private ProgressBar img;
    private TextView txt;

    public LoadingUploadDialog(@NonNull Context context) {
        super(context, R.style.LoadingUploadDialog);
        //加载布局文件
        View view = View.inflate(context, R.layout.dialog_loading_upload, null);
        //得到加载view
        img = view.findViewById(R.id.progress_dialog_img);
        txt = view.findViewById(R.id.progress_dialog_txt);
        txt.setTextColor(Color.parseColor("#FFFFFF"));
        //获取Dialog的Window
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_loading);
        //设置布局到Dialog中,注意,这里仅仅是设置布局到Dialog,并不是提交布局到Window.
        setContentView(view);
        setCancelable(false);
    }

    public void setMsg(String msg)
    {
        txt.setText(msg);
    }

    public void setMsg(int msg)
    {
        // TextView treats this int as a string resource id, not as a number to print.
        txt.setText(msg);
    }

    public void showDialog()
    {
        show();
    }

    public void closeProgersssDialog() {
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // hide keeps the instance and its views, so a later show brings back the same message;
            // only dismiss ends it.
            hide();
            return true;
        } else {
            return false;
        }
    }
}

/*
 * A full-width sheet pinned to the bottom of the screen, with close, delete, WeChat and friend
 * actions; lType 1 hides delete, and any other value shows it. Each action dismisses the dialog
 * first. If a listener was given, it then calls the matching CurDiaCallbackListener method, so the
 * caller decides what delete and sharing actually do.
 */
package com.prinoria.alvideo.uitl;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinoria.alvideo.R;

/**
 * 分享视频弹窗
 */
public class ShareVideoDialog extends Dialog implements View.OnClickListener {

    /**
     * Fixed at construction and read once in onCreate to decide whether delete is shown.
     */
    private int iType=0;
    private RelativeLayout rl_close;
    private TextView tv_del;
    private TextView tv_wetch;
    private TextView tv_friend;
    private Context mContext;
    /**
     * May be null; every callback is checked for null, so without a listener the actions only
     * dismiss.
     */
    private CurDiaCallbackListener curDiaCallbackListener;

    public ShareVideoDialog(@NonNull Context mContext, int lType,CurDiaCallbackListener listener) {
        super(mContext, R.style.phone_Dialog_white);
        this.mContext=mContext;
        this.iType=lType;
        this.curDiaCallbackListener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.share_video_dialog);
        initView();
        initDate();
        initListener();
    }

    private void initView() {
       rl_close=findViewById(R.id.rl_close);
       tv_del=findViewById(R.id.tv_del);
       tv_wetch=findViewById(R.id.tv_wetch);
       tv_friend=findViewById(R.id.tv_friend);
    }

    private void initDate() {
        if (1 == iType) {
            tv_del.setVisibility(View.GONE);
        }else {
            tv_del.setVisibility(View.VISIBLE);
        }

    }

    private void initListener() {
        rl_close.setOnClickListener(this);
        tv_del.setOnClickListener(this);
        tv_wetch.setOnClickListener(this);
        tv_friend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_close) {
            dismiss();
        } else if (id == R.id.tv_del) {
            dismiss();
            if (curDiaCallbackListener != null) {
                curDiaCallbackListener.onDel();
            }
        } else if (id == R.id.tv_wetch) {
            dismiss();
            if (curDiaCallbackListener != null) {
                curDiaCallbackListener.onWechat();
            }
        } else if (id == R.id.tv_friend) {
            dismiss();
            if (curDiaCallbackListener != null) {
                curDiaCallbackListener.onFriend();
            }
        }
    }

    /**
     * Subclasses must implement all three methods, even one that cannot fire, such as onDel when
     * lType is 1.
     */
    public abstract static class CurDiaCallbackListener {
        public abstract void onDel();
        public abstract void onWechat();
        public abstract void onFriend();
    }

    @Override
    public void show() {
        // The window is set after super.show: pinned to the bottom, full width, height wrapping
        // the content, and zero decor padding so the sheet runs from edge to edge.
        super.show();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        params.gravity = Gravity.BOTTOM; // 设置对话框位置
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度全屏
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度根据对话框内容
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(params);
    }
}

/*
 * Shows a centered voice-input dialog that switches between three panels: a start panel, a
 * recognizing panel and an error panel. The constructor inflates the layout, builds a 2000 ms
 * animator that moves the image's background resource from the empty drawable to the full one, and
 * sizes the window from the display. start() and error() show the dialog and pick a panel.
 * recognition() only swaps panels on a dialog that is already showing. closeProgersssDialog()
 * stops the animator and dismisses, while the back key only hides.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Description:语音输入
 */
public class VoiceLoading extends Dialog {

    private LinearLayout layout_begin;
    private LinearLayout layout_error;
    private ImageView iv_img;
    private RelativeLayout rl_recognition;
    private ObjectAnimator objectAnimator2;

    public VoiceLoading(Context context) {
        super(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.voice_layout, null);
        layout_begin = (LinearLayout) view.findViewById(R.id.layout_begin);
        iv_img = (ImageView) view.findViewById(R.id.iv_img);
        rl_recognition = (RelativeLayout) view.findViewById(R.id.rl_recognition);
        layout_error = (LinearLayout) view.findViewById(R.id.layout_error);
        setContentView(view);
        // ObjectAnimator drives the view's setBackgroundResource through the "backgroundResource"
        // property. No repeat count is set, so each start() plays it once.
        objectAnimator2 = ObjectAnimator.ofInt(iv_img, "backgroundResource", R.mipmap.voice_empty,
                R.mipmap.voice_full);// 动画效果
        objectAnimator2.setDuration(2000);

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window takes half the display height and 80% of its width; a 1080x1920 display gives
        // 864x960.
        params.height = (int) (display.getHeight() * 0.5);
        params.width = (int) (display.getWidth() * 0.8);
        params.alpha = 1f;
        // A dim amount of 0.2 darkens the content behind the dialog only lightly.
        params.dimAmount = 0.2f;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

    }

    /**
     * 开始识别动画
     */
    public void start() {
        // show() comes first so the panel visibility is set on a window that is already on screen.
        this.show();
        layout_begin.setVisibility(View.VISIBLE);
        rl_recognition.setVisibility(View.GONE);
        layout_error.setVisibility(View.GONE);
        // Calling start() again while the animation runs restarts it from the empty drawable.
        if (objectAnimator2 != null) {
            objectAnimator2.start();
        }
    }

    /**
     * 显示识别失败界面
     */
    public void error() {
        this.show();
        layout_begin.setVisibility(View.GONE);
        rl_recognition.setVisibility(View.GONE);
        layout_error.setVisibility(View.VISIBLE);
    }

    /**
     * This does not call show(), so the panel is only seen if start() or error() opened the dialog
     * first.
     */
    public void recognition() {
        layout_begin.setVisibility(View.GONE);
        rl_recognition.setVisibility(View.VISIBLE);
        layout_error.setVisibility(View.GONE);
    }

    /**
     * The animator is cancelled before dismiss so it stops changing the image of a closed dialog.
     */
    public void closeProgersssDialog() {
        if (objectAnimator2 != null) {
            objectAnimator2.cancel();
        }
        dismiss();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the window but keeps this instance, so a later start() or error() can show it
        // again; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.hide();
            return true;
        } else {
            return false;
        }
    }

}

/*
 * Shows the comment dialog layout and sizes its window to 70% of the display width and 60% of its
 * height, dimming what lies behind it by half.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.WindowManager;

import com.meldabex.hhenquiry.enquiryapp.R;

public class CommentDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_dialog);
        initData();
    }

    private void initData() {
      Display display = getWindowManager().getDefaultDisplay();
         WindowManager.LayoutParams lp = getWindow().getAttributes();  //获取对话框当前的参数值

         // The cast truncates; e.g. a 1920-pixel-tall display gives a 1152-pixel window.
         lp.height = (int) (display.getHeight() * 0.6);    //高度设置为屏幕的0.6
         lp.width = (int) (display.getWidth() * 0.7);    //宽度设置为屏幕的0.7
        lp.alpha = 1.0f;      //设置本身透明度
        lp.dimAmount = 0.5f;      //设置黑暗度
        this.getWindow().setAttributes(lp);
    }
}

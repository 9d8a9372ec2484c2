/*
 * Opens the app with a splash screen that waits one second, then goes to the guide screen on first
 * launch or to the main screen otherwise, and then closes itself. onCreate loads the "config"
 * preferences and posts a delayed message. The handler reads isFirst, which defaults to true when
 * unset, so a fresh install sees the guide.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.meldabex.hhenquiry.enquiryapp.R;

//启动页
public class SplashActivity extends BaseActivity {
    private static final int msg_jump = 0;
    private SharedPreferences sp;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == msg_jump) {
                boolean isFirst = sp.getBoolean("isFirst", true);
                if (isFirst) {
                    //是新手 进入引导页
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                } else {
                    //否则进入主页面
                    Intent intent = new Intent(SplashActivity.this, AlterMainActivity.class);
                    startActivity(intent);
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sp = getSharedPreferences("config", MODE_APPEND);
        //发送延时消息 在handler里做判断 跳转到指定的位置
        handler.sendEmptyMessageDelayed(msg_jump, 1000);
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending message stops a jump from firing after the splash is destroyed, for
        // example when the user leaves within the second.
        handler.removeMessages(msg_jump);
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}

/*
 * Abstract base for pages: it records the activity as mContext in onCreate and offers a centred
 * toast, while the two abstract hooks are left for subclasses to call.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;

/**
 * 页面基类。子类在 onCreate 中 setContentView、ButterKnife.bind 后自己调用 initData 和 initListener。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** 当前页面，子类可直接使用 */
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so subclasses may use mContext anywhere after calling super.
        mContext = this;
    }

    /** 初始化数据 */
    public abstract void initData();

    /** 设置监听 */
    public abstract void initListener();

    /** 居中提示 */
    public void shouToast(String msg) {
        ToastAllUtils.toastCenter(this, msg);
    }
}

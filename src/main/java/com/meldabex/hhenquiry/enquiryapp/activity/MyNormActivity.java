/*
 * Sets the hub's title and three row targets. Passing null for download leaves that row without a
 * click listener.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

/**
 * 我的共享规范: the 共享规范 "我的…" hub (上传 / 下载 / 收藏 / 足迹 rows). Each row opens its page:
 * UploadNormActivity, CollectNormActivity, FootprintNormActivity (共享规范 has no download page).
 */
public class MyNormActivity extends MyHubActivity {

    public MyNormActivity() {
        super("我的共享规范", UploadNormActivity.class, null, CollectNormActivity.class, FootprintNormActivity.class);
    }
}

/*
 * Sets the hub's title and all four row targets, so every row in the shared layout opens a page
 * when clicked.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

/**
 * 我的政策法规: the 政策法规 "我的…" hub (上传 / 下载 / 收藏 / 足迹 rows). Each row opens its page:
 * PolicyUpldActivity, PolicyDownldActivity, PolicyCollectActivity, PolicyFootPrintActivity.
 */
public class MyPolicyActivity extends MyHubActivity {

    public MyPolicyActivity() {
        super("我的政策法规", PolicyUpldActivity.class, PolicyDownldActivity.class, PolicyCollectActivity.class, PolicyFootPrintActivity.class);
    }
}

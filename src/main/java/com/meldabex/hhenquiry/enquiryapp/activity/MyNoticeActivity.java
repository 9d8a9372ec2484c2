/*
 * Sets the hub's title and all four row targets, so every row in the shared layout opens a page
 * when clicked.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

/**
 * 我的招标公告: the 招标公告 "我的…" hub (上传 / 下载 / 收藏 / 足迹 rows). Each row opens its page:
 * NicNrmUpldActivity, NicNrmDownldActivity, NicNrmCollectActivity, NicNrmFootPrintActivity.
 */
public class MyNoticeActivity extends MyHubActivity {

    public MyNoticeActivity() {
        super("我的招标公告", NicNrmUpldActivity.class, NicNrmDownldActivity.class, NicNrmCollectActivity.class, NicNrmFootPrintActivity.class);
    }
}

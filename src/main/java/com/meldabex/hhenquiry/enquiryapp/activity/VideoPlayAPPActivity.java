package com.meldabex.hhenquiry.enquiryapp.activity;

/**
 * 视频播放（展厅名称含“APP”时使用）：与 VideoPlayActivity 相同的 extras videoUrl、hBrand、roomInfo，
 * 播放方式相同。
 */
public class VideoPlayAPPActivity extends VideoPlayActivity {
}

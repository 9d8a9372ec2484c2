package com.meldabex.hhenquiry.enquiryapp.activity;

/**
 * 咨询圈"录视频问意见"的录像页，与 RecordVideoActivity 相同（结果码 111，"pathUrl"）。
 */
public class DeftRecordVideoActivity extends RecordVideoActivity {
}

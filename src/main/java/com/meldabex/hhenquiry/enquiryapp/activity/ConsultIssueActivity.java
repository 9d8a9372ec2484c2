package com.meldabex.hhenquiry.enquiryapp.activity;

import com.meldabex.hhenquiry.enquiryapp.sendpic.SendDynamicsActivity;

/**
 * 咨询圈"照片问意见"：一段文字加一张照片发布到咨询圈，与随手拍的发布页相同。
 */
public class ConsultIssueActivity extends SendDynamicsActivity {
}

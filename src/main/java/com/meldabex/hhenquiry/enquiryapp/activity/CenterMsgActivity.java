package com.meldabex.hhenquiry.enquiryapp.activity;

/**
 * 旧首页的消息中心：即系统消息列表
 */
public class CenterMsgActivity extends SystemMsgActivity {
}

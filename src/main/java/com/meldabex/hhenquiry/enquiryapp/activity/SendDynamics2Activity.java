package com.meldabex.hhenquiry.enquiryapp.activity;

import com.meldabex.hhenquiry.enquiryapp.sendpic.SendDynamicsActivity;

/**
 * "我的随手拍"里的发布入口，与随手拍列表的发布页相同。
 */
public class SendDynamics2Activity extends SendDynamicsActivity {
}

/*
 * Reads the integral activity picture answer: a list whose entries carry only gpic, returned as
 * received, and the list is null when absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 积分活动图片 (phone_Activitypiclist)
 */
public class IntegralActivityBean {
    private List<ActivitylistBean> activitylist;

    public List<ActivitylistBean> getActivitylist() {
        return activitylist;
    }

    public static class ActivitylistBean {
        private String gpic;

        public String getGpic() {
            return gpic;
        }
    }
}

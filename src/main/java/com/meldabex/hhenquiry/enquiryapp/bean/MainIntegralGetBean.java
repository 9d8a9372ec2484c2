/*
 * Reads the activity popup and share answer: share link and text, a type, an image url and a list
 * of gpic entries, all read-only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 活动弹窗和分享信息 (phone_DianActicitypic)
 */
public class MainIntegralGetBean {
    private String shareUrl;
    private String shareDescribe;
    /**
     * Integer, so it is null when the answer omits it. Unboxing it without a check throws
     * NullPointerException.
     */
    private Integer type;
    private String imgurl;
    private List<ActivitylistBean> activitylist;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public Integer getType() {
        return type;
    }

    public String getImgurl() {
        return imgurl;
    }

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

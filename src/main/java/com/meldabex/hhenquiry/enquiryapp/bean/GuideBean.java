/*
 * Lists the guide-page adverts. Each row has a picture path, a link and a festival name, all
 * strings. An absent glist stays null, and an absent field reads null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 引导页广告图 (phone_Guidspiclist)
 */
public class GuideBean {
    private List<GlistBean> glist;

    public List<GlistBean> getGlist() {
        return glist;
    }

    public static class GlistBean {
        private String gpic;//图片路径
        private String linkUrl;//链接
        private String festivalname;//名称

        public String getGpic() {
            return gpic;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getFestivalname() {
            return festivalname;
        }
    }
}

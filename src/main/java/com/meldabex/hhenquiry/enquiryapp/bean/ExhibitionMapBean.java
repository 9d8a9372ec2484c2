/*
 * Lists material photos; each row holds only purl. An absent stuffpiclist stays null rather than
 * empty.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 材料照片 (phone_Stuffpiclist)
 */
public class ExhibitionMapBean {

    private List<StuffpiclistBean> stuffpiclist;

    public List<StuffpiclistBean> getStuffpiclist() {
        return stuffpiclist;
    }

    public static class StuffpiclistBean {
        /**
         * 图片相对路径
         */
        private String purl;

        /**
         * purl is a relative path per its comment, so it needs a base address prefixed before it
         * can be loaded.
         */
        public String getPurl() {
            return purl;
        }
    }
}

/*
 * Holds the collection list response: each entry has a hall id cgallery, a logo path and a
 * creation date, exposed through getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的收藏 (phone_mycollectionq)
 */
public class CollectBean {

    private List<ClistBean> clist;

    public List<ClistBean> getClist() {
        return clist;
    }

    public static class ClistBean {
        /**
         * 展厅id
         */
        private int cgallery;
        /**
         * cgallery above is an int, so an entry without an id reads as 0.
         */
        private String hlogo;
        private String createdate;

        public int getCgallery() {
            return cgallery;
        }

        public String getHlogo() {
            return hlogo;
        }

        public String getCreatedate() {
            return createdate;
        }
    }
}

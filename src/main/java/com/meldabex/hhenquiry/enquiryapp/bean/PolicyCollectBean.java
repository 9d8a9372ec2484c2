/*
 * Same row fields as NoticFootBean's FlistBean but under a separate type and the key clist, so
 * rows of the two are not interchangeable.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Collected policies / notices (phone_mycollectionq): clist.
 */
public class PolicyCollectBean {

    private List<ClistBean> clist;

    public List<ClistBean> getClist() {
        return clist;
    }

    public static class ClistBean {
        /**
         * Each row carries both rid/rulesname and tid/tname; nothing records which pair is filled,
         * and absent ids read as 0, absent names as null.
         */
        private int rid;
        private String rulesname;
        private int tid;
        private String tname;
        private String createdate;

        public int getRid() {
            return rid;
        }

        public String getRulesname() {
            return rulesname;
        }

        public int getTid() {
            return tid;
        }

        public String getTname() {
            return tname;
        }

        public String getCreatedate() {
            return createdate;
        }
    }

}

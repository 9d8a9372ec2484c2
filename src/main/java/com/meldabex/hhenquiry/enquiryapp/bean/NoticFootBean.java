/*
 * Holds footprint rows as flist, each carrying both an rid/rulesname pair and a tid/tname pair.
 * Nothing here records which pair is filled; an absent int id reads as 0 and an absent name as
 * null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Footprints of policies / notices (phone_myfoot): flist.
 */
public class NoticFootBean {

    /**
     * Null when the answer omits flist.
     */
    private List<FlistBean> flist;

    public List<FlistBean> getFlist() {
        return flist;
    }

    public static class FlistBean {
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

/*
 * Holds policy rows as rlist: an int rid plus rulesnumber, rulesname and starttime strings, all
 * with getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Policy list (phone_showRulesList): rlist.
 */
public class PolicyBean {

    private List<RlistBean> rlist;

    public List<RlistBean> getRlist() {
        return rlist;
    }

    public static class RlistBean {
        private int rid;
        /**
         * rulesnumber is text, so it is kept exactly as sent, leading zeros and separators
         * included.
         */
        private String rulesnumber;
        private String rulesname;
        private String starttime;

        public int getRid() {
            return rid;
        }

        public String getRulesnumber() {
            return rulesnumber;
        }

        public String getRulesname() {
            return rulesname;
        }

        public String getStarttime() {
            return starttime;
        }
    }

}

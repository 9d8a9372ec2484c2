/*
 * Holds policy search rows with rid, rulesnumber, rulesname, mname, areaname, cont and createdate.
 * The RlistBean type is separate from PolicyBean's, though both sit under the key rlist.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Policy search results (phone_showRulesList with search): rlist.
 */
public class PolicySearchBean {

    private List<RlistBean> rlist;

    public List<RlistBean> getRlist() {
        return rlist;
    }

    public static class RlistBean {
        private int rid;
        private String rulesnumber;
        private String rulesname;
        private String mname;
        private String areaname;
        /**
         * cont stays text as sent; nothing here trims it or strips markup.
         */
        private String cont;
        /**
         * This row has createdate where PolicyBean's row has starttime.
         */
        private String createdate;

        public int getRid() {
            return rid;
        }

        public String getRulesnumber() {
            return rulesnumber;
        }

        public String getRulesname() {
            return rulesname;
        }

        public String getMname() {
            return mname;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getCont() {
            return cont;
        }

        public String getCreatedate() {
            return createdate;
        }
    }

}

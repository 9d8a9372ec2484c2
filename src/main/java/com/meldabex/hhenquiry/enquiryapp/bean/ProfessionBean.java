/*
 * Carries the industry list as uid/uname pairs behind getters only; ulist is null when the key is
 * missing, and a missing uid reads 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 行业列表 (phone_userindustrylist)
 */
public class ProfessionBean {

    private List<UlistBean> ulist;

    public List<UlistBean> getUlist() {
        return ulist;
    }

    public static class UlistBean {
        private int uid;
        private String uname;

        public int getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }
    }
}

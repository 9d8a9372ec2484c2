/*
 * Carries the enquiry-purpose list as pid/pname pairs. plist is null when missing, and pid reads 0
 * when a row lacks it.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 询价目的列表 (phone_inquirypurposelist)
 */
public class PublishMudiBean {

    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public static class PlistBean {
        private int pid;
        private String pname;

        public int getPid() {
            return pid;
        }

        public String getPname() {
            return pname;
        }
    }
}

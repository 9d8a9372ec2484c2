/*
 * Reads one page of the listing quota answer: the overall totalCount plus PlistBean rows of pid
 * and pname.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 清单定额列表（phone_listingQuotaList）。totalCount 为总条数，用来判断是否还能加载下一页。
 */
public class ListingQuotaBean {
    /**
     * Read as given and not tied to plist.size(). For example, 45 total with 40 rows held leaves 5
     * still to load.
     */
    private int totalCount;
    private List<PlistBean> plist;

    public int getTotalCount() {
        return totalCount;
    }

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

/*
 * Holds one list of bid-document entries, each read-only, with an int id, a file name, content
 * text, a file type, mname and a creation date string.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 投标文件列表 (phone_requestBidLists, phone_requestBidDocumentListJson)
 */
public class BidDocumentBean {
    private List<BidDocumentListBean> bidDocumentList;

    public List<BidDocumentListBean> getBidDocumentList() {
        return bidDocumentList;
    }

    public static class BidDocumentListBean {
        /**
         * Primitive id, so a missing value reads as 0 rather than null.
         */
        private int bdid;
        private String fname;
        private String fcont;
        private String ftype;
        private String mname;
        private String createdate;

        public int getBdid() {
            return bdid;
        }

        public String getFname() {
            return fname;
        }

        public String getFcont() {
            return fcont;
        }

        public String getFtype() {
            return ftype;
        }

        public String getMname() {
            return mname;
        }

        public String getCreatedate() {
            return createdate;
        }
    }
}

/*
 * Lists the major options for the bid-document filter, each an int did paired with its display
 * name dname, with getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 投标文件 专业筛选 (phone_requestBidDocumentMajor)
 */
public class BidDocumentMajorBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int did;
        private String dname;

        public int getDid() {
            return did;
        }

        public String getDname() {
            return dname;
        }
    }
}

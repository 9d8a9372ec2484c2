/*
 * Holds the majors that tender files can be filtered by, each an integer ttid paired with its
 * display name ttname.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 招标文件 专业筛选 (phone_requestTenderfileMajor)
 */
public class TenderfileMajorBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int ttid;
        private String ttname;

        public int getTtid() {
            return ttid;
        }

        public String getTtname() {
            return ttname;
        }
    }
}

/*
 * Holds collected files of two kinds in one row type: every row has both tfid and bdid as ints,
 * and either of them reads as 0 when a row lacks it. fname, mname and createdate are strings and
 * stay null when absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的收藏 招标文件(type=7)/投标文件(type=9) (phone_myCollectionq)
 */
public class ZbFileCollectBean {
    private List<ClistBean> clist;

    public List<ClistBean> getClist() {
        return clist;
    }

    public static class ClistBean {
        private int tfid;
        private int bdid;
        private String fname;
        private String mname;
        private String createdate;

        public int getTfid() {
            return tfid;
        }

        public int getBdid() {
            return bdid;
        }

        public String getFname() {
            return fname;
        }

        public String getMname() {
            return mname;
        }

        public String getCreatedate() {
            return createdate;
        }
    }
}

/*
 * Holds the list of tender files; each row is keyed by tfid and carries a name, content, type,
 * mname and creation date, all as strings. TenderFileSearchBean reuses this row type by extending
 * it, so adding or renaming a field here changes the search rows too.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 招标文件列表 (phone_requestTenderFileLists)
 */
public class TenderFileBean {
    private List<TenderfileListBean> tenderfileList;

    public List<TenderfileListBean> getTenderfileList() {
        return tenderfileList;
    }

    public static class TenderfileListBean {
        private String tfid;
        private String fname;
        private String fcont;
        private String ftype;
        private String mname;
        private String createdate;

        public String getTfid() {
            return tfid;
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

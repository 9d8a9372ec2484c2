package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 招标文件搜索列表 (phone_tenderfilelistjson)
 */
public class TenderFileSearchBean {
    private List<TenderFileListsBean> tenderFileLists;

    public List<TenderFileListsBean> getTenderFileLists() {
        return tenderFileLists;
    }

    public static class TenderFileListsBean {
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

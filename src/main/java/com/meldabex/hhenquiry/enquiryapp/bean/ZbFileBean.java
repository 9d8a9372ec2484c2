/*
 * Holds the tender file list of one answer as plist rows with id, tfid, mname, file name, type,
 * url and creation date, all strings. Rows carry both id and tfid, so the caller must pick the one
 * that identifies a file. Unlike TenderFileBean's rows, a row here also carries a url.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Tender files (phone_indexTenderfilelistjson): plist.
 */
public class ZbFileBean {

    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public static class PlistBean {
        private String id;
        private String tfid;
        private String mname;
        private String fname;
        private String ftype;
        private String url;
        private String createdate;

        public String getId() {
            return id;
        }

        public String getTfid() {
            return tfid;
        }

        public String getMname() {
            return mname;
        }

        public String getFname() {
            return fname;
        }

        public String getFtype() {
            return ftype;
        }

        public String getUrl() {
            return url;
        }

        public String getCreatedate() {
            return createdate;
        }
    }

}

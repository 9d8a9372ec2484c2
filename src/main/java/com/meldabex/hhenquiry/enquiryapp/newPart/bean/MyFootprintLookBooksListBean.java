/*
 * Holds flist of viewed manuals, each with a gid and a name, which MyFootprintLookBooksAdapter
 * displays; unset fields read as null.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.bean;

import java.util.List;

/**
 * My product manual footprints (phone_myfoot, type 3): flist.
 */
public class MyFootprintLookBooksListBean {

    private List<InfoBean> flist;

    public List<InfoBean> getFlist() {
        return flist;
    }

    public static class InfoBean {
        private String gid;
        private String name;

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }
    }

}

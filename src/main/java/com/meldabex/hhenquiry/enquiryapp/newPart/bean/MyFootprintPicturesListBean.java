/*
 * Holds flist of viewed atlases or norms, each with pid, pnum and pname;
 * MyFootprintPicturesAdapter shows pnum and pname, and unset fields read as null.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.bean;

import java.util.List;

/**
 * My atlas / norm footprints (phone_myfoot, type 2): flist.
 */
public class MyFootprintPicturesListBean {

    private List<InfoBean> flist;

    public List<InfoBean> getFlist() {
        return flist;
    }

    public static class InfoBean {
        private String pid;
        private String pnum;
        private String pname;

        public String getPid() {
            return pid;
        }

        public String getPnum() {
            return pnum;
        }

        public String getPname() {
            return pname;
        }
    }

}

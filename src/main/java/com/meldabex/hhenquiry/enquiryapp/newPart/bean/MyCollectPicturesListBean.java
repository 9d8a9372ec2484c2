/*
 * Holds clist of collected atlases or norms, each with pid, pnum and pname;
 * MyCollectPicturesAdapter shows pnum and pname. Unlike SharePicturesBean, these rows are not
 * Serializable.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.bean;

import java.util.List;

/**
 * My collected atlases / norms (phone_mycollectionq, type 2): clist.
 */
public class MyCollectPicturesListBean {

    private List<PicturesBean> clist;

    public List<PicturesBean> getClist() {
        return clist;
    }

    public static class PicturesBean {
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

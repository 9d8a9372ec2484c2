/*
 * Holds clist of collected manuals, each with only a gid and a name; MyCollectLookBooksAdapter
 * shows the name, and getClist returns null while the field is unset.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.bean;

import java.util.List;

/**
 * My collected product manuals (phone_mycollectionq, type 3): clist.
 */
public class MyCollectLookBooksListBean {

    private List<LookBooksBean> clist;

    public List<LookBooksBean> getClist() {
        return clist;
    }

    public static class LookBooksBean {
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

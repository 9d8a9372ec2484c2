/*
 * Holds catalogue rows as list, each a pname string with an int pages, read through getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Picture catalogue (phone_queryPicturecatalogslist): list of {pname, pages}.
 */
public class PicturePopuBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String pname;
        /**
         * An int, so an absent pages reads as 0.
         */
        private int pages;

        public String getPname() {
            return pname;
        }

        public int getPages() {
            return pages;
        }
    }

}

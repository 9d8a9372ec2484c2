/*
 * Holds the parsed catalogue answer; list stays null when the JSON has no list key, so callers
 * check it before iterating.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Product manual catalogue (phone_queryGoodscatalogslist): list of {gname, pages}.
 */
public class ProductPopuBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String gname;
        /**
         * pages is a primitive int, so a row without it reads as 0, not null.
         */
        private int pages;

        public String getGname() {
            return gname;
        }

        public int getPages() {
            return pages;
        }
    }

}

/*
 * Holds the area filter choices as areaid/areaname rows. list is null when missing, and a row
 * without areaid reads 0, which cannot be told apart from a real id 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Area filter options (phone_RulesAndTenderAndTenderfileAread): list of {areaid, areaname}.
 */
public class RulesTenderTenderfileBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int areaid;
        private String areaname;

        public int getAreaid() {
            return areaid;
        }

        public String getAreaname() {
            return areaname;
        }
    }

}

/*
 * Holds the specialty filter choices as mid/name rows behind getters only. list is null if absent,
 * and a missing mid reads as 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Specialty filter options (phone_RulesAndTenderAndTenderfileMajor): list of {mid, name}.
 */
public class RulesTenderTenderfileMajorBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int mid;
        private String name;

        public int getMid() {
            return mid;
        }

        public String getName() {
            return name;
        }
    }

}

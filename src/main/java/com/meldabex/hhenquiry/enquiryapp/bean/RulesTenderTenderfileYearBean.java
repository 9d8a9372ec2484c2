/*
 * Keeps years as Strings, so any numeric comparison must parse them first; list is null when
 * absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Year filter options (phone_RulesAndTenderAndTenderfileYear): list of years.
 */
public class RulesTenderTenderfileYearBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

}

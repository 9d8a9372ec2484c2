/*
 * Holds a suggestion list of company names, each entry wrapping a single company string; the list
 * stays null if never filled.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 单位名称联想 (phoneuser_companylist)
 */
public class CompanyNameBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String company;

        public String getCompany() {
            return company;
        }
    }
}

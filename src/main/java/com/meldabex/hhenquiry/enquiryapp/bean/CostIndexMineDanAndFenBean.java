/*
 * Lists the unit projects under one of the user's projects. Each row holds a string supid and an
 * upname; an absent list stays null rather than empty.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的项目下的单位工程（phone_showSjunitprojectList）
 */
public class CostIndexMineDanAndFenBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String supid;
        private String upname;

        public String getSupid() {
            return supid;
        }

        public String getUpname() {
            return upname;
        }
    }
}

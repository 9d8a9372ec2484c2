/*
 * Wraps the building-area grades of the single-item index as a list of int levels. An absent key
 * leaves the list null and a level 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 单项指标：建筑面积档次（phone_querySjjzmj）
 */
public class CostBuildAreaBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * arealevel 1–7，由大到小
     */
    public static class ListBean {

        private int arealevel;

        public int getArealevel() {
            return arealevel;
        }
    }
}

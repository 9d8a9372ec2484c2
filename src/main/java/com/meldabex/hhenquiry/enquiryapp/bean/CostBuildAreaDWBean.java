/*
 * Wraps the building-area grades of the unit index, with the same shape as the single-item bean.
 * An absent list stays null and an absent level reads 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 单位指标：建筑面积档次（phone_querySjunitjzmj）
 */
public class CostBuildAreaDWBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int arealevel;

        public int getArealevel() {
            return arealevel;
        }
    }
}

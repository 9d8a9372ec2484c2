/*
 * Wraps the floor-count grades of the single-item index as int lclevel values. An absent key
 * leaves the list null and a level 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 单项指标：层数档次（phone_querySjlcs）
 */
public class CostFloorNumBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int lclevel;

        public int getLclevel() {
            return lclevel;
        }
    }
}

/*
 * Lists the underground floor counts of the single-item index. Each dxslayers is a string, not an
 * int like the floor grades, so it needs parsing before arithmetic.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 单项指标：地下层数（phone_querySjdxnum）
 */
public class CostUndergroundFloorBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String dxslayers;

        public String getDxslayers() {
            return dxslayers;
        }
    }
}

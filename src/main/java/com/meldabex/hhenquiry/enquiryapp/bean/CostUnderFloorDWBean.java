/*
 * Lists the underground floor counts of the unit index. Each unitdxnum is a string, not an int as
 * the floor grades are, so it needs parsing before arithmetic.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 单位指标：地下层数（phone_querySjunitdxnum）
 */
public class CostUnderFloorDWBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String unitdxnum;

        public String getUnitdxnum() {
            return unitdxnum;
        }
    }
}

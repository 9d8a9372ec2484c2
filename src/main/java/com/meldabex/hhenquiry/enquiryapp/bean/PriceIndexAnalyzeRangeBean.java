/*
 * Holds one shared titleList and per-row dfArray lists that pair with it by position.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 价格指标：区间查询，titleList 为各指标名称，list 每个竣工日期一项，dfArray 与 titleList 一一对应
 */
public class PriceIndexAnalyzeRangeBean {

    private List<String> titleList;
    private List<ListBean> list;

    public List<String> getTitleList() {
        return titleList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String completeDate;
        /**
         * Nothing here checks that dfArray.size() equals titleList.size(); with 3 titles and 2
         * values, reading index 2 of dfArray throws IndexOutOfBoundsException.
         */
        private List<String> dfArray;

        public String getCompleteDate() {
            return completeDate;
        }

        public List<String> getDfArray() {
            return dfArray;
        }
    }
}

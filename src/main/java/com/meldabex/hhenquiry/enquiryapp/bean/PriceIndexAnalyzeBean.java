/*
 * Holds index rows as list, each three strings name, df and bili, with getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 价格指标：单项/单位指标（name 名称，df 单方，bili 比例）
 */
public class PriceIndexAnalyzeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        /**
         * df and bili are strings, so any figure must be parsed before arithmetic; each is null
         * when absent.
         */
        private String df;
        private String bili;

        public String getName() {
            return name;
        }

        public String getDf() {
            return df;
        }

        public String getBili() {
            return bili;
        }
    }
}

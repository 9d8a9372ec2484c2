/*
 * Reads an order's tracking answer: a stateInfo text and a list of track points, each holding a
 * time and a description string.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 订单物流轨迹 (phone_getInformationByOrder)
 */
public class LogisticsBean {

    private String stateInfo;
    /**
     * Points stay in the order received; nothing here sorts them by ftime.
     */
    private List<ListBean> list;

    public String getStateInfo() {
        return stateInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * 轨迹时间
         */
        private String ftime;
        /**
         * 轨迹描述
         */
        private String context;

        public String getFtime() {
            return ftime;
        }

        public String getContext() {
            return context;
        }
    }
}

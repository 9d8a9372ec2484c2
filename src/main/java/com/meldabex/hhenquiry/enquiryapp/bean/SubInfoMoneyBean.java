/*
 * Parses the amount presets into rows of a label plus min and max bounds, beside code and message.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Preset amount ranges of the bidding filter (getMoneyFilterCriteria): {code, message, data[]
 * {info, minPrice, maxPrice}}.
 */
public class SubInfoMoneyBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String info;
        /**
         * minPrice and maxPrice stay strings, so comparing them needs parsing first: as text,
         * "100" sorts before "20".
         */
        private String minPrice;
        private String maxPrice;

        public String getInfo() {
            return info;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }
    }
}

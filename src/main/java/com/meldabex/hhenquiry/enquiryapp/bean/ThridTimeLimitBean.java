/*
 * Holds the conversion items of a duration quota. Each item has a type, an id and name, a chosen
 * option with its value, a converted time and a list of factors. Unlike the other beans,
 * optionName, optionvalue and convert_time have setters, so these three can change after the items
 * are received while everything else stays as it came. Each factor is an id with a name and a
 * value string, and option values are strings too, so they must be parsed before any calculation.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 工期定额换算项（phone_getTimesList）。type 1 系数换算，2 工程量换算，3 在系数卡片里按工程量换算显示。
 */
public class ThridTimeLimitBean {
    private List<TimeFactorListBean> timeFactorList;

    public List<TimeFactorListBean> getTimeFactorList() {
        return timeFactorList;
    }

    public static class TimeFactorListBean {
        private int type;
        private int id;
        private String name;
        private int optionId;
        private String optionName;
        private String optionvalue;
        /**
         * convert_time is an int, so a converted duration is held in whole units and a fractional
         * result must be rounded before setConvert_time.
         */
        private int convert_time;
        private List<TimeFactorsListBean> timeFactorsList;

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOptionId() {
            return optionId;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public String getOptionvalue() {
            return optionvalue;
        }

        public void setOptionvalue(String optionvalue) {
            this.optionvalue = optionvalue;
        }

        public int getConvert_time() {
            return convert_time;
        }

        public void setConvert_time(int convert_time) {
            this.convert_time = convert_time;
        }

        public List<TimeFactorsListBean> getTimeFactorsList() {
            return timeFactorsList;
        }

        public static class TimeFactorsListBean {
            private int id;
            private String fname;
            private String fvalue;

            public int getId() {
                return id;
            }

            public String getFname() {
                return fname;
            }

            public String getFvalue() {
                return fvalue;
            }
        }
    }
}

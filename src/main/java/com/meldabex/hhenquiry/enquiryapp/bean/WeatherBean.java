/*
 * Holds the temperature zones a duration quota can use, each an integer id with its display name
 * areaname. The list stays null when absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 工期定额的气温区列表（phone_getTypeAreaList）。
 */
public class WeatherBean {
    private List<TypeAreaListBean> typeAreaList;

    public List<TypeAreaListBean> getTypeAreaList() {
        return typeAreaList;
    }

    public static class TypeAreaListBean {
        private int id;
        private String areaname;

        public int getId() {
            return id;
        }

        public String getAreaname() {
            return areaname;
        }
    }
}

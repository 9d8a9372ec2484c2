/*
 * Holds the bundled city code list, each entry pairing a city_name with its city_code string.
 * Nothing here indexes the list, so a lookup by name must walk it.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 城市天气编码 (assets/WeatherForecastCityCode.json)
 */
public class WeatherCityCodeBean {
    private List<CityCodeBean> cityCode;

    public List<CityCodeBean> getCityCode() {
        return cityCode;
    }

    public static class CityCodeBean {
        private String city_name;
        private String city_code;

        public String getCity_name() {
            return city_name;
        }

        public String getCity_code() {
            return city_code;
        }
    }
}

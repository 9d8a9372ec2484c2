/*
 * Models a city weather answer: a status, the city name, today's humidity, temperature and PM2.5,
 * and a list of daily forecasts. Every class here implements Serializable, so the whole object,
 * forecasts included, can be written out and read back as one unit. Java serialization needs every
 * referenced object to be serializable, so a new nested field type must implement Serializable
 * too, or writing fails. No serialVersionUID is declared, so the runtime computes one from each
 * class's shape, and changing a class changes that value.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市天气 (t.weather.itboy.net/api/weather/city/{code})，传给一周天气页面
 */
public class WeatherCityBean implements Serializable {
    private int status;
    private CityInfoBean cityInfo;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public CityInfoBean getCityInfo() {
        return cityInfo;
    }

    public DataBean getData() {
        return data;
    }

    public static class CityInfoBean implements Serializable {
        private String city;

        public String getCity() {
            return city;
        }
    }

    public static class DataBean implements Serializable {
        private String shidu;//湿度
        private String wendu;//温度
        /**
         * pm25 and aqi are doubles that default to 0.0 when absent, so a missing reading cannot be
         * told from a real zero.
         */
        private double pm25;
        private List<ForecastBean> forecast;

        public String getShidu() {
            return shidu;
        }

        public String getWendu() {
            return wendu;
        }

        public double getPm25() {
            return pm25;
        }

        public List<ForecastBean> getForecast() {
            return forecast;
        }

        public static class ForecastBean implements Serializable {
            /**
             * Temperatures, dates and sun times are kept as strings exactly as received, so any
             * comparison or arithmetic needs parsing first.
             */
            private String high;
            private String low;
            private String ymd;
            private String week;
            private String sunrise;
            private String sunset;
            private double aqi;
            private String fx;//风向
            private String fl;//风力
            private String type;
            private String notice;

            public String getHigh() {
                return high;
            }

            public String getLow() {
                return low;
            }

            public String getYmd() {
                return ymd;
            }

            public String getWeek() {
                return week;
            }

            public String getSunrise() {
                return sunrise;
            }

            public String getSunset() {
                return sunset;
            }

            public double getAqi() {
                return aqi;
            }

            public String getFx() {
                return fx;
            }

            public String getFl() {
                return fl;
            }

            public String getType() {
                return type;
            }

            public String getNotice() {
                return notice;
            }
        }
    }
}

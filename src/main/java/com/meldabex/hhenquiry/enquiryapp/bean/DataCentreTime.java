/*
 * Holds the list of available periods as strings. An absent key leaves the list null, not empty.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 数据中心 时间列表 (phone_TimesList)，每项为 "yyyy-mm"
 */
public class DataCentreTime {
    private List<String> times;

    public List<String> getTimes() {
        return times;
    }
}

/*
 * Same shape as the city row: a mutable areaid/areaname pair, where areaid reads 0 and areaname
 * null until set.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 数据中心 区县
 */
public class SjzxDistrictBean {
    private int areaid;
    private String areaname;

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }
}

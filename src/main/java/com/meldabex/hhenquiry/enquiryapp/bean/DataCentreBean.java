/*
 * Extends DataCentSearchBean with three strings carried on the same answer: aname, areaid and
 * times. The material lists are read through the superclass, and each added string is null when
 * absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 数据中心 材料列表 (phone_SjmaterialListZ / phone_SjmaterialListSou)：matelist(含税)、matelist2(除税)
 * 同 DataCentSearchBean，另带默认的地区名称、地区id和时间
 */
public class DataCentreBean extends DataCentSearchBean {
    private String aname;
    private String areaid;
    private String times;

    public String getAname() {
        return aname;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getTimes() {
        return times;
    }
}

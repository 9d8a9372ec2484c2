/*
 * Holds the year or month values as boxed Integers, so an entry sent as null stays null in data.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Years or months offered for the export (getYearList / getMonthList): {code, data[]}.
 */
public class ProjectDateBean {
    private int code;
    private List<Integer> data;

    public int getCode() {
        return code;
    }

    public List<Integer> getData() {
        return data;
    }
}

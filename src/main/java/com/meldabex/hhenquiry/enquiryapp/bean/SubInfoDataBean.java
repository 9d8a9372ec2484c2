/*
 * Holds the date-range labels in answer order. Because the position is what gets sent, reordering
 * data would change what each choice means.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Preset date ranges of the bidding filter (getBiddingDateTypeList): {code, message, data[]}; the
 * index of the picked entry is sent as dateType.
 */
public class SubInfoDataBean {
    private int code;
    private String message;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}

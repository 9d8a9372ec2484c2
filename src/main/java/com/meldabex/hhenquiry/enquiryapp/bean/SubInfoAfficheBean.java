/*
 * Holds the notice-type names in answer order, beside code and message. data is null when absent,
 * and a missing code reads 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Notice types of the bidding filter (getBiddingNoticeTypeList): {code, message, data[]}.
 */
public class SubInfoAfficheBean {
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

/*
 * Wraps ylist, a list of Integer years that stays null when not filled.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Answer of phone_getYearsandMonths (type=1): the years a price booklet can be uploaded for.
 */
public class UPloadMsgPicYearBean {
    private List<Integer> ylist;

    public List<Integer> getYlist() {
        return ylist;
    }
}

/*
 * Parses the exportable brand list into a code plus hid/hallBrand rows. The list and the strings
 * stay null when absent, while hid and code default to 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Brands the user may export for (getUserExportBrandList): {code, data[] {hid, hallBrand}}.
 */
public class ProjectBrandBean {
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int hid;
        private String hallBrand;

        public int getHid() {
            return hid;
        }

        public String getHallBrand() {
            return hallBrand;
        }
    }
}

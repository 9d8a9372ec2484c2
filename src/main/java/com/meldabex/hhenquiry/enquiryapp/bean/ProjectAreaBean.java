/*
 * Models the export-area answer as a code plus data groups, each holding child areas. Only the
 * child rows have setters, so the picker can re-id, rename or tick them in place while the groups
 * stay as parsed.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Export areas (info-reptile/biddingAreas/getBiddingAreasList): {code, data[] {childList[]
 * {areaid, areaname, areatype}}}. selectCity is the picker's own flag.
 */
public class ProjectAreaBean {
    /**
     * code is a primitive, so an answer without it reads as 0.
     */
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private List<ChildList> childList;

        public List<ChildList> getChildList() {
            return childList;
        }

        public static class ChildList {
            private int areaid;
            private String areaname;
            private int areatype;
            /**
             * As a primitive, selectCity is false unless the JSON carries it, and afterwards it
             * changes only through setSelectCity.
             */
            private boolean selectCity;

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

            public void setAreatype(int areatype) {
                this.areatype = areatype;
            }

            public boolean isSelectCity() {
                return selectCity;
            }

            public void setSelectCity(boolean selectCity) {
                this.selectCity = selectCity;
            }
        }
    }
}

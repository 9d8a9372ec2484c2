/*
 * Builds a two-level area tree in which each province has its own selectCity and a childList of
 * cities, each with its own selectCity. The province flag and the city flags are independent
 * fields, so the picker keeps them consistent itself. setChildList lets it replace a province's
 * cities wholesale, for instance before storing the province as JSON.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Provinces and their cities for the area filter (getBiddingAreasList): {code, message, data[]
 * {areaid, areaname, childList[] {areaid, areaname}}}. selectCity is the picker's own flag; it is
 * kept in the JSON the screens store for the last confirmed province.
 */
public class SubInfoAreaBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int areaid;
        private String areaname;
        /**
         * Both selectCity fields are primitives, so stored JSON that lacks them restores as false.
         */
        private boolean selectCity;
        private List<ChildListBean> childList;

        public int getAreaid() {
            return areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public boolean isSelectCity() {
            return selectCity;
        }

        public void setSelectCity(boolean selectCity) {
            this.selectCity = selectCity;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        /**
         * setChildList stores the given list reference, so later changes to that list show through
         * this province.
         */
        public void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        public static class ChildListBean {
            private int areaid;
            private String areaname;
            private boolean selectCity;

            public int getAreaid() {
                return areaid;
            }

            public String getAreaname() {
                return areaname;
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

/*
 * Wraps a list of entries, each holding the int fields months and years and three Object fields,
 * all read and written through plain getters and setters.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class SearchMsgTimeDataBean {

    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public void setPlist(List<PlistBean> plist) {
        this.plist = plist;
    }

    /**
     * Shares its simple name with SearchPriceBean.PlistBean but is a different class, so code that
     * uses both must qualify one of them.
     */
    public static class PlistBean {

        private Object areaid;
        private Object areaname;
        private int months;
        private Object placeList;
        private int years;

        public Object getAreaid() {
            return areaid;
        }

        public void setAreaid(Object areaid) {
            this.areaid = areaid;
        }

        public Object getAreaname() {
            return areaname;
        }

        public void setAreaname(Object areaname) {
            this.areaname = areaname;
        }

        public int getMonths() {
            return months;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        /**
         * placeList is typed Object, so callers must check its runtime type before casting it.
         */
        public Object getPlaceList() {
            return placeList;
        }

        public void setPlaceList(Object placeList) {
            this.placeList = placeList;
        }

        public int getYears() {
            return years;
        }

        public void setYears(int years) {
            this.years = years;
        }
    }
}

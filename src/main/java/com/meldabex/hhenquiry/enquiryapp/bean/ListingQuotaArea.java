/*
 * Reads the area or type filter answer into PlistBean rows, and the same rows also serve as the
 * picker's model. Both kinds share one class, so only the fields for a row's kind are filled and
 * the rest stay at their defaults.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 清单定额的地区（type=1，areaname）或类型（type=2，listingQuotaName/listingQuotaType）筛选项
 * （phone_listingQuotaAreasOrTypes）。select 只在本地记录弹框里选中的一项。
 */
public class ListingQuotaArea {
    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public static class PlistBean {
        private int aid;
        private int pid;
        private String areaname;
        private String listingQuotaName;
        /**
         * Integer rather than int, so an area row with no type reads null instead of 0. Unbox it
         * only after a null check.
         */
        private Integer listingQuotaType;
        /**
         * Starts false and is changed through setSelect. Moving the choice means clearing the
         * previous row too.
         */
        private boolean select;

        public int getAid() {
            return aid;
        }

        /**
         * Setters for aid, pid, listingQuotaName and listingQuotaType let a row be made in code as
         * well as parsed.
         */
        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getListingQuotaName() {
            return listingQuotaName;
        }

        public void setListingQuotaName(String listingQuotaName) {
            this.listingQuotaName = listingQuotaName;
        }

        public Integer getListingQuotaType() {
            return listingQuotaType;
        }

        public void setListingQuotaType(Integer listingQuotaType) {
            this.listingQuotaType = listingQuotaType;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

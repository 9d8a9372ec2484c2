/*
 * Parses brand-group search hits. Each DataBean is one group with its id, its name, two int flags
 * and the brand names inside it.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Brand-group search result (getBiddingBrandGroupByKeyWord): {code, message, data[] {gid,
 * groupName, restriction, enterpriseShow, enterpriseName, biddingBrandGroupNexusList[] {brandName}}}.
 */
public class SubscribeBrandChangeBean {
    /**
     * code and message follow the other bidding answers, and code reads 0 when omitted.
     */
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
        /**
         * gid reads 0 when absent, which cannot be told apart from a real id 0.
         */
        private int gid;
        private String groupName;
        /**
         * 0 can be subscribed; any other value is greyed out and cannot be picked.
         */
        private int restriction;
        /**
         * 0 shows enterpriseName under the group.
         */
        private int enterpriseShow;
        private String enterpriseName;
        /**
         * This list is null when a group has no key for it, so showing brand names needs a null
         * check. Each entry carries only brandName.
         */
        private List<BiddingBrandGroupNexusListBean> biddingBrandGroupNexusList;

        public int getGid() {
            return gid;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getRestriction() {
            return restriction;
        }

        public int getEnterpriseShow() {
            return enterpriseShow;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public List<BiddingBrandGroupNexusListBean> getBiddingBrandGroupNexusList() {
            return biddingBrandGroupNexusList;
        }

        public static class BiddingBrandGroupNexusListBean {
            private String brandName;

            public String getBrandName() {
                return brandName;
            }
        }
    }
}

/*
 * Holds the points log as integrallist; every row field, amounts included, is a String with a
 * getter only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 积分账单 (phone_Integralloglist)
 */
public class ParticularsBean {

    private List<IntegrallistBean> integrallist;

    public List<IntegrallistBean> getIntegrallist() {
        return integrallist;
    }

    public static class IntegrallistBean {
        private String creatdate;
        /**
         * 积分变动，支出带 "-"
         */
        private String integralnum;
        /**
         * 变动说明
         */
        private String type;
        /**
         * 变动后的积分
         */
        private String usernum;

        public String getCreatdate() {
            return creatdate;
        }

        /**
         * Returns the text as is; Integer.parseInt accepts the leading "-", so "-20" parses to
         * -20, while null or blank text throws NumberFormatException.
         */
        public String getIntegralnum() {
            return integralnum;
        }

        public String getType() {
            return type;
        }

        public String getUsernum() {
            return usernum;
        }
    }
}

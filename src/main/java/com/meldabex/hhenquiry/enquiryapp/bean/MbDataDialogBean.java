/*
 * Holds one String value, userintegral, and a list of VipchargelistBean records, each made only of
 * String fields with plain getters and setters. Every value is kept as text, so any arithmetic or
 * numeric comparison needs the caller to parse it first, for example with Integer.parseInt, which
 * throws NumberFormatException on non-numeric text.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class MbDataDialogBean {

    /**
     * A String, not a number; null until setUserintegral is called.
     */
    private String userintegral;
    /**
     * Null until set; the setter stores the caller's list reference, not a copy.
     */
    private List<VipchargelistBean> vipchargelist;

    public String getUserintegral() {
        return userintegral;
    }

    public void setUserintegral(String userintegral) {
        this.userintegral = userintegral;
    }

    public List<VipchargelistBean> getVipchargelist() {
        return vipchargelist;
    }

    public void setVipchargelist(List<VipchargelistBean> vipchargelist) {
        this.vipchargelist = vipchargelist;
    }

    /**
     * All eight fields are Strings and start null, so a fresh record returns null from every
     * getter.
     */
    public static class VipchargelistBean {

        private String amoney;
        private String datenum;
        private String datetype;
        private String integral;
        private String money;
        private String status;
        private String vcid;
        private String vipnum;

        public String getAmoney() {
            return amoney;
        }

        public void setAmoney(String amoney) {
            this.amoney = amoney;
        }

        public String getDatenum() {
            return datenum;
        }

        public void setDatenum(String datenum) {
            this.datenum = datenum;
        }

        public String getDatetype() {
            return datetype;
        }

        public void setDatetype(String datetype) {
            this.datetype = datetype;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Returned as raw text; no set of allowed values is enforced.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVcid() {
            return vcid;
        }

        public void setVcid(String vcid) {
            this.vcid = vcid;
        }

        public String getVipnum() {
            return vipnum;
        }

        public void setVipnum(String vipnum) {
            this.vipnum = vipnum;
        }
    }
}

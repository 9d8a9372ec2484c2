/*
 * Reads the hall link answer into HlistBean rows of text fields plus one int linkid. The name is
 * held in phone, so display code reads getPhone.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 展厅主营产品 / 主营业绩 (phone_halllinklist)
 */
public class MainProudctBean {

    private List<HlistBean> hlist;

    public List<HlistBean> getHlist() {
        return hlist;
    }

    public static class HlistBean {
        /**
         * 产品或业绩名称
         */
        private String phone;
        private String address;
        /**
         * sid and bid are text while linkid is an int, so passing sid or bid on as numbers needs
         * parsing.
         */
        private String sid;
        private String bid;
        private int linkid;

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getSid() {
            return sid;
        }

        public String getBid() {
            return bid;
        }

        public int getLinkid() {
            return linkid;
        }
    }
}

/*
 * Maps both the material-to-results and the results-to-material answers onto one ClistBean row. A
 * row carries the material name in phone and the result name in yname, with cid, yid and bid as
 * int ids beside them.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 材料对应业绩 / 业绩对应材料 (phone_getYejiByCailiaojson, phone_getCailiaoByyejijson)
 */
public class MaterDuiPerfBean {

    private List<ClistBean> clist;

    public List<ClistBean> getClist() {
        return clist;
    }

    public static class ClistBean {
        /**
         * 材料名称
         */
        private String phone;
        private String address;
        /**
         * 业绩名称
         */
        private String yname;
        private int cid;
        private int yid;
        private int bid;
        /**
         * picnum is an int count read as given, and a missing value also reads 0.
         */
        private int picnum;

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getYname() {
            return yname;
        }

        public int getCid() {
            return cid;
        }

        public int getYid() {
            return yid;
        }

        public int getBid() {
            return bid;
        }

        public int getPicnum() {
            return picnum;
        }
    }
}

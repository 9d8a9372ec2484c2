/*
 * Lists the user's delivery addresses. Each row has int ids for the address and its user, a name,
 * a phone, a province-city-district string and a detail line. An absent list stays null, and an
 * absent addrid or userid reads 0 rather than null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 收货地址列表 (phone_getMallAddressList)
 */
public class ElectAddressBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int addrid;
        private int userid;
        private String username;
        private String phone;
        /**
         * 省市区
         */
        private String city;
        private String detail_addr;
        /**
         * 地址开关状态 0/1
         */
        private int state;

        public int getAddrid() {
            return addrid;
        }

        public int getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getCity() {
            return city;
        }

        public String getDetail_addr() {
            return detail_addr;
        }

        /**
         * Per its field comment, state is 0 or 1. As an int with no initializer, it also reads 0
         * when the key is absent, so a missing switch looks the same as an explicit 0.
         */
        public int getState() {
            return state;
        }
    }
}

/*
 * Reads the integral earning guide answer: a list of entries, each with a type, titles, cont, num
 * and pic, exposed through getters only, so nothing can be changed after loading.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 积分获取方式介绍 (phone_Integralcontlist)
 */
public class IntegralBean {

    private List<IntegralcontlistBean> integralcontlist;

    public List<IntegralcontlistBean> getIntegralcontlist() {
        return integralcontlist;
    }

    public static class IntegralcontlistBean {
        /**
         * 0 APP 端, 其他 PC 端
         */
        private int type;
        private String titles;
        private String cont;
        /**
         * num is kept as text, so any arithmetic needs parsing, and a non-numeric value fails
         * there.
         */
        private String num;
        private String pic;

        public int getType() {
            return type;
        }

        public String getTitles() {
            return titles;
        }

        public String getCont() {
            return cont;
        }

        public String getNum() {
            return num;
        }

        public String getPic() {
            return pic;
        }
    }
}

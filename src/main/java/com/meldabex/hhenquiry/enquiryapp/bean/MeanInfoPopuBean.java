/*
 * Reads the per-period price rows of one material. Each row is a year, a month and two prices,
 * exposed through getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Answer of phone_AverageinfoListinfo: the monthly prices of one material of an average, one row
 * per period.
 */
public class MeanInfoPopuBean {
    private List<TempllistBean> templlist;

    public List<TempllistBean> getTempllist() {
        return templlist;
    }

    public static class TempllistBean {
        /**
         * years and months are separate ints, so showing a period means joining them, and a
         * missing value reads 0.
         */
        private int years;
        private int months;
        /**
         * notprice and price are doubles, so format them before display; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double notprice;
        private double price;

        public int getYears() {
            return years;
        }

        public int getMonths() {
            return months;
        }

        public double getNotprice() {
            return notprice;
        }

        public double getPrice() {
            return price;
        }
    }
}

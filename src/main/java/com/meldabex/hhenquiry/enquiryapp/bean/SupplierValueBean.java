/*
 * Holds one list of supplier price rows. Each row is a flat record with a material name, series,
 * info, standards, models and units, two price strings, hall and brand names, and four integers.
 * Both prices are kept as strings, so any arithmetic needs parsing first, and a missing price is
 * null rather than 0. The integers default to 0 when absent, so a real 0 cannot be told apart from
 * a missing value.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 展厅供应商价格 (phone_priceByHall, phone_halllist)
 */
public class SupplierValueBean {

    private List<LinklistBean> linklist;

    public List<LinklistBean> getLinklist() {
        return linklist;
    }

    public static class LinklistBean {
        private String mname;
        private String series;
        private String info;
        private String standards;
        private String models;
        private String units;
        private String notprice;
        private String price;
        private String hname;
        private String brand;
        private int picnum;
        private int linkid;
        private int bid;
        private int hallid;

        public String getMname() {
            return mname;
        }

        public String getSeries() {
            return series;
        }

        public String getInfo() {
            return info;
        }

        public String getStandards() {
            return standards;
        }

        public String getModels() {
            return models;
        }

        public String getUnits() {
            return units;
        }

        public String getNotprice() {
            return notprice;
        }

        public String getPrice() {
            return price;
        }

        public String getHname() {
            return hname;
        }

        public String getBrand() {
            return brand;
        }

        public int getPicnum() {
            return picnum;
        }

        public int getLinkid() {
            return linkid;
        }

        public int getBid() {
            return bid;
        }

        public int getHallid() {
            return hallid;
        }
    }
}

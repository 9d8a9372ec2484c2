/*
 * Carries one page of price rows as tlist. Every field is private and has a getter but no setter,
 * so values arrive only by deserialization. Each row mixes int, long, double and string fields
 * with a boxed errorid that can be null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 信息价数据版: one page of price rows (phone_queryPricetemplateList).
 */
public class MsgPriceBean {

    /**
     * Null when the page carries no tlist; an empty list means the page has no rows.
     */
    private List<TlistBean> tlist;

    public List<TlistBean> getTlist() {
        return tlist;
    }

    public static class TlistBean {
        private int tid;
        private int sid;
        private int pid;
        /**
         * bid and vid are strings while tid, sid, pid and aid are ints, so compare them with
         * equals, not ==.
         */
        private String bid;
        private String vid;
        /**
         * codenum is a long, so values above 2147483647 still fit; being numeric, it keeps no
         * leading zeros.
         */
        private long codenum;
        private int aid;
        private int pages;
        private String mname;
        private String model;
        private String standard;
        private String info;
        private String units;
        /**
         * price, notprice and vat are doubles with no rounding here; a missing number reads as
         * 0.0, which cannot be told apart from a real zero.
         */
        private double price;
        private double notprice;
        private double vat;
        /**
         * Set (non-null) when the price has a recorded correction.
         */
        private Integer errorid;
        private String errorInfo;
        private String errorPictureurl;
        private String fkName;
        private String provincename;
        private String cityname;

        public int getTid() {
            return tid;
        }

        public int getSid() {
            return sid;
        }

        public int getPid() {
            return pid;
        }

        public String getBid() {
            return bid;
        }

        public String getVid() {
            return vid;
        }

        public long getCodenum() {
            return codenum;
        }

        public int getAid() {
            return aid;
        }

        public int getPages() {
            return pages;
        }

        public String getMname() {
            return mname;
        }

        public String getModel() {
            return model;
        }

        public String getStandard() {
            return standard;
        }

        public String getInfo() {
            return info;
        }

        public String getUnits() {
            return units;
        }

        public double getPrice() {
            return price;
        }

        public double getNotprice() {
            return notprice;
        }

        public double getVat() {
            return vat;
        }

        /**
         * Returns the boxed Integer as is, so it can be null; unboxing it into an int without a
         * null check throws NullPointerException.
         */
        public Integer getErrorid() {
            return errorid;
        }

        public String getErrorInfo() {
            return errorInfo;
        }

        public String getErrorPictureurl() {
            return errorPictureurl;
        }

        public String getFkName() {
            return fkName;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getCityname() {
            return cityname;
        }
    }
}

/*
 * Parses one page of price rows into PlistBean items that offer only getters, except for the tick.
 * The chooser sets that tick on the device. notprice and price are both kept as doubles, so they
 * need formatting before display.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Answer of phone_queryPricetemplatelists / phone_searchPricetemplate for the material chooser:
 * one page of price rows. codenum and aid of a picked row make its "codenum|aid" key; isSelect is
 * the row's tick, set on the device.
 */
public class SelectMaterBean {
    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    public static class PlistBean {
        /**
         * codenum is a boxed Long, so a row without it yields null, and unboxing that throws. With
         * codenum 1203 and aid 7, the key reads "1203|7".
         */
        private Long codenum;
        private int aid;
        private String mname;
        private String model;
        private String standard;
        private String info;
        private String units;
        private double notprice;
        private double price;
        private String fkName;
        private String provincename;
        private String cityname;
        private String areaname;
        /**
         * isSelect is false for every newly parsed row, so a tick set on an earlier copy of the
         * same row is not carried over.
         */
        private boolean isSelect;

        public Long getCodenum() {
            return codenum;
        }

        public int getAid() {
            return aid;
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

        public double getNotprice() {
            return notprice;
        }

        public double getPrice() {
            return price;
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

        public String getAreaname() {
            return areaname;
        }

        /**
         * Callers must use these exact names, getIsSelect and setISSelect, to read and set the
         * tick.
         */
        public boolean getIsSelect() {
            return isSelect;
        }

        public void setISSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}

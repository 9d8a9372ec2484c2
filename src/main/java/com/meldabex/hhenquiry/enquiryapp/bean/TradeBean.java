/*
 * Holds a list of Lv2Bean records, each a flat set of mutable fields with plain getters and
 * setters and no validation, parsing or computed values. A caller builds or receives the list,
 * stores it with setLv2, and reads that same reference back with getLv2. The outer bean and its
 * records share no state beyond that list reference, and no call order is enforced. A getter
 * called before its setter returns the default: null for object fields and 0 for int fields.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class TradeBean {

    /**
     * 多条数据
     */
    private List<Lv2Bean> lv2;


    /**
     * Returns null until setLv2 has run; because this is the stored reference itself, edits to the
     * returned list change what this bean holds.
     */
    public List<Lv2Bean> getLv2() {
        return lv2;
    }

    /**
     * Stores the caller's list as given, including null or an empty list, without copying it.
     */
    public void setLv2(List<Lv2Bean> lv2) {
        this.lv2 = lv2;
    }

    /**
     * Declared static, so a record can be created on its own; it holds no reference back to the
     * TradeBean or list that contains it.
     */
    public static class Lv2Bean {
        /**
         * aid, checks, hfounder, hid, sort, style and type are primitive ints that read as 0 until
         * set, so 0 cannot be told apart from an explicit zero.
         */
        private int aid;
        /**
         * Object-typed fields accept any runtime type; a reader must cast or check with
         * instanceof, and a wrong cast fails only when the value is read.
         */
        private Object checkman;
        private Object checkname;
        private int checks;
        private Object checktime;
        /**
         * createdate and updatedate are Strings while starttime, endtime and checktime are Object,
         * so code that handles these values together must deal with both types.
         */
        private String createdate;
        private String dealaddress;
        private String dealname;
        private String dealtel;
        private Object endtime;
        private String hbrand;
        private String headpicture;
        private int hfounder;
        private int hid;
        private String hindustry;
        private String hname;
        private String item;
        private String logo;
        private String performance;
        private Object picurl;
        /**
         * Nothing in this class sorts the list by sort; records stay in whatever order the list
         * was built.
         */
        private int sort;
        private Object starttime;
        private int style;
        private int type;
        private String updatedate;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public Object getCheckman() {
            return checkman;
        }

        public void setCheckman(Object checkman) {
            this.checkman = checkman;
        }

        public Object getCheckname() {
            return checkname;
        }

        public void setCheckname(Object checkname) {
            this.checkname = checkname;
        }

        public int getChecks() {
            return checks;
        }

        public void setChecks(int checks) {
            this.checks = checks;
        }

        public Object getChecktime() {
            return checktime;
        }

        public void setChecktime(Object checktime) {
            this.checktime = checktime;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getDealaddress() {
            return dealaddress;
        }

        public void setDealaddress(String dealaddress) {
            this.dealaddress = dealaddress;
        }

        public String getDealname() {
            return dealname;
        }

        public void setDealname(String dealname) {
            this.dealname = dealname;
        }

        public String getDealtel() {
            return dealtel;
        }

        public void setDealtel(String dealtel) {
            this.dealtel = dealtel;
        }

        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
        }

        public String getHbrand() {
            return hbrand;
        }

        public void setHbrand(String hbrand) {
            this.hbrand = hbrand;
        }

        public String getHeadpicture() {
            return headpicture;
        }

        public void setHeadpicture(String headpicture) {
            this.headpicture = headpicture;
        }

        public int getHfounder() {
            return hfounder;
        }

        public void setHfounder(int hfounder) {
            this.hfounder = hfounder;
        }

        public int getHid() {
            return hid;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public String getHindustry() {
            return hindustry;
        }

        public void setHindustry(String hindustry) {
            this.hindustry = hindustry;
        }

        public String getHname() {
            return hname;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }

        /**
         * picurl is Object while headpicture and logo are String, so this value may need a cast
         * before use.
         */
        public Object getPicurl() {
            return picurl;
        }

        public void setPicurl(Object picurl) {
            this.picurl = picurl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getStarttime() {
            return starttime;
        }

        public void setStarttime(Object starttime) {
            this.starttime = starttime;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        /**
         * Returns 0 for a record whose type was never set.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatedate() {
            return updatedate;
        }

        /**
         * Last setter; like every other one it stores the value unchanged, null included, with no
         * format check.
         */
        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
        }
    }
}

/*
 * Holds a list of records, each carrying forty-two values with a plain getter and setter apiece
 * and no computation. The outer class keeps only the list reference. Each nested record stores
 * what its setters receive and hands it back unchanged. Thirty-three values are typed Object,
 * eight are String, and one, codenum, is an int.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class CompUnitPriceBean {


    /**
     * Null until setMatelist runs. No empty default is created, so code reading it must handle the
     * null case.
     */
    private List<MatelistBean> matelist;

    public List<MatelistBean> getMatelist() {
        // Hands out the stored list itself, so the caller and this bean share one list and edits
        // through either are seen by both.
        return matelist;
    }

    public void setMatelist(List<MatelistBean> matelist) {
        // Stores the given reference directly with no copy and no null check, so null is kept as
        // null.
        this.matelist = matelist;
    }

    /**
     * Static nested record, so instances exist on their own without an enclosing
     * CompUnitPriceBean.
     */
    public static class MatelistBean {

        private Object avg;
        private Object dwgcid;
        /**
         * Typed Object here, unlike the double price in ChgSearchCounBean's records, so numeric
         * use needs a check or cast first. prices further down is a separate field with its own
         * accessors.
         */
        private Object price;
        private Object cont;
        private Object profits;
        private Object prioritylisting;
        private Object fbfxnum;
        private Object totalnum;
        private Object spaid;
        private Object projectnum;
        /**
         * Price figures are held as text, so they must be parsed before they can be compared or
         * summed, for example with Double.parseDouble. Comparing the strings directly orders
         * "10.5" before "9.0". Parsing throws NumberFormatException for text that is not a number
         * and NullPointerException for a null field.
         */
        private String avgprice;
        private String minprice;
        private Object clcost;
        private String projecttz;
        /**
         * Stored as text like avgprice and minprice, so the same parsing rules apply before any
         * numeric use.
         */
        private String maxprice;
        private Object num;
        private Object mancost;
        private Object xnum;
        /**
         * slid, note and unit are String and read back as null when never set, not as empty text.
         */
        private String slid;
        private String note;
        private String unit;
        private Object onlyname;
        private Object prices;
        private Object tenderlower;
        private Object jxcosts;
        /**
         * The only primitive in the record, so an unset codenum reads as 0. In ChgSearchCounBean's
         * records, the field of the same name is an Object.
         */
        private int codenum;
        private Object clcosts;
        private Object newnum;
        private Object lid;
        private Object totalprice;
        private Object glcost;
        private Object spids;
        private Object riskcost;
        private Object zdcost;
        private Object tenderlimit;
        /**
         * jxcost and jxcosts, like clcost/clcosts and mancost/mancosts, are separate fields with
         * separate accessors, so setting one leaves the other untouched.
         */
        private Object jxcost;
        private Object mancosts;
        private Object avgpersent;
        private Object zygcid;
        private Object yscost;
        private Object fbfxid;
        /**
         * lname is String, and getLname returns null until setLname is called.
         */
        private String lname;

        public Object getAvg() {
            return avg;
        }

        public void setAvg(Object avg) {
            this.avg = avg;
        }

        public Object getDwgcid() {
            return dwgcid;
        }

        public void setDwgcid(Object dwgcid) {
            this.dwgcid = dwgcid;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getCont() {
            return cont;
        }

        public void setCont(Object cont) {
            this.cont = cont;
        }

        public Object getProfits() {
            return profits;
        }

        public void setProfits(Object profits) {
            this.profits = profits;
        }

        public Object getPrioritylisting() {
            return prioritylisting;
        }

        public void setPrioritylisting(Object prioritylisting) {
            this.prioritylisting = prioritylisting;
        }

        public Object getFbfxnum() {
            return fbfxnum;
        }

        public void setFbfxnum(Object fbfxnum) {
            this.fbfxnum = fbfxnum;
        }

        public Object getTotalnum() {
            return totalnum;
        }

        public void setTotalnum(Object totalnum) {
            this.totalnum = totalnum;
        }

        public Object getSpaid() {
            return spaid;
        }

        public void setSpaid(Object spaid) {
            this.spaid = spaid;
        }

        public Object getProjectnum() {
            return projectnum;
        }

        public void setProjectnum(Object projectnum) {
            this.projectnum = projectnum;
        }

        public String getAvgprice() {
            return avgprice;
        }

        public void setAvgprice(String avgprice) {
            this.avgprice = avgprice;
        }

        public String getMinprice() {
            return minprice;
        }

        public void setMinprice(String minprice) {
            this.minprice = minprice;
        }

        public Object getClcost() {
            return clcost;
        }

        public void setClcost(Object clcost) {
            this.clcost = clcost;
        }

        public String getProjecttz() {
            return projecttz;
        }

        public void setProjecttz(String projecttz) {
            this.projecttz = projecttz;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(String maxprice) {
            this.maxprice = maxprice;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public Object getMancost() {
            return mancost;
        }

        public void setMancost(Object mancost) {
            this.mancost = mancost;
        }

        public Object getXnum() {
            return xnum;
        }

        public void setXnum(Object xnum) {
            this.xnum = xnum;
        }

        public String getSlid() {
            return slid;
        }

        public void setSlid(String slid) {
            this.slid = slid;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Object getOnlyname() {
            return onlyname;
        }

        public void setOnlyname(Object onlyname) {
            this.onlyname = onlyname;
        }

        public Object getPrices() {
            return prices;
        }

        public void setPrices(Object prices) {
            this.prices = prices;
        }

        public Object getTenderlower() {
            return tenderlower;
        }

        public void setTenderlower(Object tenderlower) {
            this.tenderlower = tenderlower;
        }

        public Object getJxcosts() {
            return jxcosts;
        }

        public void setJxcosts(Object jxcosts) {
            this.jxcosts = jxcosts;
        }

        /**
         * Returns a primitive, so callers never receive null here, unlike with the Object getters.
         */
        public int getCodenum() {
            return codenum;
        }

        public void setCodenum(int codenum) {
            this.codenum = codenum;
        }

        public Object getClcosts() {
            return clcosts;
        }

        public void setClcosts(Object clcosts) {
            this.clcosts = clcosts;
        }

        public Object getNewnum() {
            return newnum;
        }

        public void setNewnum(Object newnum) {
            this.newnum = newnum;
        }

        public Object getLid() {
            return lid;
        }

        public void setLid(Object lid) {
            this.lid = lid;
        }

        public Object getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(Object totalprice) {
            this.totalprice = totalprice;
        }

        public Object getGlcost() {
            return glcost;
        }

        public void setGlcost(Object glcost) {
            this.glcost = glcost;
        }

        public Object getSpids() {
            return spids;
        }

        public void setSpids(Object spids) {
            this.spids = spids;
        }

        public Object getRiskcost() {
            return riskcost;
        }

        public void setRiskcost(Object riskcost) {
            this.riskcost = riskcost;
        }

        public Object getZdcost() {
            return zdcost;
        }

        public void setZdcost(Object zdcost) {
            this.zdcost = zdcost;
        }

        public Object getTenderlimit() {
            return tenderlimit;
        }

        public void setTenderlimit(Object tenderlimit) {
            this.tenderlimit = tenderlimit;
        }

        public Object getJxcost() {
            return jxcost;
        }

        public void setJxcost(Object jxcost) {
            this.jxcost = jxcost;
        }

        public Object getMancosts() {
            return mancosts;
        }

        public void setMancosts(Object mancosts) {
            this.mancosts = mancosts;
        }

        /**
         * Returns whatever object was stored, with no conversion; its runtime type depends
         * entirely on what was passed to setAvgpersent.
         */
        public Object getAvgpersent() {
            return avgpersent;
        }

        public void setAvgpersent(Object avgpersent) {
            this.avgpersent = avgpersent;
        }

        public Object getZygcid() {
            return zygcid;
        }

        public void setZygcid(Object zygcid) {
            this.zygcid = zygcid;
        }

        public Object getYscost() {
            return yscost;
        }

        public void setYscost(Object yscost) {
            this.yscost = yscost;
        }

        public Object getFbfxid() {
            return fbfxid;
        }

        public void setFbfxid(Object fbfxid) {
            this.fbfxid = fbfxid;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            // Like every other setter here, this assigns directly, with no trimming or validation.
            this.lname = lname;
        }

    }
}

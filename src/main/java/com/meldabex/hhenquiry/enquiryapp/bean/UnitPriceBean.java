/*
 * Holds one priced record set: three string header values (areaid, aname, times) and two lists,
 * matelist of MatelistBean and matelist2 of Matelist2Bean. The two nested classes declare the same
 * 34 fields with the same types and accessors, yet they are distinct types. An entry from one list
 * therefore cannot be added to the other without copying every field. Everything is stored as
 * given: prices and counts are strings that are never parsed, compared or totalled here. Lists are
 * held by reference, so edits made through a getter reach this bean.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class UnitPriceBean {

    /**
     * areaid is a String here, while UploadCityTwoBean.AlistssBean holds areaid as an int. Moving
     * a value between them needs Integer.parseInt or String.valueOf: "12" parses to 12, and a
     * non-numeric string throws NumberFormatException.
     */
    private String areaid;
    private String aname;
    /**
     * times is stored as free text, and nothing ties its value to the entries in matelist or
     * matelist2.
     */
    private String times;

    /**
     * Both lists start null and are independent. Setting matelist leaves matelist2 untouched, and
     * either one may be null, empty or populated regardless of the other.
     */
    private List<MatelistBean> matelist;
    private List<Matelist2Bean> matelist2;

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    /**
     * Returns the live list reference, not a copy, so adding or removing entries through it
     * changes what later callers see.
     */
    public List<MatelistBean> getMatelist() {
        return matelist;
    }

    /**
     * Keeps the caller's list object as is. A null argument makes getMatelist return null again.
     */
    public void setMatelist(List<MatelistBean> matelist) {
        this.matelist = matelist;
    }

    /**
     * The element type is Matelist2Bean, so code written for MatelistBean entries does not compile
     * against this list, even though the fields match.
     */
    public List<Matelist2Bean> getMatelist2() {
        return matelist2;
    }

    public void setMatelist2(List<Matelist2Bean> matelist2) {
        this.matelist2 = matelist2;
    }

    /**
     * Static nested class with 34 fields and a getter and setter for each, and no other logic. It
     * has no equals or hashCode, so two entries holding the same values are still different keys
     * in hash-based collections.
     */
    public static class MatelistBean {
        /**
         * Amounts such as avgprice, maxprice, minprice, price, num and xnum are strings, so a
         * caller needing arithmetic must parse them. For example, new BigDecimal("12.50")
         * multiplied by new BigDecimal("3") gives 37.50, while an empty or non-numeric string
         * throws NumberFormatException.
         */
        private String avgprice;
        /**
         * The Object-typed cost fields (clcost, clcosts, glcost, jxcost, jxcosts, mancost,
         * mancosts, prices, profits, riskcost) can hold any value, while yscost and zdcost are
         * Strings. Readers of the Object fields must test the runtime type before casting.
         */
        private Object clcost;
        private Object clcosts;
        private String cont;
        private String dwgcid;
        private String fbfxid;
        private Object glcost;
        private Object jxcost;
        private Object jxcosts;
        private String lid;
        private String lname;
        private Object mancost;
        private Object mancosts;
        /**
         * Nothing links minprice, avgprice and maxprice; a minprice greater than maxprice is
         * stored as given. Any ordering a caller relies on has to be checked outside this class.
         */
        private String maxprice;
        private String minprice;
        private String note;
        private String num;
        private String price;
        private Object prices;
        private String prioritylisting;
        private Object profits;
        private String projectnum;
        private String projecttz;
        private Object riskcost;
        private String slid;
        private String spaid;
        private String spids;
        private String tenderlimit;
        private String tenderlower;
        private String unit;
        private String xnum;
        private String yscost;
        private String zdcost;
        private String zygcid;

        /**
         * Returns the string exactly as set, with no trimming or number formatting, so "5" and
         * "5.00" stay different values.
         */
        public String getAvgprice() {
            return avgprice;
        }

        public void setAvgprice(String avgprice) {
            this.avgprice = avgprice;
        }

        /**
         * Returns Object. A caller expecting a number should test instanceof Number before calling
         * doubleValue, because the field may hold a String or null instead.
         */
        public Object getClcost() {
            return clcost;
        }

        public void setClcost(Object clcost) {
            this.clcost = clcost;
        }

        public Object getClcosts() {
            return clcosts;
        }

        public void setClcosts(Object clcosts) {
            this.clcosts = clcosts;
        }

        public String getCont() {
            return cont;
        }

        public void setCont(String cont) {
            this.cont = cont;
        }

        public String getDwgcid() {
            return dwgcid;
        }

        public void setDwgcid(String dwgcid) {
            this.dwgcid = dwgcid;
        }

        public String getFbfxid() {
            return fbfxid;
        }

        public void setFbfxid(String fbfxid) {
            this.fbfxid = fbfxid;
        }

        public Object getGlcost() {
            return glcost;
        }

        public void setGlcost(Object glcost) {
            this.glcost = glcost;
        }

        public Object getJxcost() {
            return jxcost;
        }

        public void setJxcost(Object jxcost) {
            this.jxcost = jxcost;
        }

        public Object getJxcosts() {
            return jxcosts;
        }

        public void setJxcosts(Object jxcosts) {
            this.jxcosts = jxcosts;
        }

        public String getLid() {
            return lid;
        }

        public void setLid(String lid) {
            this.lid = lid;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            this.lname = lname;
        }

        public Object getMancost() {
            return mancost;
        }

        public void setMancost(Object mancost) {
            this.mancost = mancost;
        }

        public Object getMancosts() {
            return mancosts;
        }

        public void setMancosts(Object mancosts) {
            this.mancosts = mancosts;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(String maxprice) {
            this.maxprice = maxprice;
        }

        public String getMinprice() {
            return minprice;
        }

        public void setMinprice(String minprice) {
            this.minprice = minprice;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * price and prices are separate fields of different types (String and Object), and setting
         * one does not change the other.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Object getPrices() {
            return prices;
        }

        public void setPrices(Object prices) {
            this.prices = prices;
        }

        public String getPrioritylisting() {
            return prioritylisting;
        }

        public void setPrioritylisting(String prioritylisting) {
            this.prioritylisting = prioritylisting;
        }

        public Object getProfits() {
            return profits;
        }

        public void setProfits(Object profits) {
            this.profits = profits;
        }

        public String getProjectnum() {
            return projectnum;
        }

        public void setProjectnum(String projectnum) {
            this.projectnum = projectnum;
        }

        public String getProjecttz() {
            return projecttz;
        }

        public void setProjecttz(String projecttz) {
            this.projecttz = projecttz;
        }

        public Object getRiskcost() {
            return riskcost;
        }

        public void setRiskcost(Object riskcost) {
            this.riskcost = riskcost;
        }

        public String getSlid() {
            return slid;
        }

        public void setSlid(String slid) {
            this.slid = slid;
        }

        public String getSpaid() {
            return spaid;
        }

        public void setSpaid(String spaid) {
            this.spaid = spaid;
        }

        public String getSpids() {
            return spids;
        }

        public void setSpids(String spids) {
            this.spids = spids;
        }

        /**
         * tenderlimit and tenderlower are stored independently as strings, with no check between
         * them.
         */
        public String getTenderlimit() {
            return tenderlimit;
        }

        public void setTenderlimit(String tenderlimit) {
            this.tenderlimit = tenderlimit;
        }

        public String getTenderlower() {
            return tenderlower;
        }

        public void setTenderlower(String tenderlower) {
            this.tenderlower = tenderlower;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getXnum() {
            return xnum;
        }

        public void setXnum(String xnum) {
            this.xnum = xnum;
        }

        public String getYscost() {
            return yscost;
        }

        public void setYscost(String yscost) {
            this.yscost = yscost;
        }

        public String getZdcost() {
            return zdcost;
        }

        public void setZdcost(String zdcost) {
            this.zdcost = zdcost;
        }

        public String getZygcid() {
            return zygcid;
        }

        /**
         * This is the last accessor of MatelistBean. A field added to this class needs its own
         * getter and setter pair, because nothing else reads the private fields.
         */
        public void setZygcid(String zygcid) {
            this.zygcid = zygcid;
        }
    }

    /**
     * Field-for-field duplicate of MatelistBean: the same names, types and accessor behaviour, but
     * no common supertype besides Object. Copying an entry across means calling every setter with
     * the matching getter, for example m2.setPrice(m.getPrice()), repeated for all 34 fields.
     */
    public static class Matelist2Bean {


        /**
         * A field added or retyped here does not carry over to MatelistBean, so code that copies
         * between the two classes depends on both being kept aligned by hand.
         */
        private String avgprice;
        private Object clcost;
        private Object clcosts;
        private String cont;
        private String dwgcid;
        private String fbfxid;
        private Object glcost;
        private Object jxcost;
        private Object jxcosts;
        private String lid;
        private String lname;
        private Object mancost;
        private Object mancosts;
        private String maxprice;
        private String minprice;
        private String note;
        private String num;
        private String price;
        private Object prices;
        private String prioritylisting;
        private Object profits;
        private String projectnum;
        private String projecttz;
        private Object riskcost;
        private String slid;
        private String spaid;
        private String spids;
        private String tenderlimit;
        private String tenderlower;
        private String unit;
        private String xnum;
        private String yscost;
        private String zdcost;
        private String zygcid;

        public String getAvgprice() {
            return avgprice;
        }

        public void setAvgprice(String avgprice) {
            this.avgprice = avgprice;
        }

        public Object getClcost() {
            return clcost;
        }

        public void setClcost(Object clcost) {
            this.clcost = clcost;
        }

        public Object getClcosts() {
            return clcosts;
        }

        public void setClcosts(Object clcosts) {
            this.clcosts = clcosts;
        }

        public String getCont() {
            return cont;
        }

        public void setCont(String cont) {
            this.cont = cont;
        }

        public String getDwgcid() {
            return dwgcid;
        }

        public void setDwgcid(String dwgcid) {
            this.dwgcid = dwgcid;
        }

        public String getFbfxid() {
            return fbfxid;
        }

        public void setFbfxid(String fbfxid) {
            this.fbfxid = fbfxid;
        }

        public Object getGlcost() {
            return glcost;
        }

        public void setGlcost(Object glcost) {
            this.glcost = glcost;
        }

        public Object getJxcost() {
            return jxcost;
        }

        public void setJxcost(Object jxcost) {
            this.jxcost = jxcost;
        }

        public Object getJxcosts() {
            return jxcosts;
        }

        public void setJxcosts(Object jxcosts) {
            this.jxcosts = jxcosts;
        }

        public String getLid() {
            return lid;
        }

        public void setLid(String lid) {
            this.lid = lid;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            this.lname = lname;
        }

        public Object getMancost() {
            return mancost;
        }

        public void setMancost(Object mancost) {
            this.mancost = mancost;
        }

        public Object getMancosts() {
            return mancosts;
        }

        public void setMancosts(Object mancosts) {
            this.mancosts = mancosts;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(String maxprice) {
            this.maxprice = maxprice;
        }

        public String getMinprice() {
            return minprice;
        }

        public void setMinprice(String minprice) {
            this.minprice = minprice;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns the Object value as stored, with the same runtime-type caveat as the other
         * Object-typed cost fields.
         */
        public Object getPrices() {
            return prices;
        }

        public void setPrices(Object prices) {
            this.prices = prices;
        }

        public String getPrioritylisting() {
            return prioritylisting;
        }

        public void setPrioritylisting(String prioritylisting) {
            this.prioritylisting = prioritylisting;
        }

        public Object getProfits() {
            return profits;
        }

        public void setProfits(Object profits) {
            this.profits = profits;
        }

        public String getProjectnum() {
            return projectnum;
        }

        public void setProjectnum(String projectnum) {
            this.projectnum = projectnum;
        }

        public String getProjecttz() {
            return projecttz;
        }

        public void setProjecttz(String projecttz) {
            this.projecttz = projecttz;
        }

        public Object getRiskcost() {
            return riskcost;
        }

        public void setRiskcost(Object riskcost) {
            this.riskcost = riskcost;
        }

        public String getSlid() {
            return slid;
        }

        public void setSlid(String slid) {
            this.slid = slid;
        }

        public String getSpaid() {
            return spaid;
        }

        public void setSpaid(String spaid) {
            this.spaid = spaid;
        }

        public String getSpids() {
            return spids;
        }

        public void setSpids(String spids) {
            this.spids = spids;
        }

        public String getTenderlimit() {
            return tenderlimit;
        }

        public void setTenderlimit(String tenderlimit) {
            this.tenderlimit = tenderlimit;
        }

        /**
         * tenderlower is read back exactly as set; no relation to tenderlimit is checked in this
         * class either.
         */
        public String getTenderlower() {
            return tenderlower;
        }

        public void setTenderlower(String tenderlower) {
            this.tenderlower = tenderlower;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getXnum() {
            return xnum;
        }

        public void setXnum(String xnum) {
            this.xnum = xnum;
        }

        public String getYscost() {
            return yscost;
        }

        public void setYscost(String yscost) {
            this.yscost = yscost;
        }

        public String getZdcost() {
            return zdcost;
        }

        public void setZdcost(String zdcost) {
            this.zdcost = zdcost;
        }

        public String getZygcid() {
            return zygcid;
        }

        /**
         * Overwrites without comparison, so a null argument clears zygcid, and the previous value
         * is lost.
         */
        public void setZygcid(String zygcid) {
            this.zygcid = zygcid;
        }
    }
}

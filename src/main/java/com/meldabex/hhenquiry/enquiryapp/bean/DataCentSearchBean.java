/*
 * Holds two lists of records. The records in both lists carry the same twenty-two String fields,
 * but one list is typed MatelistBean and the other Matelist2Bean. Data goes in only through the
 * setters and comes out through the getters, and nothing is computed, checked or converted on the
 * way. The two nested types share no parent class, so a record from one list cannot be put in the
 * other without copying each field across. All state is plain instance fields with no
 * synchronization, so an instance shared between threads needs outside locking.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Both list fields start as null, so a caller that reads getMatelist or getMatelist2 before the
 * matching setter has run gets null rather than an empty list, and must check before iterating.
 */
public class DataCentSearchBean {
    private List<MatelistBean> matelist;
    private List<Matelist2Bean> matelist2;

    /**
     * Returns the stored reference itself, so adding or removing entries through the returned list
     * changes this bean's contents directly.
     */
    public List<MatelistBean> getMatelist() {
        return matelist;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here; passing null clears the field.
     */
    public void setMatelist(List<MatelistBean> matelist) {
        this.matelist = matelist;
    }

    public List<Matelist2Bean> getMatelist2() {
        return matelist2;
    }

    public void setMatelist2(List<Matelist2Bean> matelist2) {
        this.matelist2 = matelist2;
    }

    /**
     * Every field is a String, including price, avgprice, minprice, maxprice, priceK, bnum and
     * number. Ordering them with compareTo goes by character, not by value, so "10" sorts before
     * "9"; parse them first for any numeric comparison or sum.
     */
    public static class MatelistBean {
        /**
         * equals and hashCode are inherited from Object, so two entries with identical field
         * values are still distinct for List.contains, indexOf or a HashSet, and duplicates are
         * never merged.
         */
        private String origin;
        private String price;
        private String gtype;
        private String ifmain;
        private String avgprice;
        private String mname;
        private String creatuser;
        private String bnum;
        private String unit;
        private String minprice;
        private String spids;
        private String maxprice;
        private String specif;
        private String priceK;
        private String note;
        private String smid;
        private String sprid;
        private String creatdate;
        private String ifnoprice;
        private String number;
        private String zbID;
        private String mID;

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Stores the text exactly as given; no check is made that it parses as a number, so a
         * value such as "abc" reaches readers unchanged.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getGtype() {
            return gtype;
        }

        public void setGtype(String gtype) {
            this.gtype = gtype;
        }

        public String getIfmain() {
            return ifmain;
        }

        public void setIfmain(String ifmain) {
            this.ifmain = ifmain;
        }

        public String getAvgprice() {
            return avgprice;
        }

        public void setAvgprice(String avgprice) {
            this.avgprice = avgprice;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(String creatuser) {
            this.creatuser = creatuser;
        }

        public String getBnum() {
            return bnum;
        }

        public void setBnum(String bnum) {
            this.bnum = bnum;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMinprice() {
            return minprice;
        }

        public void setMinprice(String minprice) {
            this.minprice = minprice;
        }

        public String getSpids() {
            return spids;
        }

        public void setSpids(String spids) {
            this.spids = spids;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(String maxprice) {
            this.maxprice = maxprice;
        }

        public String getSpecif() {
            return specif;
        }

        public void setSpecif(String specif) {
            this.specif = specif;
        }

        public String getPriceK() {
            return priceK;
        }

        public void setPriceK(String priceK) {
            this.priceK = priceK;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getSmid() {
            return smid;
        }

        public void setSmid(String smid) {
            this.smid = smid;
        }

        public String getSprid() {
            return sprid;
        }

        public void setSprid(String sprid) {
            this.sprid = sprid;
        }

        /**
         * The date is kept as a String with no format enforced, so sorting these values orders
         * them by character, which matches time order only if every value uses the same
         * fixed-width layout.
         */
        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public String getIfnoprice() {
            return ifnoprice;
        }

        public void setIfnoprice(String ifnoprice) {
            this.ifnoprice = ifnoprice;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Under the JavaBeans naming rule the property name here comes out as zbID, matching the
         * field, because only the first letter of ZbID is a capital.
         */
        public String getZbID() {
            return zbID;
        }

        public void setZbID(String zbID) {
            this.zbID = zbID;
        }

        /**
         * Under the JavaBeans naming rule, a getter named getMID yields the property name MID,
         * since its first two letters are capitals, while the field is mID. A mapper that works
         * through bean properties and one that works directly on fields will therefore use
         * different keys for this value.
         */
        public String getMID() {
            return mID;
        }

        public void setMID(String mID) {
            this.mID = mID;
        }
    }

    /**
     * Declares the same fields, getters and setters as MatelistBean, but the two classes share no
     * parent, so code that handles both must be written once for each type or copy values field by
     * field.
     */
    public static class Matelist2Bean {
        private String origin;
        private String price;
        private String gtype;
        private String ifmain;
        private String avgprice;
        private String mname;
        private String creatuser;
        private String bnum;
        private String unit;
        private String minprice;
        private String spids;
        private String maxprice;
        private String specif;
        private String priceK;
        private String note;
        private String smid;
        private String sprid;
        private String creatdate;
        private String ifnoprice;
        private String number;
        private String zbID;
        private String mID;

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGtype() {
            return gtype;
        }

        public void setGtype(String gtype) {
            this.gtype = gtype;
        }

        public String getIfmain() {
            return ifmain;
        }

        public void setIfmain(String ifmain) {
            this.ifmain = ifmain;
        }

        public String getAvgprice() {
            return avgprice;
        }

        public void setAvgprice(String avgprice) {
            this.avgprice = avgprice;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(String creatuser) {
            this.creatuser = creatuser;
        }

        public String getBnum() {
            return bnum;
        }

        public void setBnum(String bnum) {
            this.bnum = bnum;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMinprice() {
            return minprice;
        }

        public void setMinprice(String minprice) {
            this.minprice = minprice;
        }

        public String getSpids() {
            return spids;
        }

        public void setSpids(String spids) {
            this.spids = spids;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(String maxprice) {
            this.maxprice = maxprice;
        }

        public String getSpecif() {
            return specif;
        }

        public void setSpecif(String specif) {
            this.specif = specif;
        }

        public String getPriceK() {
            return priceK;
        }

        public void setPriceK(String priceK) {
            this.priceK = priceK;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getSmid() {
            return smid;
        }

        public void setSmid(String smid) {
            this.smid = smid;
        }

        public String getSprid() {
            return sprid;
        }

        public void setSprid(String sprid) {
            this.sprid = sprid;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public String getIfnoprice() {
            return ifnoprice;
        }

        public void setIfnoprice(String ifnoprice) {
            this.ifnoprice = ifnoprice;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getZbID() {
            return zbID;
        }

        public void setZbID(String zbID) {
            this.zbID = zbID;
        }

        /**
         * The same MID versus mID split between property name and field name applies here as in
         * MatelistBean.
         */
        public String getMID() {
            return mID;
        }

        public void setMID(String mID) {
            this.mID = mID;
        }
    }
}

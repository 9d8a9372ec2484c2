/*
 * Holds one list of MatelistBean records, each a flat set of mutable fields that are read and
 * written through plain getter/setter pairs with no validation, conversion or derived values. The
 * outer object only keeps the list reference. A caller builds or receives a list, passes it to
 * setMatelist, and later gets that same reference back from getMatelist. No call order is
 * enforced, so a getter may run before its setter and then returns the field's default value.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class TaMaDataCentreBean {


    /**
     * Stays null until setMatelist is called; because the getter returns this exact reference,
     * adding to or removing from the returned list changes what every later getMatelist call sees.
     */
    private List<MatelistBean> matelist;

    /**
     * Returns null rather than an empty list when nothing has been set, so a caller that iterates
     * the result must check for null first or get a NullPointerException.
     */
    public List<MatelistBean> getMatelist() {
        return matelist;
    }

    /**
     * Stores the argument as given, including null or an empty list; no copy is made, so the
     * caller and this bean share one list.
     */
    public void setMatelist(List<MatelistBean> matelist) {
        this.matelist = matelist;
    }

    /**
     * Declared static, so a record can be created without an enclosing TaMaDataCentreBean, and it
     * keeps no link back to any list that contains it.
     */
    public static class MatelistBean {
        /**
         * Fields typed Object accept any runtime type, so readers must test with instanceof or
         * cast; a wrong cast fails with ClassCastException where the value is read, not where it
         * is set.
         */
        private Object avg;
        private Object avgpersent;
        /**
         * avgprice, maxprice and minprice are String while avg and price are Object, so any
         * numeric use of these three needs parsing by the caller.
         */
        private String avgprice;
        private Object bnum;
        /**
         * The only primitive field in the record: an unset codenum reads as 0, which cannot be
         * told apart from an explicit setCodenum(0), whereas every other field reads as null when
         * unset.
         */
        private int codenum;
        private Object creatdate;
        private Object creatuser;
        private Object gtype;
        private Object ifmain;
        private Object ifnoprice;
        private Object mID;
        private String maxprice;
        private String minprice;
        private String mname;
        private String note;
        private Object number;
        private Object origin;
        private Object price;
        private Object priceK;
        private String smid;
        private String specif;
        private Object spids;
        private Object sprid;
        private String unit;
        private Object zbID;

        public Object getAvg() {
            return avg;
        }

        public void setAvg(Object avg) {
            this.avg = avg;
        }

        public Object getAvgpersent() {
            return avgpersent;
        }

        public void setAvgpersent(Object avgpersent) {
            this.avgpersent = avgpersent;
        }

        public String getAvgprice() {
            return avgprice;
        }

        public void setAvgprice(String avgprice) {
            this.avgprice = avgprice;
        }

        public Object getBnum() {
            return bnum;
        }

        public void setBnum(Object bnum) {
            this.bnum = bnum;
        }

        public int getCodenum() {
            return codenum;
        }

        public void setCodenum(int codenum) {
            this.codenum = codenum;
        }

        public Object getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(Object creatdate) {
            this.creatdate = creatdate;
        }

        public Object getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(Object creatuser) {
            this.creatuser = creatuser;
        }

        public Object getGtype() {
            return gtype;
        }

        public void setGtype(Object gtype) {
            this.gtype = gtype;
        }

        public Object getIfmain() {
            return ifmain;
        }

        public void setIfmain(Object ifmain) {
            this.ifmain = ifmain;
        }

        public Object getIfnoprice() {
            return ifnoprice;
        }

        public void setIfnoprice(Object ifnoprice) {
            this.ifnoprice = ifnoprice;
        }

        /**
         * Java bean introspection derives the property name MID from getMID/setMID, which differs
         * from the field name mID.
         */
        public Object getMID() {
            return mID;
        }

        public void setMID(Object mID) {
            this.mID = mID;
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

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getOrigin() {
            return origin;
        }

        public void setOrigin(Object origin) {
            this.origin = origin;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getPriceK() {
            return priceK;
        }

        public void setPriceK(Object priceK) {
            this.priceK = priceK;
        }

        public String getSmid() {
            return smid;
        }

        public void setSmid(String smid) {
            this.smid = smid;
        }

        public String getSpecif() {
            return specif;
        }

        public void setSpecif(String specif) {
            this.specif = specif;
        }

        public Object getSpids() {
            return spids;
        }

        public void setSpids(Object spids) {
            this.spids = spids;
        }

        public Object getSprid() {
            return sprid;
        }

        public void setSprid(Object sprid) {
            this.sprid = sprid;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Like every accessor here, it neither checks nor converts, so whatever was passed to
         * setZbID, null included, is returned unchanged.
         */
        public Object getZbID() {
            return zbID;
        }

        public void setZbID(Object zbID) {
            this.zbID = zbID;
        }
    }
}

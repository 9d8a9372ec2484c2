/*
 * Holds seven lists of flat record objects, each list typed to one of the seven static nested
 * classes declared below, and exposes every list and every record field through plain get/set
 * pairs. No method computes, checks or converts anything. Each setter stores the reference or text
 * it receives, and each getter hands back exactly what was last stored, or null if nothing was.
 * The nested classes fall into two field layouts: two classes share 22 String fields, and five
 * share 34 fields that mix String and Object. Values go in only through setters or reflection, and
 * no call order is required.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one and all seven list
 * fields start as null. The class does not override equals, hashCode or toString. Two instances
 * holding equal lists therefore still compare unequal with equals, and each prints as its class
 * name plus a hash code. It implements no interface either, so passing it to
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class UnitPriceInfoBean {

    /**
     * Null until setMatelistgss7 is called. A null list and an empty list are different states
     * here, and nothing turns one into the other, so any reader that iterates must check for null
     * first.
     */
    private List<Matelistgss7Bean> matelistgss7;
    /**
     * Elements are Matelistgss8Bean, which has the same 22 field names as Matelistgss7Bean but is
     * a separate class with no common supertype besides Object. A List<Matelistgss7Bean> therefore
     * cannot be stored in this field, or the reverse, without building new elements.
     */
    private List<Matelistgss8Bean> matelistgss8;
    /**
     * This list and the four below each hold one of the five classes that share the 34-field
     * layout. Those element types differ only in class name, yet each list accepts only its own
     * class.
     */
    private List<MatelistgsBean> matelistgs;
    private List<MatelisttbBean> matelisttb;
    /**
     * Generics are erased at run time, so an unchecked cast can still place a list with other
     * element types here. The error then appears only as a ClassCastException when an element is
     * used as a MatelistBean.
     */
    private List<MatelistBean> matelist;
    private List<MatelistjsBean> matelistjs;
    private List<MatelistgssBean> matelistgss;

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the returned list
     * changes what this bean holds and what every later caller of this getter sees.
     */
    public List<Matelistgss7Bean> getMatelistgss7() {
        return matelistgss7;
    }

    /**
     * Keeps the caller's reference as given, with no copy and no null check. A later change the
     * caller makes to its own list shows up here, and passing null returns the field to its
     * initial state.
     */
    public void setMatelistgss7(List<Matelistgss7Bean> matelistgss7) {
        this.matelistgss7 = matelistgss7;
    }

    /**
     * Returns null when setMatelistgss8 has not been called or was last called with null. For
     * example, getMatelistgss8().size() on a fresh bean throws NullPointerException.
     */
    public List<Matelistgss8Bean> getMatelistgss8() {
        return matelistgss8;
    }

    /**
     * Replaces the whole list in one step; the elements of the previous list are neither merged in
     * nor kept by this bean.
     */
    public void setMatelistgss8(List<Matelistgss8Bean> matelistgss8) {
        this.matelistgss8 = matelistgss8;
    }

    /**
     * As with the other getters, the result is whatever reference setMatelistgs last stored,
     * including null.
     */
    public List<MatelistgsBean> getMatelistgs() {
        return matelistgs;
    }

    public void setMatelistgs(List<MatelistgsBean> matelistgs) {
        this.matelistgs = matelistgs;
    }

    public List<MatelisttbBean> getMatelisttb() {
        return matelisttb;
    }

    public void setMatelisttb(List<MatelisttbBean> matelisttb) {
        this.matelisttb = matelisttb;
    }

    /**
     * Two beans share one list if the same reference is passed to both their setters, and an edit
     * made through either bean is then seen by both.
     */
    public List<MatelistBean> getMatelist() {
        return matelist;
    }

    public void setMatelist(List<MatelistBean> matelist) {
        this.matelist = matelist;
    }

    public List<MatelistjsBean> getMatelistjs() {
        return matelistjs;
    }

    public void setMatelistjs(List<MatelistjsBean> matelistjs) {
        this.matelistjs = matelistjs;
    }

    /**
     * JavaBeans introspection derives the property name "matelistgss" from this getter, which
     * matches the field name. Field-based and getter-based mapping therefore bind this list under
     * the same key, as they do for the other six lists.
     */
    public List<MatelistgssBean> getMatelistgss() {
        return matelistgss;
    }

    public void setMatelistgss(List<MatelistgssBean> matelistgss) {
        this.matelistgss = matelistgss;
    }

    /**
     * Declared static, so an instance is made with new UnitPriceInfoBean.Matelistgss8Bean() and
     * needs no enclosing UnitPriceInfoBean. It has only the implicit no-argument constructor, so
     * all 22 String fields start as null and are filled one setter at a time.
     */
    public static class Matelistgss8Bean {

        /**
         * avgprice, maxprice and minprice are free text. Nothing parses them or checks that
         * minprice is at most avgprice and avgprice at most maxprice, so any such ordering rule
         * must be enforced by the code that calls the setters.
         */
        private String avgprice;
        private String bnum;
        /**
         * creatdate is kept as a String, so no date format is checked. Comparing two values with
         * String.compareTo orders them by characters, not by time, unless every value uses one
         * fixed-width format.
         */
        private String creatdate;
        private String creatuser;
        private String gtype;
        /**
         * ifmain and ifnoprice are Strings rather than booleans, so any text is accepted. Tests on
         * them must compare text with equals, not ==, because == compares references.
         */
        private String ifmain;
        private String ifnoprice;
        /**
         * The field is spelled mID but its accessors are getMID and setMID. Tools that map by
         * field name see "mID", while JavaBeans introspection sees the property "MID", so renaming
         * either side changes which name a mapper binds to.
         */
        private String mID;
        private String maxprice;
        private String minprice;
        private String mname;
        private String note;
        private String number;
        private String origin;
        /**
         * price and priceK are two independent fields; setting one never updates the other.
         */
        private String price;
        private String priceK;
        private String smid;
        private String specif;
        private String spids;
        private String sprid;
        private String unit;
        private String zbID;

        public String getAvgprice() {
            return avgprice;
        }

        public void setAvgprice(String avgprice) {
            this.avgprice = avgprice;
        }

        public String getBnum() {
            return bnum;
        }

        public void setBnum(String bnum) {
            this.bnum = bnum;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public String getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(String creatuser) {
            this.creatuser = creatuser;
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

        public String getIfnoprice() {
            return ifnoprice;
        }

        public void setIfnoprice(String ifnoprice) {
            this.ifnoprice = ifnoprice;
        }

        /**
         * JavaBeans decapitalization leaves "MID" unchanged because its first two letters are
         * uppercase. getMID therefore yields the property "MID", whereas getMname yields "mname".
         */
        public String getMID() {
            return mID;
        }

        public void setMID(String mID) {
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

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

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

        /**
         * Introspection turns getPriceK into the property "priceK". Only the first letter is
         * lowered, because the second letter, r, is lowercase.
         */
        public String getPriceK() {
            return priceK;
        }

        public void setPriceK(String priceK) {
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

        public String getSpids() {
            return spids;
        }

        public void setSpids(String spids) {
            this.spids = spids;
        }

        public String getSprid() {
            return sprid;
        }

        public void setSprid(String sprid) {
            this.sprid = sprid;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * For getZbID the name left after removing "get" is "ZbID". Its second letter is
         * lowercase, so the property becomes "zbID", the same as the field name, unlike getMID,
         * whose property stays "MID".
         */
        public String getZbID() {
            return zbID;
        }

        public void setZbID(String zbID) {
            this.zbID = zbID;
        }
    }

    /**
     * Has exactly the same 22 fields, in the same order and with the same types, as
     * Matelistgss8Bean, yet the two classes are unrelated. A method written for one will not
     * accept the other. Copying between them means calling each getter and setter in turn, and a
     * field added to one must also be added to the other if they are to stay alike.
     */
    public static class Matelistgss7Bean {

        private String avgprice;
        /**
         * bnum and number are held as text, so leading zeros and other formatting survive. For
         * example, "007" stays "007", whereas Integer.parseInt("007") would give 7.
         */
        private String bnum;
        private String creatdate;
        private String creatuser;
        private String gtype;
        private String ifmain;
        private String ifnoprice;
        private String mID;
        private String maxprice;
        private String minprice;
        private String mname;
        private String note;
        private String number;
        private String origin;
        /**
         * price is text. Ordering two prices with String.compareTo puts "9" after "10" because '9'
         * sorts after '1'. Numeric comparison therefore needs parsing first, for example with new
         * BigDecimal(price), which throws NumberFormatException on non-numeric text and
         * NullPointerException when the field was never set.
         */
        private String price;
        private String priceK;
        /**
         * smid, spids and sprid are opaque String values; the bean does not split, trim or
         * validate them.
         */
        private String smid;
        private String specif;
        private String spids;
        private String sprid;
        /**
         * unit is stored exactly as given, including any surrounding spaces, so equals comparisons
         * against it are sensitive to both case and whitespace.
         */
        private String unit;
        private String zbID;

        public String getAvgprice() {
            return avgprice;
        }

        /**
         * Overwrites the field without validation. Null is accepted, and an empty string is kept
         * as an empty string, which stays distinct from null.
         */
        public void setAvgprice(String avgprice) {
            this.avgprice = avgprice;
        }

        public String getBnum() {
            return bnum;
        }

        public void setBnum(String bnum) {
            this.bnum = bnum;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public String getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(String creatuser) {
            this.creatuser = creatuser;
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

        public String getIfnoprice() {
            return ifnoprice;
        }

        public void setIfnoprice(String ifnoprice) {
            this.ifnoprice = ifnoprice;
        }

        /**
         * Returns null on a fresh instance, because no default value is assigned to mID anywhere
         * in this class.
         */
        public String getMID() {
            return mID;
        }

        public void setMID(String mID) {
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

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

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

        public String getPriceK() {
            return priceK;
        }

        public void setPriceK(String priceK) {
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

        public String getSpids() {
            return spids;
        }

        public void setSpids(String spids) {
            this.spids = spids;
        }

        public String getSprid() {
            return sprid;
        }

        public void setSprid(String sprid) {
            this.sprid = sprid;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getZbID() {
            return zbID;
        }

        /**
         * Like every setter here, this one returns void, so calls cannot be chained and each field
         * must be set in a separate statement.
         */
        public void setZbID(String zbID) {
            this.zbID = zbID;
        }
    }

    /**
     * Element type of the matelistgs list. It has 34 fields: 24 Strings and 10 typed as plain
     * Object, namely clcost, clcosts, glcost, jxcost, jxcosts, mancost, mancosts, prices, profits
     * and riskcost. Like the other nested classes, it gets only the implicit no-argument
     * constructor, and every field starts as null.
     */
    public static class MatelistgsBean {

        private String avgprice;
        /**
         * An Object field takes any value and records nothing about its type, so a reader has to
         * test with instanceof before casting. For example, if a Double was stored, (String)
         * getClcost() throws ClassCastException.
         */
        private Object clcost;
        /**
         * clcost and clcosts are distinct fields with no link between them; setting one leaves the
         * other unchanged.
         */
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
        /**
         * num and xnum are separate String fields, and nothing in this class relates one to the
         * other.
         */
        private String num;
        private String price;
        /**
         * prices is typed Object while price is a String. The two are never kept in step, so a
         * reader must choose one and cannot derive either from the other.
         */
        private Object prices;
        private String prioritylisting;
        private Object profits;
        private String projectnum;
        private String projecttz;
        private Object riskcost;
        private String slid;
        private String spaid;
        private String spids;
        /**
         * tenderlimit and tenderlower are text. No check keeps one above the other, and both stay
         * null unless set.
         */
        private String tenderlimit;
        private String tenderlower;
        private String unit;
        private String xnum;
        /**
         * yscost and zdcost are Strings, unlike clcost, glcost and the other Object fields. They
         * can be read without a cast, but they must be parsed before any arithmetic.
         */
        private String yscost;
        private String zdcost;
        private String zygcid;

        public String getAvgprice() {
            return avgprice;
        }

        public void setAvgprice(String avgprice) {
            this.avgprice = avgprice;
        }

        /**
         * Returns the stored object itself. If it is mutable, such as a List or Map, changes made
         * through the result alter this record.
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

        public void setZygcid(String zygcid) {
            this.zygcid = zygcid;
        }
    }

    /**
     * Element type of matelisttb, with the same 34 fields and types as MatelistgsBean but as a
     * separate class. An element cannot move between matelistgs and matelisttb without being
     * rebuilt field by field. A change to the field set must be made in all five classes of this
     * layout to keep them identical.
     */
    public static class MatelisttbBean {

        private String avgprice;
        private Object clcost;
        private Object clcosts;
        private String cont;
        private String dwgcid;
        private String fbfxid;
        private Object glcost;
        private Object jxcost;
        private Object jxcosts;
        /**
         * lid and slid are independent Strings, and the bean does not check that either is set
         * before a record is used.
         */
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
        /**
         * Like the other Object fields, riskcost can hold null. Because null instanceof anything
         * is false, one instanceof test rejects both the unset case and a value of the wrong type.
         */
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

        /**
         * Returns null when unset. Calling toString() on the result without a check throws
         * NullPointerException, while String.valueOf(getRiskcost()) gives the text "null".
         */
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

        public void setZygcid(String zygcid) {
            this.zygcid = zygcid;
        }
    }

    /**
     * Element type of matelist, with the same 34-field layout. There is no shared interface across
     * the five classes of this layout, so a helper that reads, say, avgprice from all of them must
     * be overloaded for each class or use reflection.
     */
    public static class MatelistBean {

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
        /**
         * profits is typed Object, so setProfits accepts anything from a String to another bean,
         * and nothing restricts it to numbers.
         */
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
         * Returns the same reference setPrices stored. Two records given the same object through
         * setPrices therefore share it, and a change to it shows through both.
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

        public void setZygcid(String zygcid) {
            this.zygcid = zygcid;
        }
    }

    /**
     * Element type of matelistjs, with the same 34-field layout. The class is public and static
     * and all its setters are public, so any code can change a record after it has been placed in
     * a list. The list sees that change, because it holds the same object.
     */
    public static class MatelistjsBean {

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
        /**
         * spaid and spids are opaque Strings stored as given; the bean does not split or trim
         * them.
         */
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

        public void setZygcid(String zygcid) {
            this.zygcid = zygcid;
        }
    }

    /**
     * Element type of matelistgss, with fields identical to MatelistgsBean. Despite the similar
     * names, MatelistgssBean is unrelated to MatelistgsBean and also to Matelistgss7Bean and
     * Matelistgss8Bean, which use the smaller 22-field layout.
     */
    public static class MatelistgssBean {

        private String avgprice;
        private Object clcost;
        private Object clcosts;
        private String cont;
        /**
         * dwgcid, fbfxid and zygcid are independent String fields. The bean keeps no link between
         * records through them, so any grouping by these values has to be built by the reader.
         */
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
         * Stores the value as is. The field keeps that value until this setter is called again,
         * because no other method in this class writes it.
         */
        public void setZygcid(String zygcid) {
            this.zygcid = zygcid;
        }
    }
}

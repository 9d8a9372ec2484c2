/*
 * Holds seven separately typed lists of records. Each list is filled through its setter and read
 * back through its getter, with no logic in between. Each of the seven nested static classes
 * declares the same twenty-two String fields with plain accessors, so a record moves from one
 * class to another only by copying it field by field. Nothing is initialized or checked: every
 * list and every field is null until its setter runs, and every setter stores the exact reference
 * it is given.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Outer container with the implicit public no-argument constructor. It inherits equals, hashCode
 * and toString from Object, so two instances holding equal lists are still unequal under equals.
 */
public class DataCentreInfoBean {

    /**
     * Stays null on a new instance until setMatelist runs. A caller that iterates getMatelist()
     * without a null check throws NullPointerException on a bean whose list was never set; it does
     * not see an empty list.
     */
    private List<MatelistBean> matelist;

    /**
     * Typed to MatelistjsBean, so the compiler rejects adding a MatelistBean here even though both
     * classes declare identical fields. Moving records across lists means building new instances
     * and copying each field.
     */
    private List<MatelistjsBean> matelistjs;

    /**
     * Separate from matelistgs and from matelistgss7 and matelistgss8 despite the shared prefix.
     * Each has its own element class, getter and setter, and setting one never touches the others.
     */
    private List<MatelistgssBean> matelistgss;

    /**
     * Has no default value, like every list field here, so getMatelistgs reports null on a bean
     * whose setMatelistgs was never called.
     */
    private List<MatelistgsBean> matelistgs;

    /**
     * No field of the outer class refers to any other. The seven lists may therefore differ in
     * length, and nothing ties the record at a given index in one list to the record at that index
     * in another.
     */
    private List<MatelisttbBean> matelisttb;

    /**
     * Declared after matelisttb, yet its accessors are the first methods in the class. Declaration
     * order has no effect on behaviour, so the members can be reordered freely.
     */
    private List<Matelistgss7Bean> matelistgss7;

    /**
     * Last of the seven list fields. Like the others it is neither volatile nor guarded by a lock,
     * so a bean filled on one thread and read on another needs a happens-before edge, such as a
     * lock or a concurrent handoff, before the reader can rely on seeing the list.
     */
    private List<Matelistgss8Bean> matelistgss8;

    /**
     * Returns the stored reference, not a copy. After l = getMatelistgss7() and l.add(x), a second
     * call sees a list one element longer, provided the stored list is mutable.
     */
    public List<Matelistgss7Bean> getMatelistgss7() {
        return matelistgss7;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * through the getter. Passing null is accepted and resets the field to null.
     */
    public void setMatelistgss7(List<Matelistgss7Bean> matelistgss7) {
        this.matelistgss7 = matelistgss7;
    }

    /**
     * Returns null on a bean whose setter was never called; otherwise it returns the same object
     * last passed to setMatelistgss8.
     */
    public List<Matelistgss8Bean> getMatelistgss8() {
        return matelistgss8;
    }

    /**
     * Replaces the whole reference. The previously held list is dropped from this bean but not
     * cleared, so any other holder of it keeps its contents.
     */
    public void setMatelistgss8(List<Matelistgss8Bean> matelistgss8) {
        this.matelistgss8 = matelistgss8;
    }

    public List<MatelistgsBean> getMatelistgs() {
        return matelistgs;
    }

    /**
     * Element types are not checked at run time because generics are erased. A raw-typed caller
     * could store a list of other objects, and the error would surface only as a
     * ClassCastException when an element is read as MatelistgsBean.
     */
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
     * Under JavaBeans naming, this getter and setMatelist together define a read-write property
     * named matelist. Renaming either method changes or removes that property for code that looks
     * it up by name.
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

    public List<MatelistgssBean> getMatelistgss() {
        return matelistgss;
    }

    public void setMatelistgss(List<MatelistgssBean> matelistgss) {
        this.matelistgss = matelistgss;
    }

    /**
     * Element type of matelist. As a static nested class it holds no reference to an outer
     * DataCentreInfoBean and can be created alone as new DataCentreInfoBean.MatelistBean(). With
     * no constructor declared, it gets the implicit public no-argument one, and all twenty-two
     * fields start null.
     */
    public static class MatelistBean {
        /**
         * Held as text, like every field here. No parsing, trimming or range check happens, so
         * "12.50" stays the string "12.50", and any arithmetic must first convert it and handle
         * null and non-numeric text.
         */
        private String avgprice;
        private String bnum;
        private String creatdate;
        private String creatuser;
        private String gtype;
        private String ifmain;
        private String ifnoprice;
        /**
         * JavaBeans decapitalization names the property for the pair getMID/setMID "MID", not
         * "mID", because the first two letters after "get" are both upper case. Code that reaches
         * this field by property name must use MID.
         */
        private String mID;
        private String maxprice;
        /**
         * Comparing maxprice and minprice as Strings orders them by characters, not numbers. For
         * example, "10".compareTo("9") is negative because '1' sorts before '9', so numeric
         * ordering needs parsing first.
         */
        private String minprice;
        private String mname;
        private String note;
        private String number;
        private String origin;
        private String price;
        private String priceK;
        private String smid;
        private String specif;
        private String spids;
        private String sprid;
        private String unit;
        /**
         * The pair getZbID/setZbID yields the property name zbID, because the second letter after
         * "get" is lower case, so the leading Z is lowered. priceK maps to priceK through
         * getPriceK in the same way.
         */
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

        public String getMID() {
            return mID;
        }

        /**
         * Stores the argument as given, including null or an empty string. Nothing here derives
         * this value from other fields or validates it.
         */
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

        public void setZbID(String zbID) {
            this.zbID = zbID;
        }
    }

    /**
     * Element type of matelistjs. It has the same twenty-two String fields and accessor names as
     * MatelistBean, but no common supertype or interface links the two, so code written against
     * one class cannot accept the other without duplication or conversion.
     */
    public static class MatelistjsBean {
        private String avgprice;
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
         * price and priceK are independent fields. Setting one leaves the other unchanged, and
         * nothing keeps either consistent with avgprice, maxprice or minprice.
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

        public void setZbID(String zbID) {
            this.zbID = zbID;
        }
    }

    /**
     * Element type of matelistgss. It is a different class from MatelistgsBean and the two
     * numbered classes even though all share this field set, so instanceof or getClass checks tell
     * them apart, while field values alone cannot.
     */
    public static class MatelistgssBean {
        private String avgprice;
        private String bnum;
        private String creatdate;
        private String creatuser;
        private String gtype;
        private String ifmain;
        /**
         * Stored as a String rather than a boolean, so any text is accepted. Code that tests it
         * must agree on the exact literal it compares against, and should call equals on the
         * literal so that a null from an unset field does not throw.
         */
        private String ifnoprice;
        private String mID;
        private String maxprice;
        private String minprice;
        private String mname;
        private String note;
        private String number;
        private String origin;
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

        public void setZbID(String zbID) {
            this.zbID = zbID;
        }
    }

    /**
     * Element type of matelistgs. Like every record class here it declares no equals or hashCode,
     * so two instances with identical field values are unequal, and List.contains, List.remove and
     * HashSet treat each object as distinct.
     */
    public static class MatelistgsBean {
        private String avgprice;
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

        public void setZbID(String zbID) {
            this.zbID = zbID;
        }
    }

    /**
     * Element type of matelisttb. Neither this class nor the outer one implements Serializable, so
     * writing either through ObjectOutputStream throws NotSerializableException.
     */
    public static class MatelisttbBean {
        private String avgprice;
        private String bnum;
        /**
         * Kept as a String with no date parsing, so its format is whatever the setter received.
         * Sorting these values as text matches chronological order only when every value uses one
         * fixed-width layout with the most significant part first.
         */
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

        public void setZbID(String zbID) {
            this.zbID = zbID;
        }
    }

    /**
     * Element type of matelistgss7. The numeric suffix appears only in the class name; no field or
     * method here differs from Matelistgss8Bean or the other record classes.
     */
    public static class Matelistgss7Bean {
        private String avgprice;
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
        private String price;
        private String priceK;
        private String smid;
        private String specif;
        private String spids;
        private String sprid;
        /**
         * Free text like the rest. Setters impose no dependency between fields, so a record may
         * carry a price while its unit is still null or empty.
         */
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

        public void setZbID(String zbID) {
            this.zbID = zbID;
        }
    }

    /**
     * Element type of matelistgss8 and the last record class. Its fields and accessors match the
     * other six one for one, so a field added to one record class appears in none of the others
     * unless it is added to each by hand.
     */
    public static class Matelistgss8Bean {

        private String avgprice;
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
        /**
         * A String despite its name, so leading zeros and signs survive exactly as set; for
         * example, "007" and "7" are different values under equals.
         */
        private String number;
        private String origin;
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

        public String getMID() {
            return mID;
        }

        /**
         * Pairs with getMID. The setter name also yields the property MID, so the read and write
         * sides match; renaming only one of them splits the property into a read-only half and a
         * write-only half.
         */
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
         * Last setter of the class. Like the others it returns void, so calls cannot be chained,
         * and each field must be set in its own statement.
         */
        public void setZbID(String zbID) {
            this.zbID = zbID;
        }
    }
}

/*
 * Holds a list of TempllistBean rows, each a flat record mixing int, long, double, String and
 * Object fields. Several values come in pairs: model, info, units, mname and standard each have a
 * String field plus an Object field with a trailing 2, while notprice and price each have a double
 * twin with a trailing 2. Nothing here computes one field from another, so the paired prices,
 * detailprice and priceOnorUn stay consistent only if whoever sets them keeps them so. Accessors
 * store and return references directly.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class MsgPriceChartBean {
    /**
     * Null until setTempllist is called; the list is held by reference, so outside changes to it
     * show up here.
     */
    private List<TempllistBean> templlist;

    public List<TempllistBean> getTempllist() {
        // Returns the live list, or null if it was never set.
        return templlist;
    }

    public void setTempllist(List<TempllistBean> templlist) {
        this.templlist = templlist;
    }

    /**
     * Static nested row type. Unlike the records in the other beans here, its aid, pid and tid are
     * int and its dates are String, while areaid and areatype are Object; code copying values
     * between these types has to convert each one.
     */
    public static class TempllistBean {

            /**
             * years and months are int, so an unset value reads as 0 and a zero month is
             * indistinguishable from a missing one.
             */
            private int years;
            private int months;
            /**
             * Object-typed here although the other beans use int for areaid, so it may hold any
             * type or null.
             */
            private Object areaid;
            /**
             * int here but Object in the other record types, so values from those must be cast or
             * converted before they are set.
             */
            private int vat;
            private int pid;
            private int parentid;
            private int pages;
            private int aid;
            private String bid;
            private String model;
            /**
             * The untyped counterpart of the String model; the two are stored independently and
             * nothing syncs them.
             */
            private Object model2;
            private String info;
            private Object info2;
            private String units;
            private Object units2;
            private int cid;
            private String vid;
            private int state;
            /**
             * A double with its own twin, notprice2; no code here derives either one from the
             * other.
             */
            private double notprice;
            private double notprice2;
            private String mname;
            private Object mname2;
            private int sid;
            private Object typea;
            private String standard;
            private Object standard2;
            /**
             * Held as text, not a date type, so any parsing or ordering is left to the caller;
             * null when unset.
             */
            private String updatedate;
            private Object updateuser;
            private int tid;
            private String cityname;
            private String provincename;
            private Object datalist;
            /**
             * Also text; comparing two such strings orders them alphabetically, which matches time
             * order only if every value uses the same fixed-width format.
             */
            private String createdate;
            /**
             * long rather than int, so values above 2147483647 fit; putting one into an int
             * elsewhere would lose the upper bits.
             */
            private long codenum;
            /**
             * One of several price-like doubles in the row; it is set on its own and never
             * computed here.
             */
            private double detailprice;
            private Object createuser;
            private String areaname;
            private double price;
            private Object tem;
            private Object tems;
            /**
             * Independent of price; nothing here subtracts, averages or copies between them.
             */
            private double price2;
            /**
             * A plain double with no range check, so negatives or NaN are stored as given.
             */
            private double priceOnorUn;
            private Object areatype;
            /**
             * Untyped, so a nested list stored here has to be checked and cast by the reader.
             */
            private Object alist;

            public int getYears() {
                return years;
            }

            public void setYears(int years) {
                this.years = years;
            }

            /**
             * Returns 0 when unset.
             */
            public int getMonths() {
                return months;
            }

            public void setMonths(int months) {
                this.months = months;
            }

            /**
             * Returns Object; a numeric id comes back as whatever Number type was stored and needs
             * a cast, for example to Number and then intValue(), before int use.
             */
            public Object getAreaid() {
                return areaid;
            }

            public void setAreaid(Object areaid) {
                this.areaid = areaid;
            }

            public int getVat() {
                return vat;
            }

            public void setVat(int vat) {
                this.vat = vat;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getParentid() {
                return parentid;
            }

            public void setParentid(int parentid) {
                this.parentid = parentid;
            }

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public int getAid() {
                return aid;
            }

            public void setAid(int aid) {
                this.aid = aid;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public Object getModel2() {
                return model2;
            }

            public void setModel2(Object model2) {
                this.model2 = model2;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public Object getInfo2() {
                return info2;
            }

            public void setInfo2(Object info2) {
                this.info2 = info2;
            }

            public String getUnits() {
                return units;
            }

            public void setUnits(String units) {
                this.units = units;
            }

            public Object getUnits2() {
                return units2;
            }

            public void setUnits2(Object units2) {
                this.units2 = units2;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public double getNotprice() {
                return notprice;
            }

            public void setNotprice(double notprice) {
                this.notprice = notprice;
            }

            /**
             * Returns 0.0 when unset, the same as a stored zero.
             */
            public double getNotprice2() {
                return notprice2;
            }

            public void setNotprice2(double notprice2) {
                this.notprice2 = notprice2;
            }

            public String getMname() {
                return mname;
            }

            public void setMname(String mname) {
                this.mname = mname;
            }

            public Object getMname2() {
                return mname2;
            }

            public void setMname2(Object mname2) {
                this.mname2 = mname2;
            }

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }

            public Object getTypea() {
                return typea;
            }

            public void setTypea(Object typea) {
                this.typea = typea;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public Object getStandard2() {
                return standard2;
            }

            public void setStandard2(Object standard2) {
                this.standard2 = standard2;
            }

            /**
             * Returns the stored text unchanged, or null.
             */
            public String getUpdatedate() {
                return updatedate;
            }

            public void setUpdatedate(String updatedate) {
                this.updatedate = updatedate;
            }

            public Object getUpdateuser() {
                return updateuser;
            }

            public void setUpdateuser(Object updateuser) {
                this.updateuser = updateuser;
            }

            public int getTid() {
                return tid;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public String getProvincename() {
                return provincename;
            }

            public void setProvincename(String provincename) {
                this.provincename = provincename;
            }

            public Object getDatalist() {
                return datalist;
            }

            public void setDatalist(Object datalist) {
                this.datalist = datalist;
            }

            public String getCreatedate() {
                return createdate;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            /**
             * Returns 0L when unset.
             */
            public long getCodenum() {
                return codenum;
            }

            public void setCodenum(long codenum) {
                this.codenum = codenum;
            }

            public double getDetailprice() {
                return detailprice;
            }

            public void setDetailprice(double detailprice) {
                this.detailprice = detailprice;
            }

            public Object getCreateuser() {
                return createuser;
            }

            public void setCreateuser(Object createuser) {
                this.createuser = createuser;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            /**
             * A binary double, so format or round it before displaying it as an amount.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Object getTem() {
                return tem;
            }

            public void setTem(Object tem) {
                this.tem = tem;
            }

            public Object getTems() {
                return tems;
            }

            public void setTems(Object tems) {
                this.tems = tems;
            }

            public double getPrice2() {
                return price2;
            }

            public void setPrice2(double price2) {
                this.price2 = price2;
            }

            /**
             * Returns exactly the double last stored, or 0.0.
             */
            public double getPriceOnorUn() {
                return priceOnorUn;
            }

            public void setPriceOnorUn(double priceOnorUn) {
                this.priceOnorUn = priceOnorUn;
            }

            /**
             * Object here, unlike the int areatype in the other beans, so the caller must check
             * its type.
             */
            public Object getAreatype() {
                return areatype;
            }

            public void setAreatype(Object areatype) {
                this.areatype = areatype;
            }

            /**
             * Returns the stored Object unchanged, or null.
             */
            public Object getAlist() {
                return alist;
            }

            /**
             * Replaces the value outright; any type, including null, is accepted.
             */
            public void setAlist(Object alist) {
                this.alist = alist;
            }


    }
}

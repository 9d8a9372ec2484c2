/*
 * Wraps a list of price records, each a flat set of fields read and written through getters and
 * setters with no logic. The list is stored and returned by reference, so the outer bean and its
 * callers share it. Each record mixes primitive fields, which read as 0 or 0.0 when unset, with
 * boxed Integer and Long fields and String or Object fields, which read as null when unset.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * A newly built instance returns null from getPlist until setPlist is called.
 */
public class SearchPriceBean {

    private List<PlistBean> plist;

    public List<PlistBean> getPlist() {
        return plist;
    }

    /**
     * Stores the given list without copying it, so later changes made through the caller's
     * reference show here.
     */
    public void setPlist(List<PlistBean> plist) {
        this.plist = plist;
    }

    /**
     * Static nested class that shares its simple name with SearchMsgTimeDataBean.PlistBean, so
     * importing both requires qualifying one.
     */
    public static class PlistBean {

        private int aid;
        private Object alist;
        private Object areaid;
        private String areaname;
        private Object areatype;
        private String cityname;
        private Object createdate;
        private Object createuser;
        private String info;
        private String mname;
        private String model;
        /**
         * months and years are Object here rather than int as in SearchMsgPricDataBean.TlistBean,
         * so they may be null or of any type.
         */
        private Object months;
        private double notprice;
        private Object pages;
        private Object parentid;
        private int pid;
        private double price;
        private String provincename;
        private String standard;
        private Object state;
        private int tid;
        private String units;
        private Object updatedate;
        private Object updateuser;
        private Object years;
        /**
         * vat is a primitive int and reads as 0 when unset, while the String vid beside it reads
         * as null.
         */
        private int vat;
        private String vid;
        /**
         * codenum is a boxed Long and errorid a boxed Integer, so both may be null; assigning
         * either to a primitive then throws NullPointerException.
         */
        private Long codenum;
        private Integer errorid;
        private String errorPictureurl;
        private String bid;
        private String errorInfo;
        private String fkName;
        /**
         * Reads as 0 when never set, like the other int fields aid, pid, tid and vat.
         */
        private int sid;

        public String getFkName() {
            return fkName;
        }

        public void setFkName(String fkName) {
            this.fkName = fkName;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getErrorInfo() {
            return errorInfo;
        }

        public void setErrorInfo(String errorInfo) {
            this.errorInfo = errorInfo;
        }

        public String getErrorPictureurl() {
            return errorPictureurl;
        }

        public void setErrorPictureurl(String errorPictureurl) {
            this.errorPictureurl = errorPictureurl;
        }

        /**
         * Returns null until setErrorid is called with a value, unlike an int field, which would
         * read as 0.
         */
        public Integer getErrorid() {
            return errorid;
        }

        public void setErrorid(Integer errorid) {
            this.errorid = errorid;
        }

        /**
         * Returns the boxed value, possibly null; for example, long n = getCodenum() fails with
         * NullPointerException when codenum was never set.
         */
        public Long getCodenum() {
            return codenum;
        }

        public void setCodenum(Long codenum) {
            this.codenum = codenum;
        }

        public int getVat() {
            return vat;
        }

        public void setVat(int vat) {
            this.vat = vat;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        /**
         * aid is an int here, so a missing value reads as 0, whereas
         * SearchMsgPricDataBean.TlistBean stores aid as Object.
         */
        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public Object getAlist() {
            return alist;
        }

        public void setAlist(Object alist) {
            this.alist = alist;
        }

        public Object getAreaid() {
            return areaid;
        }

        public void setAreaid(Object areaid) {
            this.areaid = areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public Object getAreatype() {
            return areatype;
        }

        public void setAreatype(Object areatype) {
            this.areatype = areatype;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public Object getCreatedate() {
            return createdate;
        }

        public void setCreatedate(Object createdate) {
            this.createdate = createdate;
        }

        public Object getCreateuser() {
            return createuser;
        }

        public void setCreateuser(Object createuser) {
            this.createuser = createuser;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        /**
         * Returns the stored Object as given, so check its type first, for example with instanceof
         * Integer, and cast only afterwards.
         */
        public Object getMonths() {
            return months;
        }

        public void setMonths(Object months) {
            this.months = months;
        }

        public double getNotprice() {
            return notprice;
        }

        public void setNotprice(double notprice) {
            this.notprice = notprice;
        }

        public Object getPages() {
            return pages;
        }

        public void setPages(Object pages) {
            this.pages = pages;
        }

        public Object getParentid() {
            return parentid;
        }

        public void setParentid(Object parentid) {
            this.parentid = parentid;
        }

        /**
         * Returns 0.0 when never set; price and notprice are stored separately, and nothing here
         * computes one from the other.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getProvincename() {
            return provincename;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

        public Object getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(Object updateuser) {
            this.updateuser = updateuser;
        }

        /**
         * May return null or any type stored through setYears, unlike getYears in
         * SearchMsgPricDataBean.TlistBean, which returns an int.
         */
        public Object getYears() {
            return years;
        }

        public void setYears(Object years) {
            this.years = years;
        }
    }
}

/*
 * Models a two-level tree of records: the outer object wraps a list of AlistssBean entries, and
 * each entry can hold its own list of AlistBean children through alist. The two record classes
 * carry the same fields, among them area fields and two double price values, but alist differs in
 * type: it is a typed child list on AlistssBean and a plain Object on AlistBean, so typed nesting
 * stops after the second level. Each accessor reads or writes one field directly, with no copying,
 * checking or derived values, and nothing links a child's values to its parent's. Walking the tree
 * therefore means null-checking alistss, then each entry's alist.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class MsgPricZipBean {
    /**
     * Null until set and held by reference, so edits made through getAlistss change this object.
     */
    private List<AlistssBean> alistss;

    public List<AlistssBean> getAlistss() {
        // Returns the live top-level list, or null if setAlistss was never called.
        return alistss;
    }

    public void setAlistss(List<AlistssBean> alistss) {
        // Stores the reference without copying; the elements are not inspected, so null entries
        // are kept.
        this.alistss = alistss;
    }

    /**
     * Static nested record holding the first level of the tree. Compared with the records of
     * MsgPricCityTwoBean and MsgPricZipTwoBean, it has no cid, codenum, sid or vat fields, so code
     * moving values between these types has to leave those out.
     */
    public static class AlistssBean {
        /**
         * Object-typed, like most fields here, so the caller must check and cast the value before
         * using it as a number or a string.
         */
        private Object aid;
        /**
         * Holds the child records of this entry. It is null, not empty, when never set, so a
         * traversal needs a null check here as well as at alistss.
         */
        private List<AlistBean> alist;
        /**
         * int and double fields default to 0 and 0.0, so a record read without these values looks
         * like area 0 with price 0.0, just like one where zeros were set on purpose.
         */
        private int areaid;
        /**
         * The only String field on this level; unset reads as null.
         */
        private String areaname;
        private int areatype;
        private Object cityname;
        private Object createdate;
        private Object createuser;
        private Object info;
        private Object mname;
        private Object model;
        private Object months;
        /**
         * Independent of price; no code here derives one from the other.
         */
        private double notprice;
        private Object pages;
        private Object parentid;
        private Object pid;
        /**
         * A binary double, so decimal amounts can carry small rounding errors that show when the
         * value is printed without formatting.
         */
        private double price;
        private Object provincename;
        private Object standard;
        private Object state;
        private Object tid;
        private Object units;
        private Object updatedate;
        private Object updateuser;
        private Object years;

        /**
         * Returns the raw Object; no conversion happens, so the caller casts it after an
         * instanceof check.
         */
        public Object getAid() {
            return aid;
        }

        public void setAid(Object aid) {
            this.aid = aid;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        /**
         * Returns 0 when unset, the same as a stored 0.
         */
        public int getAreatype() {
            return areatype;
        }

        public void setAreatype(int areatype) {
            this.areatype = areatype;
        }

        public Object getCityname() {
            return cityname;
        }

        public void setCityname(Object cityname) {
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

        public Object getInfo() {
            return info;
        }

        public void setInfo(Object info) {
            this.info = info;
        }

        public Object getMname() {
            return mname;
        }

        public void setMname(Object mname) {
            this.mname = mname;
        }

        public Object getModel() {
            return model;
        }

        public void setModel(Object model) {
            this.model = model;
        }

        public Object getMonths() {
            return months;
        }

        public void setMonths(Object months) {
            this.months = months;
        }

        /**
         * Returns 0.0 when unset.
         */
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

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        /**
         * Returns exactly the double last stored, or 0.0 if none was.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public Object getProvincename() {
            return provincename;
        }

        public void setProvincename(Object provincename) {
            this.provincename = provincename;
        }

        public Object getStandard() {
            return standard;
        }

        public void setStandard(Object standard) {
            this.standard = standard;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getTid() {
            return tid;
        }

        public void setTid(Object tid) {
            this.tid = tid;
        }

        public Object getUnits() {
            return units;
        }

        public void setUnits(Object units) {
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

        public Object getYears() {
            return years;
        }

        public void setYears(Object years) {
            this.years = years;
        }

        /**
         * Returns the live child list, or null. Each child's own alist is an untyped Object, so
         * going below the child level needs a cast.
         */
        public List<AlistBean> getAlist() {
            return alist;
        }

        /**
         * Stores the given list reference without copying or checking it, so a shared list or null
         * is kept as is, and later changes to that list show up here.
         */
        public void setAlist(List<AlistBean> alist) {
            this.alist = alist;
        }

        /**
         * Static nested inside AlistssBean, so a child is created without a parent instance as new
         * MsgPricZipBean.AlistssBean.AlistBean(). It keeps no link back to the entry whose list
         * contains it, so code holding only a child cannot reach its parent.
         */
        public static class AlistBean {
            private Object aid;
            /**
             * Untyped here, unlike the parent's List<AlistBean>; whatever is stored is returned
             * unchanged by getAlist, so a caller expecting a further list must check and cast it.
             */
            private Object alist;
            /**
             * Defaults to 0 when unset, with no way to mark it as absent.
             */
            private int areaid;
            /**
             * String, unlike the Object-typed fields around it; null when unset.
             */
            private String areaname;
            private int areatype;
            private Object cityname;
            private Object createdate;
            private Object createuser;
            private Object info;
            private Object mname;
            private Object model;
            private Object months;
            /**
             * Separate from price on the same child and from the parent's values; nothing here
             * sums or copies them.
             */
            private double notprice;
            private Object pages;
            private Object parentid;
            private Object pid;
            /**
             * Stored as a binary double, so format or round it before display.
             */
            private double price;
            private Object provincename;
            private Object standard;
            private Object state;
            private Object tid;
            private Object units;
            private Object updatedate;
            private Object updateuser;
            private Object years;

            public Object getAid() {
                return aid;
            }

            public void setAid(Object aid) {
                this.aid = aid;
            }

            /**
             * Returns Object, so a caller cannot treat the result as a list without a type check.
             */
            public Object getAlist() {
                return alist;
            }

            public void setAlist(Object alist) {
                this.alist = alist;
            }

            public int getAreaid() {
                return areaid;
            }

            public void setAreaid(int areaid) {
                this.areaid = areaid;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            /**
             * 0 when unset.
             */
            public int getAreatype() {
                return areatype;
            }

            public void setAreatype(int areatype) {
                this.areatype = areatype;
            }

            public Object getCityname() {
                return cityname;
            }

            public void setCityname(Object cityname) {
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

            public Object getInfo() {
                return info;
            }

            public void setInfo(Object info) {
                this.info = info;
            }

            public Object getMname() {
                return mname;
            }

            public void setMname(Object mname) {
                this.mname = mname;
            }

            public Object getModel() {
                return model;
            }

            public void setModel(Object model) {
                this.model = model;
            }

            public Object getMonths() {
                return months;
            }

            public void setMonths(Object months) {
                this.months = months;
            }

            /**
             * 0.0 when unset, the same as a stored zero.
             */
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

            public Object getPid() {
                return pid;
            }

            public void setPid(Object pid) {
                this.pid = pid;
            }

            /**
             * Returns the child's own price; it is not combined with the parent entry's price.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Object getProvincename() {
                return provincename;
            }

            public void setProvincename(Object provincename) {
                this.provincename = provincename;
            }

            public Object getStandard() {
                return standard;
            }

            public void setStandard(Object standard) {
                this.standard = standard;
            }

            public Object getState() {
                return state;
            }

            public void setState(Object state) {
                this.state = state;
            }

            public Object getTid() {
                return tid;
            }

            public void setTid(Object tid) {
                this.tid = tid;
            }

            public Object getUnits() {
                return units;
            }

            public void setUnits(Object units) {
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
             * Returns the stored Object as is, or null.
             */
            public Object getYears() {
                return years;
            }

            public void setYears(Object years) {
                // Replaces the previous value; null clears it.
                this.years = years;
            }
        }
    }
}

/*
 * Wraps a list of AlistssBean entries, each a nine-field holder reached through getters and
 * setters. Only areaid and areaname have concrete types; the rest are Object and need runtime type
 * checks when read.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * The nested AlistssBean shares its simple name with nested classes in MsgPrcCtTwoBean and
 * MsgPricCityBean. Code using more than one of them must write MsgPcZpTwoBean.AlistssBean in full.
 */
public class MsgPcZpTwoBean {

    /**
     * Null until set, and held by reference, so the caller and this bean share edits.
     */
    private List<AlistssBean> alistss;

    public List<AlistssBean> getAlistss() {
        return alistss;
    }

    public void setAlistss(List<AlistssBean> alistss) {
        this.alistss = alistss;
    }

    /**
     * No equals or hashCode is defined, so list operations such as contains match entries only by
     * identity.
     */
    public static class AlistssBean {
        private Object alist;
        /**
         * An int defaulting to 0, so it cannot signal absence the way a null Object field can.
         */
        private int areaid;
        private String areaname;
        private Object num;
        /**
         * Declared as Object, so the setter accepts any value. A String read back needs an
         * instanceof check before a cast.
         */
        private Object pictureurl;
        private Object pid;
        private Object priceid;
        private Object sorts;
        private Object types;

        public Object getAlist() {
            return alist;
        }

        public void setAlist(Object alist) {
            this.alist = alist;
        }

        public int getAreaid() {
            return areaid;
        }

        /**
         * Stored as given, with no range check.
         */
        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public Object getPictureurl() {
            return pictureurl;
        }

        public void setPictureurl(Object pictureurl) {
            this.pictureurl = pictureurl;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public Object getPriceid() {
            return priceid;
        }

        public void setPriceid(Object priceid) {
            this.priceid = priceid;
        }

        public Object getSorts() {
            return sorts;
        }

        public void setSorts(Object sorts) {
            this.sorts = sorts;
        }

        public Object getTypes() {
            return types;
        }

        public void setTypes(Object types) {
            // Stores any object or null unchanged.
            this.types = types;
        }
    }
}

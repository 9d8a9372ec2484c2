/*
 * Wraps a list of AlistssBean entries with the same nine fields and types as in MsgPcZpTwoBean. It
 * is a separate pair of classes, though, with no shared supertype, and values move between them
 * only by copying each field.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Its AlistssBean has the same simple name as two other nested classes in this package, so
 * references to it need the outer class name to stay unambiguous.
 */
public class MsgPrcCtTwoBean {

    /**
     * Null until setAlistss is called, and the stored list is the caller's own object.
     */
    private List<AlistssBean> alistss;

    public List<AlistssBean> getAlistss() {
        return alistss;
    }

    public void setAlistss(List<AlistssBean> alistss) {
        this.alistss = alistss;
    }

    /**
     * Identical in layout to MsgPcZpTwoBean.AlistssBean, but a change to one of the two classes is
     * not mirrored in the other.
     */
    public static class AlistssBean {
        private Object alist;
        /**
         * Reads 0 until set, since it is a primitive int.
         */
        private int areaid;
        private String areaname;
        private Object num;
        private Object pictureurl;
        private Object pid;
        /**
         * Untyped, so the setter accepts any object and the reader must check its type.
         */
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
            // Stores the argument as given, including null.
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
            // The last of the untyped setters; no conversion or copy happens.
            this.types = types;
        }
    }
}

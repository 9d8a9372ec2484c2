/*
 * Describes a two-level tree of area records. The outer class holds a list of AlistBeanX. Each
 * AlistBeanX carries scalar fields and its own list of AlistBean. AlistBean repeats the same
 * scalar fields, but its alist is a bare Object, so the typed structure stops at the second level.
 * Nothing here links parentid to the areaid of an enclosing node or checks the tree's shape;
 * accessors only store and return values. Unlike RecruitBean, none of these classes implements
 * Serializable.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Root of the tree; its list is null until setAlist is called.
 */
public class RecruitCityBean {

    /**
     * Top level of the tree, stored by reference as passed to the setter.
     */
    private List<AlistBeanX> alist;

    public List<AlistBeanX> getAlist() {
        return alist;
    }

    public void setAlist(List<AlistBeanX> alist) {
        this.alist = alist;
    }

    /**
     * First-level node. Its scalar fields match AlistBean one for one. The one difference is the
     * type of alist, which here is a typed List of AlistBean.
     */
    public static class AlistBeanX {

        private int areaid;
        private String areaname;
        private int areatype;
        private String completename;
        private String parentdept;
        /**
         * Only stored. No code here compares it with the areaid of the containing AlistBeanX, so a
         * list can hold children whose parentid does not point at their parent.
         */
        private int parentid;
        private String pyname;
        private String sname;
        private int special;
        private String ssname;
        /**
         * Typed as Object, so any value type can be stored here. A reader has to test the runtime
         * type with instanceof before casting, or a ClassCastException results.
         */
        private Object updateusername;
        private Object username;
        /**
         * An int field, reading 0 when never set.
         */
        private int zipcode;
        /**
         * Children of this node. A null list and an empty list are both possible, and callers
         * iterating it must guard against null.
         */
        private List<AlistBean> alist;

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

        public int getAreatype() {
            return areatype;
        }

        public void setAreatype(int areatype) {
            this.areatype = areatype;
        }

        public String getCompletename() {
            return completename;
        }

        public void setCompletename(String completename) {
            this.completename = completename;
        }

        public String getParentdept() {
            return parentdept;
        }

        public void setParentdept(String parentdept) {
            this.parentdept = parentdept;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public String getPyname() {
            return pyname;
        }

        public void setPyname(String pyname) {
            this.pyname = pyname;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public String getSsname() {
            return ssname;
        }

        public void setSsname(String ssname) {
            this.ssname = ssname;
        }

        public Object getUpdateusername() {
            return updateusername;
        }

        public void setUpdateusername(Object updateusername) {
            this.updateusername = updateusername;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public int getZipcode() {
            return zipcode;
        }

        public void setZipcode(int zipcode) {
            this.zipcode = zipcode;
        }

        public List<AlistBean> getAlist() {
            return alist;
        }

        public void setAlist(List<AlistBean> alist) {
            this.alist = alist;
        }

        /**
         * Second-level node. Because its alist field is Object rather than List, any data nested
         * below this level cannot be walked through typed getters.
         */
        public static class AlistBean {

            /**
             * Object-typed, unlike the List-typed field with the same name one level up. A caller
             * that expects a list must check the runtime type before casting.
             */
            private Object alist;
            private int areaid;
            private String areaname;
            private int areatype;
            private String completename;
            private String parentdept;
            private int parentid;
            private String pyname;
            private String sname;
            private int special;
            private String ssname;
            private Object updateusername;
            private Object username;
            /**
             * Reads 0 until set, as do the other int fields here.
             */
            private int zipcode;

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

            public int getAreatype() {
                return areatype;
            }

            public void setAreatype(int areatype) {
                this.areatype = areatype;
            }

            public String getCompletename() {
                return completename;
            }

            public void setCompletename(String completename) {
                this.completename = completename;
            }

            public String getParentdept() {
                return parentdept;
            }

            public void setParentdept(String parentdept) {
                this.parentdept = parentdept;
            }

            public int getParentid() {
                return parentid;
            }

            public void setParentid(int parentid) {
                this.parentid = parentid;
            }

            public String getPyname() {
                return pyname;
            }

            public void setPyname(String pyname) {
                this.pyname = pyname;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public int getSpecial() {
                return special;
            }

            public void setSpecial(int special) {
                this.special = special;
            }

            public String getSsname() {
                return ssname;
            }

            public void setSsname(String ssname) {
                this.ssname = ssname;
            }

            public Object getUpdateusername() {
                return updateusername;
            }

            public void setUpdateusername(Object updateusername) {
                this.updateusername = updateusername;
            }

            public Object getUsername() {
                return username;
            }

            public void setUsername(Object username) {
                this.username = username;
            }

            public int getZipcode() {
                return zipcode;
            }

            public void setZipcode(int zipcode) {
                this.zipcode = zipcode;
            }
        }
    }
}

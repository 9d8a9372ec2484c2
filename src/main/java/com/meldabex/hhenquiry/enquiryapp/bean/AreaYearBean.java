/*
 * Holds three lists side by side and has no logic of its own: a list of ArlistBean records, a list
 * of MlistBean records and a list of plain strings. Each getter returns the stored reference
 * itself. A caller that adds to or clears a returned list therefore changes what this object
 * holds, and each setter swaps in the given list without copying it. Every list field is null
 * until its setter runs, so readers must check for null before iterating. Nothing here ties an
 * index in one list to the same index in another.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class AreaYearBean {
    /**
     * Stays null when never set, which is not the same as an empty list that was set on purpose.
     */
    private List<ArlistBean> arlist;
    private List<MlistBean> mlist;
    /**
     * Entries are bare strings rather than records, so no id or other field travels with each one.
     */
    private List<String> slist;

    public List<ArlistBean> getArlist() {
        return arlist;
    }

    public void setArlist(List<ArlistBean> arlist) {
        this.arlist = arlist;
    }

    public List<MlistBean> getMlist() {
        return mlist;
    }

    public void setMlist(List<MlistBean> mlist) {
        this.mlist = mlist;
    }

    public List<String> getSlist() {
        return slist;
    }

    public void setSlist(List<String> slist) {
        this.slist = slist;
    }

    /**
     * Record type for arlist entries. Only areaid and areaname have concrete types. The other
     * twelve fields are declared Object, so each getter returns whatever was stored, uncast, and
     * the caller must test its runtime type before using it.
     */
    public static class ArlistBean {
        private Object alist;
        /**
         * Primitive int, so it reads 0 when never set, and a stored 0 cannot be told apart from a
         * missing value.
         */
        private int areaid;
        private String areaname;
        /**
         * Object here, although ChagPricZipBean.AlistssBean declares a field of the same name as
         * int, so copying between the two needs a type check and a cast.
         */
        private Object areatype;
        private Object completename;
        private Object parentdept;
        private Object parentid;
        private Object pyname;
        private Object sname;
        private Object special;
        private Object ssname;
        private Object updateusername;
        private Object username;
        private Object zipcode;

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

        public Object getAreatype() {
            return areatype;
        }

        public void setAreatype(Object areatype) {
            this.areatype = areatype;
        }

        public Object getCompletename() {
            return completename;
        }

        public void setCompletename(Object completename) {
            this.completename = completename;
        }

        public Object getParentdept() {
            return parentdept;
        }

        public void setParentdept(Object parentdept) {
            this.parentdept = parentdept;
        }

        public Object getParentid() {
            return parentid;
        }

        public void setParentid(Object parentid) {
            this.parentid = parentid;
        }

        public Object getPyname() {
            return pyname;
        }

        public void setPyname(Object pyname) {
            this.pyname = pyname;
        }

        public Object getSname() {
            return sname;
        }

        public void setSname(Object sname) {
            this.sname = sname;
        }

        public Object getSpecial() {
            return special;
        }

        public void setSpecial(Object special) {
            this.special = special;
        }

        public Object getSsname() {
            return ssname;
        }

        public void setSsname(Object ssname) {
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

        public Object getZipcode() {
            return zipcode;
        }

        public void setZipcode(Object zipcode) {
            this.zipcode = zipcode;
        }
    }

    /**
     * Record type for mlist entries. mid and name are the only typed fields; the other six are
     * Object.
     */
    public static class MlistBean {
        private Object createdate;
        private Object createuser;
        /**
         * Defaults to 0 when unset, just as areaid does.
         */
        private int mid;
        private String name;
        private Object type;
        private Object typenum;
        private Object updatedate;
        private Object updateuser;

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

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getTypenum() {
            return typenum;
        }

        public void setTypenum(Object typenum) {
            this.typenum = typenum;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        /**
         * Accepts any object, so one record can hold a String here and another a number within the
         * same mlist. Nothing in this class normalises them.
         */
        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

        public Object getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(Object updateuser) {
            this.updateuser = updateuser;
        }
    }
}

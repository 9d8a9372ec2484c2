/*
 * Holds one parsed response made of a text field, a nested user record and two lists of nested
 * records, as plain mutable fields with no logic. The outer getters return the stored references
 * directly, so a caller that edits a returned list or UserInfoBean changes this object. Unlike
 * MyResumeIDBean, neither this class nor its nested classes implement Serializable. Numbers appear
 * as int, double, String or Object depending on the field.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Not Serializable, so passing an instance anywhere that needs Java serialization throws
 * NotSerializableException.
 */
public class NewMemberPayBean {

    /**
     * null until set, not an empty string.
     */
    private String hint;
    private UserInfoBean userInfo;
    /**
     * Both lists start as null. Iterating either one before it is set throws NullPointerException.
     */
    private List<AreaslistBean> areaslist;
    private List<VipsettingslistBean> vipsettingslist;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns the stored list itself. Changes made to it, such as toggling an entry's isselect
     * flag, persist in this object.
     */
    public List<AreaslistBean> getAreaslist() {
        return areaslist;
    }

    public void setAreaslist(List<AreaslistBean> areaslist) {
        this.areaslist = areaslist;
    }

    public List<VipsettingslistBean> getVipsettingslist() {
        return vipsettingslist;
    }

    public void setVipsettingslist(List<VipsettingslistBean> vipsettingslist) {
        this.vipsettingslist = vipsettingslist;
    }

    /**
     * Nested user record. Here integral is a String, while VipsettingslistBean.integral is an int.
     */
    public static class UserInfoBean {

        /**
         * Kept as text. Nothing here parses or checks it, so any date comparison needs parsing
         * first.
         */
        private String endvipdate;
        private String headurl;
        private String integral;
        /**
         * Defaults to 0 when absent.
         */
        private int userid;
        private String username;
        /**
         * A String, not a boolean. Callers must compare its text content, and must handle null
         * when it was never set.
         */
        private String vip;

        public String getEndvipdate() {
            return endvipdate;
        }

        public void setEndvipdate(String endvipdate) {
            this.endvipdate = endvipdate;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }
    }

    /**
     * One entry of areaslist. Its fields mix ints, Strings, a boolean and untyped Objects.
     */
    public static class AreaslistBean {

        /**
         * These Object fields accept any value or null, and must be checked with instanceof before
         * casting.
         */
        private Object alist;
        private int areaid;
        private String areaname;
        private int areatype;
        private int charge;
        private Object createdate;
        /**
         * The only camel-cased field in this class. Its accessors getEndTime and setEndTime map to
         * the property name "endTime".
         */
        private String endTime;
        private int endnum;
        private Object handelType;
        /**
         * Held as an int rather than a boolean, so truth depends on the integer value the caller
         * tests for.
         */
        private int isHasData;
        /**
         * The only boolean field. It defaults to false until setIsselect is called.
         */
        private boolean isselect;
        private Object name;
        private String parentdept;
        private int parentid;
        private Object parentname;
        private Object provinceid;
        private String pyname;
        private int special;
        /**
         * startnum and endnum are both ints that default to 0. Nothing in this class checks that
         * one is less than or equal to the other.
         */
        private int startnum;
        private int state;
        private Object temnum;
        private int type;
        private String updatedate;
        private int zipcode;

        /**
         * Named like the field, with no "get" or "is" prefix. Under JavaBeans naming this accessor
         * maps to a property "select", while setIsselect maps to "isselect", so name-based tools
         * see two separate properties.
         */
        public boolean isselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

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

        public int getCharge() {
            return charge;
        }

        public void setCharge(int charge) {
            this.charge = charge;
        }

        public Object getCreatedate() {
            return createdate;
        }

        public void setCreatedate(Object createdate) {
            this.createdate = createdate;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getEndnum() {
            return endnum;
        }

        public void setEndnum(int endnum) {
            this.endnum = endnum;
        }

        public Object getHandelType() {
            return handelType;
        }

        public void setHandelType(Object handelType) {
            this.handelType = handelType;
        }

        public int getIsHasData() {
            return isHasData;
        }

        public void setIsHasData(int isHasData) {
            this.isHasData = isHasData;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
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

        public Object getParentname() {
            return parentname;
        }

        public void setParentname(Object parentname) {
            this.parentname = parentname;
        }

        public Object getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(Object provinceid) {
            this.provinceid = provinceid;
        }

        public String getPyname() {
            return pyname;
        }

        public void setPyname(String pyname) {
            this.pyname = pyname;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public int getStartnum() {
            return startnum;
        }

        public void setStartnum(int startnum) {
            this.startnum = startnum;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getTemnum() {
            return temnum;
        }

        public void setTemnum(Object temnum) {
            this.temnum = temnum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
        }

        public int getZipcode() {
            return zipcode;
        }

        public void setZipcode(int zipcode) {
            this.zipcode = zipcode;
        }
    }

    /**
     * One entry of vipsettingslist. It holds amounts, counts and labels as plain fields.
     */
    public static class VipsettingslistBean {

        /**
         * amoney and money are doubles, so a value such as 0.1 is stored as the nearest binary
         * fraction, and repeated sums can drift slightly from the decimal result.
         */
        private double amoney;
        private String creatdate;
        private int creatuser;
        private int datenum;
        private String datetype;
        private int integral;
        /**
         * An Object, while money is a double. Reading it as a number needs an instanceof check and
         * a cast.
         */
        private Object iosmoney;
        private String iosproductid;
        private double money;
        private int pttype;
        private int sort;
        private int status;
        /**
         * A single Object, unrelated in type to the outer class's List field vipsettingslist,
         * whose name differs only in letter case.
         */
        private Object vipsettingsList;
        private String vsfont;
        private int vsid;
        private String vsname;
        private int vstype;

        public double getAmoney() {
            return amoney;
        }

        public void setAmoney(double amoney) {
            this.amoney = amoney;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public int getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(int creatuser) {
            this.creatuser = creatuser;
        }

        public int getDatenum() {
            return datenum;
        }

        public void setDatenum(int datenum) {
            this.datenum = datenum;
        }

        public String getDatetype() {
            return datetype;
        }

        public void setDatetype(String datetype) {
            this.datetype = datetype;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public Object getIosmoney() {
            return iosmoney;
        }

        public void setIosmoney(Object iosmoney) {
            this.iosmoney = iosmoney;
        }

        public String getIosproductid() {
            return iosproductid;
        }

        public void setIosproductid(String iosproductid) {
            this.iosproductid = iosproductid;
        }

        /**
         * Returns 0.0 if the value was never set.
         */
        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getPttype() {
            return pttype;
        }

        public void setPttype(int pttype) {
            this.pttype = pttype;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getVipsettingsList() {
            return vipsettingsList;
        }

        public void setVipsettingsList(Object vipsettingsList) {
            this.vipsettingsList = vipsettingsList;
        }

        public String getVsfont() {
            return vsfont;
        }

        public void setVsfont(String vsfont) {
            this.vsfont = vsfont;
        }

        public int getVsid() {
            return vsid;
        }

        public void setVsid(int vsid) {
            this.vsid = vsid;
        }

        public String getVsname() {
            return vsname;
        }

        public void setVsname(String vsname) {
            this.vsname = vsname;
        }

        /**
         * Returns 0 when never set, like every int field in this class.
         */
        public int getVstype() {
            return vstype;
        }

        public void setVstype(int vstype) {
            this.vstype = vstype;
        }
    }
}

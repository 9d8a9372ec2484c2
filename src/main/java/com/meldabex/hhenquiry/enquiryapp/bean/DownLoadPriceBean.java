/*
 * Groups several parts of one result: plain text values, one nested UserInfoBean, and two lists of
 * nested AreaslistBean and VipsettingslistBean records. Every type is a passive holder: setters
 * store what they get and getters return it, with no checks or conversion. Fields typed Object
 * accept any value, so readers must test the runtime type before casting. Number-like values are
 * spread over String, int and double types, so the same kind of figure may need parsing in one
 * class and not in another.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class DownLoadPriceBean {

    private String comname;
    private String hint;
    private String datetime;
    /**
     * Null until setUserInfo is called, so code reading its fields must check for null first.
     */
    private UserInfoBean userInfo;
    /**
     * Both list getters return the stored list itself, not a copy, so editing it edits this bean;
     * null and empty are distinct states.
     */
    private List<AreaslistBean> areaslist;
    private List<VipsettingslistBean> vipsettingslist;

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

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
     * Static nested holder for one user's values; it can be built and filled without an outer
     * DownLoadPriceBean.
     */
    public static class UserInfoBean {

        private String vip;
        private int userid;
        private String username;
        /**
         * Kept as a String here while VipsettingslistBean.integral is an int, so comparing the two
         * needs a parse first, e.g. Integer.parseInt("120") before testing it against 100.
         */
        private String integral;
        private String endvipdate;

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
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

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getEndvipdate() {
            return endvipdate;
        }

        public void setEndvipdate(String endvipdate) {
            this.endvipdate = endvipdate;
        }

        /**
         * Reads the headurl field declared further down; Java resolves fields wherever they appear
         * in the class body, so that order has no effect.
         */
        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        private String headurl;

    }

    /**
     * Static nested holder for one list entry mixing int, String and Object fields; an int never
     * set reads 0, which cannot be told apart from an explicit 0.
     */
    public static class AreaslistBean {

        /**
         * Nothing ties endnum to startnum: a value below startnum is stored without complaint, so
         * any range check is up to the caller.
         */
        private int endnum;
        private int areatype;
        private int type;
        private int startnum;
        private String pyname;
        private int zipcode;
        private int areaid;
        private int charge;
        private String areaname;
        /**
         * An int rather than a boolean, so any number is accepted and callers decide which values
         * count as set.
         */
        private int isHasData;
        /**
         * The Object fields in this class take any type, so a getter may return a String, a
         * number, a collection or null, and casts should be guarded with instanceof.
         */
        private Object name;
        private Object temnum;
        private int special;
        private int state;
        private Object createdate;
        private String parentdept;
        private String parentname;
        private int parentid;
        private Object provinceid;
        /**
         * endTime and updatedate are plain Strings while createdate is an Object, so parsing and
         * format checks are left to the caller.
         */
        private String endTime;
        private String updatedate;
        private Object alist;
        private Object handelType;

        public int getEndnum() {
            return endnum;
        }

        public void setEndnum(int endnum) {
            this.endnum = endnum;
        }

        public int getAreatype() {
            return areatype;
        }

        public void setAreatype(int areatype) {
            this.areatype = areatype;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStartnum() {
            return startnum;
        }

        public void setStartnum(int startnum) {
            this.startnum = startnum;
        }

        public String getPyname() {
            return pyname;
        }

        public void setPyname(String pyname) {
            this.pyname = pyname;
        }

        public int getZipcode() {
            return zipcode;
        }

        public void setZipcode(int zipcode) {
            this.zipcode = zipcode;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public int getCharge() {
            return charge;
        }

        public void setCharge(int charge) {
            this.charge = charge;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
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

        public Object getTemnum() {
            return temnum;
        }

        public void setTemnum(Object temnum) {
            this.temnum = temnum;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getCreatedate() {
            return createdate;
        }

        public void setCreatedate(Object createdate) {
            this.createdate = createdate;
        }

        public String getParentdept() {
            return parentdept;
        }

        public void setParentdept(String parentdept) {
            this.parentdept = parentdept;
        }

        public String getParentname() {
            return parentname;
        }

        public void setParentname(String parentname) {
            this.parentname = parentname;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public Object getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(Object provinceid) {
            this.provinceid = provinceid;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
        }

        public Object getAlist() {
            return alist;
        }

        public void setAlist(Object alist) {
            this.alist = alist;
        }

        public Object getHandelType() {
            return handelType;
        }

        public void setHandelType(Object handelType) {
            this.handelType = handelType;
        }
    }

    /**
     * Static nested holder for one settings entry; no field is derived from another and none is
     * validated.
     */
    public static class VipsettingslistBean {

        /**
         * The three amounts are doubles, so decimal values are binary approximations; for example
         * 0.1 plus 0.2 yields 0.30000000000000004, which matters if they are summed or compared
         * with ==.
         */
        private double amoney;
        private String creatdate;
        private int creatuser;
        /**
         * Stored next to the String datetype, but nothing here combines the two or checks datetype
         * against a fixed set of values.
         */
        private int datenum;
        private String datetype;
        private int integral;
        private double iosmoney;
        private String iosproductid;
        private double money;
        private int pttype;
        /**
         * Stored only; nothing in this class orders the list by it, so callers that need that
         * order must sort the list themselves.
         */
        private int sort;
        private int status;
        /**
         * Typed Object, so whatever was set, list or not, comes back unchanged and needs a type
         * check before a cast.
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

        public double getIosmoney() {
            return iosmoney;
        }

        public void setIosmoney(double iosmoney) {
            this.iosmoney = iosmoney;
        }

        public String getIosproductid() {
            return iosproductid;
        }

        public void setIosproductid(String iosproductid) {
            this.iosproductid = iosproductid;
        }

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

        public int getVstype() {
            return vstype;
        }

        public void setVstype(int vstype) {
            this.vstype = vstype;
        }
    }
}

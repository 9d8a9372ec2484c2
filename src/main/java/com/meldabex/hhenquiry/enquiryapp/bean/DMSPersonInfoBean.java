/*
 * Wraps a result flag and a single ComUserInfoBeanBean record, whose properties are each reached
 * only through their own getter and setter. The nested record mixes types: curname, comname,
 * scornet, cutel, mname, rolename and fname are String, ssex is a primitive int, and every other
 * field is Object and accepts any value. No accessor validates, converts or combines values, so
 * any checks on what a field holds must be made by the code that reads it.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

public class DMSPersonInfoBean {

    /**
     * Defaults to false when never set, which is indistinguishable from an explicit false.
     */
    private boolean result;
    /**
     * Null until set, so chaining getComUserInfoBean().getX() without a null check throws
     * NullPointerException when no record was stored.
     */
    private ComUserInfoBeanBean comUserInfoBean;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public ComUserInfoBeanBean getComUserInfoBean() {
        return comUserInfoBean;
    }

    public void setComUserInfoBean(ComUserInfoBeanBean comUserInfoBean) {
        this.comUserInfoBean = comUserInfoBean;
    }

    /**
     * Static nested class, so instances exist independently of any DMSPersonInfoBean and can be
     * built first and then attached with setComUserInfoBean.
     */
    public static class ComUserInfoBeanBean {

        private Object addtime;
        private Object companyid;
        private Object fid;
        private Object type;
        /**
         * Typed Object here, so numeric use needs a type check and a cast or conversion. Two
         * separately boxed equal numbers compared with == may test false, because == compares
         * object identity.
         */
        private Object cuid;
        private Object pid;
        private Object state;
        private Object cupwd;
        private String curname;
        private String comname;
        private String scornet;
        private String cutel;
        private Object phoneid;
        private Object cutype;
        private Object fileer;
        private Object endtime;
        private String mname;
        private Object roleid;
        private Object sjobnumber;
        private Object comnamepin;
        private Object mids;
        private Object mid;
        private String rolename;
        private String fname;
        private Object selectedType;
        /**
         * Primitive int, so an unset ssex reads as 0 and cannot be told apart from a stored 0.
         */
        private int ssex;
        private Object cuname;
        private Object yzstate;
        private Object spicture;
        /**
         * Object-typed, so it may hold null, a Number or text. The getter returns whichever was
         * stored, without coercion.
         */
        private Object countnum;

        public Object getAddtime() {
            return addtime;
        }

        public void setAddtime(Object addtime) {
            this.addtime = addtime;
        }

        public String getComname() {
            return comname;
        }

        public void setComname(String comname) {
            this.comname = comname;
        }

        public Object getComnamepin() {
            return comnamepin;
        }

        public void setComnamepin(Object comnamepin) {
            this.comnamepin = comnamepin;
        }

        public Object getCompanyid() {
            return companyid;
        }

        public void setCompanyid(Object companyid) {
            this.companyid = companyid;
        }

        public Object getCountnum() {
            return countnum;
        }

        public void setCountnum(Object countnum) {
            this.countnum = countnum;
        }

        /**
         * Returns the stored object unchanged. A null here means either that no value was set or
         * that null was set explicitly; the bean keeps no record of which.
         */
        public Object getCuid() {
            return cuid;
        }

        public void setCuid(Object cuid) {
            this.cuid = cuid;
        }

        public Object getCuname() {
            return cuname;
        }

        public void setCuname(Object cuname) {
            this.cuname = cuname;
        }

        public Object getCupwd() {
            return cupwd;
        }

        public void setCupwd(Object cupwd) {
            this.cupwd = cupwd;
        }

        public String getCurname() {
            return curname;
        }

        public void setCurname(String curname) {
            this.curname = curname;
        }

        public String getCutel() {
            return cutel;
        }

        public void setCutel(String cutel) {
            this.cutel = cutel;
        }

        public Object getCutype() {
            return cutype;
        }

        public void setCutype(Object cutype) {
            this.cutype = cutype;
        }

        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
        }

        public Object getFid() {
            return fid;
        }

        public void setFid(Object fid) {
            this.fid = fid;
        }

        public Object getFileer() {
            return fileer;
        }

        public void setFileer(Object fileer) {
            this.fileer = fileer;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public Object getMid() {
            return mid;
        }

        public void setMid(Object mid) {
            this.mid = mid;
        }

        public Object getMids() {
            return mids;
        }

        public void setMids(Object mids) {
            this.mids = mids;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }


        public Object getPhoneid() {
            return phoneid;
        }

        public void setPhoneid(Object phoneid) {
            this.phoneid = phoneid;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public Object getRoleid() {
            return roleid;
        }

        public void setRoleid(Object roleid) {
            this.roleid = roleid;
        }

        public String getRolename() {
            return rolename;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }

        /**
         * Unlike most fields in this record, scornet is a String, so it can be read without a
         * cast, though it may still be null.
         */
        public String getScornet() {
            return scornet;
        }

        public void setScornet(String scornet) {
            this.scornet = scornet;
        }

        public Object getSelectedType() {
            return selectedType;
        }

        public void setSelectedType(Object selectedType) {
            this.selectedType = selectedType;
        }

        public Object getSjobnumber() {
            return sjobnumber;
        }

        public void setSjobnumber(Object sjobnumber) {
            this.sjobnumber = sjobnumber;
        }

        public Object getSpicture() {
            return spicture;
        }

        public void setSpicture(Object spicture) {
            this.spicture = spicture;
        }

        /**
         * Never returns null. An unset value comes back as 0.
         */
        public int getSsex() {
            return ssex;
        }

        public void setSsex(int ssex) {
            this.ssex = ssex;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        /**
         * Hands back whatever object was last stored, or null. Callers comparing it with a number
         * or string must check its runtime type first.
         */
        public Object getYzstate() {
            return yzstate;
        }

        public void setYzstate(Object yzstate) {
            this.yzstate = yzstate;
        }


    }
}

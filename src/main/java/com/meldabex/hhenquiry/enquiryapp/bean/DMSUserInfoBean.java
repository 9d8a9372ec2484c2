/*
 * Wraps a result flag and one ComUserInfoBeanBean record. In the record, companyid, fid, cuid,
 * pid, state, cutype, fileer, mids, mid and yzstate are primitive ints; addtime, cupwd, curname,
 * cutel and cuname are String; the remaining ten fields are Object. Each accessor stores or
 * returns one field unchanged, with no validation or derived values.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

public class DMSUserInfoBean {

    /**
     * Defaults to false when never set, so an absent flag reads as false.
     */
    private boolean result;
    /**
     * Null until set. Reading record fields through getComUserInfoBean() needs a null check first.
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
     * Static, so a record can be constructed without an outer DMSUserInfoBean instance.
     */
    public static class ComUserInfoBeanBean {

        /**
         * Stored as text and never parsed here, so ordering or comparing it follows String rules
         * rather than numeric ones.
         */
        private String addtime;
        /**
         * The int fields default to 0 when never set. A 0 therefore stands for both an absent
         * value and a real zero, and this bean alone cannot tell them apart.
         */
        private int companyid;
        private int fid;
        private Object type;
        private int cuid;
        private int pid;
        private int state;
        private String cupwd;
        private String curname;
        /**
         * Object-typed, so it may hold any value or null. Reading it as text needs a type check
         * before casting.
         */
        private Object comname;
        private String cutel;
        private Object phoneid;
        private int cutype;
        private int fileer;
        private Object endtime;
        private Object mname;
        private Object roleid;
        private Object comnamepin;
        private int mids;
        private int mid;
        private Object rolename;
        private Object fname;
        private Object selectedType;
        private String cuname;
        private int yzstate;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public Object getComname() {
            return comname;
        }

        public void setComname(Object comname) {
            this.comname = comname;
        }

        public Object getComnamepin() {
            return comnamepin;
        }

        public void setComnamepin(Object comnamepin) {
            this.comnamepin = comnamepin;
        }

        public int getCompanyid() {
            return companyid;
        }

        public void setCompanyid(int companyid) {
            this.companyid = companyid;
        }

        /**
         * Always returns a number. A record whose cuid was never set yields 0 rather than null.
         */
        public int getCuid() {
            return cuid;
        }

        public void setCuid(int cuid) {
            this.cuid = cuid;
        }

        public String getCuname() {
            return cuname;
        }

        public void setCuname(String cuname) {
            this.cuname = cuname;
        }

        public String getCupwd() {
            return cupwd;
        }

        public void setCupwd(String cupwd) {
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

        public int getCutype() {
            return cutype;
        }

        public void setCutype(int cutype) {
            this.cutype = cutype;
        }

        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getFileer() {
            return fileer;
        }

        public void setFileer(int fileer) {
            this.fileer = fileer;
        }

        public Object getFname() {
            return fname;
        }

        public void setFname(Object fname) {
            this.fname = fname;
        }

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public int getMids() {
            return mids;
        }

        public void setMids(int mids) {
            this.mids = mids;
        }

        public Object getMname() {
            return mname;
        }

        public void setMname(Object mname) {
            this.mname = mname;
        }


        public Object getPhoneid() {
            return phoneid;
        }

        public void setPhoneid(Object phoneid) {
            this.phoneid = phoneid;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public Object getRoleid() {
            return roleid;
        }

        public void setRoleid(Object roleid) {
            this.roleid = roleid;
        }

        public Object getRolename() {
            return rolename;
        }

        public void setRolename(Object rolename) {
            this.rolename = rolename;
        }

        public Object getSelectedType() {
            return selectedType;
        }

        public void setSelectedType(Object selectedType) {
            this.selectedType = selectedType;
        }

        /**
         * Returns the stored int as is. No range is enforced, so any int value, negative ones
         * included, can come back.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        /**
         * Same defaulting as the other int fields: 0 when unset, with no null state available.
         */
        public int getYzstate() {
            return yzstate;
        }

        public void setYzstate(int yzstate) {
            this.yzstate = yzstate;
        }

    }
}

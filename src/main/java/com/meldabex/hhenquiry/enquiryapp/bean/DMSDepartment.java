/*
 * Models a result flag together with a list of ListBean records, each a flat set of properties
 * reached through getters and setters. Most ListBean fields are typed Object, so they accept any
 * value, null included, and a reader must check the runtime type before casting. Only curname,
 * comname, rolename, fname, roleid and spicture are String, cuid is a primitive int and countnum
 * is a boxed Integer. No accessor validates, converts or derives a value; each one reads or writes
 * a single field directly.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class DMSDepartment {

    /**
     * Defaults to false when never set, so a missing flag reads the same as an explicit false.
     */
    private boolean result;
    /**
     * Stays null until setList runs. Code that iterates getList needs a null guard. The setter
     * keeps the given reference, so changes made through either side are shared.
     */
    private List<ListBean> list;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so a ListBean can be created on its own without an enclosing DMSDepartment
     * instance.
     */
    public static class ListBean {

        private Object addtime;
        private Object companyid;
        private Object fid;
        private Object type;
        /**
         * Primitive int: an unset cuid reads as 0, while the Object-typed fields around it read as
         * null when unset.
         */
        private int cuid;
        private Object pid;
        private Object state;
        private Object cupwd;
        private String curname;
        private String comname;
        private Object cutel;
        private Object phoneid;
        private Object cutype;
        private Object fileer;
        private Object endtime;
        private Object mname;
        private Object sjobnumber;
        private Object comnamepin;
        private Object mids;
        private Object mid;
        private String rolename;
        private String fname;
        private Object scornet;
        private Object selectedType;
        private Object ssex;
        private String roleid;
        private Object cuname;
        private Object yzstate;
        private String spicture;
        /**
         * Boxed Integer, so it may be null. Assigning getCountnum() to an int without a null check
         * throws NullPointerException through auto-unboxing.
         */
        private Integer countnum;

        /**
         * The Object-typed accessors like this one hand back exactly what was stored. A caller
         * that expects a particular type must test it with instanceof before casting, or a
         * ClassCastException follows.
         */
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

        public Integer getCountnum() {
            return countnum;
        }

        public void setCountnum(Integer countnum) {
            this.countnum = countnum;
        }

        /**
         * Returns 0 for a record whose cuid was never set, so 0 cannot be used to tell a missing
         * id from a real one.
         */
        public int getCuid() {
            return cuid;
        }

        public void setCuid(int cuid) {
            this.cuid = cuid;
        }

        public Object getCuname() {
            return cuname;
        }

        public void setCuname(Object cuname) {
            this.cuname = cuname;
        }

        /**
         * No conversion happens on the way in or out. A value stored as a Number comes back as
         * that Number, not as text.
         */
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


        public Object getCutel() {
            return cutel;
        }

        public void setCutel(Object cutel) {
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

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public String getRolename() {
            return rolename;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }

        public Object getScornet() {
            return scornet;
        }

        public void setScornet(Object scornet) {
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

        public String getSpicture() {
            return spicture;
        }

        public void setSpicture(String spicture) {
            this.spicture = spicture;
        }

        public Object getSsex() {
            return ssex;
        }

        public void setSsex(Object ssex) {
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
         * Returns the stored object as is. Comparing it with == tests object identity, not equal
         * value, so equals or an unwrapped comparison is needed.
         */
        public Object getYzstate() {
            return yzstate;
        }

        public void setYzstate(Object yzstate) {
            this.yzstate = yzstate;
        }
    }
}

/*
 * Holds one result flag, one count and a list of records, each record a DataBean with many
 * independent properties reached only through paired getters and setters. No method computes
 * anything. Every setter stores the argument reference as given, and its getter hands back that
 * same reference, so a caller who later changes a list passed to setData sees the change through
 * getData. Nothing is static, so separate instances never share state. There is no required call
 * order beyond setting a field before expecting a non-default value from it.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class CostMineShareProBean {

    /**
     * A primitive boolean, so an instance that never had setResult called reports false, the same
     * as one explicitly set to false; the two cases cannot be told apart.
     */
    private boolean result;
    /**
     * Also primitive, so it starts at 0. Nothing ties it to the size of data: a num of 5 stored
     * next to a list of 3 entries is kept exactly as given.
     */
    private int num;
    /**
     * Starts as null rather than an empty list, so code iterating over getData must check for null
     * until setData has run.
     */
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    /**
     * Overwrites any earlier value outright; no previous value is kept and no listener is told.
     */
    public void setResult(boolean result) {
        this.result = result;
    }

    public int getNum() {
        return num;
    }

    /**
     * Accepts any int, including negative values, with no range check, and getNum returns it
     * unchanged.
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding or removing entries through it
     * alters this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference without copying or checking, so null, an empty list or a list holding
     * null entries are all accepted and returned unchanged by getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so records are created without any enclosing CostMineShareProBean and hold
     * no link back to one. An outer bean reaches its records only through the data list.
     */
    public static class DataBean {

        /**
         * Fields typed Object accept a value of any class, or null, and return it unchanged. A
         * reader must test with instanceof or cast before using such a value as text or a number,
         * and a wrong cast fails at that caller, not here.
         */
        private Object arealevel;
        private Object areaname;
        /**
         * The only boolean in this record; when never set it reads as false, not null.
         */
        private boolean basement;
        /**
         * String fields keep text exactly as stored, with no trimming, parsing or format check, so
         * any date or amount held in one stays a string until a caller converts it.
         */
        private String biddingagent;
        private String biddingagentlegal;
        private Object bzheight;
        private Object cd;
        private String cgname;
        private String cgtype;
        private String cgzy;
        private String cgzys;
        private String cgzyss;
        private Object cnum;
        /**
         * Held as plain text; no date type or date format is enforced here.
         */
        private String creatdate;
        private String creatuser;
        private String devi;
        private Object dxslayers;
        private Object glstatus;
        private String jcws;
        private Object jglxname;
        private Object jglxsid;
        private Object jgname;
        private String jgtype;
        private Object jgtypename;
        private String jjrules;
        private Object jzid;
        private Object jzlbid;
        private Object jzlbname;
        private Object jzname;
        private Object jzparentid;
        private Object jztotaheight;
        private String jztype;
        private Object kd;
        private Object lclevel;
        private Object lhmj;
        /**
         * Typed Object and separate from the outer data list, so the compiler knows no element
         * type for it and a caller must cast before treating it as a collection.
         */
        private Object list;
        private String manual;
        /**
         * Kept as a String, so no rounding or numeric conversion happens in this class; an empty
         * string or non-numeric text is stored and returned as is.
         */
        private String money;
        private Object months;
        private Object parentname;
        private String pid;
        private String pname;
        private String pnum;
        private Object proid;
        private String project;
        private Object proname;
        private String ptype;
        private String qualityrequirements;
        /**
         * Also a String with no range or format check, so any numeric handling is left to the
         * caller.
         */
        private String rate;
        private String region;
        private String spid;
        /**
         * states and status are two independent fields; setting one leaves the other untouched.
         */
        private String states;
        private String status;
        private String tenderlegalman;
        private String tenderman;
        private String tenderver;
        private String uname;
        private Object unitdxnum;
        private Object unitjzmj;
        private Object unitlcss;
        private String url;
        private String versions;
        private String xmarea;
        /**
         * A field of its own, not derived from xmarea; each must be set separately.
         */
        private String xmarea2;
        private String xmenddate;
        private String ydarea;
        private Object years;
        private Object ylmj;
        private String zdkd;
        private String zjzarea;

        /**
         * Getters in this record return the stored reference directly and setters replace it with
         * no null check, so a field never set reads as null (or false for basement).
         */
        public Object getArealevel() {
            return arealevel;
        }

        public void setArealevel(Object arealevel) {
            this.arealevel = arealevel;
        }

        public Object getAreaname() {
            return areaname;
        }

        public void setAreaname(Object areaname) {
            this.areaname = areaname;
        }

        /**
         * The boolean getter uses the is prefix, matching isResult on the enclosing class.
         */
        public boolean isBasement() {
            return basement;
        }

        /**
         * Stores the primitive directly; there is no way to record an unknown value, since false
         * is both the default and a settable value.
         */
        public void setBasement(boolean basement) {
            this.basement = basement;
        }

        public String getBiddingagent() {
            return biddingagent;
        }

        public void setBiddingagent(String biddingagent) {
            this.biddingagent = biddingagent;
        }

        public String getBiddingagentlegal() {
            return biddingagentlegal;
        }

        public void setBiddingagentlegal(String biddingagentlegal) {
            this.biddingagentlegal = biddingagentlegal;
        }

        public Object getBzheight() {
            return bzheight;
        }

        public void setBzheight(Object bzheight) {
            this.bzheight = bzheight;
        }

        public Object getCd() {
            return cd;
        }

        public void setCd(Object cd) {
            this.cd = cd;
        }

        public String getCgname() {
            return cgname;
        }

        public void setCgname(String cgname) {
            this.cgname = cgname;
        }

        public String getCgtype() {
            return cgtype;
        }

        public void setCgtype(String cgtype) {
            this.cgtype = cgtype;
        }

        public String getCgzy() {
            return cgzy;
        }

        public void setCgzy(String cgzy) {
            this.cgzy = cgzy;
        }

        public String getCgzys() {
            return cgzys;
        }

        public void setCgzys(String cgzys) {
            this.cgzys = cgzys;
        }

        public String getCgzyss() {
            return cgzyss;
        }

        public void setCgzyss(String cgzyss) {
            this.cgzyss = cgzyss;
        }

        /**
         * Returns Object, so even a value that holds a number must be cast to a numeric type
         * before arithmetic.
         */
        public Object getCnum() {
            return cnum;
        }

        public void setCnum(Object cnum) {
            this.cnum = cnum;
        }

        public String getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public String getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(String creatuser) {
            this.creatuser = creatuser;
        }

        public String getDevi() {
            return devi;
        }

        public void setDevi(String devi) {
            this.devi = devi;
        }

        public Object getDxslayers() {
            return dxslayers;
        }

        public void setDxslayers(Object dxslayers) {
            this.dxslayers = dxslayers;
        }

        public Object getGlstatus() {
            return glstatus;
        }

        public void setGlstatus(Object glstatus) {
            this.glstatus = glstatus;
        }

        public String getJcws() {
            return jcws;
        }

        public void setJcws(String jcws) {
            this.jcws = jcws;
        }

        public Object getJglxname() {
            return jglxname;
        }

        public void setJglxname(Object jglxname) {
            this.jglxname = jglxname;
        }

        public Object getJglxsid() {
            return jglxsid;
        }

        public void setJglxsid(Object jglxsid) {
            this.jglxsid = jglxsid;
        }

        public Object getJgname() {
            return jgname;
        }

        public void setJgname(Object jgname) {
            this.jgname = jgname;
        }

        public String getJgtype() {
            return jgtype;
        }

        public void setJgtype(String jgtype) {
            this.jgtype = jgtype;
        }

        public Object getJgtypename() {
            return jgtypename;
        }

        public void setJgtypename(Object jgtypename) {
            this.jgtypename = jgtypename;
        }

        public String getJjrules() {
            return jjrules;
        }

        public void setJjrules(String jjrules) {
            this.jjrules = jjrules;
        }

        public Object getJzid() {
            return jzid;
        }

        public void setJzid(Object jzid) {
            this.jzid = jzid;
        }

        public Object getJzlbid() {
            return jzlbid;
        }

        public void setJzlbid(Object jzlbid) {
            this.jzlbid = jzlbid;
        }

        public Object getJzlbname() {
            return jzlbname;
        }

        public void setJzlbname(Object jzlbname) {
            this.jzlbname = jzlbname;
        }

        public Object getJzname() {
            return jzname;
        }

        public void setJzname(Object jzname) {
            this.jzname = jzname;
        }

        public Object getJzparentid() {
            return jzparentid;
        }

        public void setJzparentid(Object jzparentid) {
            this.jzparentid = jzparentid;
        }

        public Object getJztotaheight() {
            return jztotaheight;
        }

        public void setJztotaheight(Object jztotaheight) {
            this.jztotaheight = jztotaheight;
        }

        public String getJztype() {
            return jztype;
        }

        public void setJztype(String jztype) {
            this.jztype = jztype;
        }

        public Object getKd() {
            return kd;
        }

        public void setKd(Object kd) {
            this.kd = kd;
        }

        public Object getLclevel() {
            return lclevel;
        }

        public void setLclevel(Object lclevel) {
            this.lclevel = lclevel;
        }

        public Object getLhmj() {
            return lhmj;
        }

        public void setLhmj(Object lhmj) {
            this.lhmj = lhmj;
        }

        /**
         * Returns Object, unlike the outer getData, which returns a typed list. A caller must
         * cast, and the cast fails if something other than the expected type was stored.
         */
        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public String getManual() {
            return manual;
        }

        public void setManual(String manual) {
            this.manual = manual;
        }

        /**
         * Returns the stored text; a caller wanting a number must parse it, and that parse can
         * fail on non-numeric text.
         */
        public String getMoney() {
            return money;
        }

        /**
         * No validation happens on the way in, so the getter can return null, an empty string or
         * any other text that was set.
         */
        public void setMoney(String money) {
            this.money = money;
        }

        public Object getMonths() {
            return months;
        }

        public void setMonths(Object months) {
            this.months = months;
        }

        public Object getParentname() {
            return parentname;
        }

        public void setParentname(Object parentname) {
            this.parentname = parentname;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPnum() {
            return pnum;
        }

        public void setPnum(String pnum) {
            this.pnum = pnum;
        }

        public Object getProid() {
            return proid;
        }

        public void setProid(Object proid) {
            this.proid = proid;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public Object getProname() {
            return proname;
        }

        public void setProname(Object proname) {
            this.proname = proname;
        }

        public String getPtype() {
            return ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public String getQualityrequirements() {
            return qualityrequirements;
        }

        public void setQualityrequirements(String qualityrequirements) {
            this.qualityrequirements = qualityrequirements;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getSpid() {
            return spid;
        }

        public void setSpid(String spid) {
            this.spid = spid;
        }

        public String getStates() {
            return states;
        }

        public void setStates(String states) {
            this.states = states;
        }

        /**
         * Unrelated to getStates despite the similar name; each reads only its own field.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTenderlegalman() {
            return tenderlegalman;
        }

        public void setTenderlegalman(String tenderlegalman) {
            this.tenderlegalman = tenderlegalman;
        }

        public String getTenderman() {
            return tenderman;
        }

        public void setTenderman(String tenderman) {
            this.tenderman = tenderman;
        }

        public String getTenderver() {
            return tenderver;
        }

        public void setTenderver(String tenderver) {
            this.tenderver = tenderver;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public Object getUnitdxnum() {
            return unitdxnum;
        }

        public void setUnitdxnum(Object unitdxnum) {
            this.unitdxnum = unitdxnum;
        }

        public Object getUnitjzmj() {
            return unitjzmj;
        }

        public void setUnitjzmj(Object unitjzmj) {
            this.unitjzmj = unitjzmj;
        }

        public Object getUnitlcss() {
            return unitlcss;
        }

        public void setUnitlcss(Object unitlcss) {
            this.unitlcss = unitlcss;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersions() {
            return versions;
        }

        public void setVersions(String versions) {
            this.versions = versions;
        }

        public String getXmarea() {
            return xmarea;
        }

        public void setXmarea(String xmarea) {
            this.xmarea = xmarea;
        }

        /**
         * Returns only the value set through setXmarea2; it never falls back to xmarea when unset.
         */
        public String getXmarea2() {
            return xmarea2;
        }

        public void setXmarea2(String xmarea2) {
            this.xmarea2 = xmarea2;
        }

        public String getXmenddate() {
            return xmenddate;
        }

        public void setXmenddate(String xmenddate) {
            this.xmenddate = xmenddate;
        }

        public String getYdarea() {
            return ydarea;
        }

        public void setYdarea(String ydarea) {
            this.ydarea = ydarea;
        }

        public Object getYears() {
            return years;
        }

        public void setYears(Object years) {
            this.years = years;
        }

        public Object getYlmj() {
            return ylmj;
        }

        public void setYlmj(Object ylmj) {
            this.ylmj = ylmj;
        }

        public String getZdkd() {
            return zdkd;
        }

        public void setZdkd(String zdkd) {
            this.zdkd = zdkd;
        }

        public String getZjzarea() {
            return zjzarea;
        }

        /**
         * The last setter of the record; like the others it replaces the previous value outright,
         * so passing null clears the field.
         */
        public void setZjzarea(String zjzarea) {
            this.zjzarea = zjzarea;
        }


    }
}

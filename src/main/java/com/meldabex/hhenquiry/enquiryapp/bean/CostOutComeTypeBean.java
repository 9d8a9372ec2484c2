/*
 * Holds a single list of ListBean records behind one getter and setter pair, with no result flag
 * or count beside it. Each ListBean carries many independent properties. All but cgname and cgtype
 * are typed Object, so those two are the only fields the compiler guarantees are text. Methods
 * only store and return references, with no copying, validation or derived values. Instances share
 * no state.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class CostOutComeTypeBean {

    /**
     * Starts as null. Until setList is called, getList returns null rather than an empty list, so
     * loops over it must guard against that.
     */
    private List<ListBean> list;

    /**
     * Hands back the stored list itself, so changes made through the returned list show up in this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Accepts any list, including null or one containing null entries, without checking, and
     * replaces whatever was stored before.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so a ListBean exists independently of any CostOutComeTypeBean
     * instance and keeps no reference to one. Some fields found in CostMineShareProBean.DataBean,
     * such as basement, kd and rate, have no counterpart here.
     */
    public static class ListBean {

        /**
         * Object-typed fields take a value of any class, or null, and return it unchanged. Code
         * reading them must check the runtime type before casting, and a wrong cast throws at that
         * caller.
         */
        private Object arealevel;
        private Object areaname;
        private Object biddingagent;
        private Object biddingagentlegal;
        private Object bzheight;
        /**
         * Together with cgtype, the only String fields in this record, so they can be used as text
         * without a cast, though either may still be null if never set.
         */
        private String cgname;
        private String cgtype;
        private Object cgzy;
        private Object cgzys;
        private Object cgzyss;
        private Object cnum;
        /**
         * Object here, while the field of the same name in CostMineShareProBean.DataBean is a
         * String, so values copied between the two types need a cast or conversion.
         */
        private Object creatdate;
        private Object creatuser;
        private Object devi;
        private Object dxslayers;
        private Object glstatus;
        private Object jcws;
        private Object jglxname;
        private Object jglxsid;
        private Object jgname;
        private Object jgtype;
        private Object jgtypename;
        private Object jjrules;
        private Object jzid;
        private Object jzlbid;
        private Object jzlbname;
        private Object jzname;
        private Object jzparentid;
        private Object jztotaheight;
        private Object jztype;
        private Object lclevel;
        /**
         * Shares its name with the outer list field but is a separate, untyped Object. Calling
         * getList on a ListBean returns this value, not the enclosing bean's list of records.
         */
        private Object list;
        private Object manual;
        /**
         * Object here but String in CostMineShareProBean.DataBean; moving a value from this record
         * into that one needs a conversion.
         */
        private Object money;
        private Object months;
        private Object parentname;
        private Object pid;
        private Object pname;
        private Object pnum;
        private Object proid;
        private Object project;
        private Object proname;
        private Object ptype;
        private Object qualityrequirements;
        private Object region;
        private Object spid;
        private Object states;
        /**
         * states and status are separate fields; neither is derived from the other.
         */
        private Object status;
        private Object tenderlegalman;
        private Object tenderman;
        private Object tenderver;
        private Object uname;
        private Object unitjzmj;
        private Object unitlcss;
        private Object url;
        private Object versions;
        private Object xmarea;
        /**
         * Independent of xmarea; setting one never changes the other.
         */
        private Object xmarea2;
        private Object xmenddate;
        private Object ydarea;
        private Object years;
        private Object zdkd;
        private Object zjzarea;

        /**
         * Getters return the stored value directly. Because no field in this record is primitive,
         * every field that was never set reads as null.
         */
        public Object getArealevel() {
            return arealevel;
        }

        /**
         * Stores whatever is passed, of any class, and performs no conversion.
         */
        public void setArealevel(Object arealevel) {
            this.arealevel = arealevel;
        }

        public Object getAreaname() {
            return areaname;
        }

        public void setAreaname(Object areaname) {
            this.areaname = areaname;
        }

        public Object getBiddingagent() {
            return biddingagent;
        }

        public void setBiddingagent(Object biddingagent) {
            this.biddingagent = biddingagent;
        }

        public Object getBiddingagentlegal() {
            return biddingagentlegal;
        }

        public void setBiddingagentlegal(Object biddingagentlegal) {
            this.biddingagentlegal = biddingagentlegal;
        }

        public Object getBzheight() {
            return bzheight;
        }

        public void setBzheight(Object bzheight) {
            this.bzheight = bzheight;
        }

        /**
         * Typed String, so no cast is needed, but null is still returned until setCgname runs.
         */
        public String getCgname() {
            return cgname;
        }

        public void setCgname(String cgname) {
            this.cgname = cgname;
        }

        public String getCgtype() {
            return cgtype;
        }

        /**
         * Accepts null or empty text without complaint, and getCgtype returns exactly what was
         * given.
         */
        public void setCgtype(String cgtype) {
            this.cgtype = cgtype;
        }

        public Object getCgzy() {
            return cgzy;
        }

        public void setCgzy(Object cgzy) {
            this.cgzy = cgzy;
        }

        public Object getCgzys() {
            return cgzys;
        }

        public void setCgzys(Object cgzys) {
            this.cgzys = cgzys;
        }

        public Object getCgzyss() {
            return cgzyss;
        }

        public void setCgzyss(Object cgzyss) {
            this.cgzyss = cgzyss;
        }

        public Object getCnum() {
            return cnum;
        }

        public void setCnum(Object cnum) {
            this.cnum = cnum;
        }

        public Object getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(Object creatdate) {
            this.creatdate = creatdate;
        }

        public Object getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(Object creatuser) {
            this.creatuser = creatuser;
        }

        public Object getDevi() {
            return devi;
        }

        public void setDevi(Object devi) {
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

        public Object getJcws() {
            return jcws;
        }

        public void setJcws(Object jcws) {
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

        public Object getJgtype() {
            return jgtype;
        }

        public void setJgtype(Object jgtype) {
            this.jgtype = jgtype;
        }

        public Object getJgtypename() {
            return jgtypename;
        }

        public void setJgtypename(Object jgtypename) {
            this.jgtypename = jgtypename;
        }

        public Object getJjrules() {
            return jjrules;
        }

        public void setJjrules(Object jjrules) {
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

        public Object getJztype() {
            return jztype;
        }

        public void setJztype(Object jztype) {
            this.jztype = jztype;
        }

        public Object getLclevel() {
            return lclevel;
        }

        public void setLclevel(Object lclevel) {
            this.lclevel = lclevel;
        }

        /**
         * Returns Object. A caller expecting a collection must cast, and the cast fails if
         * something else was stored.
         */
        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public Object getManual() {
            return manual;
        }

        public void setManual(Object manual) {
            this.manual = manual;
        }

        /**
         * Returns whatever object was stored; arithmetic needs a type check first, since the
         * stored value need not be numeric.
         */
        public Object getMoney() {
            return money;
        }

        public void setMoney(Object money) {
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

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public Object getPname() {
            return pname;
        }

        public void setPname(Object pname) {
            this.pname = pname;
        }

        public Object getPnum() {
            return pnum;
        }

        public void setPnum(Object pnum) {
            this.pnum = pnum;
        }

        public Object getProid() {
            return proid;
        }

        public void setProid(Object proid) {
            this.proid = proid;
        }

        public Object getProject() {
            return project;
        }

        public void setProject(Object project) {
            this.project = project;
        }

        public Object getProname() {
            return proname;
        }

        public void setProname(Object proname) {
            this.proname = proname;
        }

        public Object getPtype() {
            return ptype;
        }

        public void setPtype(Object ptype) {
            this.ptype = ptype;
        }

        public Object getQualityrequirements() {
            return qualityrequirements;
        }

        public void setQualityrequirements(Object qualityrequirements) {
            this.qualityrequirements = qualityrequirements;
        }

        public Object getRegion() {
            return region;
        }

        public void setRegion(Object region) {
            this.region = region;
        }

        public Object getSpid() {
            return spid;
        }

        public void setSpid(Object spid) {
            this.spid = spid;
        }

        public Object getStates() {
            return states;
        }

        public void setStates(Object states) {
            this.states = states;
        }

        /**
         * Reads only status; a value set through setStates is not visible here.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getTenderlegalman() {
            return tenderlegalman;
        }

        public void setTenderlegalman(Object tenderlegalman) {
            this.tenderlegalman = tenderlegalman;
        }

        public Object getTenderman() {
            return tenderman;
        }

        public void setTenderman(Object tenderman) {
            this.tenderman = tenderman;
        }

        public Object getTenderver() {
            return tenderver;
        }

        public void setTenderver(Object tenderver) {
            this.tenderver = tenderver;
        }

        public Object getUname() {
            return uname;
        }

        public void setUname(Object uname) {
            this.uname = uname;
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

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public Object getVersions() {
            return versions;
        }

        public void setVersions(Object versions) {
            this.versions = versions;
        }

        public Object getXmarea() {
            return xmarea;
        }

        public void setXmarea(Object xmarea) {
            this.xmarea = xmarea;
        }

        /**
         * Returns only what setXmarea2 stored, with no fallback to xmarea.
         */
        public Object getXmarea2() {
            return xmarea2;
        }

        public void setXmarea2(Object xmarea2) {
            this.xmarea2 = xmarea2;
        }

        public Object getXmenddate() {
            return xmenddate;
        }

        public void setXmenddate(Object xmenddate) {
            this.xmenddate = xmenddate;
        }

        public Object getYdarea() {
            return ydarea;
        }

        public void setYdarea(Object ydarea) {
            this.ydarea = ydarea;
        }

        public Object getYears() {
            return years;
        }

        public void setYears(Object years) {
            this.years = years;
        }

        public Object getZdkd() {
            return zdkd;
        }

        public void setZdkd(Object zdkd) {
            this.zdkd = zdkd;
        }

        public Object getZjzarea() {
            return zjzarea;
        }

        /**
         * Like every setter here, it overwrites the field outright, so passing null clears a
         * previously stored value.
         */
        public void setZjzarea(Object zjzarea) {
            this.zjzarea = zjzarea;
        }
    }
}

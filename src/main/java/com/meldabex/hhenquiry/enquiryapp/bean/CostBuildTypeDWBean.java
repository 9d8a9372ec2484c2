/*
 * Carries a set of records between other parts of the program: an outer holder keeps a list of
 * ListBean entries, and each entry is a flat bag of named properties. No method computes anything.
 * Every getter returns the stored reference and every setter replaces it, with no validation,
 * copying or defaults. Nearly every property is typed Object, so any code that reads one must
 * check or cast the runtime type itself. Nothing here synchronizes access, so sharing one instance
 * across threads needs outside coordination.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Has no explicit constructor, so the implicit no-argument one is the only way to create it. The
 * list field starts null and stays null until setList is called.
 */
public class CostBuildTypeDWBean {


    /**
     * Holds the caller's list reference, not a copy. Adding or removing entries through any other
     * reference to the same list changes what getList returns.
     */
    private List<ListBean> list;

    /**
     * Returns null if setList was never called, so callers that iterate must guard against null as
     * well as an empty list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Accepts null or an empty list and stores either one unchanged. A later getList returns
     * exactly this reference.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an entry can be created without an enclosing CostBuildTypeDWBean. Its only
     * constructor is the implicit no-argument one, and every field starts null. It does not
     * override equals or hashCode, so two entries with identical values are still distinct in sets
     * or as map keys.
     */
    public static class ListBean {

        /**
         * Every Object field below can hold a value of any runtime type. Reading one as a number
         * or string therefore needs an instanceof check or cast at the call site, and a wrong cast
         * fails there with ClassCastException rather than here.
         */
        private Object proid;
        private Object uname;
        private Object pname;
        private Object pnum;
        private Object ptype;
        private Object proname;
        private Object arealevel;
        private Object areaname;
        private Object region;
        private Object zdkd;
        private Object jzid;
        private Object jzname;
        /**
         * This field and jzlbid are the only two typed String. Unlike the Object fields around
         * them, the compiler rejects assigning a non-String value to them.
         */
        private String jzlbname;
        private String jzlbid;
        private Object jgtypename;
        private Object jgtype;
        private Object jglxname;
        private Object jglxsid;
        private Object bzheight;
        private Object cnum;
        /**
         * xmarea and xmarea2 are independent fields. Setting one never changes the other, so code
         * that needs both must set both.
         */
        private Object xmarea;
        private Object xmarea2;
        private Object parentname;
        /**
         * status here and states further down are separate fields with nearly the same name. A
         * value written through setStatus is not visible through getStates, and the reverse also
         * holds.
         */
        private Object status;
        private Object spid;
        private Object devi;
        private Object project;
        private Object dxslayers;
        private Object zjzarea;
        private Object ydarea;
        private Object months;
        private Object years;
        private Object money;
        private Object creatdate;
        private Object biddingagent;
        private Object biddingagentlegal;
        private Object tenderman;
        private Object tenderlegalman;
        /**
         * cgname, cgzy, cgzys and cgzyss are four independent slots. None is derived from another,
         * so each must be set on its own.
         */
        private Object cgname;
        private Object cgzy;
        private Object cgzys;
        private Object cgzyss;
        private Object jzparentid;
        private Object pid;

        private Object states;
        private Object qualityrequirements;
        private Object xmenddate;
        private Object lclevel;
        private Object unitlcss;
        private Object unitjzmj;
        private Object jztype;
        private Object jztotaheight;
        private Object jjrules;
        private Object manual;
        private Object creatuser;
        private Object glstatus;
        private Object tenderver;
        private Object versions;

        private Object jgname;
        private Object jcws;

        private Object cgtype;
        private Object url;

        /**
         * This field has the same name as the outer class's list but is an unrelated Object. Its
         * value is not typed as List<ListBean>, so it does not form a checked nested structure,
         * and callers must cast it to whatever type they stored.
         */
        private Object list;

        /**
         * Returns null until setList is called on this entry, independently of the outer holder's
         * list.
         */
        public Object getList() {
            return list;
        }

        /**
         * Stores any object, including another collection or null, with no type check.
         */
        public void setList(Object list) {
            this.list = list;
        }

        public Object getProid() {
            return proid;
        }

        public void setProid(Object proid) {
            this.proid = proid;
        }

        public Object getUname() {
            return uname;
        }

        public void setUname(Object uname) {
            this.uname = uname;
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

        public Object getPtype() {
            return ptype;
        }

        public void setPtype(Object ptype) {
            this.ptype = ptype;
        }

        public Object getProname() {
            return proname;
        }

        public void setProname(Object proname) {
            this.proname = proname;
        }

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

        public Object getRegion() {
            return region;
        }

        public void setRegion(Object region) {
            this.region = region;
        }

        public Object getZdkd() {
            return zdkd;
        }

        public void setZdkd(Object zdkd) {
            this.zdkd = zdkd;
        }

        public Object getJzid() {
            return jzid;
        }

        public void setJzid(Object jzid) {
            this.jzid = jzid;
        }

        public Object getJzname() {
            return jzname;
        }

        public void setJzname(Object jzname) {
            this.jzname = jzname;
        }

        /**
         * Returns a String directly, so no cast is needed. The result is null if the setter was
         * never called.
         */
        public String getJzlbname() {
            return jzlbname;
        }

        public void setJzlbname(String jzlbname) {
            this.jzlbname = jzlbname;
        }

        /**
         * Same contract as getJzlbname: a String or null, with no trimming or format check.
         */
        public String getJzlbid() {
            return jzlbid;
        }

        public void setJzlbid(String jzlbid) {
            this.jzlbid = jzlbid;
        }

        public Object getJgtypename() {
            return jgtypename;
        }

        public void setJgtypename(Object jgtypename) {
            this.jgtypename = jgtypename;
        }

        public Object getJgtype() {
            return jgtype;
        }

        public void setJgtype(Object jgtype) {
            this.jgtype = jgtype;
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

        public Object getBzheight() {
            return bzheight;
        }

        public void setBzheight(Object bzheight) {
            this.bzheight = bzheight;
        }

        public Object getCnum() {
            return cnum;
        }

        public void setCnum(Object cnum) {
            this.cnum = cnum;
        }

        public Object getXmarea() {
            return xmarea;
        }

        public void setXmarea(Object xmarea) {
            this.xmarea = xmarea;
        }

        public Object getXmarea2() {
            return xmarea2;
        }

        public void setXmarea2(Object xmarea2) {
            this.xmarea2 = xmarea2;
        }

        public Object getParentname() {
            return parentname;
        }

        public void setParentname(Object parentname) {
            this.parentname = parentname;
        }

        /**
         * Returns only what setStatus stored, never the value of the similarly named states field.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getSpid() {
            return spid;
        }

        public void setSpid(Object spid) {
            this.spid = spid;
        }

        public Object getDevi() {
            return devi;
        }

        public void setDevi(Object devi) {
            this.devi = devi;
        }

        public Object getProject() {
            return project;
        }

        public void setProject(Object project) {
            this.project = project;
        }

        public Object getDxslayers() {
            return dxslayers;
        }

        public void setDxslayers(Object dxslayers) {
            this.dxslayers = dxslayers;
        }

        public Object getZjzarea() {
            return zjzarea;
        }

        public void setZjzarea(Object zjzarea) {
            this.zjzarea = zjzarea;
        }

        public Object getYdarea() {
            return ydarea;
        }

        public void setYdarea(Object ydarea) {
            this.ydarea = ydarea;
        }

        public Object getMonths() {
            return months;
        }

        public void setMonths(Object months) {
            this.months = months;
        }

        public Object getYears() {
            return years;
        }

        public void setYears(Object years) {
            this.years = years;
        }

        /**
         * The stored value is whatever the setter received. Arithmetic on it first requires
         * checking its runtime type, for example whether it is a Number or a String.
         */
        public Object getMoney() {
            return money;
        }

        public void setMoney(Object money) {
            this.money = money;
        }

        public Object getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(Object creatdate) {
            this.creatdate = creatdate;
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

        public Object getTenderman() {
            return tenderman;
        }

        public void setTenderman(Object tenderman) {
            this.tenderman = tenderman;
        }

        public Object getTenderlegalman() {
            return tenderlegalman;
        }

        public void setTenderlegalman(Object tenderlegalman) {
            this.tenderlegalman = tenderlegalman;
        }

        public Object getCgname() {
            return cgname;
        }

        public void setCgname(Object cgname) {
            this.cgname = cgname;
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

        public Object getJzparentid() {
            return jzparentid;
        }

        public void setJzparentid(Object jzparentid) {
            this.jzparentid = jzparentid;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        /**
         * Reads the states field, which is distinct from status, and returns null unless setStates
         * was called.
         */
        public Object getStates() {
            return states;
        }

        public void setStates(Object states) {
            this.states = states;
        }

        public Object getQualityrequirements() {
            return qualityrequirements;
        }

        public void setQualityrequirements(Object qualityrequirements) {
            this.qualityrequirements = qualityrequirements;
        }

        public Object getXmenddate() {
            return xmenddate;
        }

        public void setXmenddate(Object xmenddate) {
            this.xmenddate = xmenddate;
        }

        public Object getLclevel() {
            return lclevel;
        }

        public void setLclevel(Object lclevel) {
            this.lclevel = lclevel;
        }

        public Object getUnitlcss() {
            return unitlcss;
        }

        public void setUnitlcss(Object unitlcss) {
            this.unitlcss = unitlcss;
        }

        public Object getUnitjzmj() {
            return unitjzmj;
        }

        public void setUnitjzmj(Object unitjzmj) {
            this.unitjzmj = unitjzmj;
        }

        public Object getJztype() {
            return jztype;
        }

        public void setJztype(Object jztype) {
            this.jztype = jztype;
        }

        public Object getJztotaheight() {
            return jztotaheight;
        }

        public void setJztotaheight(Object jztotaheight) {
            this.jztotaheight = jztotaheight;
        }

        public Object getJjrules() {
            return jjrules;
        }

        public void setJjrules(Object jjrules) {
            this.jjrules = jjrules;
        }

        public Object getManual() {
            return manual;
        }

        public void setManual(Object manual) {
            this.manual = manual;
        }

        public Object getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(Object creatuser) {
            this.creatuser = creatuser;
        }

        public Object getGlstatus() {
            return glstatus;
        }

        public void setGlstatus(Object glstatus) {
            this.glstatus = glstatus;
        }

        public Object getTenderver() {
            return tenderver;
        }

        public void setTenderver(Object tenderver) {
            this.tenderver = tenderver;
        }

        public Object getVersions() {
            return versions;
        }

        public void setVersions(Object versions) {
            this.versions = versions;
        }

        public Object getJgname() {
            return jgname;
        }

        public void setJgname(Object jgname) {
            this.jgname = jgname;
        }

        public Object getJcws() {
            return jcws;
        }

        public void setJcws(Object jcws) {
            this.jcws = jcws;
        }

        public Object getCgtype() {
            return cgtype;
        }

        public void setCgtype(Object cgtype) {
            this.cgtype = cgtype;
        }

        public Object getUrl() {
            return url;
        }

        /**
         * Stores the value as given, with no parsing or validation. Any later use of it as an
         * address depends on the caller converting and checking it.
         */
        public void setUrl(Object url) {
            this.url = url;
        }
    }
}

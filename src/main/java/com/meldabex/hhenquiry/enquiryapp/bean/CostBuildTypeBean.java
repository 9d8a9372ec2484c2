/*
 * Holds a three-level tree of records. The root keeps a list of ListBeanXX, each ListBeanXX keeps
 * a list of ListBeanX, and each ListBeanX keeps a list of ListBean. ListBean's own list field is
 * an untyped Object, which ends the typed nesting. All three record classes share the same set of
 * field names, and most fields are typed Object. jzid and jzname are String at every level, and
 * jzparentid is String only in the two lower levels. Every class is a plain mutable holder: fields
 * start as null, setters store the given reference, and getters return that same reference without
 * copying, checking or converting it, so any link between a child and its parent exists only in
 * the data a caller puts in.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Root of the tree, with the top-level list as its only state. For example, a root whose list
 * holds two ListBeanXX, the first with three ListBeanX and the second with none, has two top-level
 * records and three second-level ones. Nothing here counts, caches or checks these sizes, so
 * callers find them by walking the lists.
 */
public class CostBuildTypeBean {

    /**
     * No constructor or initializer sets this, so it stays null until setList is called. An unset
     * tree therefore reads as null and an emptied tree as an empty list, and a caller iterating it
     * must test for null first.
     */
    private List<ListBeanXX> list;

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing entries through the
     * result changes what this bean holds, and a later getList call sees those changes.
     */
    public List<ListBeanXX> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference without copying it, so edits the caller later makes to the same
     * list show up here as well. Passing null puts the root back into its unset state.
     */
    public void setList(List<ListBeanXX> list) {
        this.list = list;
    }

    /**
     * Top-level record. Being a static nested class, it holds no reference to a CostBuildTypeBean
     * and is tied to a root only by sitting in that root's list. Its field names match those of
     * ListBeanX and ListBean. Here, though, jzparentid is Object rather than String, and list
     * holds ListBeanX.
     */
    public static class ListBeanXX {

        /**
         * Fields typed Object take any value, so code that reads them must test with instanceof or
         * cast. A wrong cast fails with ClassCastException where the value is read, not where it
         * was set, and a field never set reads as null.
         */
        private Object cgtype;
        private Object biddingagent;
        private Object cnum;
        private Object proid;
        /**
         * years and months are two separate Object fields. Nothing here combines them or checks a
         * range, so a value such as 13 or -1 is kept and returned exactly as given.
         */
        private Object years;
        private Object cgzyss;
        private Object cgzys;
        private Object jgtypename;
        private Object arealevel;
        private Object tenderver;
        /**
         * status, states and glstatus are three independent fields. Setting one never updates
         * another, so any agreement between them depends entirely on whoever fills the record.
         */
        private Object status;
        private Object biddingagentlegal;
        private Object versions;
        private Object glstatus;
        private Object states;
        private Object months;
        private Object xmarea;
        private Object cgzy;
        private Object uname;
        /**
         * Typed Object at this level but String in ListBeanX and ListBean. Code that copies a
         * value between levels therefore needs a cast or conversion when moving it down the tree,
         * while moving it up needs none.
         */
        private Object jzparentid;
        private Object lclevel;
        private Object cgname;
        private Object zdkd;
        private Object jztotaheight;
        private Object manual;
        private Object jglxsid;
        private Object jcws;
        private Object pnum;
        private Object pid;
        private Object pname;
        private Object areaname;
        private Object jztype;
        /**
         * Stored separately from xmarea. The two are set and read independently, and no code here
         * keeps them in step or derives one from the other.
         */
        private Object xmarea2;
        private Object project;
        private Object jzlbid;
        private Object url;
        private Object spid;
        /**
         * No numeric type is fixed for this field. Arithmetic or comparison on it first needs the
         * caller to convert whatever was stored, such as a Number or a String, and a null here has
         * to be handled before any conversion.
         */
        private Object money;
        private Object qualityrequirements;
        /**
         * No date type is enforced, so the stored value may be text, a number or a date object,
         * depending on who set it. Readers must check the runtime type before formatting or
         * comparing it.
         */
        private Object creatdate;
        private Object region;
        private Object ydarea;
        private Object jgtype;
        private Object bzheight;
        private Object zjzarea;
        private Object tenderlegalman;
        private Object jgname;
        private Object tenderman;
        private Object xmenddate;
        private Object proname;
        private Object unitlcss;
        private Object jjrules;
        private Object parentname;
        private Object ptype;
        /**
         * One of the two String fields at this level. A non-String value cannot be stored here
         * without a compile error, unlike the Object fields around it, and the getter needs no
         * cast.
         */
        private String jzid;
        private Object devi;
        private Object unitjzmj;
        private Object jzlbname;
        private Object creatuser;
        /**
         * Typed String like jzid, so it can be used directly in text operations once checked for
         * null. It starts as null when never set.
         */
        private String jzname;
        private Object dxslayers;
        private Object jglxname;
        /**
         * Typed child list whose entries are ListBeanX, forming the second level of the tree. It
         * is null until setList is called, and nothing stops the same ListBeanX instance from
         * appearing in the lists of two different parents.
         */
        private List<ListBeanX> list;

        /**
         * Accessors at this level pass values straight through, with no null check, copy or
         * conversion. Each getter returns exactly the reference last given to its setter, or null
         * if that setter was never called.
         */
        public Object getCgtype() {
            return cgtype;
        }

        /**
         * Setters return void, so calls cannot be chained. Setting the same field twice keeps only
         * the second value, and setting a field to null is allowed and leaves it as if never set.
         */
        public void setCgtype(Object cgtype) {
            this.cgtype = cgtype;
        }

        public Object getBiddingagent() {
            return biddingagent;
        }

        public void setBiddingagent(Object biddingagent) {
            this.biddingagent = biddingagent;
        }

        public Object getCnum() {
            return cnum;
        }

        public void setCnum(Object cnum) {
            this.cnum = cnum;
        }

        public Object getProid() {
            return proid;
        }

        public void setProid(Object proid) {
            this.proid = proid;
        }

        public Object getYears() {
            return years;
        }

        public void setYears(Object years) {
            this.years = years;
        }

        public Object getCgzyss() {
            return cgzyss;
        }

        public void setCgzyss(Object cgzyss) {
            this.cgzyss = cgzyss;
        }

        public Object getCgzys() {
            return cgzys;
        }

        public void setCgzys(Object cgzys) {
            this.cgzys = cgzys;
        }

        public Object getJgtypename() {
            return jgtypename;
        }

        public void setJgtypename(Object jgtypename) {
            this.jgtypename = jgtypename;
        }

        public Object getArealevel() {
            return arealevel;
        }

        public void setArealevel(Object arealevel) {
            this.arealevel = arealevel;
        }

        public Object getTenderver() {
            return tenderver;
        }

        public void setTenderver(Object tenderver) {
            this.tenderver = tenderver;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getBiddingagentlegal() {
            return biddingagentlegal;
        }

        public void setBiddingagentlegal(Object biddingagentlegal) {
            this.biddingagentlegal = biddingagentlegal;
        }

        public Object getVersions() {
            return versions;
        }

        public void setVersions(Object versions) {
            this.versions = versions;
        }

        public Object getGlstatus() {
            return glstatus;
        }

        public void setGlstatus(Object glstatus) {
            this.glstatus = glstatus;
        }

        public Object getStates() {
            return states;
        }

        public void setStates(Object states) {
            this.states = states;
        }

        public Object getMonths() {
            return months;
        }

        public void setMonths(Object months) {
            this.months = months;
        }

        public Object getXmarea() {
            return xmarea;
        }

        public void setXmarea(Object xmarea) {
            this.xmarea = xmarea;
        }

        public Object getCgzy() {
            return cgzy;
        }

        public void setCgzy(Object cgzy) {
            this.cgzy = cgzy;
        }

        public Object getUname() {
            return uname;
        }

        public void setUname(Object uname) {
            this.uname = uname;
        }

        /**
         * Returns Object here, while the same getter in ListBeanX and ListBean returns String.
         * Code that handles both levels cannot hold the results in one String variable without a
         * cast at this level.
         */
        public Object getJzparentid() {
            return jzparentid;
        }

        /**
         * Accepts any Object, including a number or a String. ListBeanX.setJzparentid only takes a
         * String, so a value copied down from here needs a cast or conversion, and a null must be
         * handled before any conversion.
         */
        public void setJzparentid(Object jzparentid) {
            this.jzparentid = jzparentid;
        }

        public Object getLclevel() {
            return lclevel;
        }

        public void setLclevel(Object lclevel) {
            this.lclevel = lclevel;
        }

        public Object getCgname() {
            return cgname;
        }

        public void setCgname(Object cgname) {
            this.cgname = cgname;
        }

        public Object getZdkd() {
            return zdkd;
        }

        public void setZdkd(Object zdkd) {
            this.zdkd = zdkd;
        }

        public Object getJztotaheight() {
            return jztotaheight;
        }

        public void setJztotaheight(Object jztotaheight) {
            this.jztotaheight = jztotaheight;
        }

        public Object getManual() {
            return manual;
        }

        public void setManual(Object manual) {
            this.manual = manual;
        }

        public Object getJglxsid() {
            return jglxsid;
        }

        public void setJglxsid(Object jglxsid) {
            this.jglxsid = jglxsid;
        }

        public Object getJcws() {
            return jcws;
        }

        public void setJcws(Object jcws) {
            this.jcws = jcws;
        }

        public Object getPnum() {
            return pnum;
        }

        public void setPnum(Object pnum) {
            this.pnum = pnum;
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

        public Object getAreaname() {
            return areaname;
        }

        public void setAreaname(Object areaname) {
            this.areaname = areaname;
        }

        public Object getJztype() {
            return jztype;
        }

        public void setJztype(Object jztype) {
            this.jztype = jztype;
        }

        public Object getXmarea2() {
            return xmarea2;
        }

        public void setXmarea2(Object xmarea2) {
            this.xmarea2 = xmarea2;
        }

        public Object getProject() {
            return project;
        }

        public void setProject(Object project) {
            this.project = project;
        }

        public Object getJzlbid() {
            return jzlbid;
        }

        public void setJzlbid(Object jzlbid) {
            this.jzlbid = jzlbid;
        }

        /**
         * Returned as stored, with no parsing or format check. A caller that needs it as text must
         * check the runtime type and convert it itself.
         */
        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public Object getSpid() {
            return spid;
        }

        public void setSpid(Object spid) {
            this.spid = spid;
        }

        public Object getMoney() {
            return money;
        }

        public void setMoney(Object money) {
            this.money = money;
        }

        public Object getQualityrequirements() {
            return qualityrequirements;
        }

        public void setQualityrequirements(Object qualityrequirements) {
            this.qualityrequirements = qualityrequirements;
        }

        public Object getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(Object creatdate) {
            this.creatdate = creatdate;
        }

        public Object getRegion() {
            return region;
        }

        public void setRegion(Object region) {
            this.region = region;
        }

        public Object getYdarea() {
            return ydarea;
        }

        public void setYdarea(Object ydarea) {
            this.ydarea = ydarea;
        }

        public Object getJgtype() {
            return jgtype;
        }

        public void setJgtype(Object jgtype) {
            this.jgtype = jgtype;
        }

        public Object getBzheight() {
            return bzheight;
        }

        public void setBzheight(Object bzheight) {
            this.bzheight = bzheight;
        }

        public Object getZjzarea() {
            return zjzarea;
        }

        public void setZjzarea(Object zjzarea) {
            this.zjzarea = zjzarea;
        }

        public Object getTenderlegalman() {
            return tenderlegalman;
        }

        public void setTenderlegalman(Object tenderlegalman) {
            this.tenderlegalman = tenderlegalman;
        }

        public Object getJgname() {
            return jgname;
        }

        public void setJgname(Object jgname) {
            this.jgname = jgname;
        }

        public Object getTenderman() {
            return tenderman;
        }

        public void setTenderman(Object tenderman) {
            this.tenderman = tenderman;
        }

        public Object getXmenddate() {
            return xmenddate;
        }

        public void setXmenddate(Object xmenddate) {
            this.xmenddate = xmenddate;
        }

        public Object getProname() {
            return proname;
        }

        public void setProname(Object proname) {
            this.proname = proname;
        }

        public Object getUnitlcss() {
            return unitlcss;
        }

        public void setUnitlcss(Object unitlcss) {
            this.unitlcss = unitlcss;
        }

        public Object getJjrules() {
            return jjrules;
        }

        public void setJjrules(Object jjrules) {
            this.jjrules = jjrules;
        }

        public Object getParentname() {
            return parentname;
        }

        public void setParentname(Object parentname) {
            this.parentname = parentname;
        }

        public Object getPtype() {
            return ptype;
        }

        public void setPtype(Object ptype) {
            this.ptype = ptype;
        }

        /**
         * Typed accessor, so callers get a String without casting. The result is null when the
         * field was never set.
         */
        public String getJzid() {
            return jzid;
        }

        public void setJzid(String jzid) {
            this.jzid = jzid;
        }

        public Object getDevi() {
            return devi;
        }

        public void setDevi(Object devi) {
            this.devi = devi;
        }

        public Object getUnitjzmj() {
            return unitjzmj;
        }

        public void setUnitjzmj(Object unitjzmj) {
            this.unitjzmj = unitjzmj;
        }

        public Object getJzlbname() {
            return jzlbname;
        }

        public void setJzlbname(Object jzlbname) {
            this.jzlbname = jzlbname;
        }

        public Object getCreatuser() {
            return creatuser;
        }

        public void setCreatuser(Object creatuser) {
            this.creatuser = creatuser;
        }

        public String getJzname() {
            return jzname;
        }

        public void setJzname(String jzname) {
            this.jzname = jzname;
        }

        public Object getDxslayers() {
            return dxslayers;
        }

        public void setDxslayers(Object dxslayers) {
            this.dxslayers = dxslayers;
        }

        public Object getJglxname() {
            return jglxname;
        }

        public void setJglxname(Object jglxname) {
            this.jglxname = jglxname;
        }

        /**
         * Returns the live child list. Changes made through it alter this record's children
         * directly, and a caller that needs a stable snapshot has to copy it first.
         */
        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * Stores the reference as given, so the caller and this record share one list afterwards.
         * Passing null removes all children as far as getList is concerned, and nothing here
         * clears or detaches the old ListBeanX entries.
         */
        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Second-level record. Being static, it holds no reference to the ListBeanXX whose list
         * contains it, so a child cannot reach its parent through this class. Code that needs the
         * parent must keep it while walking down the tree.
         */
        public static class ListBeanX {

            /**
             * This field set repeats ListBeanXX's name for name, but values are held per instance.
             * A ListBeanX never inherits or shares a value with the ListBeanXX that lists it, so
             * same-named fields at two levels can differ freely.
             */
            private Object cgtype;
            private Object biddingagent;
            private Object cnum;
            private Object proid;
            private Object years;
            private Object cgzyss;
            private Object cgzys;
            private Object jgtypename;
            private Object arealevel;
            private Object tenderver;
            private Object status;
            private Object biddingagentlegal;
            private Object versions;
            private Object glstatus;
            private Object states;
            private Object months;
            private Object xmarea;
            private Object cgzy;
            private Object uname;
            /**
             * String here and in ListBean, unlike the Object field of the same name in ListBeanXX.
             * A value read from this level can be passed straight to ListBean.setJzparentid
             * without a cast.
             */
            private String jzparentid;
            private Object lclevel;
            private Object cgname;
            private Object zdkd;
            private Object jztotaheight;
            private Object manual;
            private Object jglxsid;
            private Object jcws;
            private Object pnum;
            private Object pid;
            private Object pname;
            private Object areaname;
            private Object jztype;
            private Object xmarea2;
            private Object project;
            private Object jzlbid;
            private Object url;
            private Object spid;
            private Object money;
            private Object qualityrequirements;
            private Object creatdate;
            private Object region;
            private Object ydarea;
            private Object jgtype;
            private Object bzheight;
            private Object zjzarea;
            private Object tenderlegalman;
            private Object jgname;
            private Object tenderman;
            private Object xmenddate;
            private Object proname;
            private Object unitlcss;
            private Object jjrules;
            private Object parentname;
            private Object ptype;
            /**
             * String at this level as in the other two levels, so jzid reads the same way at every
             * depth of the tree.
             */
            private String jzid;
            private Object devi;
            private Object unitjzmj;
            private Object jzlbname;
            private Object creatuser;
            private String jzname;
            private Object dxslayers;
            private Object jglxname;
            /**
             * Typed child list whose entries are ListBean, forming the third and last typed level.
             * It is null until setList is called.
             */
            private List<ListBean> list;

            /**
             * Accessors here behave like those in ListBeanX's parent class: plain pass-through
             * with no checks. A getter returns null for any field that was never set.
             */
            public Object getCgtype() {
                return cgtype;
            }

            public void setCgtype(Object cgtype) {
                this.cgtype = cgtype;
            }

            public Object getBiddingagent() {
                return biddingagent;
            }

            public void setBiddingagent(Object biddingagent) {
                this.biddingagent = biddingagent;
            }

            public Object getCnum() {
                return cnum;
            }

            public void setCnum(Object cnum) {
                this.cnum = cnum;
            }

            public Object getProid() {
                return proid;
            }

            public void setProid(Object proid) {
                this.proid = proid;
            }

            public Object getYears() {
                return years;
            }

            public void setYears(Object years) {
                this.years = years;
            }

            public Object getCgzyss() {
                return cgzyss;
            }

            public void setCgzyss(Object cgzyss) {
                this.cgzyss = cgzyss;
            }

            public Object getCgzys() {
                return cgzys;
            }

            public void setCgzys(Object cgzys) {
                this.cgzys = cgzys;
            }

            public Object getJgtypename() {
                return jgtypename;
            }

            public void setJgtypename(Object jgtypename) {
                this.jgtypename = jgtypename;
            }

            public Object getArealevel() {
                return arealevel;
            }

            public void setArealevel(Object arealevel) {
                this.arealevel = arealevel;
            }

            public Object getTenderver() {
                return tenderver;
            }

            public void setTenderver(Object tenderver) {
                this.tenderver = tenderver;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getBiddingagentlegal() {
                return biddingagentlegal;
            }

            public void setBiddingagentlegal(Object biddingagentlegal) {
                this.biddingagentlegal = biddingagentlegal;
            }

            public Object getVersions() {
                return versions;
            }

            public void setVersions(Object versions) {
                this.versions = versions;
            }

            public Object getGlstatus() {
                return glstatus;
            }

            public void setGlstatus(Object glstatus) {
                this.glstatus = glstatus;
            }

            public Object getStates() {
                return states;
            }

            public void setStates(Object states) {
                this.states = states;
            }

            public Object getMonths() {
                return months;
            }

            public void setMonths(Object months) {
                this.months = months;
            }

            public Object getXmarea() {
                return xmarea;
            }

            public void setXmarea(Object xmarea) {
                this.xmarea = xmarea;
            }

            public Object getCgzy() {
                return cgzy;
            }

            public void setCgzy(Object cgzy) {
                this.cgzy = cgzy;
            }

            public Object getUname() {
                return uname;
            }

            public void setUname(Object uname) {
                this.uname = uname;
            }

            /**
             * Returns a String directly, so no cast is needed at this level. Compare this with
             * ListBeanXX.getJzparentid, which returns Object.
             */
            public String getJzparentid() {
                return jzparentid;
            }

            /**
             * Only a String compiles here, so a value taken from ListBeanXX.getJzparentid must be
             * cast or converted before being passed in.
             */
            public void setJzparentid(String jzparentid) {
                this.jzparentid = jzparentid;
            }

            public Object getLclevel() {
                return lclevel;
            }

            public void setLclevel(Object lclevel) {
                this.lclevel = lclevel;
            }

            public Object getCgname() {
                return cgname;
            }

            public void setCgname(Object cgname) {
                this.cgname = cgname;
            }

            public Object getZdkd() {
                return zdkd;
            }

            public void setZdkd(Object zdkd) {
                this.zdkd = zdkd;
            }

            public Object getJztotaheight() {
                return jztotaheight;
            }

            public void setJztotaheight(Object jztotaheight) {
                this.jztotaheight = jztotaheight;
            }

            public Object getManual() {
                return manual;
            }

            public void setManual(Object manual) {
                this.manual = manual;
            }

            public Object getJglxsid() {
                return jglxsid;
            }

            public void setJglxsid(Object jglxsid) {
                this.jglxsid = jglxsid;
            }

            public Object getJcws() {
                return jcws;
            }

            public void setJcws(Object jcws) {
                this.jcws = jcws;
            }

            public Object getPnum() {
                return pnum;
            }

            public void setPnum(Object pnum) {
                this.pnum = pnum;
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

            public Object getAreaname() {
                return areaname;
            }

            public void setAreaname(Object areaname) {
                this.areaname = areaname;
            }

            public Object getJztype() {
                return jztype;
            }

            public void setJztype(Object jztype) {
                this.jztype = jztype;
            }

            public Object getXmarea2() {
                return xmarea2;
            }

            public void setXmarea2(Object xmarea2) {
                this.xmarea2 = xmarea2;
            }

            public Object getProject() {
                return project;
            }

            public void setProject(Object project) {
                this.project = project;
            }

            public Object getJzlbid() {
                return jzlbid;
            }

            public void setJzlbid(Object jzlbid) {
                this.jzlbid = jzlbid;
            }

            public Object getUrl() {
                return url;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            public Object getSpid() {
                return spid;
            }

            public void setSpid(Object spid) {
                this.spid = spid;
            }

            public Object getMoney() {
                return money;
            }

            public void setMoney(Object money) {
                this.money = money;
            }

            public Object getQualityrequirements() {
                return qualityrequirements;
            }

            public void setQualityrequirements(Object qualityrequirements) {
                this.qualityrequirements = qualityrequirements;
            }

            public Object getCreatdate() {
                return creatdate;
            }

            public void setCreatdate(Object creatdate) {
                this.creatdate = creatdate;
            }

            public Object getRegion() {
                return region;
            }

            public void setRegion(Object region) {
                this.region = region;
            }

            public Object getYdarea() {
                return ydarea;
            }

            public void setYdarea(Object ydarea) {
                this.ydarea = ydarea;
            }

            public Object getJgtype() {
                return jgtype;
            }

            public void setJgtype(Object jgtype) {
                this.jgtype = jgtype;
            }

            public Object getBzheight() {
                return bzheight;
            }

            public void setBzheight(Object bzheight) {
                this.bzheight = bzheight;
            }

            public Object getZjzarea() {
                return zjzarea;
            }

            public void setZjzarea(Object zjzarea) {
                this.zjzarea = zjzarea;
            }

            public Object getTenderlegalman() {
                return tenderlegalman;
            }

            public void setTenderlegalman(Object tenderlegalman) {
                this.tenderlegalman = tenderlegalman;
            }

            public Object getJgname() {
                return jgname;
            }

            public void setJgname(Object jgname) {
                this.jgname = jgname;
            }

            public Object getTenderman() {
                return tenderman;
            }

            public void setTenderman(Object tenderman) {
                this.tenderman = tenderman;
            }

            public Object getXmenddate() {
                return xmenddate;
            }

            public void setXmenddate(Object xmenddate) {
                this.xmenddate = xmenddate;
            }

            public Object getProname() {
                return proname;
            }

            public void setProname(Object proname) {
                this.proname = proname;
            }

            public Object getUnitlcss() {
                return unitlcss;
            }

            public void setUnitlcss(Object unitlcss) {
                this.unitlcss = unitlcss;
            }

            public Object getJjrules() {
                return jjrules;
            }

            public void setJjrules(Object jjrules) {
                this.jjrules = jjrules;
            }

            public Object getParentname() {
                return parentname;
            }

            public void setParentname(Object parentname) {
                this.parentname = parentname;
            }

            public Object getPtype() {
                return ptype;
            }

            public void setPtype(Object ptype) {
                this.ptype = ptype;
            }

            public String getJzid() {
                return jzid;
            }

            public void setJzid(String jzid) {
                this.jzid = jzid;
            }

            public Object getDevi() {
                return devi;
            }

            public void setDevi(Object devi) {
                this.devi = devi;
            }

            public Object getUnitjzmj() {
                return unitjzmj;
            }

            public void setUnitjzmj(Object unitjzmj) {
                this.unitjzmj = unitjzmj;
            }

            public Object getJzlbname() {
                return jzlbname;
            }

            public void setJzlbname(Object jzlbname) {
                this.jzlbname = jzlbname;
            }

            public Object getCreatuser() {
                return creatuser;
            }

            public void setCreatuser(Object creatuser) {
                this.creatuser = creatuser;
            }

            public String getJzname() {
                return jzname;
            }

            public void setJzname(String jzname) {
                this.jzname = jzname;
            }

            public Object getDxslayers() {
                return dxslayers;
            }

            public void setDxslayers(Object dxslayers) {
                this.dxslayers = dxslayers;
            }

            public Object getJglxname() {
                return jglxname;
            }

            public void setJglxname(Object jglxname) {
                this.jglxname = jglxname;
            }

            /**
             * Returns the stored ListBean list without copying it. Edits through the result change
             * this record's children, and a null result means setList was never called or was
             * given null.
             */
            public List<ListBean> getList() {
                return list;
            }

            /**
             * Keeps the caller's reference, so the list is shared from then on. Any ListBean
             * placed here keeps its own untyped list field, which this level does not look into.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Innermost record, also static with no link to its parent. Its field names match the
             * outer levels, but its list is plain Object, so the typed nesting stops here and
             * whatever is stored in list must be inspected at runtime.
             */
            public static class ListBean {

                /**
                 * Object fields here follow the same rule as the outer levels: any value may be
                 * stored, and reading code must check the runtime type before casting.
                 */
                private Object cgtype;
                private Object biddingagent;
                private Object cnum;
                private Object proid;
                private Object years;
                private Object cgzyss;
                private Object cgzys;
                private Object jgtypename;
                private Object arealevel;
                private Object tenderver;
                private Object status;
                private Object biddingagentlegal;
                private Object versions;
                private Object glstatus;
                private Object states;
                private Object months;
                private Object xmarea;
                private Object cgzy;
                private Object uname;
                /**
                 * String as in ListBeanX, so a value can be copied between those two levels
                 * without conversion.
                 */
                private String jzparentid;
                private Object lclevel;
                private Object cgname;
                private Object zdkd;
                private Object jztotaheight;
                private Object manual;
                private Object jglxsid;
                private Object jcws;
                private Object pnum;
                private Object pid;
                private Object pname;
                private Object areaname;
                private Object jztype;
                private Object xmarea2;
                private Object project;
                private Object jzlbid;
                /**
                 * Declared as Object, unlike the List-typed list fields of the two outer classes.
                 * No element type is fixed, and any value can sit here, including one that is not
                 * a collection at all.
                 */
                private Object list;
                private Object url;
                private Object spid;
                private Object money;
                private Object qualityrequirements;
                private Object creatdate;
                private Object region;
                private Object ydarea;
                private Object jgtype;
                private Object bzheight;
                private Object zjzarea;
                private Object tenderlegalman;
                private Object jgname;
                private Object tenderman;
                private Object xmenddate;
                private Object proname;
                private Object unitlcss;
                private Object jjrules;
                private Object parentname;
                private Object ptype;
                private String jzid;
                private Object devi;
                private Object unitjzmj;
                private Object jzlbname;
                private Object creatuser;
                private String jzname;
                private Object dxslayers;
                private Object jglxname;

                /**
                 * Pass-through accessors again, with no checks or copies. A getter returns null
                 * for any field never set on this instance.
                 */
                public Object getCgtype() {
                    return cgtype;
                }

                public void setCgtype(Object cgtype) {
                    this.cgtype = cgtype;
                }

                public Object getBiddingagent() {
                    return biddingagent;
                }

                public void setBiddingagent(Object biddingagent) {
                    this.biddingagent = biddingagent;
                }

                public Object getCnum() {
                    return cnum;
                }

                public void setCnum(Object cnum) {
                    this.cnum = cnum;
                }

                public Object getProid() {
                    return proid;
                }

                public void setProid(Object proid) {
                    this.proid = proid;
                }

                public Object getYears() {
                    return years;
                }

                public void setYears(Object years) {
                    this.years = years;
                }

                public Object getCgzyss() {
                    return cgzyss;
                }

                public void setCgzyss(Object cgzyss) {
                    this.cgzyss = cgzyss;
                }

                public Object getCgzys() {
                    return cgzys;
                }

                public void setCgzys(Object cgzys) {
                    this.cgzys = cgzys;
                }

                public Object getJgtypename() {
                    return jgtypename;
                }

                public void setJgtypename(Object jgtypename) {
                    this.jgtypename = jgtypename;
                }

                public Object getArealevel() {
                    return arealevel;
                }

                public void setArealevel(Object arealevel) {
                    this.arealevel = arealevel;
                }

                public Object getTenderver() {
                    return tenderver;
                }

                public void setTenderver(Object tenderver) {
                    this.tenderver = tenderver;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public Object getBiddingagentlegal() {
                    return biddingagentlegal;
                }

                public void setBiddingagentlegal(Object biddingagentlegal) {
                    this.biddingagentlegal = biddingagentlegal;
                }

                public Object getVersions() {
                    return versions;
                }

                public void setVersions(Object versions) {
                    this.versions = versions;
                }

                public Object getGlstatus() {
                    return glstatus;
                }

                public void setGlstatus(Object glstatus) {
                    this.glstatus = glstatus;
                }

                public Object getStates() {
                    return states;
                }

                public void setStates(Object states) {
                    this.states = states;
                }

                public Object getMonths() {
                    return months;
                }

                public void setMonths(Object months) {
                    this.months = months;
                }

                public Object getXmarea() {
                    return xmarea;
                }

                public void setXmarea(Object xmarea) {
                    this.xmarea = xmarea;
                }

                public Object getCgzy() {
                    return cgzy;
                }

                public void setCgzy(Object cgzy) {
                    this.cgzy = cgzy;
                }

                public Object getUname() {
                    return uname;
                }

                public void setUname(Object uname) {
                    this.uname = uname;
                }

                /**
                 * Typed String result, matching ListBeanX, so no cast is needed.
                 */
                public String getJzparentid() {
                    return jzparentid;
                }

                public void setJzparentid(String jzparentid) {
                    this.jzparentid = jzparentid;
                }

                public Object getLclevel() {
                    return lclevel;
                }

                public void setLclevel(Object lclevel) {
                    this.lclevel = lclevel;
                }

                public Object getCgname() {
                    return cgname;
                }

                public void setCgname(Object cgname) {
                    this.cgname = cgname;
                }

                public Object getZdkd() {
                    return zdkd;
                }

                public void setZdkd(Object zdkd) {
                    this.zdkd = zdkd;
                }

                public Object getJztotaheight() {
                    return jztotaheight;
                }

                public void setJztotaheight(Object jztotaheight) {
                    this.jztotaheight = jztotaheight;
                }

                public Object getManual() {
                    return manual;
                }

                public void setManual(Object manual) {
                    this.manual = manual;
                }

                public Object getJglxsid() {
                    return jglxsid;
                }

                public void setJglxsid(Object jglxsid) {
                    this.jglxsid = jglxsid;
                }

                public Object getJcws() {
                    return jcws;
                }

                public void setJcws(Object jcws) {
                    this.jcws = jcws;
                }

                public Object getPnum() {
                    return pnum;
                }

                public void setPnum(Object pnum) {
                    this.pnum = pnum;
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

                public Object getAreaname() {
                    return areaname;
                }

                public void setAreaname(Object areaname) {
                    this.areaname = areaname;
                }

                public Object getJztype() {
                    return jztype;
                }

                public void setJztype(Object jztype) {
                    this.jztype = jztype;
                }

                public Object getXmarea2() {
                    return xmarea2;
                }

                public void setXmarea2(Object xmarea2) {
                    this.xmarea2 = xmarea2;
                }

                public Object getProject() {
                    return project;
                }

                public void setProject(Object project) {
                    this.project = project;
                }

                public Object getJzlbid() {
                    return jzlbid;
                }

                public void setJzlbid(Object jzlbid) {
                    this.jzlbid = jzlbid;
                }

                /**
                 * Returns Object, so a caller expecting a list must first test with instanceof
                 * List and then cast. Even after the cast, the element type is unchecked, so
                 * reading an element can still fail with ClassCastException.
                 */
                public Object getList() {
                    return list;
                }

                /**
                 * Stores any Object without checking it, including a value that is not a list.
                 * Whatever is passed in here is exactly what getList returns afterwards.
                 */
                public void setList(Object list) {
                    this.list = list;
                }

                public Object getUrl() {
                    return url;
                }

                public void setUrl(Object url) {
                    this.url = url;
                }

                public Object getSpid() {
                    return spid;
                }

                public void setSpid(Object spid) {
                    this.spid = spid;
                }

                public Object getMoney() {
                    return money;
                }

                public void setMoney(Object money) {
                    this.money = money;
                }

                public Object getQualityrequirements() {
                    return qualityrequirements;
                }

                public void setQualityrequirements(Object qualityrequirements) {
                    this.qualityrequirements = qualityrequirements;
                }

                public Object getCreatdate() {
                    return creatdate;
                }

                public void setCreatdate(Object creatdate) {
                    this.creatdate = creatdate;
                }

                public Object getRegion() {
                    return region;
                }

                public void setRegion(Object region) {
                    this.region = region;
                }

                public Object getYdarea() {
                    return ydarea;
                }

                public void setYdarea(Object ydarea) {
                    this.ydarea = ydarea;
                }

                public Object getJgtype() {
                    return jgtype;
                }

                public void setJgtype(Object jgtype) {
                    this.jgtype = jgtype;
                }

                public Object getBzheight() {
                    return bzheight;
                }

                public void setBzheight(Object bzheight) {
                    this.bzheight = bzheight;
                }

                public Object getZjzarea() {
                    return zjzarea;
                }

                public void setZjzarea(Object zjzarea) {
                    this.zjzarea = zjzarea;
                }

                public Object getTenderlegalman() {
                    return tenderlegalman;
                }

                public void setTenderlegalman(Object tenderlegalman) {
                    this.tenderlegalman = tenderlegalman;
                }

                public Object getJgname() {
                    return jgname;
                }

                public void setJgname(Object jgname) {
                    this.jgname = jgname;
                }

                public Object getTenderman() {
                    return tenderman;
                }

                public void setTenderman(Object tenderman) {
                    this.tenderman = tenderman;
                }

                public Object getXmenddate() {
                    return xmenddate;
                }

                public void setXmenddate(Object xmenddate) {
                    this.xmenddate = xmenddate;
                }

                public Object getProname() {
                    return proname;
                }

                public void setProname(Object proname) {
                    this.proname = proname;
                }

                public Object getUnitlcss() {
                    return unitlcss;
                }

                public void setUnitlcss(Object unitlcss) {
                    this.unitlcss = unitlcss;
                }

                public Object getJjrules() {
                    return jjrules;
                }

                public void setJjrules(Object jjrules) {
                    this.jjrules = jjrules;
                }

                public Object getParentname() {
                    return parentname;
                }

                public void setParentname(Object parentname) {
                    this.parentname = parentname;
                }

                public Object getPtype() {
                    return ptype;
                }

                public void setPtype(Object ptype) {
                    this.ptype = ptype;
                }

                /**
                 * Typed String accessor like jzid at the other levels, returning null when the
                 * field was never set.
                 */
                public String getJzid() {
                    return jzid;
                }

                public void setJzid(String jzid) {
                    this.jzid = jzid;
                }

                public Object getDevi() {
                    return devi;
                }

                public void setDevi(Object devi) {
                    this.devi = devi;
                }

                public Object getUnitjzmj() {
                    return unitjzmj;
                }

                public void setUnitjzmj(Object unitjzmj) {
                    this.unitjzmj = unitjzmj;
                }

                public Object getJzlbname() {
                    return jzlbname;
                }

                public void setJzlbname(Object jzlbname) {
                    this.jzlbname = jzlbname;
                }

                public Object getCreatuser() {
                    return creatuser;
                }

                public void setCreatuser(Object creatuser) {
                    this.creatuser = creatuser;
                }

                /**
                 * Returns the String as stored, which may be null when never set, so callers using
                 * it in text operations must check for null first.
                 */
                public String getJzname() {
                    return jzname;
                }

                public void setJzname(String jzname) {
                    this.jzname = jzname;
                }

                public Object getDxslayers() {
                    return dxslayers;
                }

                public void setDxslayers(Object dxslayers) {
                    this.dxslayers = dxslayers;
                }

                public Object getJglxname() {
                    return jglxname;
                }

                /**
                 * Last setter of the innermost record. Like every setter in the tree, it stores
                 * the argument unchanged and touches no other field or level.
                 */
                public void setJglxname(Object jglxname) {
                    this.jglxname = jglxname;
                }
            }
        }
    }
}

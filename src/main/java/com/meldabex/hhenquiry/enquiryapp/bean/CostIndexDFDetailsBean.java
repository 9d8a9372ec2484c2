/*
 * Carries one record of named values between whatever fills it and whatever reads it, and does no
 * computing of its own. The outer class only wraps a single nested BeanBean, and every value lives
 * in that inner object, so a reader calls getBean() first and then a getter on the result. Both
 * classes follow the get/set naming pattern and have implicit public no-argument constructors,
 * which lets reflection-driven tools create and fill them field by field. No step checks, converts
 * or links any value: each setter stores what it is given and each getter hands it back unchanged.
 * Fields are read and written independently, so the only ordering rule is to set a value before
 * reading it.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * Holds nothing but a reference to one BeanBean, and a new instance starts with that reference
 * null, so code that reaches through getBean() must either set it first or guard against null.
 */
public class CostIndexDFDetailsBean {

    /**
     * The single payload of the wrapper, which setBean can replace at any time; the wrapper keeps
     * no copy or history of earlier values.
     */
    private BeanBean bean;

    /**
     * Returns the same BeanBean object that was last stored, not a copy, so changes made through
     * the returned object are seen by every other holder of this wrapper. Returns null if setBean
     * has never been called or was last called with null.
     */
    public BeanBean getBean() {
        return bean;
    }

    /**
     * Stores the reference as given, with no null check, so passing null clears the payload and
     * later getBean() calls return null.
     */
    public void setBean(BeanBean bean) {
        this.bean = bean;
    }

    /**
     * Being static, this nested class has no hidden link to a CostIndexDFDetailsBean instance, so
     * it can be built on its own with new CostIndexDFDetailsBean.BeanBean() and attached
     * afterwards through setBean. It declares no constructor, so every field starts at the Java
     * default: null for the String and Object fields and 0 for the two int fields.
     */
    public static class BeanBean {
        /**
         * The fields from here to jgname are mostly typed String, so values arrive as text. Any
         * numeric use of them needs parsing by the reader, because the class does no parsing or
         * format check.
         */
        private String areaname;
        /**
         * Declared as Object, so this field and every other Object field accepts any reference
         * type, such as a String, a Number or a nested map. The reader must test with instanceof
         * or cast before use, and a wrong cast fails at runtime with ClassCastException rather
         * than at compile time.
         */
        private Object azdf;
        private Object azdsj;
        private Object azzj;
        /**
         * These String fields are kept as independent strings, and the class enforces no relation
         * between them even where their names share a stem.
         */
        private String supid;
        private String sprid;
        private String upname;
        private String spids;
        private String sname;
        private String upid;
        private String parentname;
        /**
         * prices is a String while the field after it is an int, and writing to one never updates
         * the other. A caller that changes one must change the other itself if the two are meant
         * to agree.
         */
        private String prices;
        /**
         * A primitive int, so it can never be null and reads 0 until set. A reader cannot tell an
         * unset value from an explicit 0, unlike the Object fields, where null marks absence.
         */
        private int pricestype;
        private String xmenddate;
        private String jzmj;
        private String cgname;
        private Object jgdsj;
        private String jzgds;
        /**
         * Kept as a String rather than a boolean, as are ifOtherprojects and ifpartial, so any
         * test on them is a string comparison. The class accepts any text here, including null or
         * an empty string.
         */
        private String ifMeasuresproject;
        private String ifOtherprojects;
        private String jglxs;
        private String ifpartial;
        private String proname;
        private String jgname;
        /**
         * Because the declared type is Object, two instances can hold values of different runtime
         * types in this same field. Code that compares or sums such values across instances must
         * handle each type it may meet.
         */
        private Object infotype;
        private Object mjtype;
        private Object lc;
        /**
         * lcss is declared String while its neighbour lc is Object, so setLcss accepts only a
         * String at compile time even though setLc accepts anything.
         */
        private String lcss;
        /**
         * Many fields from here come in groups that share a stem and end in t, mb, hml or dsj,
         * such as lbt, lbmb, lbhml and lbdsj, or ltt, ltmb, lthml and ltdsj. The class treats each
         * member separately, so filling one member of a group leaves the others null.
         */
        private Object lbt;
        private Object lbmb;
        private Object lbhml;
        private Object lbdsj;
        private Object lbid;
        private Object ltt;
        private Object ltmb;
        private Object lthml;
        private Object ltdsj;
        private Object lh;
        private Object ldml;
        private Object ldsj;
        /**
         * The second and last primitive int field, and like pricestype it defaults to 0 and cannot
         * hold null. Passing a null Integer to setJzlb fails with NullPointerException during
         * unboxing, before the field is touched.
         */
        private int jzlb;
        private Object jxzt;
        private Object jxzmb;
        private Object jxzhml;
        private Object jxzdsj;
        /**
         * tdf and tdfdsj start another pattern, a stem followed by a df field and a dfdsj field,
         * which recurs in wqmdf/wqmdfdsj, tpdf/tpdfdsj, mcdf/mcdfdsj and others below. No code
         * ties the members of a pair together.
         */
        private Object tdf;
        private Object tdfdsj;
        private Object zzj;
        private Object dfzj;
        private Object dfzjdsj;
        private Object zt;
        private Object ypt;
        private Object ypmb;
        private Object yphml;
        private Object glt;
        private Object glmb;
        private Object glhml;
        private Object tl;
        private Object bkbt;
        private Object bkbmb;
        private Object bkbhml;
        private Object ylbt;
        private Object ylbmb;
        private Object ylbhml;
        private Object ylbdsj;
        private Object tgt;
        private Object tgmb;
        private Object tghml;
        private Object tgdsj;
        /**
         * Members of a stem group are not always declared together: bkbdsj, gldsj and ypdsj sit
         * here, well after bkbt, glt and ypt. Searching by stem is more reliable than reading
         * neighbouring lines.
         */
        private Object bkbdsj;
        private Object gldsj;
        private Object ypdsj;
        private Object hxgxlt;
        private Object hxgxlmb;
        private Object hxgxlhml;
        private Object hxgxldsj;
        private Object jxldsj;
        private Object jxlt;
        private Object jxlmb;
        private Object jxlhml;
        private Object lt;
        private Object yxzdsj;
        private Object yxzt;
        private Object yxzmb;
        private Object yxzhml;
        private Object bt;
        private Object bgj;
        private Object gbt;
        private Object gbmb;
        private Object gbhml;
        private Object gbdsj;
        private Object wqml;
        private Object wqmdf;
        private Object nqml;
        private Object nqmdf;
        private Object wqmdfdsj;
        private Object nqmdfdsj;
        private Object wqbwl;
        private Object wqbwdf;
        private Object wqbwdfdsj;
        private Object lyl;
        private Object byl;
        private Object lgj;
        private Object hxqdsj;
        private Object hxqt;
        private Object hxqmb;
        private Object hxqhml;
        private Object yxldsj;
        private Object yxlhml;
        private Object yxlmb;
        private Object yxlt;
        private Object dmjzb;
        private Object dmjzbdsj;
        private Object tpl;
        private Object tpdf;
        private Object tpdfdsj;
        private Object gzzt;
        private Object gzzmb;
        private Object gzzhml;
        private Object gzzdsj;
        private Object mcl;
        private Object mcdf;
        private Object mcdfdsj;
        private Object qdf;
        private Object qdsj;
        private Object qgj;
        private Object qldsj;
        private Object qlhml;
        private Object qlmb;
        private Object qlt;
        /**
         * The wlb group here, and the pb, dzjlq, kxb and qtb groups below, list their endings in
         * reverse order, with dsj first and t last. Declaration order has no effect on behaviour,
         * only on where a field appears.
         */
        private Object wlbdsj;
        private Object wlbhml;
        private Object wlbmb;
        private Object wlbt;
        private Object pbdsj;
        private Object pbhml;
        private Object pbmb;
        private Object pbt;
        private Object ltdf;
        private Object bdf;
        private Object bdsj;
        private Object bzcgs;
        private Object dzjlqdsj;
        private Object dzjlqhml;
        private Object dzjlqmb;
        private Object dzjlqt;
        private Object kxbdsj;
        private Object kxbhml;
        private Object kxbmb;
        private Object kxbt;
        private Object qtbdsj;
        private Object qtbhml;
        private Object qtbmb;
        private Object qtbt;
        private Object zqtl;
        private Object zqtdf;
        private Object zqtdfdsj;
        private Object jcyl;
        private Object jcgj;
        private Object jct;
        private Object jcmb;
        private Object jchml;
        private Object jcdsj;
        private Object jgt;
        private Object jgdf;
        private Object gjl;
        private Object gjdf;
        private Object gjdfdsj;
        /**
         * gjdfs and gjdfsdsj differ from gjdf and gjdfdsj only by an extra s, yet they are
         * separate fields with separate accessors. Calling the wrong accessor silently reads or
         * overwrites a different value.
         */
        private Object gjdfs;
        private Object gjdfsdsj;
        private Object zxqt;
        private Object zxqmb;
        private Object zxqhml;
        private Object zxqdsj;
        private Object jcdf;
        private Object jggj;
        private Object jcldsj;
        private Object jclhml;
        private Object jclmb;
        private Object jclt;
        private Object ldmdf;
        private Object ldmdfdsj;
        private Object qyl;
        private Object ltgj;
        private Object ldf;
        /**
         * jzdf, jzdsj and jzzj follow the same stem-plus-ending shape as azdf, azdsj and azzj near
         * the top. The class never derives one trio from the other, because every accessor is a
         * plain read or write.
         */
        private Object jzdf;
        private Object jzdsj;
        private Object jzzj;
        private Object lzyl;
        private Object zdf;
        private Object zgj;
        private Object zdsj;
        private Object qt;
        /**
         * three, two and one are the last fields, and like the rest they are Object with no link
         * to each other or to any counter. Nothing in the class sets them.
         */
        private Object three;
        private Object two;
        private Object one;

        /**
         * Each getter returns its field directly with no defaulting, so a String field that was
         * never set comes back null, not as an empty string. Callers that print or compare the
         * value must guard for null.
         */
        public String getAreaname() {
            return areaname;
        }

        /**
         * Setters overwrite without comparing to the previous value, so calling one twice keeps
         * only the last argument, and nothing records that a change happened.
         */
        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        /**
         * For Object fields the returned reference is the stored object itself. If that object is
         * mutable, such as a list or map, changes made by the caller show up in later reads from
         * this bean.
         */
        public Object getAzdf() {
            return azdf;
        }

        public void setAzdf(Object azdf) {
            this.azdf = azdf;
        }

        public Object getAzdsj() {
            return azdsj;
        }

        public void setAzdsj(Object azdsj) {
            this.azdsj = azdsj;
        }

        public Object getAzzj() {
            return azzj;
        }

        public void setAzzj(Object azzj) {
            this.azzj = azzj;
        }

        public String getSupid() {
            return supid;
        }

        public void setSupid(String supid) {
            this.supid = supid;
        }

        public String getSprid() {
            return sprid;
        }

        public void setSprid(String sprid) {
            this.sprid = sprid;
        }

        public String getUpname() {
            return upname;
        }

        public void setUpname(String upname) {
            this.upname = upname;
        }

        public String getSpids() {
            return spids;
        }

        public void setSpids(String spids) {
            this.spids = spids;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getUpid() {
            return upid;
        }

        public void setUpid(String upid) {
            this.upid = upid;
        }

        public String getParentname() {
            return parentname;
        }

        public void setParentname(String parentname) {
            this.parentname = parentname;
        }

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public int getPricestype() {
            return pricestype;
        }

        /**
         * Accepts any int, including negatives, with no range check, so a value such as -1 is
         * stored as is and returned unchanged by getPricestype.
         */
        public void setPricestype(int pricestype) {
            this.pricestype = pricestype;
        }

        public String getXmenddate() {
            return xmenddate;
        }

        public void setXmenddate(String xmenddate) {
            this.xmenddate = xmenddate;
        }

        public String getJzmj() {
            return jzmj;
        }

        public void setJzmj(String jzmj) {
            this.jzmj = jzmj;
        }

        public String getCgname() {
            return cgname;
        }

        public void setCgname(String cgname) {
            this.cgname = cgname;
        }

        public Object getJgdsj() {
            return jgdsj;
        }

        public void setJgdsj(Object jgdsj) {
            this.jgdsj = jgdsj;
        }

        public String getJzgds() {
            return jzgds;
        }

        public void setJzgds(String jzgds) {
            this.jzgds = jzgds;
        }

        public String getIfMeasuresproject() {
            return ifMeasuresproject;
        }

        public void setIfMeasuresproject(String ifMeasuresproject) {
            this.ifMeasuresproject = ifMeasuresproject;
        }

        public String getIfOtherprojects() {
            return ifOtherprojects;
        }

        public void setIfOtherprojects(String ifOtherprojects) {
            this.ifOtherprojects = ifOtherprojects;
        }

        public String getJglxs() {
            return jglxs;
        }

        public void setJglxs(String jglxs) {
            this.jglxs = jglxs;
        }

        public String getIfpartial() {
            return ifpartial;
        }

        public void setIfpartial(String ifpartial) {
            this.ifpartial = ifpartial;
        }

        public String getProname() {
            return proname;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }

        public String getJgname() {
            return jgname;
        }

        public void setJgname(String jgname) {
            this.jgname = jgname;
        }

        public Object getInfotype() {
            return infotype;
        }

        public void setInfotype(Object infotype) {
            this.infotype = infotype;
        }

        public Object getMjtype() {
            return mjtype;
        }

        public void setMjtype(Object mjtype) {
            this.mjtype = mjtype;
        }

        public Object getLc() {
            return lc;
        }

        public void setLc(Object lc) {
            this.lc = lc;
        }

        public String getLcss() {
            return lcss;
        }

        public void setLcss(String lcss) {
            this.lcss = lcss;
        }

        public Object getLbt() {
            return lbt;
        }

        public void setLbt(Object lbt) {
            this.lbt = lbt;
        }

        public Object getLbmb() {
            return lbmb;
        }

        public void setLbmb(Object lbmb) {
            this.lbmb = lbmb;
        }

        public Object getLbhml() {
            return lbhml;
        }

        public void setLbhml(Object lbhml) {
            this.lbhml = lbhml;
        }

        public Object getLbdsj() {
            return lbdsj;
        }

        public void setLbdsj(Object lbdsj) {
            this.lbdsj = lbdsj;
        }

        public Object getLbid() {
            return lbid;
        }

        public void setLbid(Object lbid) {
            this.lbid = lbid;
        }

        public Object getLtt() {
            return ltt;
        }

        public void setLtt(Object ltt) {
            this.ltt = ltt;
        }

        public Object getLtmb() {
            return ltmb;
        }

        public void setLtmb(Object ltmb) {
            this.ltmb = ltmb;
        }

        public Object getLthml() {
            return lthml;
        }

        public void setLthml(Object lthml) {
            this.lthml = lthml;
        }

        public Object getLtdsj() {
            return ltdsj;
        }

        public void setLtdsj(Object ltdsj) {
            this.ltdsj = ltdsj;
        }

        public Object getLh() {
            return lh;
        }

        public void setLh(Object lh) {
            this.lh = lh;
        }

        public Object getLdml() {
            return ldml;
        }

        public void setLdml(Object ldml) {
            this.ldml = ldml;
        }

        public Object getLdsj() {
            return ldsj;
        }

        public void setLdsj(Object ldsj) {
            this.ldsj = ldsj;
        }

        /**
         * Boxing this result into an Integer, for example to put it in a map, always yields a
         * non-null value. This differs from the Object getters, which may return null.
         */
        public int getJzlb() {
            return jzlb;
        }

        public void setJzlb(int jzlb) {
            this.jzlb = jzlb;
        }

        public Object getJxzt() {
            return jxzt;
        }

        public void setJxzt(Object jxzt) {
            this.jxzt = jxzt;
        }

        public Object getJxzmb() {
            return jxzmb;
        }

        public void setJxzmb(Object jxzmb) {
            this.jxzmb = jxzmb;
        }

        public Object getJxzhml() {
            return jxzhml;
        }

        public void setJxzhml(Object jxzhml) {
            this.jxzhml = jxzhml;
        }

        public Object getJxzdsj() {
            return jxzdsj;
        }

        public void setJxzdsj(Object jxzdsj) {
            this.jxzdsj = jxzdsj;
        }

        public Object getTdf() {
            return tdf;
        }

        public void setTdf(Object tdf) {
            this.tdf = tdf;
        }

        public Object getTdfdsj() {
            return tdfdsj;
        }

        public void setTdfdsj(Object tdfdsj) {
            this.tdfdsj = tdfdsj;
        }

        public Object getZzj() {
            return zzj;
        }

        public void setZzj(Object zzj) {
            this.zzj = zzj;
        }

        public Object getDfzj() {
            return dfzj;
        }

        public void setDfzj(Object dfzj) {
            this.dfzj = dfzj;
        }

        public Object getDfzjdsj() {
            return dfzjdsj;
        }

        public void setDfzjdsj(Object dfzjdsj) {
            this.dfzjdsj = dfzjdsj;
        }

        public Object getZt() {
            return zt;
        }

        public void setZt(Object zt) {
            this.zt = zt;
        }

        public Object getYpt() {
            return ypt;
        }

        public void setYpt(Object ypt) {
            this.ypt = ypt;
        }

        public Object getYpmb() {
            return ypmb;
        }

        public void setYpmb(Object ypmb) {
            this.ypmb = ypmb;
        }

        public Object getYphml() {
            return yphml;
        }

        public void setYphml(Object yphml) {
            this.yphml = yphml;
        }

        public Object getGlt() {
            return glt;
        }

        public void setGlt(Object glt) {
            this.glt = glt;
        }

        public Object getGlmb() {
            return glmb;
        }

        public void setGlmb(Object glmb) {
            this.glmb = glmb;
        }

        public Object getGlhml() {
            return glhml;
        }

        public void setGlhml(Object glhml) {
            this.glhml = glhml;
        }

        public Object getTl() {
            return tl;
        }

        public void setTl(Object tl) {
            this.tl = tl;
        }

        public Object getBkbt() {
            return bkbt;
        }

        public void setBkbt(Object bkbt) {
            this.bkbt = bkbt;
        }

        public Object getBkbmb() {
            return bkbmb;
        }

        public void setBkbmb(Object bkbmb) {
            this.bkbmb = bkbmb;
        }

        public Object getBkbhml() {
            return bkbhml;
        }

        public void setBkbhml(Object bkbhml) {
            this.bkbhml = bkbhml;
        }

        public Object getYlbt() {
            return ylbt;
        }

        public void setYlbt(Object ylbt) {
            this.ylbt = ylbt;
        }

        public Object getYlbmb() {
            return ylbmb;
        }

        public void setYlbmb(Object ylbmb) {
            this.ylbmb = ylbmb;
        }

        public Object getYlbhml() {
            return ylbhml;
        }

        public void setYlbhml(Object ylbhml) {
            this.ylbhml = ylbhml;
        }

        public Object getYlbdsj() {
            return ylbdsj;
        }

        public void setYlbdsj(Object ylbdsj) {
            this.ylbdsj = ylbdsj;
        }

        public Object getTgt() {
            return tgt;
        }

        public void setTgt(Object tgt) {
            this.tgt = tgt;
        }

        public Object getTgmb() {
            return tgmb;
        }

        public void setTgmb(Object tgmb) {
            this.tgmb = tgmb;
        }

        public Object getTghml() {
            return tghml;
        }

        public void setTghml(Object tghml) {
            this.tghml = tghml;
        }

        public Object getTgdsj() {
            return tgdsj;
        }

        public void setTgdsj(Object tgdsj) {
            this.tgdsj = tgdsj;
        }

        public Object getBkbdsj() {
            return bkbdsj;
        }

        public void setBkbdsj(Object bkbdsj) {
            this.bkbdsj = bkbdsj;
        }

        public Object getGldsj() {
            return gldsj;
        }

        public void setGldsj(Object gldsj) {
            this.gldsj = gldsj;
        }

        public Object getYpdsj() {
            return ypdsj;
        }

        public void setYpdsj(Object ypdsj) {
            this.ypdsj = ypdsj;
        }

        public Object getHxgxlt() {
            return hxgxlt;
        }

        public void setHxgxlt(Object hxgxlt) {
            this.hxgxlt = hxgxlt;
        }

        public Object getHxgxlmb() {
            return hxgxlmb;
        }

        public void setHxgxlmb(Object hxgxlmb) {
            this.hxgxlmb = hxgxlmb;
        }

        public Object getHxgxlhml() {
            return hxgxlhml;
        }

        public void setHxgxlhml(Object hxgxlhml) {
            this.hxgxlhml = hxgxlhml;
        }

        public Object getHxgxldsj() {
            return hxgxldsj;
        }

        public void setHxgxldsj(Object hxgxldsj) {
            this.hxgxldsj = hxgxldsj;
        }

        public Object getJxldsj() {
            return jxldsj;
        }

        public void setJxldsj(Object jxldsj) {
            this.jxldsj = jxldsj;
        }

        public Object getJxlt() {
            return jxlt;
        }

        public void setJxlt(Object jxlt) {
            this.jxlt = jxlt;
        }

        public Object getJxlmb() {
            return jxlmb;
        }

        public void setJxlmb(Object jxlmb) {
            this.jxlmb = jxlmb;
        }

        public Object getJxlhml() {
            return jxlhml;
        }

        public void setJxlhml(Object jxlhml) {
            this.jxlhml = jxlhml;
        }

        public Object getLt() {
            return lt;
        }

        public void setLt(Object lt) {
            this.lt = lt;
        }

        public Object getYxzdsj() {
            return yxzdsj;
        }

        public void setYxzdsj(Object yxzdsj) {
            this.yxzdsj = yxzdsj;
        }

        public Object getYxzt() {
            return yxzt;
        }

        public void setYxzt(Object yxzt) {
            this.yxzt = yxzt;
        }

        public Object getYxzmb() {
            return yxzmb;
        }

        public void setYxzmb(Object yxzmb) {
            this.yxzmb = yxzmb;
        }

        public Object getYxzhml() {
            return yxzhml;
        }

        public void setYxzhml(Object yxzhml) {
            this.yxzhml = yxzhml;
        }

        public Object getBt() {
            return bt;
        }

        public void setBt(Object bt) {
            this.bt = bt;
        }

        public Object getBgj() {
            return bgj;
        }

        public void setBgj(Object bgj) {
            this.bgj = bgj;
        }

        public Object getGbt() {
            return gbt;
        }

        public void setGbt(Object gbt) {
            this.gbt = gbt;
        }

        public Object getGbmb() {
            return gbmb;
        }

        public void setGbmb(Object gbmb) {
            this.gbmb = gbmb;
        }

        public Object getGbhml() {
            return gbhml;
        }

        public void setGbhml(Object gbhml) {
            this.gbhml = gbhml;
        }

        public Object getGbdsj() {
            return gbdsj;
        }

        public void setGbdsj(Object gbdsj) {
            this.gbdsj = gbdsj;
        }

        public Object getWqml() {
            return wqml;
        }

        public void setWqml(Object wqml) {
            this.wqml = wqml;
        }

        public Object getWqmdf() {
            return wqmdf;
        }

        public void setWqmdf(Object wqmdf) {
            this.wqmdf = wqmdf;
        }

        public Object getNqml() {
            return nqml;
        }

        public void setNqml(Object nqml) {
            this.nqml = nqml;
        }

        public Object getNqmdf() {
            return nqmdf;
        }

        public void setNqmdf(Object nqmdf) {
            this.nqmdf = nqmdf;
        }

        public Object getWqmdfdsj() {
            return wqmdfdsj;
        }

        public void setWqmdfdsj(Object wqmdfdsj) {
            this.wqmdfdsj = wqmdfdsj;
        }

        public Object getNqmdfdsj() {
            return nqmdfdsj;
        }

        public void setNqmdfdsj(Object nqmdfdsj) {
            this.nqmdfdsj = nqmdfdsj;
        }

        public Object getWqbwl() {
            return wqbwl;
        }

        public void setWqbwl(Object wqbwl) {
            this.wqbwl = wqbwl;
        }

        public Object getWqbwdf() {
            return wqbwdf;
        }

        public void setWqbwdf(Object wqbwdf) {
            this.wqbwdf = wqbwdf;
        }

        public Object getWqbwdfdsj() {
            return wqbwdfdsj;
        }

        public void setWqbwdfdsj(Object wqbwdfdsj) {
            this.wqbwdfdsj = wqbwdfdsj;
        }

        public Object getLyl() {
            return lyl;
        }

        public void setLyl(Object lyl) {
            this.lyl = lyl;
        }

        public Object getByl() {
            return byl;
        }

        public void setByl(Object byl) {
            this.byl = byl;
        }

        public Object getLgj() {
            return lgj;
        }

        public void setLgj(Object lgj) {
            this.lgj = lgj;
        }

        public Object getHxqdsj() {
            return hxqdsj;
        }

        public void setHxqdsj(Object hxqdsj) {
            this.hxqdsj = hxqdsj;
        }

        public Object getHxqt() {
            return hxqt;
        }

        public void setHxqt(Object hxqt) {
            this.hxqt = hxqt;
        }

        public Object getHxqmb() {
            return hxqmb;
        }

        public void setHxqmb(Object hxqmb) {
            this.hxqmb = hxqmb;
        }

        public Object getHxqhml() {
            return hxqhml;
        }

        public void setHxqhml(Object hxqhml) {
            this.hxqhml = hxqhml;
        }

        public Object getYxldsj() {
            return yxldsj;
        }

        public void setYxldsj(Object yxldsj) {
            this.yxldsj = yxldsj;
        }

        public Object getYxlhml() {
            return yxlhml;
        }

        public void setYxlhml(Object yxlhml) {
            this.yxlhml = yxlhml;
        }

        public Object getYxlmb() {
            return yxlmb;
        }

        public void setYxlmb(Object yxlmb) {
            this.yxlmb = yxlmb;
        }

        public Object getYxlt() {
            return yxlt;
        }

        public void setYxlt(Object yxlt) {
            this.yxlt = yxlt;
        }

        public Object getDmjzb() {
            return dmjzb;
        }

        public void setDmjzb(Object dmjzb) {
            this.dmjzb = dmjzb;
        }

        public Object getDmjzbdsj() {
            return dmjzbdsj;
        }

        public void setDmjzbdsj(Object dmjzbdsj) {
            this.dmjzbdsj = dmjzbdsj;
        }

        public Object getTpl() {
            return tpl;
        }

        public void setTpl(Object tpl) {
            this.tpl = tpl;
        }

        public Object getTpdf() {
            return tpdf;
        }

        public void setTpdf(Object tpdf) {
            this.tpdf = tpdf;
        }

        public Object getTpdfdsj() {
            return tpdfdsj;
        }

        public void setTpdfdsj(Object tpdfdsj) {
            this.tpdfdsj = tpdfdsj;
        }

        public Object getGzzt() {
            return gzzt;
        }

        public void setGzzt(Object gzzt) {
            this.gzzt = gzzt;
        }

        public Object getGzzmb() {
            return gzzmb;
        }

        public void setGzzmb(Object gzzmb) {
            this.gzzmb = gzzmb;
        }

        public Object getGzzhml() {
            return gzzhml;
        }

        public void setGzzhml(Object gzzhml) {
            this.gzzhml = gzzhml;
        }

        public Object getGzzdsj() {
            return gzzdsj;
        }

        public void setGzzdsj(Object gzzdsj) {
            this.gzzdsj = gzzdsj;
        }

        public Object getMcl() {
            return mcl;
        }

        public void setMcl(Object mcl) {
            this.mcl = mcl;
        }

        public Object getMcdf() {
            return mcdf;
        }

        public void setMcdf(Object mcdf) {
            this.mcdf = mcdf;
        }

        public Object getMcdfdsj() {
            return mcdfdsj;
        }

        public void setMcdfdsj(Object mcdfdsj) {
            this.mcdfdsj = mcdfdsj;
        }

        public Object getQdf() {
            return qdf;
        }

        public void setQdf(Object qdf) {
            this.qdf = qdf;
        }

        public Object getQdsj() {
            return qdsj;
        }

        public void setQdsj(Object qdsj) {
            this.qdsj = qdsj;
        }

        public Object getQgj() {
            return qgj;
        }

        public void setQgj(Object qgj) {
            this.qgj = qgj;
        }

        public Object getQldsj() {
            return qldsj;
        }

        public void setQldsj(Object qldsj) {
            this.qldsj = qldsj;
        }

        public Object getQlhml() {
            return qlhml;
        }

        public void setQlhml(Object qlhml) {
            this.qlhml = qlhml;
        }

        public Object getQlmb() {
            return qlmb;
        }

        public void setQlmb(Object qlmb) {
            this.qlmb = qlmb;
        }

        public Object getQlt() {
            return qlt;
        }

        public void setQlt(Object qlt) {
            this.qlt = qlt;
        }

        public Object getWlbdsj() {
            return wlbdsj;
        }

        public void setWlbdsj(Object wlbdsj) {
            this.wlbdsj = wlbdsj;
        }

        public Object getWlbhml() {
            return wlbhml;
        }

        public void setWlbhml(Object wlbhml) {
            this.wlbhml = wlbhml;
        }

        public Object getWlbmb() {
            return wlbmb;
        }

        public void setWlbmb(Object wlbmb) {
            this.wlbmb = wlbmb;
        }

        public Object getWlbt() {
            return wlbt;
        }

        public void setWlbt(Object wlbt) {
            this.wlbt = wlbt;
        }

        public Object getPbdsj() {
            return pbdsj;
        }

        public void setPbdsj(Object pbdsj) {
            this.pbdsj = pbdsj;
        }

        public Object getPbhml() {
            return pbhml;
        }

        public void setPbhml(Object pbhml) {
            this.pbhml = pbhml;
        }

        public Object getPbmb() {
            return pbmb;
        }

        public void setPbmb(Object pbmb) {
            this.pbmb = pbmb;
        }

        public Object getPbt() {
            return pbt;
        }

        public void setPbt(Object pbt) {
            this.pbt = pbt;
        }

        public Object getLtdf() {
            return ltdf;
        }

        public void setLtdf(Object ltdf) {
            this.ltdf = ltdf;
        }

        /**
         * bdf and bdsj have no t, mb or hml companions, unlike most stems here. Code that walks
         * fields by ending must not assume every stem has a full set.
         */
        public Object getBdf() {
            return bdf;
        }

        public void setBdf(Object bdf) {
            this.bdf = bdf;
        }

        public Object getBdsj() {
            return bdsj;
        }

        public void setBdsj(Object bdsj) {
            this.bdsj = bdsj;
        }

        public Object getBzcgs() {
            return bzcgs;
        }

        public void setBzcgs(Object bzcgs) {
            this.bzcgs = bzcgs;
        }

        public Object getDzjlqdsj() {
            return dzjlqdsj;
        }

        public void setDzjlqdsj(Object dzjlqdsj) {
            this.dzjlqdsj = dzjlqdsj;
        }

        public Object getDzjlqhml() {
            return dzjlqhml;
        }

        public void setDzjlqhml(Object dzjlqhml) {
            this.dzjlqhml = dzjlqhml;
        }

        public Object getDzjlqmb() {
            return dzjlqmb;
        }

        public void setDzjlqmb(Object dzjlqmb) {
            this.dzjlqmb = dzjlqmb;
        }

        public Object getDzjlqt() {
            return dzjlqt;
        }

        public void setDzjlqt(Object dzjlqt) {
            this.dzjlqt = dzjlqt;
        }

        public Object getKxbdsj() {
            return kxbdsj;
        }

        public void setKxbdsj(Object kxbdsj) {
            this.kxbdsj = kxbdsj;
        }

        public Object getKxbhml() {
            return kxbhml;
        }

        public void setKxbhml(Object kxbhml) {
            this.kxbhml = kxbhml;
        }

        public Object getKxbmb() {
            return kxbmb;
        }

        public void setKxbmb(Object kxbmb) {
            this.kxbmb = kxbmb;
        }

        public Object getKxbt() {
            return kxbt;
        }

        public void setKxbt(Object kxbt) {
            this.kxbt = kxbt;
        }

        public Object getQtbdsj() {
            return qtbdsj;
        }

        public void setQtbdsj(Object qtbdsj) {
            this.qtbdsj = qtbdsj;
        }

        public Object getQtbhml() {
            return qtbhml;
        }

        public void setQtbhml(Object qtbhml) {
            this.qtbhml = qtbhml;
        }

        public Object getQtbmb() {
            return qtbmb;
        }

        public void setQtbmb(Object qtbmb) {
            this.qtbmb = qtbmb;
        }

        public Object getQtbt() {
            return qtbt;
        }

        public void setQtbt(Object qtbt) {
            this.qtbt = qtbt;
        }

        public Object getZqtl() {
            return zqtl;
        }

        public void setZqtl(Object zqtl) {
            this.zqtl = zqtl;
        }

        public Object getZqtdf() {
            return zqtdf;
        }

        public void setZqtdf(Object zqtdf) {
            this.zqtdf = zqtdf;
        }

        public Object getZqtdfdsj() {
            return zqtdfdsj;
        }

        public void setZqtdfdsj(Object zqtdfdsj) {
            this.zqtdfdsj = zqtdfdsj;
        }

        public Object getJcyl() {
            return jcyl;
        }

        public void setJcyl(Object jcyl) {
            this.jcyl = jcyl;
        }

        public Object getJcgj() {
            return jcgj;
        }

        public void setJcgj(Object jcgj) {
            this.jcgj = jcgj;
        }

        public Object getJct() {
            return jct;
        }

        public void setJct(Object jct) {
            this.jct = jct;
        }

        public Object getJcmb() {
            return jcmb;
        }

        public void setJcmb(Object jcmb) {
            this.jcmb = jcmb;
        }

        public Object getJchml() {
            return jchml;
        }

        public void setJchml(Object jchml) {
            this.jchml = jchml;
        }

        public Object getJcdsj() {
            return jcdsj;
        }

        public void setJcdsj(Object jcdsj) {
            this.jcdsj = jcdsj;
        }

        public Object getJgt() {
            return jgt;
        }

        public void setJgt(Object jgt) {
            this.jgt = jgt;
        }

        public Object getJgdf() {
            return jgdf;
        }

        public void setJgdf(Object jgdf) {
            this.jgdf = jgdf;
        }

        public Object getGjl() {
            return gjl;
        }

        public void setGjl(Object gjl) {
            this.gjl = gjl;
        }

        public Object getGjdf() {
            return gjdf;
        }

        public void setGjdf(Object gjdf) {
            this.gjdf = gjdf;
        }

        public Object getGjdfdsj() {
            return gjdfdsj;
        }

        public void setGjdfdsj(Object gjdfdsj) {
            this.gjdfdsj = gjdfdsj;
        }

        public Object getGjdfs() {
            return gjdfs;
        }

        public void setGjdfs(Object gjdfs) {
            this.gjdfs = gjdfs;
        }

        public Object getGjdfsdsj() {
            return gjdfsdsj;
        }

        public void setGjdfsdsj(Object gjdfsdsj) {
            this.gjdfsdsj = gjdfsdsj;
        }

        public Object getZxqt() {
            return zxqt;
        }

        public void setZxqt(Object zxqt) {
            this.zxqt = zxqt;
        }

        public Object getZxqmb() {
            return zxqmb;
        }

        public void setZxqmb(Object zxqmb) {
            this.zxqmb = zxqmb;
        }

        public Object getZxqhml() {
            return zxqhml;
        }

        public void setZxqhml(Object zxqhml) {
            this.zxqhml = zxqhml;
        }

        public Object getZxqdsj() {
            return zxqdsj;
        }

        public void setZxqdsj(Object zxqdsj) {
            this.zxqdsj = zxqdsj;
        }

        public Object getJcdf() {
            return jcdf;
        }

        public void setJcdf(Object jcdf) {
            this.jcdf = jcdf;
        }

        public Object getJggj() {
            return jggj;
        }

        public void setJggj(Object jggj) {
            this.jggj = jggj;
        }

        public Object getJcldsj() {
            return jcldsj;
        }

        public void setJcldsj(Object jcldsj) {
            this.jcldsj = jcldsj;
        }

        public Object getJclhml() {
            return jclhml;
        }

        public void setJclhml(Object jclhml) {
            this.jclhml = jclhml;
        }

        public Object getJclmb() {
            return jclmb;
        }

        public void setJclmb(Object jclmb) {
            this.jclmb = jclmb;
        }

        public Object getJclt() {
            return jclt;
        }

        public void setJclt(Object jclt) {
            this.jclt = jclt;
        }

        public Object getLdmdf() {
            return ldmdf;
        }

        public void setLdmdf(Object ldmdf) {
            this.ldmdf = ldmdf;
        }

        public Object getLdmdfdsj() {
            return ldmdfdsj;
        }

        public void setLdmdfdsj(Object ldmdfdsj) {
            this.ldmdfdsj = ldmdfdsj;
        }

        public Object getQyl() {
            return qyl;
        }

        public void setQyl(Object qyl) {
            this.qyl = qyl;
        }

        public Object getLtgj() {
            return ltgj;
        }

        public void setLtgj(Object ltgj) {
            this.ltgj = ltgj;
        }

        public Object getLdf() {
            return ldf;
        }

        public void setLdf(Object ldf) {
            this.ldf = ldf;
        }

        public Object getJzdf() {
            return jzdf;
        }

        public void setJzdf(Object jzdf) {
            this.jzdf = jzdf;
        }

        public Object getJzdsj() {
            return jzdsj;
        }

        public void setJzdsj(Object jzdsj) {
            this.jzdsj = jzdsj;
        }

        public Object getJzzj() {
            return jzzj;
        }

        public void setJzzj(Object jzzj) {
            this.jzzj = jzzj;
        }

        public Object getLzyl() {
            return lzyl;
        }

        public void setLzyl(Object lzyl) {
            this.lzyl = lzyl;
        }

        public Object getZdf() {
            return zdf;
        }

        public void setZdf(Object zdf) {
            this.zdf = zdf;
        }

        public Object getZgj() {
            return zgj;
        }

        public void setZgj(Object zgj) {
            this.zgj = zgj;
        }

        public Object getZdsj() {
            return zdsj;
        }

        public void setZdsj(Object zdsj) {
            this.zdsj = zdsj;
        }

        public Object getQt() {
            return qt;
        }

        public void setQt(Object qt) {
            this.qt = qt;
        }

        /**
         * Like every Object getter, the result needs a cast before use, and no type is fixed. For
         * example, storing an Integer with setThree and later casting getThree() to String throws
         * ClassCastException.
         */
        public Object getThree() {
            return three;
        }

        public void setThree(Object three) {
            this.three = three;
        }

        public Object getTwo() {
            return two;
        }

        public void setTwo(Object two) {
            this.two = two;
        }

        public Object getOne() {
            return one;
        }

        /**
         * Accepts null, which returns the field to its initial state. There is no clear or reset
         * method, so resetting the whole bean means calling every setter, setting the two int
         * fields to 0, or replacing the bean through setBean with a new BeanBean.
         */
        public void setOne(Object one) {
            this.one = one;
        }
    }
}

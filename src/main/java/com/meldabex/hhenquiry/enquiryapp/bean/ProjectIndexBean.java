/*
 * Wraps a single BeanBean record in an outer object whose only member is that record. BeanBean is
 * a flat set of 38 private fields, ten String and the rest Object, each with a getter that returns
 * it and a setter that overwrites it; no field is computed from another. Neither class implements
 * Serializable. Nothing here creates the inner record, so it stays null until setBean is called.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * Carries no logic of its own beyond holding one BeanBean reference.
 */
public class ProjectIndexBean {

    /**
     * Null on a new instance, so chaining getBean() straight into a getter throws
     * NullPointerException until setBean has run.
     */
    private BeanBean bean;

    public BeanBean getBean() {
        return bean;
    }

    /**
     * Stores the given reference, so later changes the caller makes through it show up through
     * getBean.
     */
    public void setBean(BeanBean bean) {
        this.bean = bean;
    }

    /**
     * Static nested, so it can be built and filled without a ProjectIndexBean.
     */
    public static class BeanBean {

        /**
         * Object fields accept a value of any type or null, so callers must check the runtime type
         * before casting or a ClassCastException follows.
         */
        private Object zqtl;
        private Object wqbwdfdsj;
        /**
         * Each of the ten String fields has an Object partner named by appending dsj, for example
         * mcdf and mcdfdsj, or gjdfs and gjdfsdsj. Each pair is stored independently, and setting
         * one leaves the other unchanged.
         */
        private String mcdf;
        private Object ldmdfdsj;
        private Object spids;
        private Object gjdfdsj;
        private String tdf;
        private String gjdf;
        private Object mcdfdsj;
        private String wqbwdf;
        private Object nqmdfdsj;
        private Object jzmj;
        private Object tl;
        private Object jglxs;
        private Object mcl;
        private Object lh;
        private Object sid;
        private Object gjl;
        private String tpdf;
        /**
         * Object here, whereas ListBean in NoReplyZiBean declares a field of the same name as int.
         */
        private Object type;
        private Object gjdfsdsj;
        private Object zqtdfdsj;
        private Object ldml;
        private Object wqml;
        private Object nqml;
        private String ldmdf;
        private String wqmdf;
        private String gjdfs;
        private Object tpl;
        private Object tdfdsj;
        private Object dwgcid;
        private Object tpdfdsj;
        private Object lc;
        private Object mjtype;
        private Object wqmdfdsj;
        private Object wqbwl;
        private String zqtdf;
        private String nqmdf;

        public Object getZqtl() {
            return zqtl;
        }

        public void setZqtl(Object zqtl) {
            this.zqtl = zqtl;
        }

        public Object getWqbwdfdsj() {
            return wqbwdfdsj;
        }

        public void setWqbwdfdsj(Object wqbwdfdsj) {
            this.wqbwdfdsj = wqbwdfdsj;
        }

        /**
         * Returns null until setMcdf is called, as does every String field in this class.
         */
        public String getMcdf() {
            return mcdf;
        }

        /**
         * Does not touch mcdfdsj, so callers that keep the pair in step must set both.
         */
        public void setMcdf(String mcdf) {
            this.mcdf = mcdf;
        }

        public Object getLdmdfdsj() {
            return ldmdfdsj;
        }

        public void setLdmdfdsj(Object ldmdfdsj) {
            this.ldmdfdsj = ldmdfdsj;
        }

        public Object getSpids() {
            return spids;
        }

        public void setSpids(Object spids) {
            this.spids = spids;
        }

        public Object getGjdfdsj() {
            return gjdfdsj;
        }

        public void setGjdfdsj(Object gjdfdsj) {
            this.gjdfdsj = gjdfdsj;
        }

        public String getTdf() {
            return tdf;
        }

        public void setTdf(String tdf) {
            this.tdf = tdf;
        }

        public String getGjdf() {
            return gjdf;
        }

        public void setGjdf(String gjdf) {
            this.gjdf = gjdf;
        }

        public Object getMcdfdsj() {
            return mcdfdsj;
        }

        public void setMcdfdsj(Object mcdfdsj) {
            this.mcdfdsj = mcdfdsj;
        }

        public String getWqbwdf() {
            return wqbwdf;
        }

        public void setWqbwdf(String wqbwdf) {
            this.wqbwdf = wqbwdf;
        }

        public Object getNqmdfdsj() {
            return nqmdfdsj;
        }

        public void setNqmdfdsj(Object nqmdfdsj) {
            this.nqmdfdsj = nqmdfdsj;
        }

        /**
         * Returns the stored Object unchanged, whatever its type, so arithmetic on it needs a type
         * check and conversion first.
         */
        public Object getJzmj() {
            return jzmj;
        }

        public void setJzmj(Object jzmj) {
            this.jzmj = jzmj;
        }

        public Object getTl() {
            return tl;
        }

        public void setTl(Object tl) {
            this.tl = tl;
        }

        public Object getJglxs() {
            return jglxs;
        }

        public void setJglxs(Object jglxs) {
            this.jglxs = jglxs;
        }

        public Object getMcl() {
            return mcl;
        }

        public void setMcl(Object mcl) {
            this.mcl = mcl;
        }

        public Object getLh() {
            return lh;
        }

        public void setLh(Object lh) {
            this.lh = lh;
        }

        public Object getSid() {
            return sid;
        }

        public void setSid(Object sid) {
            this.sid = sid;
        }

        public Object getGjl() {
            return gjl;
        }

        public void setGjl(Object gjl) {
            this.gjl = gjl;
        }

        public String getTpdf() {
            return tpdf;
        }

        public void setTpdf(String tpdf) {
            this.tpdf = tpdf;
        }

        /**
         * Can return null as well as any object, unlike an int field, so a switch on it needs a
         * null check and a cast first.
         */
        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getGjdfsdsj() {
            return gjdfsdsj;
        }

        public void setGjdfsdsj(Object gjdfsdsj) {
            this.gjdfsdsj = gjdfsdsj;
        }

        public Object getZqtdfdsj() {
            return zqtdfdsj;
        }

        public void setZqtdfdsj(Object zqtdfdsj) {
            this.zqtdfdsj = zqtdfdsj;
        }

        public Object getLdml() {
            return ldml;
        }

        public void setLdml(Object ldml) {
            this.ldml = ldml;
        }

        public Object getWqml() {
            return wqml;
        }

        public void setWqml(Object wqml) {
            this.wqml = wqml;
        }

        public Object getNqml() {
            return nqml;
        }

        public void setNqml(Object nqml) {
            this.nqml = nqml;
        }

        public String getLdmdf() {
            return ldmdf;
        }

        public void setLdmdf(String ldmdf) {
            this.ldmdf = ldmdf;
        }

        public String getWqmdf() {
            return wqmdf;
        }

        public void setWqmdf(String wqmdf) {
            this.wqmdf = wqmdf;
        }

        /**
         * Separate from gjdf: the two names differ by one letter but are distinct fields, each
         * with its own dsj partner.
         */
        public String getGjdfs() {
            return gjdfs;
        }

        public void setGjdfs(String gjdfs) {
            this.gjdfs = gjdfs;
        }

        public Object getTpl() {
            return tpl;
        }

        public void setTpl(Object tpl) {
            this.tpl = tpl;
        }

        public Object getTdfdsj() {
            return tdfdsj;
        }

        public void setTdfdsj(Object tdfdsj) {
            this.tdfdsj = tdfdsj;
        }

        /**
         * Returns null on a fresh record.
         */
        public Object getDwgcid() {
            return dwgcid;
        }

        public void setDwgcid(Object dwgcid) {
            this.dwgcid = dwgcid;
        }

        public Object getTpdfdsj() {
            return tpdfdsj;
        }

        public void setTpdfdsj(Object tpdfdsj) {
            this.tpdfdsj = tpdfdsj;
        }

        public Object getLc() {
            return lc;
        }

        public void setLc(Object lc) {
            this.lc = lc;
        }

        public Object getMjtype() {
            return mjtype;
        }

        /**
         * Overwrites the previous value with no check on its type.
         */
        public void setMjtype(Object mjtype) {
            this.mjtype = mjtype;
        }

        public Object getWqmdfdsj() {
            return wqmdfdsj;
        }

        public void setWqmdfdsj(Object wqmdfdsj) {
            this.wqmdfdsj = wqmdfdsj;
        }

        public Object getWqbwl() {
            return wqbwl;
        }

        public void setWqbwl(Object wqbwl) {
            this.wqbwl = wqbwl;
        }

        public String getZqtdf() {
            return zqtdf;
        }

        /**
         * Replaces only zqtdf; zqtdfdsj and zqtl keep their previous values.
         */
        public void setZqtdf(String zqtdf) {
            this.zqtdf = zqtdf;
        }

        public String getNqmdf() {
            return nqmdf;
        }

        /**
         * Stores the string as given, including null, with no trimming or validation.
         */
        public void setNqmdf(String nqmdf) {
            this.nqmdf = nqmdf;
        }
    }
}

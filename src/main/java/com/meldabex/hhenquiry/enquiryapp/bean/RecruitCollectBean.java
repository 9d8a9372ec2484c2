/*
 * Carries a list of ClistBean entries. Each entry is a flat set of fields with getters and setters
 * and no logic. Of its 23 fields, 16 are typed Object, 4 are int and 3 are String. Any value can
 * therefore be stored in the Object fields, and a reader must check and cast them. The class does
 * not implement Serializable.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 公司收藏
 */

public class RecruitCollectBean {

    /**
     * Stored and returned by reference; null until setClist is called.
     */
    private List<ClistBean> clist;

    public List<ClistBean> getClist() {
        return clist;
    }

    public void setClist(List<ClistBean> clist) {
        this.clist = clist;
    }

    /**
     * Static nested entry. Setters perform plain assignment with no validation, so null is
     * accepted for every reference field.
     */
    public static class ClistBean {

        /**
         * int field reading 0 if never set, as do cid, type and zpid.
         */
        private int cfounder;
        private Object cgallery;
        private int cid;
        /**
         * Kept as a raw String; nothing here parses or checks its format.
         */
        private String createdate;
        private Object gid;
        private Object hlogo;
        private Object hname;
        private Object mname;
        private Object name;
        private Object pid;
        private Object pname;
        private Object pnum;
        /**
         * Object here, whereas RecruitBean and RecruitCollectInfoBean use int for a field of this
         * name. Values moved between these classes need a type check and conversion.
         */
        private Object rid;
        private Object rulesname;
        private String rwork;
        private Object supname;
        private Object supplier;
        private Object tfid;
        private Object tid;
        private Object tname;
        /**
         * Plain int with no range check or mapping in this class; any int value is stored as
         * given.
         */
        private int type;
        /**
         * String here, while username in RecruitCityBean is Object.
         */
        private String username;
        private int zpid;

        public int getCfounder() {
            return cfounder;
        }

        public void setCfounder(int cfounder) {
            this.cfounder = cfounder;
        }

        public Object getCgallery() {
            return cgallery;
        }

        public void setCgallery(Object cgallery) {
            this.cgallery = cgallery;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public Object getGid() {
            return gid;
        }

        public void setGid(Object gid) {
            this.gid = gid;
        }

        public Object getHlogo() {
            return hlogo;
        }

        public void setHlogo(Object hlogo) {
            this.hlogo = hlogo;
        }

        public Object getHname() {
            return hname;
        }

        public void setHname(Object hname) {
            this.hname = hname;
        }

        public Object getMname() {
            return mname;
        }

        public void setMname(Object mname) {
            this.mname = mname;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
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

        public Object getRid() {
            return rid;
        }

        public void setRid(Object rid) {
            this.rid = rid;
        }

        public Object getRulesname() {
            return rulesname;
        }

        public void setRulesname(Object rulesname) {
            this.rulesname = rulesname;
        }

        public String getRwork() {
            return rwork;
        }

        public void setRwork(String rwork) {
            this.rwork = rwork;
        }

        public Object getSupname() {
            return supname;
        }

        public void setSupname(Object supname) {
            this.supname = supname;
        }

        public Object getSupplier() {
            return supplier;
        }

        public void setSupplier(Object supplier) {
            this.supplier = supplier;
        }

        public Object getTfid() {
            return tfid;
        }

        public void setTfid(Object tfid) {
            this.tfid = tfid;
        }

        public Object getTid() {
            return tid;
        }

        public void setTid(Object tid) {
            this.tid = tid;
        }

        public Object getTname() {
            return tname;
        }

        public void setTname(Object tname) {
            this.tname = tname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getZpid() {
            return zpid;
        }

        public void setZpid(int zpid) {
            this.zpid = zpid;
        }
    }
}

/*
 * Holds a two-level tree: the outer bean keeps an int size next to a list of AllBean, and each
 * AllBean keeps a list of ListBean. Nothing here ties size to the length of all, so the two agree
 * only if the caller sets both. Every class here implements Serializable, so a whole tree can go
 * through Java serialization. That works only if each object reached is serializable too,
 * including the list implementations and anything put into ListBean's Object fields. Getters and
 * setters pass references straight through without copying.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * As in the other chart beans, the annotation only suppresses unused-member warnings in tools.
 */
@SuppressWarnings("unused")
public class CostBarChartFenBuBean implements Serializable {


    /**
     * A plain int, so it reads 0 until set and is never recalculated when the list changes; for
     * example, after setAll with three elements and no setSize call, it still reads 0.
     */
    private int size;
    /**
     * Null until setAll is called, and returned by getAll as the same list object rather than a
     * copy.
     */
    private List<AllBean> all;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<AllBean> getAll() {
        return all;
    }

    public void setAll(List<AllBean> all) {
        this.all = all;
    }

    /**
     * No serialVersionUID is declared here or in the enclosing or nested class, so each class's
     * serial version is computed from its structure. Adding, removing or retyping a field changes
     * that version, and reading streams written with the older shape then fails with
     * InvalidClassException.
     */
    public static class AllBean implements Serializable{

        private String bili;
        private String bilidsj;
        private String dwgcid;
        /**
         * Like sid and type, this is an int that reads 0 when unset; in ListBean the same names
         * are Object and read null.
         */
        private int fbcodenum;
        private String fbdf;
        private String fbdfdsj;
        private String fbfxid;
        private String fbname;
        private String fbzj;
        private String name;
        private int sid;
        private String spids;
        private int type;
        private String zygcid;
        private String zyname;
        /**
         * Element type ListBean also implements Serializable, which writing this field needs; an
         * element that was not serializable would make writing throw NotSerializableException.
         */
        private List<ListBean> list;

        public String getBili() {
            return bili;
        }

        public void setBili(String bili) {
            this.bili = bili;
        }

        public String getBilidsj() {
            return bilidsj;
        }

        public void setBilidsj(String bilidsj) {
            this.bilidsj = bilidsj;
        }

        public String getDwgcid() {
            return dwgcid;
        }

        public void setDwgcid(String dwgcid) {
            this.dwgcid = dwgcid;
        }

        public int getFbcodenum() {
            return fbcodenum;
        }

        public void setFbcodenum(int fbcodenum) {
            this.fbcodenum = fbcodenum;
        }

        public String getFbdf() {
            return fbdf;
        }

        public void setFbdf(String fbdf) {
            this.fbdf = fbdf;
        }

        public String getFbdfdsj() {
            return fbdfdsj;
        }

        public void setFbdfdsj(String fbdfdsj) {
            this.fbdfdsj = fbdfdsj;
        }

        public String getFbfxid() {
            return fbfxid;
        }

        public void setFbfxid(String fbfxid) {
            this.fbfxid = fbfxid;
        }

        public String getFbname() {
            return fbname;
        }

        public void setFbname(String fbname) {
            this.fbname = fbname;
        }

        public String getFbzj() {
            return fbzj;
        }

        public void setFbzj(String fbzj) {
            this.fbzj = fbzj;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns a primitive, never null, unlike the Object-typed getSid in ListBean.
         */
        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getSpids() {
            return spids;
        }

        public void setSpids(String spids) {
            this.spids = spids;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getZygcid() {
            return zygcid;
        }

        public void setZygcid(String zygcid) {
            this.zygcid = zygcid;
        }

        public String getZyname() {
            return zyname;
        }

        public void setZyname(String zyname) {
            this.zyname = zyname;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Inner level: only bili, fbdf and fbname have a declared type of String; every other
         * field is Object and needs a runtime type check before use.
         */
        public static class ListBean implements Serializable{

            private String bili;
            private Object bilidsj;
            private Object dwgcid;
            private Object fbcodenum;
            private String fbdf;
            private Object fbdfdsj;
            private Object fbfxid;
            private String fbname;
            private Object fbzj;
            /**
             * An untyped Object that ends the nesting; whatever is stored here must itself be
             * serializable, or writing the tree fails.
             */
            private Object list;
            private Object name;
            private Object sid;
            private Object spids;
            private Object type;
            private Object zygcid;
            private Object zyname;

            public String getBili() {
                return bili;
            }

            public void setBili(String bili) {
                this.bili = bili;
            }

            public Object getBilidsj() {
                return bilidsj;
            }

            public void setBilidsj(Object bilidsj) {
                this.bilidsj = bilidsj;
            }

            public Object getDwgcid() {
                return dwgcid;
            }

            public void setDwgcid(Object dwgcid) {
                this.dwgcid = dwgcid;
            }

            public Object getFbcodenum() {
                return fbcodenum;
            }

            public void setFbcodenum(Object fbcodenum) {
                this.fbcodenum = fbcodenum;
            }

            public String getFbdf() {
                return fbdf;
            }

            public void setFbdf(String fbdf) {
                this.fbdf = fbdf;
            }

            public Object getFbdfdsj() {
                return fbdfdsj;
            }

            public void setFbdfdsj(Object fbdfdsj) {
                this.fbdfdsj = fbdfdsj;
            }

            public Object getFbfxid() {
                return fbfxid;
            }

            public void setFbfxid(Object fbfxid) {
                this.fbfxid = fbfxid;
            }

            public String getFbname() {
                return fbname;
            }

            public void setFbname(String fbname) {
                this.fbname = fbname;
            }

            public Object getFbzj() {
                return fbzj;
            }

            public void setFbzj(Object fbzj) {
                this.fbzj = fbzj;
            }

            /**
             * Returns the stored value as is, which may be null or any type.
             */
            public Object getList() {
                return list;
            }

            public void setList(Object list) {
                this.list = list;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getSid() {
                return sid;
            }

            public void setSid(Object sid) {
                this.sid = sid;
            }

            public Object getSpids() {
                return spids;
            }

            public void setSpids(Object spids) {
                this.spids = spids;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getZygcid() {
                return zygcid;
            }

            public void setZygcid(Object zygcid) {
                this.zygcid = zygcid;
            }

            public Object getZyname() {
                return zyname;
            }

            /**
             * Stores any object; a value that is not serializable is accepted here but makes
             * serializing the enclosing tree throw.
             */
            public void setZyname(Object zyname) {
                this.zyname = zyname;
            }
        }
    }
}

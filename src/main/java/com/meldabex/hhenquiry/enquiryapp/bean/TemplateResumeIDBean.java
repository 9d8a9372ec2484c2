/*
 * Holds a three-level record. The outer bean owns one DataBean, and the DataBean owns two lists:
 * e_list of EListBean and w_list of WListBean. Each level is a plain holder with getter/setter
 * pairs and no validation, conversion or computed value, so data moves only by a caller setting
 * values and later reading the same values back. The levels share no state except the object
 * references each parent stores. Nothing fills a child when a parent is created, so a chain such
 * as getData().getE_list() fails with a NullPointerException until both setters have run.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class TemplateResumeIDBean {


    /**
     * Null until setData is called; the getter returns this same DataBean, so changes a caller
     * makes through it are seen by every later reader.
     */
    private DataBean data;

    /**
     * Returns null when setData was never called, so a caller must check it before reading any
     * DataBean field.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, including null, which clears the held record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can exist without an outer TemplateResumeIDBean. It mixes
     * three kinds of field with different unset values: String and Object fields read as null, and
     * int fields read as 0.
     */
    public static class DataBean {
        /**
         * String fields accept any text, including empty strings, and nothing here checks format
         * or length.
         */
        private String aadress;
        private String ajobaddress;
        private String ajobaddresscity;
        /**
         * Object-typed fields such as icheck, iid and itime accept any runtime type, so each
         * reader must cast or test with instanceof, and a mismatched cast fails only where the
         * value is read.
         */
        private Object icheck;
        private Object iid;
        private Object itime;
        private Object mapplyfor;
        private String mbirthdate;
        /**
         * mcity, mdistrict, mprovince and the mjob- int fields are primitives. For example, new
         * DataBean().getMprovince() returns 0, which looks the same as a province value
         * deliberately set to 0.
         */
        private int mcity;
        private Object mcompanyname;
        private int mdistrict;
        private Object meducation;
        private String memail;
        private String mfoundtime;
        private String mgender;
        private String mhobbies;
        /**
         * mid, uid and the nested e_mid/w_mid are independent ints; nothing in these classes keeps
         * them equal or checks that they match.
         */
        private int mid;
        private Object mindustrytype;
        private String mjobcategory;
        private int mjobcity;
        private int mjobdistrict;
        private String mjobhangye;
        private String mjobmoney;
        private String mjobprofession;
        private int mjobprovince;
        private String mjobstate;
        private Object mmajorname;
        private String mname;
        private Object mpostmoney;
        private Object mpostname;
        private Object mposttype;
        private int mprovince;
        private String mresumename;
        private Object mschoolname;
        private String mselfassessment;
        private Object mstudytimebn;
        private Object mstudytimeed;
        private String mtelephone;
        private Object mtongzhao;
        /**
         * mtype and mworkexperience are also primitives, so an unset value reads as 0 and cannot
         * be told from one explicitly set to 0.
         */
        private int mtype;
        private Object mworkdescribe;
        private int mworkexperience;
        private Object mworktimebn;
        private Object mworktimeed;
        private Object rid;
        private int uid;
        /**
         * Both lists stay null until their setters run; neither is created empty, so a caller must
         * null-check before iterating or adding.
         */
        private List<EListBean> e_list;
        private List<WListBean> w_list;

        /**
         * Getter and setter names copy the field names exactly, so getAadress pairs with the field
         * aadress.
         */
        public String getAadress() {
            return aadress;
        }

        public void setAadress(String aadress) {
            this.aadress = aadress;
        }

        public String getAjobaddress() {
            return ajobaddress;
        }

        public void setAjobaddress(String ajobaddress) {
            this.ajobaddress = ajobaddress;
        }

        public String getAjobaddresscity() {
            return ajobaddresscity;
        }

        public void setAjobaddresscity(String ajobaddresscity) {
            this.ajobaddresscity = ajobaddresscity;
        }

        public Object getIcheck() {
            return icheck;
        }

        public void setIcheck(Object icheck) {
            this.icheck = icheck;
        }

        public Object getIid() {
            return iid;
        }

        public void setIid(Object iid) {
            this.iid = iid;
        }

        public Object getItime() {
            return itime;
        }

        public void setItime(Object itime) {
            this.itime = itime;
        }

        public Object getMapplyfor() {
            return mapplyfor;
        }

        public void setMapplyfor(Object mapplyfor) {
            this.mapplyfor = mapplyfor;
        }

        public String getMbirthdate() {
            return mbirthdate;
        }

        public void setMbirthdate(String mbirthdate) {
            this.mbirthdate = mbirthdate;
        }

        public int getMcity() {
            return mcity;
        }

        public void setMcity(int mcity) {
            this.mcity = mcity;
        }

        public Object getMcompanyname() {
            return mcompanyname;
        }

        public void setMcompanyname(Object mcompanyname) {
            this.mcompanyname = mcompanyname;
        }

        public int getMdistrict() {
            return mdistrict;
        }

        public void setMdistrict(int mdistrict) {
            this.mdistrict = mdistrict;
        }

        public Object getMeducation() {
            return meducation;
        }

        public void setMeducation(Object meducation) {
            this.meducation = meducation;
        }

        public String getMemail() {
            return memail;
        }

        public void setMemail(String memail) {
            this.memail = memail;
        }

        public String getMfoundtime() {
            return mfoundtime;
        }

        public void setMfoundtime(String mfoundtime) {
            this.mfoundtime = mfoundtime;
        }

        public String getMgender() {
            return mgender;
        }

        public void setMgender(String mgender) {
            this.mgender = mgender;
        }

        public String getMhobbies() {
            return mhobbies;
        }

        public void setMhobbies(String mhobbies) {
            this.mhobbies = mhobbies;
        }

        /**
         * Returns 0 when setMid was never called, since mid is a primitive int.
         */
        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public Object getMindustrytype() {
            return mindustrytype;
        }

        public void setMindustrytype(Object mindustrytype) {
            this.mindustrytype = mindustrytype;
        }

        public String getMjobcategory() {
            return mjobcategory;
        }

        public void setMjobcategory(String mjobcategory) {
            this.mjobcategory = mjobcategory;
        }

        public int getMjobcity() {
            return mjobcity;
        }

        public void setMjobcity(int mjobcity) {
            this.mjobcity = mjobcity;
        }

        public int getMjobdistrict() {
            return mjobdistrict;
        }

        public void setMjobdistrict(int mjobdistrict) {
            this.mjobdistrict = mjobdistrict;
        }

        public String getMjobhangye() {
            return mjobhangye;
        }

        public void setMjobhangye(String mjobhangye) {
            this.mjobhangye = mjobhangye;
        }

        public String getMjobmoney() {
            return mjobmoney;
        }

        public void setMjobmoney(String mjobmoney) {
            this.mjobmoney = mjobmoney;
        }

        public String getMjobprofession() {
            return mjobprofession;
        }

        public void setMjobprofession(String mjobprofession) {
            this.mjobprofession = mjobprofession;
        }

        public int getMjobprovince() {
            return mjobprovince;
        }

        public void setMjobprovince(int mjobprovince) {
            this.mjobprovince = mjobprovince;
        }

        public String getMjobstate() {
            return mjobstate;
        }

        public void setMjobstate(String mjobstate) {
            this.mjobstate = mjobstate;
        }

        public Object getMmajorname() {
            return mmajorname;
        }

        public void setMmajorname(Object mmajorname) {
            this.mmajorname = mmajorname;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public Object getMpostmoney() {
            return mpostmoney;
        }

        /**
         * setMpostmoney takes Object while the nested WListBean holds w_pmoney as String, so
         * values copied between them may need conversion by the caller.
         */
        public void setMpostmoney(Object mpostmoney) {
            this.mpostmoney = mpostmoney;
        }

        public Object getMpostname() {
            return mpostname;
        }

        public void setMpostname(Object mpostname) {
            this.mpostname = mpostname;
        }

        public Object getMposttype() {
            return mposttype;
        }

        public void setMposttype(Object mposttype) {
            this.mposttype = mposttype;
        }

        public int getMprovince() {
            return mprovince;
        }

        public void setMprovince(int mprovince) {
            this.mprovince = mprovince;
        }

        public String getMresumename() {
            return mresumename;
        }

        public void setMresumename(String mresumename) {
            this.mresumename = mresumename;
        }

        public Object getMschoolname() {
            return mschoolname;
        }

        public void setMschoolname(Object mschoolname) {
            this.mschoolname = mschoolname;
        }

        public String getMselfassessment() {
            return mselfassessment;
        }

        public void setMselfassessment(String mselfassessment) {
            this.mselfassessment = mselfassessment;
        }

        public Object getMstudytimebn() {
            return mstudytimebn;
        }

        public void setMstudytimebn(Object mstudytimebn) {
            this.mstudytimebn = mstudytimebn;
        }

        public Object getMstudytimeed() {
            return mstudytimeed;
        }

        public void setMstudytimeed(Object mstudytimeed) {
            this.mstudytimeed = mstudytimeed;
        }

        public String getMtelephone() {
            return mtelephone;
        }

        public void setMtelephone(String mtelephone) {
            this.mtelephone = mtelephone;
        }

        public Object getMtongzhao() {
            return mtongzhao;
        }

        public void setMtongzhao(Object mtongzhao) {
            this.mtongzhao = mtongzhao;
        }

        public int getMtype() {
            return mtype;
        }

        public void setMtype(int mtype) {
            this.mtype = mtype;
        }

        public Object getMworkdescribe() {
            return mworkdescribe;
        }

        public void setMworkdescribe(Object mworkdescribe) {
            this.mworkdescribe = mworkdescribe;
        }

        public int getMworkexperience() {
            return mworkexperience;
        }

        public void setMworkexperience(int mworkexperience) {
            this.mworkexperience = mworkexperience;
        }

        public Object getMworktimebn() {
            return mworktimebn;
        }

        public void setMworktimebn(Object mworktimebn) {
            this.mworktimebn = mworktimebn;
        }

        public Object getMworktimeed() {
            return mworktimeed;
        }

        public void setMworktimeed(Object mworktimeed) {
            this.mworktimeed = mworktimeed;
        }

        public Object getRid() {
            return rid;
        }

        public void setRid(Object rid) {
            this.rid = rid;
        }

        /**
         * Like the other int getters, it returns 0 for a never-set uid.
         */
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Returns the stored list itself; editing it edits this DataBean's contents, and the
         * result is null if setE_list was never called.
         */
        public List<EListBean> getE_list() {
            return e_list;
        }

        /**
         * Keeps the caller's list, not a copy, so later changes the caller makes to that list show
         * up here.
         */
        public void setE_list(List<EListBean> e_list) {
            this.e_list = e_list;
        }

        public List<WListBean> getW_list() {
            return w_list;
        }

        /**
         * Accepts null or an empty list without complaint; readers must treat both cases.
         */
        public void setW_list(List<WListBean> w_list) {
            this.w_list = w_list;
        }

        /**
         * Static nested record for the entries of w_list. All fields are String except w_id and
         * w_mid, which are int and read as 0 until set.
         */
        public static class WListBean {
            private String w_btime;
            private String w_cname;
            private String w_describe;
            private String w_etime;
            private int w_id;
            private String w_itype;
            private int w_mid;
            private String w_pmoney;
            private String w_pname;
            private String w_ptype;

            /**
             * w_btime and w_etime are free text; no format, parsing or ordering between the two is
             * checked.
             */
            public String getW_btime() {
                return w_btime;
            }

            public void setW_btime(String w_btime) {
                this.w_btime = w_btime;
            }

            public String getW_cname() {
                return w_cname;
            }

            public void setW_cname(String w_cname) {
                this.w_cname = w_cname;
            }

            public String getW_describe() {
                return w_describe;
            }

            public void setW_describe(String w_describe) {
                this.w_describe = w_describe;
            }

            public String getW_etime() {
                return w_etime;
            }

            public void setW_etime(String w_etime) {
                this.w_etime = w_etime;
            }

            /**
             * Returns 0 for an entry whose w_id was never set, so several unset entries in one
             * list share the same value.
             */
            public int getW_id() {
                return w_id;
            }

            public void setW_id(int w_id) {
                this.w_id = w_id;
            }

            public String getW_itype() {
                return w_itype;
            }

            public void setW_itype(String w_itype) {
                this.w_itype = w_itype;
            }

            public int getW_mid() {
                return w_mid;
            }

            public void setW_mid(int w_mid) {
                this.w_mid = w_mid;
            }

            /**
             * w_pmoney, w_pname and w_ptype are Strings here, whereas the similarly prefixed
             * fields on DataBean are Object.
             */
            public String getW_pmoney() {
                return w_pmoney;
            }

            public void setW_pmoney(String w_pmoney) {
                this.w_pmoney = w_pmoney;
            }

            public String getW_pname() {
                return w_pname;
            }

            public void setW_pname(String w_pname) {
                this.w_pname = w_pname;
            }

            public String getW_ptype() {
                return w_ptype;
            }

            public void setW_ptype(String w_ptype) {
                this.w_ptype = w_ptype;
            }
        }

        /**
         * Static nested record for the entries of e_list. It follows the same plain getter/setter
         * pattern with three int fields, e_id, e_mid and e_tongz, and five String fields.
         */
        public static class EListBean {
            private String e_btime;
            private String e_education;
            private String e_etime;
            private int e_id;
            private String e_jorname;
            private int e_mid;
            private String e_sname;
            /**
             * e_tongz is a primitive int while the DataBean field mtongzhao is Object, so an unset
             * e_tongz reads as 0 rather than null.
             */
            private int e_tongz;

            public String getE_btime() {
                return e_btime;
            }

            public void setE_btime(String e_btime) {
                this.e_btime = e_btime;
            }

            public String getE_education() {
                return e_education;
            }

            public void setE_education(String e_education) {
                this.e_education = e_education;
            }

            /**
             * Neither e_btime nor e_etime is parsed or compared; any text, null included, is kept
             * as given.
             */
            public String getE_etime() {
                return e_etime;
            }

            public void setE_etime(String e_etime) {
                this.e_etime = e_etime;
            }

            public int getE_id() {
                return e_id;
            }

            public void setE_id(int e_id) {
                this.e_id = e_id;
            }

            public String getE_jorname() {
                return e_jorname;
            }

            public void setE_jorname(String e_jorname) {
                this.e_jorname = e_jorname;
            }

            public int getE_mid() {
                return e_mid;
            }

            public void setE_mid(int e_mid) {
                this.e_mid = e_mid;
            }

            public String getE_sname() {
                return e_sname;
            }

            public void setE_sname(String e_sname) {
                this.e_sname = e_sname;
            }

            /**
             * Last accessor pair; like all the others it returns exactly what was set, or 0 if
             * setE_tongz was never called.
             */
            public int getE_tongz() {
                return e_tongz;
            }

            public void setE_tongz(int e_tongz) {
                this.e_tongz = e_tongz;
            }
        }
    }
}

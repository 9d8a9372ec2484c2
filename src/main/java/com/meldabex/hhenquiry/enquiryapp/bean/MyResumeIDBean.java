/*
 * Holds one parsed record and its nested detail lists as plain mutable fields with no logic beyond
 * get and set. The outer class wraps a single DataBean. DataBean mixes String, int and Object
 * fields and owns two lists of small nested records, EListBean and WListBean. Every class
 * implements Serializable, so the whole object graph can travel through Java serialization as long
 * as each Object field holds a serializable value. Nothing is validated or defaulted beyond Java's
 * own field defaults.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper whose only state is one DataBean. Serializing it also serializes everything reachable
 * from that DataBean.
 */
public class MyResumeIDBean implements Serializable {

    /**
     * Stays null until setData is called. Callers must check for null before reading any nested
     * field, or they get a NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the stored instance itself, not a copy. Changes made through the returned DataBean's
     * setters are visible through this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record whose scalar fields sit beside two lists. The int fields start at 0, while the
     * String, Object and List fields start as null.
     */
    public static class DataBean implements Serializable {

        /**
         * The int fields here default to 0 when never set, so a value of 0 cannot be told apart
         * from a field that was never filled.
         */
        private int mid;
        /**
         * Declared as Object, so it can hold a value of any type or null. Readers must test with
         * instanceof before casting, or risk a ClassCastException.
         */
        private Object rid;
        private int uid;
        private String mname;
        private String mresumename;
        private String mbirthdate;
        private String mgender;
        private int mworkexperience;
        /**
         * The field keeps this spelling, and so do getAadress and setAadress. Any name-based
         * mapping therefore uses "aadress" as the property name.
         */
        private String aadress;
        /**
         * mcity and mdistrict are ints, while the similar ajobaddresscity below is a String.
         * Comparing the two needs a conversion.
         */
        private int mcity;
        private int mdistrict;
        /**
         * This run of Object fields accepts any value, including null. Java serialization of the
         * enclosing bean throws NotSerializableException if one of them holds an instance of a
         * class that is not Serializable.
         */
        private Object mcompanyname;
        private Object mschoolname;
        private Object meducation;
        private Object mapplyfor;
        private Object mworktimebn;
        private Object mworktimeed;
        private Object mstudytimebn;
        private Object mstudytimeed;
        private Object mmajorname;
        private Object mworkdescribe;
        private Object icheck;
        /**
         * The String fields from here on start as null, not as empty strings, until a setter runs.
         */
        private String mtelephone;
        private String memail;
        private String mfoundtime;
        private int mtype;
        private Object mpostname;
        private Object mindustrytype;
        private Object mpostmoney;
        private Object mposttype;
        private String mselfassessment;
        private Object mtongzhao;
        private Object itime;
        private Object iid;
        /**
         * Kept as text rather than a number. Arithmetic needs parsing first, and Integer.parseInt
         * or Double.parseDouble throws NumberFormatException on non-numeric text such as an empty
         * string.
         */
        private String mjobmoney;
        private String ajobaddresscity;
        private String ajobaddress;
        private String mjobcategory;
        private String mjobhangye;
        private String mjobprofession;
        /**
         * These four int fields default to 0 like the other ints, so 0 also stands for "not set".
         */
        private int mprovince;
        private int mjobprovince;
        private int mjobcity;
        private int mjobdistrict;
        private String mhobbies;
        private String mjobstate;
        /**
         * Both lists are null until set. A null list differs from an empty one, because iterating
         * a null list throws NullPointerException.
         */
        private List<EListBean> e_list;
        private List<WListBean> w_list;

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

        /**
         * Returns the raw Object exactly as stored. The caller decides what type to expect.
         */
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

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getMhobbies() {
            return mhobbies;
        }

        public void setMhobbies(String mhobbies) {
            this.mhobbies = mhobbies;
        }

        /**
         * Hands out the stored list reference itself. Adding to or removing from the returned list
         * changes this bean's contents.
         */
        public List<EListBean> getE_list() {
            return e_list;
        }

        /**
         * Stores the caller's list without copying, so later edits the caller makes to that list
         * show up here. It also accepts null.
         */
        public void setE_list(List<EListBean> e_list) {
            this.e_list = e_list;
        }

        public List<WListBean> getW_list() {
            return w_list;
        }

        /**
         * Like setE_list, this keeps the reference it is given and accepts null.
         */
        public void setW_list(List<WListBean> w_list) {
            this.w_list = w_list;
        }

        /**
         * One entry of e_list. It holds only ints and Strings, so it serializes without the
         * Object-field caveat that applies to DataBean.
         */
        public static class EListBean implements Serializable{

            /**
             * Both int ids default to 0 when unset.
             */
            private int e_mid;
            private int e_id;
            private String e_sname;
            /**
             * The begin and end values are plain Strings. Ordering them with compareTo is
             * character by character, which matches chronological order only when every value uses
             * the same fixed-width format.
             */
            private String e_btime;
            private String e_etime;
            private String e_jorname;
            private String e_education;
            /**
             * An int here, while DataBean's mtongzhao is an Object. Code that copies between the
             * two needs a conversion.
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

            public int getE_tongz() {
                return e_tongz;
            }

            public void setE_tongz(int e_tongz) {
                this.e_tongz = e_tongz;
            }
        }

        /**
         * One entry of w_list. All fields are ints or Strings, and every String defaults to null.
         */
        public static class WListBean implements Serializable{

            private int w_mid;
            private int w_id;
            private String w_cname;
            private String w_pname;
            /**
             * Stored as text like mjobmoney, so it has to be parsed before any numeric comparison.
             */
            private String w_pmoney;
            private String w_ptype;
            private String w_btime;
            private String w_etime;
            private String w_describe;
            private String w_itype;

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
             * Returns 0 when the id was never set.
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
    }
}

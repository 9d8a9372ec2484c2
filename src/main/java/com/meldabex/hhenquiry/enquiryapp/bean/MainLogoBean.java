/*
 * Holds three lists of records, lv0, lv1 and lv2, plus a standalone int lv1s, all behind plain
 * getters and setters with no logic. The outer class and all three nested record types implement
 * Serializable, so a MainLogoBean and its records can go through Java serialization, provided the
 * List implementations it holds are serializable too. The record types share most field names but
 * differ in types: Lv0Bean adds share and biz fields and holds picurl as a String, while Lv1Bean
 * and Lv2Bean hold picurl as Object. Nothing copies lists or checks for null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 主页面 Logo 数据实体
 */

public class MainLogoBean implements Serializable{

    /**
     * Kept apart from the lists; no code here ties this int to the size of lv1 or any other list,
     * so it must be set explicitly and reads 0 until then.
     */
    private int lv1s;
    /**
     * Each list starts null and is replaced wholesale by its setter; getters hand back the stored
     * reference, so callers edit the bean's list directly.
     */
    private List<Lv0Bean> lv0;
    private List<Lv1Bean> lv1;
    private List<Lv2Bean> lv2;

    /**
     * Returns 0 both when unset and when set to 0; the two cases cannot be told apart here.
     */
    public int getLv1s() {
        return lv1s;
    }

    public void setLv1s(int lv1s) {
        this.lv1s = lv1s;
    }

    /**
     * May return null if setLv0 was never called, so iterate only after a null check.
     */
    public List<Lv0Bean> getLv0() {
        return lv0;
    }

    /**
     * Stores the given reference without copying; a later add to the caller's list also changes
     * what getLv0 returns.
     */
    public void setLv0(List<Lv0Bean> lv0) {
        this.lv0 = lv0;
    }

    /**
     * Returns the stored list or null; lv1s is neither consulted nor updated here.
     */
    public List<Lv1Bean> getLv1() {
        return lv1;
    }

    public void setLv1(List<Lv1Bean> lv1) {
        this.lv1 = lv1;
    }

    public List<Lv2Bean> getLv2() {
        return lv2;
    }

    /**
     * Replaces any earlier list; the old list is no longer referenced by this bean.
     */
    public void setLv2(List<Lv2Bean> lv2) {
        this.lv2 = lv2;
    }

    /**
     * The richest of the three record types: beyond the fields shared with Lv1Bean and Lv2Bean it
     * adds shareName, biz, bizName, bizUrl, activityType and filetype, and types picurl as String.
     */
    public static class Lv0Bean implements Serializable {
        private String shareName;
        /**
         * biz, activityType and filetype are boxed Integers, so an unset value is null rather than
         * 0; unboxing one into an int then throws NullPointerException.
         */
        private Integer biz;
        private String bizName;
        private String bizUrl;
        private Integer activityType;
        private Integer filetype;
        /**
         * Primitive ints such as aid, checks, hfounder, hid, style and type read 0 until set, so 0
         * cannot signal absence.
         */
        private int aid;
        /**
         * Fields typed Object (checkman, checkname, checktime, endtime, sort, starttime,
         * updatedate) accept any value; code reading them must test the runtime type with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object checkman;
        private Object checkname;
        private int checks;
        private Object checktime;
        private String createdate;
        private String dealaddress;
        private String dealname;
        private String dealtel;
        private Object endtime;
        private String hbrand;
        private String headpicture;
        private int hfounder;
        private int hid;
        private String hindustry;
        private String hname;
        private String logo;
        /**
         * A String here, whereas Lv1Bean and Lv2Bean type picurl as Object, so code shared across
         * the three must not assume one type.
         */
        private String picurl;
        private Object sort;
        private Object starttime;
        private int style;
        private int type;
        private Object updatedate;


        public String getShareName() {
            return shareName;
        }

        public void setShareName(String shareName) {
            this.shareName = shareName;
        }

        /**
         * Returns null when unset; for example, int b = getBiz() on a fresh Lv0Bean throws
         * NullPointerException during unboxing.
         */
        public Integer getBiz() {
            return biz;
        }

        public void setBiz(Integer biz) {
            this.biz = biz;
        }

        public String getBizName() {
            return bizName;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public String getBizUrl() {
            return bizUrl;
        }

        public void setBizUrl(String bizUrl) {
            this.bizUrl = bizUrl;
        }

        public Integer getActivityType() {
            return activityType;
        }

        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public Integer getFiletype() {
            return filetype;
        }

        public void setFiletype(Integer filetype) {
            this.filetype = filetype;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        /**
         * Returns whatever object was set, possibly null; callers cast it themselves.
         */
        public Object getCheckman() {
            return checkman;
        }

        public void setCheckman(Object checkman) {
            this.checkman = checkman;
        }

        public Object getCheckname() {
            return checkname;
        }

        public void setCheckname(Object checkname) {
            this.checkname = checkname;
        }

        public int getChecks() {
            return checks;
        }

        public void setChecks(int checks) {
            this.checks = checks;
        }

        public Object getChecktime() {
            return checktime;
        }

        public void setChecktime(Object checktime) {
            this.checktime = checktime;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getDealaddress() {
            return dealaddress;
        }

        public void setDealaddress(String dealaddress) {
            this.dealaddress = dealaddress;
        }

        public String getDealname() {
            return dealname;
        }

        public void setDealname(String dealname) {
            this.dealname = dealname;
        }

        public String getDealtel() {
            return dealtel;
        }

        public void setDealtel(String dealtel) {
            this.dealtel = dealtel;
        }

        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
        }

        public String getHbrand() {
            return hbrand;
        }

        public void setHbrand(String hbrand) {
            this.hbrand = hbrand;
        }

        public String getHeadpicture() {
            return headpicture;
        }

        public void setHeadpicture(String headpicture) {
            this.headpicture = headpicture;
        }

        public int getHfounder() {
            return hfounder;
        }

        public void setHfounder(int hfounder) {
            this.hfounder = hfounder;
        }

        /**
         * hid and aid are separate int fields; nothing here links them or checks that either is
         * unique.
         */
        public int getHid() {
            return hid;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public String getHindustry() {
            return hindustry;
        }

        public void setHindustry(String hindustry) {
            this.hindustry = hindustry;
        }

        public String getHname() {
            return hname;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        /**
         * Object-typed here and in Lv1Bean, but a primitive int in Lv2Bean, so sorting code must
         * handle each type separately.
         */
        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public Object getStarttime() {
            return starttime;
        }

        public void setStarttime(Object starttime) {
            this.starttime = starttime;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns Object, while Lv2Bean exposes a field of the same name as a String.
         */
        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }
    }

    /**
     * Implements Serializable, like Lv0Bean and Lv2Bean. Its fields match Lv2Bean except
     * for the types of sort and updatedate.
     */
    public static class Lv1Bean implements Serializable {

        private int aid;
        private Object checkman;
        private Object checkname;
        private int checks;
        private Object checktime;
        private String createdate;
        private String dealaddress;
        private String dealname;
        private String dealtel;
        private Object endtime;
        private String hbrand;
        private String headpicture;
        private int hfounder;
        private int hid;
        private String hindustry;
        private String hname;
        private String logo;
        /**
         * Object here, unlike Lv0Bean's String picurl; check it with instanceof before treating it
         * as text.
         */
        private Object picurl;
        /**
         * Object rather than Lv2Bean's int, so an unset sort is null here but 0 there.
         */
        private Object sort;
        private Object starttime;
        private int style;
        private int type;
        private Object updatedate;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public Object getCheckman() {
            return checkman;
        }

        public void setCheckman(Object checkman) {
            this.checkman = checkman;
        }

        public Object getCheckname() {
            return checkname;
        }

        public void setCheckname(Object checkname) {
            this.checkname = checkname;
        }

        public int getChecks() {
            return checks;
        }

        public void setChecks(int checks) {
            this.checks = checks;
        }

        public Object getChecktime() {
            return checktime;
        }

        public void setChecktime(Object checktime) {
            this.checktime = checktime;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getDealaddress() {
            return dealaddress;
        }

        public void setDealaddress(String dealaddress) {
            this.dealaddress = dealaddress;
        }

        public String getDealname() {
            return dealname;
        }

        public void setDealname(String dealname) {
            this.dealname = dealname;
        }

        public String getDealtel() {
            return dealtel;
        }

        public void setDealtel(String dealtel) {
            this.dealtel = dealtel;
        }

        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
        }

        public String getHbrand() {
            return hbrand;
        }

        public void setHbrand(String hbrand) {
            this.hbrand = hbrand;
        }

        public String getHeadpicture() {
            return headpicture;
        }

        public void setHeadpicture(String headpicture) {
            this.headpicture = headpicture;
        }

        public int getHfounder() {
            return hfounder;
        }

        public void setHfounder(int hfounder) {
            this.hfounder = hfounder;
        }

        public int getHid() {
            return hid;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public String getHindustry() {
            return hindustry;
        }

        public void setHindustry(String hindustry) {
            this.hindustry = hindustry;
        }

        public String getHname() {
            return hname;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * May return any type or null, depending on what was passed to setPicurl.
         */
        public Object getPicurl() {
            return picurl;
        }

        public void setPicurl(Object picurl) {
            this.picurl = picurl;
        }

        /**
         * Comparing this with Lv2Bean.getSort needs an explicit conversion, since one returns
         * Object and the other int.
         */
        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public Object getStarttime() {
            return starttime;
        }

        public void setStarttime(Object starttime) {
            this.starttime = starttime;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }
    }

    /**
     * Same field names as Lv1Bean, but sort is a primitive int and updatedate a String, so an
     * unset sort reads 0 and an unset updatedate reads null.
     */
    public static class Lv2Bean implements Serializable {

        private int aid;
        private Object checkman;
        private Object checkname;
        private int checks;
        private Object checktime;
        private String createdate;
        private String dealaddress;
        private String dealname;
        private String dealtel;
        private Object endtime;
        private String hbrand;
        private String headpicture;
        private int hfounder;
        private int hid;
        private String hindustry;
        private String hname;
        private String logo;
        private Object picurl;
        /**
         * Primitive, so records never given a sort all share the value 0 and tie when ordered by
         * it.
         */
        private int sort;
        private Object starttime;
        private int style;
        private int type;
        /**
         * Plain String; no date format is parsed or checked here.
         */
        private String updatedate;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public Object getCheckman() {
            return checkman;
        }

        public void setCheckman(Object checkman) {
            this.checkman = checkman;
        }

        public Object getCheckname() {
            return checkname;
        }

        public void setCheckname(Object checkname) {
            this.checkname = checkname;
        }

        public int getChecks() {
            return checks;
        }

        public void setChecks(int checks) {
            this.checks = checks;
        }

        public Object getChecktime() {
            return checktime;
        }

        public void setChecktime(Object checktime) {
            this.checktime = checktime;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getDealaddress() {
            return dealaddress;
        }

        public void setDealaddress(String dealaddress) {
            this.dealaddress = dealaddress;
        }

        public String getDealname() {
            return dealname;
        }

        public void setDealname(String dealname) {
            this.dealname = dealname;
        }

        public String getDealtel() {
            return dealtel;
        }

        public void setDealtel(String dealtel) {
            this.dealtel = dealtel;
        }

        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
        }

        public String getHbrand() {
            return hbrand;
        }

        public void setHbrand(String hbrand) {
            this.hbrand = hbrand;
        }

        public String getHeadpicture() {
            return headpicture;
        }

        public void setHeadpicture(String headpicture) {
            this.headpicture = headpicture;
        }

        public int getHfounder() {
            return hfounder;
        }

        public void setHfounder(int hfounder) {
            this.hfounder = hfounder;
        }

        /**
         * Reads 0 when unset, so 0 cannot mark a missing id.
         */
        public int getHid() {
            return hid;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public String getHindustry() {
            return hindustry;
        }

        public void setHindustry(String hindustry) {
            this.hindustry = hindustry;
        }

        public String getHname() {
            return hname;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * Object-typed like Lv1Bean's picurl; callers needing text must check and cast.
         */
        public Object getPicurl() {
            return picurl;
        }

        public void setPicurl(Object picurl) {
            this.picurl = picurl;
        }

        /**
         * Returns 0 for an unset sort, the same as an explicit 0.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getStarttime() {
            return starttime;
        }

        public void setStarttime(Object starttime) {
            this.starttime = starttime;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the raw String, or null if it was never set.
         */
        public String getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
        }
    }
}

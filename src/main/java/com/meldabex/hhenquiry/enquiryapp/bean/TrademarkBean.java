/*
 * Holds a list of HalllistBean records. Each record is a flat set of String, int and Object fields
 * with one getter and one setter per field and no other logic. Values go in only through the
 * setters and come out through the getters; nothing is computed, checked or converted on the way.
 * The outer bean and its entries form a two-level tree: one TrademarkBean owning zero or more
 * HalllistBean objects. No call order is needed beyond setting a value before reading it, because
 * unset fields read as null or 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class TrademarkBean {

    /**
     * Null until setHalllist is called, so readers that iterate must handle null as well as an
     * empty list.
     */
    private List<HalllistBean> halllist;

    /**
     * Returns the stored reference itself, not a copy, so changes the caller makes to the returned
     * list are seen by this bean and by anyone else holding that list.
     */
    public List<HalllistBean> getHalllist() {
        return halllist;
    }

    /**
     * Stores the given list without copying it. Passing null clears the field, and later changes
     * to the caller's list show through getHalllist.
     */
    public void setHalllist(List<HalllistBean> halllist) {
        this.halllist = halllist;
    }

    /**
     * Static nested class, so instances need no enclosing TrademarkBean and can be built on their
     * own before being added to a list. It has no constructor beyond the default and no equals or
     * hashCode, so two entries with equal field values are still unequal under equals.
     */
    public static class HalllistBean {
        /**
         * Fields typed Object accept any value, for example a boxed number, a string or a nested
         * map. Readers must check the runtime type before casting, because a wrong cast fails only
         * at run time with ClassCastException.
         */
        private Object adaudit;
        private Object adcreatedate;
        private Object adreviewer;
        /**
         * Date and time values such as auditTime, createdate and hupdateTime are plain strings
         * with no format enforced, so comparing or sorting them needs parsing by the caller.
         */
        private String auditTime;
        private String baranprise;
        private Object buspic;
        private Object comaddress;
        private Object comcontact;
        private Object comtel;
        private String createdate;
        private String dealaddress;
        private String dealemail;
        private String dealer;
        private String dealname;
        private String dealregion;
        private String dealtel;
        private Object deldate;
        /**
         * int fields cannot hold null and default to 0. An unset delsatart, goodnum, haudit,
         * hfounder, hid, readnum or share therefore reads the same as an explicit 0.
         */
        private int delsatart;
        private Object dreviewer;
        /**
         * endTime and startTime are typed Object, unlike the String time fields, so similar values
         * may come back as different Java types depending on which field is read.
         */
        private Object endTime;
        private String founder;
        private int goodnum;
        private int haudit;
        private String hbrand;
        private Object headpicture;
        private int hfounder;
        private int hid;
        private String hindustry;
        private String hlogo;
        private Object hlv;
        private String hname;
        private Object hreviewer;
        private Object hshow;
        private Object hupdate;
        private String hupdateTime;
        private Object img;
        private Object imgurl;
        private String info;
        private String item;
        private Object itemimg;
        private Object itemimgID;
        private Object levels;
        /**
         * name is typed Object while hname is String. They are separate fields with no link
         * between them, so setting one leaves the other unchanged.
         */
        private Object name;
        private Object performance;
        private int readnum;
        private Object reviewer;
        private int share;
        private Object stalv;
        private Object startTime;
        private Object updatemen;

        /**
         * Each accessor reads or writes exactly one field with no side effects and follows the
         * JavaBeans getX/setX pattern, so each property name is the field name as written.
         */
        public Object getAdaudit() {
            return adaudit;
        }

        public void setAdaudit(Object adaudit) {
            this.adaudit = adaudit;
        }

        public Object getAdcreatedate() {
            return adcreatedate;
        }

        public void setAdcreatedate(Object adcreatedate) {
            this.adcreatedate = adcreatedate;
        }

        public Object getAdreviewer() {
            return adreviewer;
        }

        public void setAdreviewer(Object adreviewer) {
            this.adreviewer = adreviewer;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getBaranprise() {
            return baranprise;
        }

        public void setBaranprise(String baranprise) {
            this.baranprise = baranprise;
        }

        public Object getBuspic() {
            return buspic;
        }

        public void setBuspic(Object buspic) {
            this.buspic = buspic;
        }

        public Object getComaddress() {
            return comaddress;
        }

        public void setComaddress(Object comaddress) {
            this.comaddress = comaddress;
        }

        public Object getComcontact() {
            return comcontact;
        }

        public void setComcontact(Object comcontact) {
            this.comcontact = comcontact;
        }

        public Object getComtel() {
            return comtel;
        }

        public void setComtel(Object comtel) {
            this.comtel = comtel;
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

        public String getDealemail() {
            return dealemail;
        }

        public void setDealemail(String dealemail) {
            this.dealemail = dealemail;
        }

        public String getDealer() {
            return dealer;
        }

        public void setDealer(String dealer) {
            this.dealer = dealer;
        }

        public String getDealname() {
            return dealname;
        }

        public void setDealname(String dealname) {
            this.dealname = dealname;
        }

        public String getDealregion() {
            return dealregion;
        }

        public void setDealregion(String dealregion) {
            this.dealregion = dealregion;
        }

        public String getDealtel() {
            return dealtel;
        }

        public void setDealtel(String dealtel) {
            this.dealtel = dealtel;
        }

        public Object getDeldate() {
            return deldate;
        }

        public void setDeldate(Object deldate) {
            this.deldate = deldate;
        }

        /**
         * The accessor names keep the field spelling exactly, so getDelsatart pairs with
         * setDelsatart. Renaming one side without the other breaks the property pair.
         */
        public int getDelsatart() {
            return delsatart;
        }

        public void setDelsatart(int delsatart) {
            this.delsatart = delsatart;
        }

        public Object getDreviewer() {
            return dreviewer;
        }

        public void setDreviewer(Object dreviewer) {
            this.dreviewer = dreviewer;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getFounder() {
            return founder;
        }

        public void setFounder(String founder) {
            this.founder = founder;
        }

        /**
         * Returns the counter as stored. The bean never increments it and enforces no range, so a
         * negative value set by a caller comes back unchanged.
         */
        public int getGoodnum() {
            return goodnum;
        }

        public void setGoodnum(int goodnum) {
            this.goodnum = goodnum;
        }

        public int getHaudit() {
            return haudit;
        }

        public void setHaudit(int haudit) {
            this.haudit = haudit;
        }

        public String getHbrand() {
            return hbrand;
        }

        public void setHbrand(String hbrand) {
            this.hbrand = hbrand;
        }

        public Object getHeadpicture() {
            return headpicture;
        }

        public void setHeadpicture(Object headpicture) {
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

        public String getHlogo() {
            return hlogo;
        }

        public void setHlogo(String hlogo) {
            this.hlogo = hlogo;
        }

        public Object getHlv() {
            return hlv;
        }

        public void setHlv(Object hlv) {
            this.hlv = hlv;
        }

        public String getHname() {
            return hname;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public Object getHreviewer() {
            return hreviewer;
        }

        public void setHreviewer(Object hreviewer) {
            this.hreviewer = hreviewer;
        }

        public Object getHshow() {
            return hshow;
        }

        public void setHshow(Object hshow) {
            this.hshow = hshow;
        }

        public Object getHupdate() {
            return hupdate;
        }

        public void setHupdate(Object hupdate) {
            this.hupdate = hupdate;
        }

        public String getHupdateTime() {
            return hupdateTime;
        }

        public void setHupdateTime(String hupdateTime) {
            this.hupdateTime = hupdateTime;
        }

        public Object getImg() {
            return img;
        }

        public void setImg(Object img) {
            this.img = img;
        }

        public Object getImgurl() {
            return imgurl;
        }

        public void setImgurl(Object imgurl) {
            this.imgurl = imgurl;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public Object getItemimg() {
            return itemimg;
        }

        public void setItemimg(Object itemimg) {
            this.itemimg = itemimg;
        }

        /**
         * The upper-case ID ending is part of the method names, matching the field itemimgID, so
         * the property name is itemimgID.
         */
        public Object getItemimgID() {
            return itemimgID;
        }

        public void setItemimgID(Object itemimgID) {
            this.itemimgID = itemimgID;
        }

        public Object getLevels() {
            return levels;
        }

        public void setLevels(Object levels) {
            this.levels = levels;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getPerformance() {
            return performance;
        }

        public void setPerformance(Object performance) {
            this.performance = performance;
        }

        public int getReadnum() {
            return readnum;
        }

        public void setReadnum(int readnum) {
            this.readnum = readnum;
        }

        public Object getReviewer() {
            return reviewer;
        }

        public void setReviewer(Object reviewer) {
            this.reviewer = reviewer;
        }

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public Object getStalv() {
            return stalv;
        }

        public void setStalv(Object stalv) {
            this.stalv = stalv;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getUpdatemen() {
            return updatemen;
        }

        /**
         * Like every setter here, this overwrites any earlier value, so calling it twice keeps
         * only the second value, and passing null clears the field.
         */
        public void setUpdatemen(Object updatemen) {
            this.updatemen = updatemen;
        }
    }
}

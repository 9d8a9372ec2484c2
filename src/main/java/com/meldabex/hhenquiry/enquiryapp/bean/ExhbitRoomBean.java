/*
 * Holds a list of HalllistBean records, each a flat set of fields with a getter and setter per
 * field and no other logic. The outer object only stores and hands back the list reference. Code
 * that fills the list after calling setHalllist, or edits the list returned by getHalllist,
 * therefore changes what every holder of this object sees. Nothing is validated or derived: each
 * setter stores its argument as given and each getter returns the stored value. Only the nested
 * record type implements Serializable; the outer class does not.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

public class ExhbitRoomBean {

    /**
     * Stays null until setHalllist is called, so getHalllist on a fresh object returns null rather
     * than an empty list, and callers iterating it must check for null first.
     */
    private List<HalllistBean> halllist;

    public List<HalllistBean> getHalllist() {
        return halllist;
    }

    /**
     * Stores the caller's list itself, not a copy, and accepts null, which puts the object back in
     * its initial state.
     */
    public void setHalllist(List<HalllistBean> halllist) {
        this.halllist = halllist;
    }

    /**
     * Each record has no constructor beyond the default one, so every field starts at its Java
     * default: null for the String and Object fields, 0 for the int fields and 0.0 for stalv.
     * Implementing Serializable lets a single record be serialized apart from its container. No
     * serialVersionUID is declared, so the runtime computes one from the class shape, and adding
     * or removing a field changes it.
     */
    public static class HalllistBean implements Serializable{

        /**
         * The Object-typed fields, starting here, accept a value of any type and the class places
         * no bound on them, so code reading one must check its runtime type before casting.
         */
        private Object adaudit;
        private Object adcreatedate;
        private Object adreviewer;
        /**
         * Time values are split across types: auditTime, createdate and hupdateTime are Strings,
         * while startTime, endTime and deldate are Object. None of them is parsed, so this class
         * enforces no format or ordering between them.
         */
        private String auditTime;
        private String baranprise;
        private String buspic;
        private String comaddress;
        private String comcontact;
        private String comtel;
        private String createdate;
        private String dealaddress;
        private String dealemail;
        private String dealer;
        private String dealname;
        private String dealregion;
        private String dealtel;
        private Object deldate;
        /**
         * As an int, this reads 0 both when it was set to 0 and when it was never set, so 0 cannot
         * tell the two apart; the same holds for every int field in this record.
         */
        private int delsatart;
        private Object dreviewer;
        private Object endTime;
        /**
         * Stored as a String, unlike hfounder below, which is an int; the two are separate fields
         * and setting one leaves the other unchanged.
         */
        private String founder;//创始人
        private int goodnum;
        private int haudit;
        private String hbrand;
        private String headpicture;
        private int hfounder;
        private int hid;
        private String hindustry;
        private String hlogo;
        private int hlv;
        private String hname;
        private int hreviewer;
        private String hshow;
        private Object hupdate;
        private String hupdateTime;
        private String img;
        private Object imgurl;
        private String info;
        private String item;
        private String itemimg;
        private Object itemimgID;
        private Object name;
        private String performance;
        private int readnum;
        private String reviewer;
        private int share;
        /**
         * The only floating-point field; as a double it defaults to 0.0 and cannot hold null,
         * unlike the Object-typed stalv in ExtRoomBean.HallqBean.
         */
        private double stalv;
        private Object startTime;
        private Object updatemen;

        /**
         * Every accessor from here on reads or writes exactly one field with no side effect, so
         * calls can be made in any order and repeated without changing anything else.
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

        public String getBuspic() {
            return buspic;
        }

        public void setBuspic(String buspic) {
            this.buspic = buspic;
        }

        public String getComaddress() {
            return comaddress;
        }

        public void setComaddress(String comaddress) {
            this.comaddress = comaddress;
        }

        public String getComcontact() {
            return comcontact;
        }

        public void setComcontact(String comcontact) {
            this.comcontact = comcontact;
        }

        public String getComtel() {
            return comtel;
        }

        public void setComtel(String comtel) {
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

        public String getHlogo() {
            return hlogo;
        }

        public void setHlogo(String hlogo) {
            this.hlogo = hlogo;
        }

        public int getHlv() {
            return hlv;
        }

        public void setHlv(int hlv) {
            this.hlv = hlv;
        }

        public String getHname() {
            return hname;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public int getHreviewer() {
            return hreviewer;
        }

        public void setHreviewer(int hreviewer) {
            this.hreviewer = hreviewer;
        }

        public String getHshow() {
            return hshow;
        }

        public void setHshow(String hshow) {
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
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

        public String getItemimg() {
            return itemimg;
        }

        public void setItemimg(String itemimg) {
            this.itemimg = itemimg;
        }

        public Object getItemimgID() {
            return itemimgID;
        }

        public void setItemimgID(Object itemimgID) {
            this.itemimgID = itemimgID;
        }

        /**
         * Returns Object, not String, so using it where a String is required needs a cast or
         * String.valueOf, and String.valueOf turns a null into the text "null".
         */
        public Object getName() {
            return name;
        }

        /**
         * Accepts any object without conversion, so getName later returns exactly the instance
         * passed in here.
         */
        public void setName(Object name) {
            this.name = name;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }

        public int getReadnum() {
            return readnum;
        }

        public void setReadnum(int readnum) {
            this.readnum = readnum;
        }

        public String getReviewer() {
            return reviewer;
        }

        public void setReviewer(String reviewer) {
            this.reviewer = reviewer;
        }

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        /**
         * Returns the primitive, so a record whose stalv was never set yields 0.0 rather than a
         * missing value.
         */
        public double getStalv() {
            return stalv;
        }

        public void setStalv(double stalv) {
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

        public void setUpdatemen(Object updatemen) {
            this.updatemen = updatemen;
        }
    }
}

/*
 * Wraps a single HallqBean record behind one getter and setter, and both the wrapper and the
 * record implement Serializable. The two can therefore be serialized together, provided the values
 * held in the Object-typed fields are themselves serializable. The record is a plain holder: each
 * setter stores its argument unchanged and each getter returns it, with no validation, copying or
 * cross-field rule. hallq stays null until setHallq is called, so readers must check it before
 * reaching into the record.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;

public class ExtRoomBean implements Serializable{

    /**
     * Holds one record, not a list as in ExhbitRoomBean; it is null until set, and setHallq(null)
     * clears it again.
     */
    private HallqBean hallq;

    public HallqBean getHallq() {
        return hallq;
    }

    /**
     * Keeps the caller's instance itself, so later setter calls on that record are visible through
     * getHallq.
     */
    public void setHallq(HallqBean hallq) {
        this.hallq = hallq;
    }

    /**
     * Has the same fields as ExhbitRoomBean.HalllistBean plus areaname, bid, filetype, parentname,
     * sid and videourl. Seven shared fields change type here: buspic, comaddress, comcontact,
     * comtel, hlv, hshow and stalv are all Object. Like HalllistBean, this class
     * implements Serializable.
     */
    public static class HallqBean implements Serializable {

        /**
         * Object-typed fields accept any value, and whether the record serializes depends on what
         * is stored: a non-serializable value here makes serializing it throw
         * NotSerializableException.
         */
        private Object adaudit;
        private Object adcreatedate;
        private Object adreviewer;
        private String areaname;
        private String auditTime;
        private String baranprise;
        private String bid;
        /**
         * buspic through comtel are Object here but String in HalllistBean. A String fits these
         * fields directly, but copying back into HalllistBean requires a cast or toString, and
         * null must be handled separately because toString on it throws.
         */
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
         * As in HalllistBean, the int fields read 0 when never set, so 0 and unset look the same.
         */
        private int delsatart;
        private Object dreviewer;
        private Object endTime;
        /**
         * The only boxed numeric field: it starts as null, not 0, so null means never set, and
         * unboxing it into an int while null throws NullPointerException.
         */
        private Integer filetype;
        private String founder;
        private int goodnum;
        private int haudit;
        private String hbrand;
        private String headpicture;
        private int hfounder;
        private int hid;
        private String hindustry;
        private String hlogo;
        /**
         * hlv and stalv are Object here, whereas HalllistBean has them as int and double.
         * Arithmetic on them first needs a Number check, e.g. ((Number) hlv).intValue() gives 3
         * when an Integer 3 was stored, while a stored String would make that cast throw
         * ClassCastException.
         */
        private Object hlv;
        private String hname;
        private int hreviewer;
        private Object hshow;
        private Object hupdate;
        private String hupdateTime;
        private String img;
        private Object imgurl;
        private String info;
        private String item;
        private String itemimg;
        private Object itemimgID;
        private Object name;
        private String parentname;
        private String performance;
        private int readnum;
        private String reviewer;
        private int share;
        private String sid;
        private Object stalv;
        private Object startTime;
        private Object updatemen;
        private String videourl;

        /**
         * Returns the boxed value as stored, possibly null; compare it with equals rather than ==
         * because two Integer objects share identity only within the small cached range.
         */
        public Integer getFiletype() {
            return filetype;
        }

        public void setFiletype(Integer filetype) {
            this.filetype = filetype;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getParentname() {
            return parentname;
        }

        public void setParentname(String parentname) {
            this.parentname = parentname;
        }

        /**
         * getSid and setSid are separated by the bid accessors but still act as a pair on the same
         * field; the order of methods in the file has no effect on behaviour.
         */
        public String getSid() {
            return sid;
        }


        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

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

        public Object getHlv() {
            return hlv;
        }

        /**
         * Accepts any object, including a boxed number or a String, and does no conversion, so
         * getHlv returns exactly what was passed in.
         */
        public void setHlv(Object hlv) {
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


        /**
         * Returns Object rather than the String used for hshow in HalllistBean, so callers needing
         * text must cast or convert it themselves.
         */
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

        public Object getName() {
            return name;
        }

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
         * May return null, a Number or any other object, depending on what the caller stored; a
         * fresh record returns null, not 0.0.
         */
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

        public void setUpdatemen(Object updatemen) {
            this.updatemen = updatemen;
        }
    }
}

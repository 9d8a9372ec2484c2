/*
 * Holds a search result as a plain data carrier: the outer object wraps one list of HlistBean
 * entries, and each entry is a flat record of strings, numbers and untyped Object values. No
 * method computes, checks or converts anything; each setter stores its argument as given and each
 * getter hands back the stored value. Both the outer class and the entry class implement
 * Serializable. A whole result, list included, can therefore go through Java object serialization,
 * provided the list and every value held in an Object field are themselves serializable.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The only state is the list reference. A new instance has hlist null until setHlist is called, so
 * a caller that iterates getHlist() on an unfilled bean gets a NullPointerException.
 */
public class PubSearchBean implements Serializable {

    /**
     * Entries keep whatever order the list passed to setHlist has; nothing here sorts, filters or
     * removes duplicates.
     */
    private List<HlistBean> hlist;

    public List<HlistBean> getHlist() {
        // Returns the stored reference itself, not a copy, so adding or removing entries through
        // it changes this bean's contents.
        return hlist;
    }

    public void setHlist(List<HlistBean> hlist) {
        // Keeps the caller's list object, so later changes the caller makes to that list show
        // through getHlist(). Passing null puts the bean back to its unfilled state.
        this.hlist = hlist;
    }

    /**
     * One search entry. As a static nested class it holds no link to an outer PubSearchBean, so
     * entries can be created, stored and serialized on their own.
     */
    public static class HlistBean implements Serializable {

        /**
         * Fields typed Object, such as this one, take any value, and callers must check the
         * runtime type and cast before use. For serialization, the value placed here must itself
         * be Serializable, or writing the entry fails with NotSerializableException.
         */
        private Object adaudit;
        private Object adcreatedate;
        private Object adreviewer;
        /**
         * Primitive int fields such as aid start at 0 on a new entry, so a 0 read back cannot be
         * told apart from a value that was never set.
         */
        private int aid;
        private String areaname;
        /**
         * Time and date values are split between String fields (auditTime, createdate,
         * hupdateTime) and Object fields (adcreatedate, deldate, endTime, startTime). None is
         * parsed or checked here, so any format handling falls to the caller.
         */
        private String auditTime;
        private String baranprise;
        private String bid;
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
        private int delsatart;
        private Object dreviewer;
        private Object endTime;
        /**
         * Unlike the int fields, filetype is a boxed Integer and starts as null. A caller that
         * writes int t = entry.getFiletype() on an unset entry gets a NullPointerException from
         * auto-unboxing.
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
        private int hlv;
        private String hname;
        private int hreviewer;
        private String hshow;
        private Object hupdate;
        private String hupdateTime;
        /**
         * img, itemimg and performance are String on this type but Object on PubSearchTwoBean's
         * entry, so code copying between the two must convert them itself.
         */
        private String img;
        private Object imgurl;
        private String info;
        private String item;
        private String itemimg;
        private Object itemimgID;
        private int levels;
        private Object linklist;
        private Object name;
        private int parentid;
        private String parentname;
        private String performance;
        private int readnum;
        private String reviewer;
        private int share;
        private String sid;
        /**
         * stalv is held as a double; it starts at 0.0 and is stored exactly as passed, with no
         * rounding or range check.
         */
        private double stalv;
        private Object startTime;
        private Object updatemen;
        private String videourl;
        /**
         * Starts as false on every new entry. PubSearchTwoBean's entry has no matching field, so
         * this flag exists only on this type.
         */
        private boolean isSelect;

        /**
         * The reader is spelled getIsSelect and the writer setISSelect. Code that looks either one
         * up by name must use these exact spellings.
         */
        public boolean getIsSelect() {
            return isSelect;
        }

        /**
         * Only writes the flag; no other field of the entry reacts to it.
         */
        public void setISSelect(boolean isSelect) {
            this.isSelect = isSelect;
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

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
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

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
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

        /**
         * Returns null, not 0, when no value was set, so callers reading it as a number should
         * test for null first.
         */
        public Integer getFiletype() {
            return filetype;
        }

        /**
         * Accepts null, which returns the field to its unset state.
         */
        public void setFiletype(Integer filetype) {
            this.filetype = filetype;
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

        /**
         * Returns the stored String as is; an unset entry gives null rather than an empty string.
         */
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

        public int getLevels() {
            return levels;
        }

        public void setLevels(int levels) {
            this.levels = levels;
        }

        public Object getLinklist() {
            return linklist;
        }

        public void setLinklist(Object linklist) {
            this.linklist = linklist;
        }

        /**
         * name is typed Object on this entry and is a separate field from the String name that
         * PubSearchTwoBean.ListssBean keeps for a group.
         */
        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public String getParentname() {
            return parentname;
        }

        public void setParentname(String parentname) {
            this.parentname = parentname;
        }

        /**
         * Returns whatever String was stored; no format or length is enforced by the setter below.
         */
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

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        /**
         * Returns 0.0 for an entry whose stalv was never set, the same as an explicitly stored
         * zero.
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

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }
    }
}

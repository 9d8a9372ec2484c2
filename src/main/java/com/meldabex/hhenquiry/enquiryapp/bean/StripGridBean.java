/*
 * Holds a list of flat records in memory. Each record is a ListsBean with 51 fields and a getter
 * and setter for each, and there is no logic beyond storing and returning values. The fields come
 * in three types: String for text, int for whole numbers, and Object for the rest, where any value
 * type may be stored. Nothing is validated or copied, so values come back exactly as set, with
 * null for unset references and 0 for unset ints.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class StripGridBean {

    /**
     * The list is stored by reference and not copied, so later changes to the caller's list show
     * up through getLists. It is null until setLists is called.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One flat record. The fields fall into groups that share a prefix (ad, com, deal, h), but no
     * code links the groups, so each field is read and written on its own.
     */
    public static class ListsBean {

        /**
         * adaudit, adcreatedate and adreviewer are typed Object, so they accept any value and
         * return it untyped. A reader that casts to a specific type gets a ClassCastException if a
         * different type was stored.
         */
        private Object adaudit;
        private Object adcreatedate;
        private Object adreviewer;
        /**
         * auditTime, createdate and hupdateTime are Strings, while startTime, endTime and deldate
         * are Object. No date parsing happens for either kind, so each must be read with its own
         * type.
         */
        private String auditTime;
        private String baranprise;
        private Object buspic;
        /**
         * comaddress, comcontact and comtel are Object while the deal group uses Strings, so
         * moving a value from one group to the other needs a cast or a toString call.
         */
        private Object comaddress;
        private Object comcontact;
        private Object comtel;
        private String createdate;
        /**
         * The six deal fields are plain Strings with no format check, so dealemail and dealtel,
         * for example, come back exactly as set, empty strings included.
         */
        private String dealaddress;
        private String dealemail;
        private String dealer;
        private String dealname;
        private String dealregion;
        private String dealtel;
        private Object deldate;
        /**
         * A primitive int, so it reads 0 until set, and an unset value looks the same as an
         * explicit 0.
         */
        private int delsatart;
        private Object dreviewer;
        private Object endTime;
        private Object founder;
        /**
         * goodnum, readnum and share are ints with no bounds, so negative values are accepted. Any
         * caller-side increment past Integer.MAX_VALUE wraps around to a negative number.
         */
        private int goodnum;
        /**
         * The h group mixes types: haudit, hfounder and hid are ints, hbrand, hindustry, hlogo and
         * hname are Strings, and hlv, hreviewer, hshow and hupdate are Object. Each must be read
         * with its own type.
         */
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
        /**
         * img and itemimg are Strings while imgurl and itemimgID are Object, so code that handles
         * images must branch on the field rather than treat them alike.
         */
        private String img;
        private Object imgurl;
        private String info;
        private String item;
        private String itemimg;
        private Object itemimgID;
        private Object levels;
        /**
         * An untyped Object here, unlike the List<LinklistBean> linklist fields of the supplier
         * beans. Iterating it needs an instanceof check and a cast.
         */
        private Object linklist;
        private String name;
        /**
         * info, item, name and performance are plain Strings that are returned unchanged, with
         * null meaning never set.
         */
        private String performance;
        private int readnum;
        private Object reviewer;
        private int share;
        private Object stalv;
        private Object startTime;
        /**
         * Like reviewer, dreviewer and founder, this is typed Object and null until set, so
         * readers must check for null and test the type before use.
         */
        private Object updatemen;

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

        public Object getFounder() {
            return founder;
        }

        public void setFounder(Object founder) {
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

        public Object getLevels() {
            return levels;
        }

        public void setLevels(Object levels) {
            this.levels = levels;
        }

        public Object getLinklist() {
            return linklist;
        }

        public void setLinklist(Object linklist) {
            this.linklist = linklist;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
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

        public void setUpdatemen(Object updatemen) {
            this.updatemen = updatemen;
        }
    }
}

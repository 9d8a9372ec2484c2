/*
 * Carries a search result grouped by name: the outer object holds a list of ListssBean groups, and
 * each group pairs a String name with its own list of HlistBean entries. The nested HlistBean here
 * is a separate type from PubSearchBean.HlistBean. It lacks aid, areaname, bid, filetype, levels,
 * linklist, parentid, parentname, sid, videourl and isSelect, and it keeps img, itemimg and
 * performance as Object rather than String. Every method is a plain getter or setter with no
 * checks, and none of the classes here implements Serializable.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * A new instance starts with listss null, so a caller must set it before iterating or must handle
 * null from getListss().
 */
public class PubSearchTwoBean {

    private List<ListssBean> listss;

    public List<ListssBean> getListss() {
        // Hands back the stored list itself, not a copy, so changes through it alter this bean.
        return listss;
    }

    public void setListss(List<ListssBean> listss) {
        // Stores the given reference, so the caller and this bean share one list object
        // afterwards.
        this.listss = listss;
    }

    /**
     * A static nested group type: it carries no reference to an enclosing PubSearchTwoBean and can
     * be built on its own.
     */
    public static class ListssBean {
        private String name;
        /**
         * A group whose hlist is null and one holding an empty list both have no entries. Only the
         * first throws NullPointerException when a caller calls size() or iterates it.
         */
        private List<HlistBean> hlist;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<HlistBean> getHlist() {
            return hlist;
        }

        /**
         * Keeps the passed list as is, so the same list object given to two groups is shared by
         * both.
         */
        public void setHlist(List<HlistBean> hlist) {
            this.hlist = hlist;
        }

        /**
         * Entry inside a group. It shares no supertype with PubSearchBean.HlistBean besides
         * Object, so moving data between the two needs field-by-field copying. Because neither
         * this class nor its enclosing types implement Serializable, Java object serialization of
         * a PubSearchTwoBean fails with NotSerializableException.
         */
        public static class HlistBean {

            /**
             * Object fields accept any value, and callers must test the runtime type before
             * casting.
             */
            private Object adaudit;
            private Object adcreatedate;
            private Object adreviewer;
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
             * int fields such as delsatart start at 0, so an unset value reads the same as a
             * stored 0.
             */
            private int delsatart;
            private Object dreviewer;
            private Object endTime;
            private String founder;
            private int goodnum;
            private int haudit;
            private String hbrand;
            private String headpicture;
            private int hfounder;
            /**
             * Nothing here makes hid unique within a group or across groups; duplicate values are
             * kept as given.
             */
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
             * img is Object here, so a String and any other type are equally accepted.
             */
            private Object img;
            private Object imgurl;
            private String info;
            private String item;
            /**
             * itemimg is Object here, while the same-named field on PubSearchBean's entry is a
             * String.
             */
            private Object itemimg;
            private Object itemimgID;
            /**
             * This entry's name is typed Object and is independent of the String name held by the
             * enclosing ListssBean.
             */
            private Object name;
            /**
             * performance is Object here, unlike the String field of the same name on
             * PubSearchBean's entry.
             */
            private Object performance;
            private int readnum;
            private String reviewer;
            private int share;
            /**
             * stalv starts at 0.0 and is stored without rounding or range checks.
             */
            private double stalv;
            private Object startTime;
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

            /**
             * Returns whatever object was stored. A caller expecting text should check with
             * instanceof String first, since casting an Integer, for example, to String throws
             * ClassCastException.
             */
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

            /**
             * Same as getImg: the result may be any type or null, and must be type-checked before
             * a cast.
             */
            public Object getItemimg() {
                return itemimg;
            }

            public void setItemimg(Object itemimg) {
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

            /**
             * Returns the stored Object, or null when unset; no conversion to text happens here.
             */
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
}

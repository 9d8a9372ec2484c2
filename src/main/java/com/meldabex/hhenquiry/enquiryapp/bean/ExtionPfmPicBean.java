/*
 * Holds a list of ClistBean records, each a flat group of fields with a getter and setter per
 * field. Setters store their arguments as given and getters return them, with no checks or
 * conversions. Neither class implements Serializable, unlike the records in ExhbitRoomBean and
 * ExtRoomBean.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class ExtionPfmPicBean {


    /**
     * Null until setClist is called; the setter keeps the caller's list reference rather than
     * copying it, so later edits to that list show here.
     */
    private List<ClistBean> clist;

    public List<ClistBean> getClist() {
        return clist;
    }

    public void setClist(List<ClistBean> clist) {
        this.clist = clist;
    }

    public static class ClistBean {

        private String mname;
        private String brand;
        private String createdate;
        private int hallid;
        private int linkid;
        private String picurl;
        private int types;
        /**
         * Only updatedate is typed Object while createdate is a String, so comparing them requires
         * converting one first. The int fields such as hallid, linkid, types and yid read 0 when
         * never set.
         */
        private Object updatedate;
        private int yid;

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public int getHallid() {
            return hallid;
        }

        public void setHallid(int hallid) {
            this.hallid = hallid;
        }

        public int getLinkid() {
            return linkid;
        }

        public void setLinkid(int linkid) {
            this.linkid = linkid;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public Object getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(Object updatedate) {
            this.updatedate = updatedate;
        }

        public int getYid() {
            return yid;
        }

        public void setYid(int yid) {
            this.yid = yid;
        }
    }
}

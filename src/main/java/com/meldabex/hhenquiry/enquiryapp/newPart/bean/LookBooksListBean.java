/*
 * Holds a product manual list as glist of LookBooksBean rows. Only getters are declared, so
 * nothing in this class sets the fields, and any left unset read as null, or 0 for picturenum.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Product manual list (phone_goodsList / phone_searchGoods): glist.
 */
public class LookBooksListBean {

    private List<LookBooksBean> glist;

    public List<LookBooksBean> getGlist() {
        return glist;
    }

    /**
     * Serializable so a whole row can be passed in an Intent extra or Bundle; every field is a
     * String or an int, so all of them serialize.
     */
    public static class LookBooksBean implements Serializable {
        private String gid;
        private String name;
        private String mname;
        private String phone;
        private String username;
        private String hname;
        private String createdate;
        private String size;
        private String num;
        private int picturenum;
        private String url;

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public String getMname() {
            return mname;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }

        public String getHname() {
            return hname;
        }

        /**
         * LookBooksAdapter shows its first ten characters in the new list.
         */
        public String getCreatedate() {
            return createdate;
        }

        public String getSize() {
            return size;
        }

        public String getNum() {
            return num;
        }

        public int getPicturenum() {
            return picturenum;
        }

        public String getUrl() {
            return url;
        }
    }

}

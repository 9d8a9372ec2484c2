/*
 * Holds a list of pictures, each a name with its picture address. clist stays null when the answer
 * carries none, so it must be checked before iterating.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 材料 / 业绩图片 (phone_getPicByYid, phone_getPicByHid)
 */
public class SupplierPicBean {

    private List<ClistBean> clist;

    public List<ClistBean> getClist() {
        return clist;
    }

    public static class ClistBean {
        private String mname;
        private String picurl;

        public String getMname() {
            return mname;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}

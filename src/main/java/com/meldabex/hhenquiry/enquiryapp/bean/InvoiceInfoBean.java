/*
 * Reads the last invoice details answer as a list of InfoListBean records. Each record holds
 * invoiceRise, tfn, userName, userPhone and userMail, all as read-only text.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 用户上次填写的发票信息 (pay_getInvoiceInfo)
 */
public class InvoiceInfoBean {

    /**
     * Null when absent, so reading infoList.get(0) needs a null check and a size check first.
     */
    private List<InfoListBean> infoList;

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public static class InfoListBean {
        private String invoiceRise;
        private String tfn;
        private String userName;
        private String userPhone;
        private String userMail;

        public String getInvoiceRise() {
            return invoiceRise;
        }

        public String getTfn() {
            return tfn;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserMail() {
            return userMail;
        }
    }
}

/*
 * Holds a list of brands, each a pid and pname. pid is a string here, so comparing it with integer
 * ids needs a conversion.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的品牌表（旧版, phone_ProjectsList）
 */
public class TrademarkMyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pid;
        private String pname;

        public String getPid() {
            return pid;
        }

        public String getPname() {
            return pname;
        }
    }
}

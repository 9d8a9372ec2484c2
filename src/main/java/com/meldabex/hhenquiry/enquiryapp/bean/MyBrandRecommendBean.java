/*
 * Wraps the material-brand rows in a code/message/data envelope, here with only a list under data;
 * each row is a materialName and brandName string pair.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的品牌表的材料品牌行 (info-admin/brand/material/list)
 */
public class MyBrandRecommendBean {

    /**
     * code and message are only read, not interpreted here; any check of code before getData is
     * left to the caller, and data is null when absent.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String materialName;
            private String brandName;

            public String getMaterialName() {
                return materialName;
            }

            public String getBrandName() {
                return brandName;
            }
        }
    }
}

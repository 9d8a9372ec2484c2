/*
 * Wraps the brand-project list in a code/message envelope whose data holds a total and the rows.
 * Nothing here checks code, so data and its list can be null when the answer has none.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的品牌表 (info-admin/brand/project/list)
 */
public class MyBrandListBean {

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
        /**
         * total is kept apart from list, and nothing ties it to list.size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int bpid;
            private String projectName;

            public int getBpid() {
                return bpid;
            }

            public String getProjectName() {
                return projectName;
            }
        }
    }
}

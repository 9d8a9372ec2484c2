/*
 * Paged response of bidding projects: a code and a message, then data with a total and a list of
 * projects. Each project carries a pid, a name, a notice type, an area name and a register date,
 * all read-only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 行行品牌库招标列表 (biddingApp/getBiddingProjectBrandLibList)
 */
public class BrandLibraryBean {

    /**
     * An int code, so a response without one reads as 0; check message as well before treating 0
     * as meaningful.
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
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int pid;
            /**
             * 招标项目名称
             */
            private String pname;
            private String noticeType;
            private String areaname;
            private String registerDate;

            public int getPid() {
                return pid;
            }

            public String getPname() {
                return pname;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public String getAreaname() {
                return areaname;
            }

            public String getRegisterDate() {
                return registerDate;
            }
        }
    }
}

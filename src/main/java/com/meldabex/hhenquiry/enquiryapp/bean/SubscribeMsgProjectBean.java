/*
 * Wraps one page of the bidding list. total counts rows across all pages, while list holds only
 * this page, so list.size() is at most one page and generally differs from total. totalPage tells
 * how many pages exist; for example, with totalPage 3, page 3 is the last one.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * One page of the bidding list (projects, materials or brands): {code, message, data {total,
 * totalPage, list[]}}.
 */
public class SubscribeMsgProjectBean {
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
         * total and totalPage are primitives and read 0 when omitted.
         */
        private int total;
        private int totalPage;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * state: 1 招标, 2 开标, 3 定标, 4 中止招标, 5 预公示. estimatePrice is in 万元 and may be
         * absent. materialList holds the material or brand names of the project.
         */
        public static class ListBean {
            private int pid;
            private String pname;
            private String pcontent;
            private String areaname;
            private String noticeType;
            private String registerDate;
            /**
             * estimatePrice is a boxed Double so that an absent value stays null. Unboxing it into
             * a double without a check throws NullPointerException. A value of 1250.5 means 1250.5
             * 万元.
             */
            private Double estimatePrice;
            private String qualificationRequirements;
            /**
             * state is an int code, and no meaning is given for a value outside 1 to 5, so a
             * switch on it needs a default branch.
             */
            private int state;
            /**
             * materialList is null when the answer omits it, so joining it for display needs a
             * null check first.
             */
            private List<String> materialList;

            public int getPid() {
                return pid;
            }

            public String getPname() {
                return pname;
            }

            public String getPcontent() {
                return pcontent;
            }

            public String getAreaname() {
                return areaname;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public String getRegisterDate() {
                return registerDate;
            }

            public Double getEstimatePrice() {
                return estimatePrice;
            }

            public String getQualificationRequirements() {
                return qualificationRequirements;
            }

            public int getState() {
                return state;
            }

            public List<String> getMaterialList() {
                return materialList;
            }
        }
    }
}

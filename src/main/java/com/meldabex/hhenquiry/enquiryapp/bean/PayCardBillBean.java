/*
 * Holds card bill rows grouped by date, each ListBean with a pdate and its dtoList of entries.
 * ListBean also has its own rtype, rmoney and createdate, the same three fields as DtoListBean, so
 * a group row carries entry-like fields of its own.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 充值卡账单明细 (vipcharge_getGiftPayRecordList)，按日期分组
 */
public class PayCardBillBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * 分组日期
         */
        private String pdate;
        /**
         * Null when the group arrives without dtoList; an empty list means a date with no entries.
         */
        private List<DtoListBean> dtoList;
        /**
         * 1 充值，其他为会员开通消费
         */
        private int rtype;
        /**
         * rmoney is a double, so sums of many entries can pick up binary rounding, e.g. 0.1 + 0.2
         * gives 0.30000000000000004; round or format before showing a total.
         */
        private double rmoney;
        private String createdate;

        public String getPdate() {
            return pdate;
        }

        public List<DtoListBean> getDtoList() {
            return dtoList;
        }

        public int getRtype() {
            return rtype;
        }

        public double getRmoney() {
            return rmoney;
        }

        public String getCreatedate() {
            return createdate;
        }

        public static class DtoListBean {
            /**
             * 1 充值，其他为会员开通消费
             */
            private int rtype;
            private double rmoney;
            private String createdate;

            public int getRtype() {
                return rtype;
            }

            public double getRmoney() {
                return rmoney;
            }

            public String getCreatedate() {
                return createdate;
            }
        }
    }
}

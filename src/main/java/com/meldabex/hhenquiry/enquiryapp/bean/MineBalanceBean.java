/*
 * Reads the balance query answer: code and message, then data holding the balance, a firstStatus
 * flag and a detailList of balance records with their total. All values are read-only, and amounts
 * are kept as text rather than numbers.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的余额 (info-admin/userBalance/query)
 */
public class MineBalanceBean {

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
         * 可用余额
         */
        private String balance;
        /**
         * firstStatus is an int read as given, and an absent value reads 0.
         */
        private int firstStatus;
        private DetailListBean detailList;

        public String getBalance() {
            return balance;
        }

        public int getFirstStatus() {
            return firstStatus;
        }

        public DetailListBean getDetailList() {
            return detailList;
        }

        public static class DetailListBean {
            /**
             * total is read separately from list, so it can differ from list.size().
             */
            private int total;
            private List<ListBean> list;

            public int getTotal() {
                return total;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * 余额明细记录
             */
            public static class ListBean {
                private String checkType;
                private String handle;
                /**
                 * handleType is an int beside the handle text, and this class attaches no meaning
                 * to its values.
                 */
                private int handleType;
                /**
                 * money is text, so summing amounts needs new BigDecimal(money), which throws
                 * NumberFormatException on a non-numeric value.
                 */
                private String money;
                private String time;

                public String getCheckType() {
                    return checkType;
                }

                public String getHandle() {
                    return handle;
                }

                public int getHandleType() {
                    return handleType;
                }

                public String getMoney() {
                    return money;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}

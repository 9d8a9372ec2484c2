/*
 * Carries friend search and pinned chat results as a list of DataBean rows, each pairing relation
 * flags and the remark name with an OtherInfoBean profile. Fields from the answer are read-only
 * except remarkName. msg, time, company and msgCount have setters so a row can be completed after
 * loading and then shown with its last message.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 好友搜索 / 置顶聊天的接口数据 {code, message, data:[...]}。
 * msg、time、company、msgCount 不是接口字段，是消息页把本地会话的最后一条消息补进来的。
 */
public class ImSearchFriendBean {
    /**
     * Null when the answer has no data, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int otherId;
        /**
         * topChat, attention and requestPhone are int flags read as given, and an absent one reads
         * 0.
         */
        private int topChat;
        private int attention;
        private int requestPhone;
        private String remarkName;
        private OtherInfoBean otherInfo;
        private String msg;
        private String time;
        /**
         * This company is separate from otherInfo.company: setCompany changes only this field and
         * leaves the profile value as received. This field has no getter.
         */
        private String company;
        /**
         * Stays 0 until setMsgCount is called.
         */
        private int msgCount;

        public int getOtherId() {
            return otherId;
        }

        public int getTopChat() {
            return topChat;
        }

        public int getAttention() {
            return attention;
        }

        public int getRequestPhone() {
            return requestPhone;
        }

        public String getRemarkName() {
            return remarkName;
        }

        /**
         * The only setter for a received field, so a remark can be updated in place without
         * reloading the row.
         */
        public void setRemarkName(String remarkName) {
            this.remarkName = remarkName;
        }

        public OtherInfoBean getOtherInfo() {
            return otherInfo;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getMsgCount() {
            return msgCount;
        }

        public void setMsgCount(int msgCount) {
            this.msgCount = msgCount;
        }

        public static class OtherInfoBean {
            private String linkman;
            private String username;
            private String company;
            private String headurl;
            private String easeMobUsername;
            private String hallBrand;
            /**
             * Reuses ImNewFriendBean's category type instead of its own, so both answers must keep
             * the same category shape.
             */
            private List<ImNewFriendBean.DataBean.OtherInfoBean.ProductCategoryListBean> productCategoryList;

            public String getLinkman() {
                return linkman;
            }

            public String getUsername() {
                return username;
            }

            public String getCompany() {
                return company;
            }

            public String getHeadurl() {
                return headurl;
            }

            public String getEaseMobUsername() {
                return easeMobUsername;
            }

            public String getHallBrand() {
                return hallBrand;
            }

            public List<ImNewFriendBean.DataBean.OtherInfoBean.ProductCategoryListBean> getProductCategoryList() {
                return productCategoryList;
            }
        }
    }
}

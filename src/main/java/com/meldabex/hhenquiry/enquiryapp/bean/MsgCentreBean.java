/*
 * Reads the message centre answer into data holding a total and a list of messages. Each message
 * has ids, type codes, a read state, text, and image and jump links. Only the read state can be
 * changed after loading.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 消息中心 (getUnreadMessage)
 */
public class MsgCentreBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total is read separately from list and may differ from list.size().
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
            private int messageid;
            /**
             * type and noticeType are separate int codes, and nothing here maps them to meanings.
             */
            private int type;
            private int noticeType;
            /**
             * 0:未查看 1:已查看
             */
            private int islook;
            /**
             * relateId reads 0 when absent, which cannot be told apart from a real id of 0.
             */
            private int relateId;
            private String title;
            private String content;
            private String createdate;
            private String imgUrl;
            private String jumpUrl;
            /**
             * extMsg is kept as plain text, and any structure inside it is left to the reader.
             */
            private String extMsg;

            public int getMessageid() {
                return messageid;
            }

            public int getType() {
                return type;
            }

            public int getNoticeType() {
                return noticeType;
            }

            public int getIslook() {
                return islook;
            }

            /**
             * The only setter, so a message can be marked seen in memory without reloading. The
             * change stays local to this object.
             */
            public void setIslook(int islook) {
                this.islook = islook;
            }

            public int getRelateId() {
                return relateId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreatedate() {
                return createdate;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getExtMsg() {
                return extMsg;
            }
        }
    }
}

/*
 * Wraps the message rows under data.list; each row has an int type, extMsg, content and
 * createdate, with getters only.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 信息价动态 messages (getInfoPriceMessage). type 22 is a data-version message, 31 a picture
 * message; extMsg is a JSON text with the period and area.
 */
public class PriceStateFragmentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * An int; values other than 22 and 31 are not excluded here, and an absent type reads
             * as 0.
             */
            private int type;
            /**
             * Kept as a raw string and never parsed here, so it must be parsed as JSON separately,
             * and a null or malformed value has to be handled there.
             */
            private String extMsg;
            private String content;
            private String createdate;

            public int getType() {
                return type;
            }

            public String getExtMsg() {
                return extMsg;
            }

            public String getContent() {
                return content;
            }

            public String getCreatedate() {
                return createdate;
            }
        }
    }
}

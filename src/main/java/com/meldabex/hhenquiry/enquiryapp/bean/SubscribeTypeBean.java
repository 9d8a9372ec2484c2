/*
 * Carries a list of tags, each with tid, tname and nounName, together with the answer's code and
 * message. The same shape serves two answers, so a field that one answer lacks stays null or 0.
 * Only getters exist, so nothing here changes the values once they are filled.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Subscribed tags of one type (getBiddingTypeListByUser) and the material search result
 * (getBiddingMaterialTypeByKeyWord): {code, message, data[] {tid, tname, nounName}}.
 */
public class SubscribeTypeBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int tid;
        private String tname;
        private String nounName;

        public int getTid() {
            return tid;
        }

        public String getTname() {
            return tname;
        }

        public String getNounName() {
            return nounName;
        }
    }
}

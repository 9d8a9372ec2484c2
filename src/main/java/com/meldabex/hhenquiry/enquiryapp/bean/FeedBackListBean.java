/*
 * Lists the user's feedback entries. Each entry has an int uid, its content, a creation date
 * string and its own list of replies, which carry only content and a date. A thread is read by
 * walking flist and then each entry's feedbackanswerlist.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 意见反馈 / 提醒消息列表 (phone_myfeedback)
 */
public class FeedBackListBean {

    private List<FlistBean> flist;

    public List<FlistBean> getFlist() {
        return flist;
    }

    public static class FlistBean {
        private int uid;
        private String content;
        private String createdate;
        /**
         * An entry whose answer omits replies leaves feedbackanswerlist null rather than empty, so
         * check it before iterating.
         */
        private List<FeedbackanswerlistBean> feedbackanswerlist;

        public int getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedate() {
            return createdate;
        }

        public List<FeedbackanswerlistBean> getFeedbackanswerlist() {
            return feedbackanswerlist;
        }

        /**
         * 回复
         */
        public static class FeedbackanswerlistBean {
            private String content;
            private String createdate;

            public String getContent() {
                return content;
            }

            public String getCreatedate() {
                return createdate;
            }
        }
    }
}

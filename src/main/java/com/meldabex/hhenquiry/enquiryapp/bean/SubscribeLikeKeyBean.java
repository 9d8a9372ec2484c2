/*
 * Keeps the title words and the content words as separate lists. Either list is null when the
 * answer omits it, so each needs its own check before use.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Words to highlight in the bidding list (getBiddingProjectNounList): {code, data {titleList[],
 * contentList[]}}.
 */
public class SubscribeLikeKeyBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> titleList;
        private List<String> contentList;

        public List<String> getTitleList() {
            return titleList;
        }

        public List<String> getContentList() {
            return contentList;
        }
    }
}

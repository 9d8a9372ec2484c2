/*
 * Holds the fans answer: a count plus two separate lists, fansList with full rows and newFansList
 * with a smaller row shape. FansListBean is the only type here with a setter, so attentionNum is
 * the one field that can change after deserialization; everything else stays as received.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 粉丝列表 phone_getConsultFansList {fansCount, fansList, newFansList}。
 */
public class MyFansBean {
    /**
     * An int count kept apart from both lists; nothing ties it to their sizes, and it reads 0 when
     * absent.
     */
    private int fansCount;
    private List<FansListBean> fansList;
    private List<NewFansListBean> newFansList;

    public int getFansCount() {
        return fansCount;
    }

    public List<FansListBean> getFansList() {
        return fansList;
    }

    public List<NewFansListBean> getNewFansList() {
        return newFansList;
    }

    public static class FansListBean {
        private int createuser;
        private int bycreateuser;
        private int attentionNum;
        private String headurl;
        private String username;
        private String industry;

        public int getCreateuser() {
            return createuser;
        }

        public int getBycreateuser() {
            return bycreateuser;
        }

        public int getAttentionNum() {
            return attentionNum;
        }

        /**
         * Overwrites the deserialized value in place, so every holder of the same row object sees
         * the new number.
         */
        public void setAttentionNum(int attentionNum) {
            this.attentionNum = attentionNum;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getUsername() {
            return username;
        }

        public String getIndustry() {
            return industry;
        }
    }

    public static class NewFansListBean {
        private String headurl;
        private String username;
        private String industry;

        public String getHeadurl() {
            return headurl;
        }

        public String getUsername() {
            return username;
        }

        public String getIndustry() {
            return industry;
        }
    }
}

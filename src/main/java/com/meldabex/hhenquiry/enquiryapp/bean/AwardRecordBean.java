/*
 * Response wrapper with a code, a message and a data block that holds a total and a list of
 * records; each record has a time, phone, ranking, read count and award. The same shape serves
 * both the award-record and ranking calls. Fields a response omits keep their defaults, null for
 * strings and 0 for ints, so a ranking or award of 0 can also mean absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 转发奖励记录 / 我的排名 (hallForward/queryAwardRecordList, hallForward/myRanking)
 */
public class AwardRecordBean {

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
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String createTime;
            private String phone;
            private int ranking;
            private int awardReadCount;
            private int award;

            public String getCreateTime() {
                return createTime;
            }

            public String getPhone() {
                return phone;
            }

            public int getRanking() {
                return ranking;
            }

            public int getAwardReadCount() {
                return awardReadCount;
            }

            public int getAward() {
                return award;
            }
        }
    }
}

/*
 * Holds one letter group of the friend list: a list of FriendBean rows, each a flat record of one
 * contact's ids, flags and display strings. Every field has a setter, so rows are built value by
 * value rather than only read back. setFriendBeans keeps the list reference it is given, so later
 * changes to that list show through getFriendBeans.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 好友列表的一组（一个字母下的好友），由 ImFriendFragment 逐项从 JSON 填入。
 */
public class ImFriendBean {
    /**
     * Null until setFriendBeans is called, so callers iterating the group must check it first.
     */
    private List<FriendBean> friendBeans;

    public List<FriendBean> getFriendBeans() {
        return friendBeans;
    }

    public void setFriendBeans(List<FriendBean> friendBeans) {
        this.friendBeans = friendBeans;
    }

    /**
     * One contact. Any int field never set stays 0 and any String field stays null, so a 0 flag
     * cannot be told apart from a missing one.
     */
    public static class FriendBean {
        /**
         * attention, friend, topChat and requestPhone are plain int flags, and this class places
         * no range on them.
         */
        private int attention;
        private int friend;
        private int otherId;
        private int userId;
        private int topChat;
        private int requestPhone;
        /**
         * remarkName, username and linkman are separate fields and nothing here picks one for
         * display. A caller wanting the remark with a fallback must check for null itself.
         */
        private String remarkName;
        private String username;
        private String company;
        private String easeMobUsername;
        private String headurl;
        private String linkman;
        private String hallBrand;
        private String productCategory;

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        /**
         * friend, userId and requestPhone have setters but no getters, so once stored they cannot
         * be read back through this class.
         */
        public void setFriend(int friend) {
            this.friend = friend;
        }

        public int getOtherId() {
            return otherId;
        }

        public void setOtherId(int otherId) {
            this.otherId = otherId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getTopChat() {
            return topChat;
        }

        public void setTopChat(int topChat) {
            this.topChat = topChat;
        }

        public void setRequestPhone(int requestPhone) {
            this.requestPhone = requestPhone;
        }

        public String getRemarkName() {
            return remarkName;
        }

        public void setRemarkName(String remarkName) {
            this.remarkName = remarkName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getEaseMobUsername() {
            return easeMobUsername;
        }

        public void setEaseMobUsername(String easeMobUsername) {
            this.easeMobUsername = easeMobUsername;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getHallBrand() {
            return hallBrand;
        }

        public void setHallBrand(String hallBrand) {
            this.hallBrand = hallBrand;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }
    }
}

/*
 * Maps the new friend request answer into nested read-only records: code at the top, then a list
 * of DataBean requests, each with an OtherInfoBean for the other party and that party's product
 * categories. There are only getters, so values can only come from filling the fields directly, as
 * parsing does. Missing ints read 0, and missing objects or lists read null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 新的好友（好友申请列表）接口数据 {code, message, data:[...]}。
 */
public class ImNewFriendBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int otherId;
        private int userId;
        /**
         * requestFriend is a plain int status, and this class defines no values for it.
         */
        private int requestFriend;
        private String remarkName;
        private OtherInfoBean otherInfo;

        public int getOtherId() {
            return otherId;
        }

        public int getUserId() {
            return userId;
        }

        public int getRequestFriend() {
            return requestFriend;
        }

        public String getRemarkName() {
            return remarkName;
        }

        public OtherInfoBean getOtherInfo() {
            return otherInfo;
        }

        public static class OtherInfoBean {
            private String headurl;
            private String hallBrand;
            private int supplierType;
            private int hid;
            /**
             * Null when the answer omits it, so check it before joining the mtName values.
             */
            private List<ProductCategoryListBean> productCategoryList;

            public String getHeadurl() {
                return headurl;
            }

            public String getHallBrand() {
                return hallBrand;
            }

            public int getSupplierType() {
                return supplierType;
            }

            public int getHid() {
                return hid;
            }

            public List<ProductCategoryListBean> getProductCategoryList() {
                return productCategoryList;
            }

            /**
             * Also the element type of ImSearchFriendBean's product category list, so changing
             * mtName affects both answers.
             */
            public static class ProductCategoryListBean {
                private String mtName;

                public String getMtName() {
                    return mtName;
                }
            }
        }
    }
}

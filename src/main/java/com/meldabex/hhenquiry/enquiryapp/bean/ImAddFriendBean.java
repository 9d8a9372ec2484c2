/*
 * Holds rows of the add-friend search result, nested as DataBean, then ListBean, then
 * OtherInfoBean, then ProductCategoryListBean. Neither the outer class nor DataBean declares a
 * field, so binding the whole answer to them captures nothing; rows are read by binding them to
 * ListBean directly.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 添加好友搜索结果 {data:{list:[...]}}，只有 ImAddFriendAdapter 用到其中的行。
 */
public class ImAddFriendBean {

    public static class DataBean {

        public static class ListBean {
            /**
             * friend, requestFriend and otherId are ints with no initializer, so each reads 0 when
             * the key is absent, and 0 cannot be told from a sent 0.
             */
            private int friend;
            private int requestFriend;
            private int otherId;
            private String remarkName;
            /**
             * otherInfo carries headurl, hallBrand and a category list whose rows hold only
             * mtName. It is null when absent, so check it before reading those fields.
             */
            private OtherInfoBean otherInfo;

            public int getFriend() {
                return friend;
            }

            public int getRequestFriend() {
                return requestFriend;
            }

            public int getOtherId() {
                return otherId;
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
                private List<ProductCategoryListBean> productCategoryList;

                public String getHeadurl() {
                    return headurl;
                }

                public String getHallBrand() {
                    return hallBrand;
                }

                public List<ProductCategoryListBean> getProductCategoryList() {
                    return productCategoryList;
                }

                public static class ProductCategoryListBean {
                    private String mtName;

                    public String getMtName() {
                        return mtName;
                    }
                }
            }
        }
    }
}

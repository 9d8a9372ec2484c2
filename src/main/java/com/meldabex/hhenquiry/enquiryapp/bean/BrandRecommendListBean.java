/*
 * Search response: a code, a message, and data with the material and brand keys the search matched
 * plus a material-brand table. Table rows are read-only apart from two local flags marking which
 * of the two cells was tapped for copying. The highlight state can change without touching the
 * names.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 行行品牌推荐表 (v2/biddingApp/searchBrandMaterial)
 */
public class BrandRecommendListBean {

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
        /**
         * 查询出的物料 / 品牌关键字
         */
        private List<String> materialKeyList;
        private List<String> brandKeyList;
        /**
         * Rows of the result table; each row's copy flags start false and live only in memory.
         */
        private List<MaterialBrandListBean> materialBrandList;

        public List<String> getMaterialKeyList() {
            return materialKeyList;
        }

        public List<String> getBrandKeyList() {
            return brandKeyList;
        }

        public List<MaterialBrandListBean> getMaterialBrandList() {
            return materialBrandList;
        }

        /**
         * Unlike the brandList rows of the project detail, these names have no setters; only the
         * copy flags can change.
         */
        public static class MaterialBrandListBean {
            private String materialName;
            private String brandName;
            /**
             * 表格里被点中复制的单元格（只在本地使用）
             */
            private boolean materialCopy;
            private boolean brandCopy;

            public String getMaterialName() {
                return materialName;
            }

            public String getBrandName() {
                return brandName;
            }

            public boolean isMaterialCopy() {
                return materialCopy;
            }

            public void setMaterialCopy(boolean materialCopy) {
                this.materialCopy = materialCopy;
            }

            public boolean isBrandCopy() {
                return brandCopy;
            }

            public void setBrandCopy(boolean brandCopy) {
                this.brandCopy = brandCopy;
            }
        }
    }
}

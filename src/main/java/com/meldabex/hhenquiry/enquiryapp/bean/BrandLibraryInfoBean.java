/*
 * Detail of one bidding project: header fields (name, notice type, area, register date, picture
 * flag, state) and four lists. brandList rows pair a material with a brand and carry two local
 * flags for the table cell tapped for copying. brandSubscribeList holds the same pair without
 * flags, and brandNameList and materialNameList are plain string lists. Only BrandListBean has
 * setters, so its rows are the only part code can change after loading.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 招标项目的物料及品牌表 (biddingApp/getBiddingProjectBrandListByPid)
 */
public class BrandLibraryInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pname;
        private String noticeType;
        private String areaname;
        private String registerDate;
        /**
         * 1 = 含图片
         */
        private int containpic;
        /**
         * An int, so an absent state reads as 0.
         */
        private int state;
        private List<BrandListBean> brandList;
        private List<BrandSubscribeListBean> brandSubscribeList;
        private List<String> brandNameList;
        private List<String> materialNameList;

        public String getPname() {
            return pname;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public int getContainpic() {
            return containpic;
        }

        public int getState() {
            return state;
        }

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public List<BrandSubscribeListBean> getBrandSubscribeList() {
            return brandSubscribeList;
        }

        public List<String> getBrandNameList() {
            return brandNameList;
        }

        public List<String> getMaterialNameList() {
            return materialNameList;
        }

        /**
         * Both texts and both copy flags have setters, and the two flags are independent, so a row
         * can have its material and brand cells marked at the same time.
         */
        public static class BrandListBean {
            private String materialName;
            private String brandName;
            /**
             * 表格里被点中复制的单元格（只在本地使用）
             */
            private boolean materialCopy;
            /**
             * Same local role as materialCopy, but for the brand cell; it starts false.
             */
            private boolean brandCopy;

            public String getMaterialName() {
                return materialName;
            }

            public void setMaterialName(String materialName) {
                this.materialName = materialName;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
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

        /**
         * Read-only pairs with no copy flags, so copy highlighting cannot be stored on these rows.
         */
        public static class BrandSubscribeListBean {
            private String materialName;
            private String brandName;

            public String getMaterialName() {
                return materialName;
            }

            public String getBrandName() {
                return brandName;
            }
        }
    }
}

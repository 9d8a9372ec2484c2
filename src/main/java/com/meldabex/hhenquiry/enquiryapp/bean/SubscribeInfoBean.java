/*
 * Parses one bidding project into a DataBean of scalar fields and many lists. OpenListBean and
 * WinningListBean inherit all of SurveyListBean, so the three text sections share one shape and
 * one binding path. BrandListBean keeps one copy mark per text, while BrandSubscribeListBean holds
 * the same two names with no marks. Only list rows have setters, so the screen edits rows in place
 * but never the project fields.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * Details of a bidding project (getBiddingProjectByPid / getBiddingProjectMaterialBrandByPid):
 * {code, data {pname, noticeType, state, areaname, registerDate, location ("lat,lng"), paddress,
 * focus (0 = not followed), containpic (1 = has brand pictures), shareTitle, url, surveyList[],
 * openList[], winningList[] {title, content}, xmlList[], fileList[] {fileName, fileType, fileUrl},
 * brandList[], brandSubscribeList[] {materialName, brandName}, brandNameList[], materialNameList[]}}.
 * The copy flags are the screen's own marks for the last copied text.
 */
public class SubscribeInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pname;
        private String noticeType;
        /**
         * state and focus are primitives, so a missing value reads 0, which for focus counts as
         * not followed.
         */
        private int state;
        private String areaname;
        private String registerDate;
        /**
         * location packs both coordinates into one string: splitting "31.2,121.5" on the comma
         * gives lat 31.2 and lng 121.5, and a missing value is null.
         */
        private String location;
        private String paddress;
        private int focus;
        /**
         * containpic is an int flag, so test it against 1 instead of treating it as a boolean.
         */
        private int containpic;
        private String shareTitle;
        private String url;
        /**
         * Each list getter returns the stored reference, and a list the answer omits is null
         * rather than empty, so every section needs a null check before it is bound.
         */
        private List<SurveyListBean> surveyList;
        private List<OpenListBean> openList;
        private List<WinningListBean> winningList;
        private List<XmlListBean> xmlList;
        private List<FileListBean> fileList;
        private List<BrandListBean> brandList;
        private List<BrandSubscribeListBean> brandSubscribeList;
        /**
         * These two are bare strings, unlike the rows of brandList and brandSubscribeList, which
         * each pair a material with a brand.
         */
        private List<String> brandNameList;
        private List<String> materialNameList;

        public String getPname() {
            return pname;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public int getState() {
            return state;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getLocation() {
            return location;
        }

        public String getPaddress() {
            return paddress;
        }

        public int getFocus() {
            return focus;
        }

        public int getContainpic() {
            return containpic;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getUrl() {
            return url;
        }

        public List<SurveyListBean> getSurveyList() {
            return surveyList;
        }

        public List<OpenListBean> getOpenList() {
            return openList;
        }

        public List<WinningListBean> getWinningList() {
            return winningList;
        }

        public List<XmlListBean> getXmlList() {
            return xmlList;
        }

        public List<FileListBean> getFileList() {
            return fileList;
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

        public static class SurveyListBean {
            private String title;
            private String content;
            /**
             * contentCopy is false on every parsed row. The subclasses inherit it, so clearing
             * marks across all three sections goes through one setter.
             */
            private boolean contentCopy;

            public String getTitle() {
                return title;
            }

            /**
             * These setters replace the parsed text in place, so later reads through the getters
             * return the new value.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean isContentCopy() {
                return contentCopy;
            }

            public void setContentCopy(boolean contentCopy) {
                this.contentCopy = contentCopy;
            }
        }

        /**
         * Adds nothing, so an open row behaves exactly like a survey row and can be handled
         * through a SurveyListBean reference.
         */
        public static class OpenListBean extends SurveyListBean {
        }

        /**
         * Also adds nothing, so winning rows share the survey row's fields and copy mark.
         */
        public static class WinningListBean extends SurveyListBean {
        }

        /**
         * Unlike FileListBean, this row has no fileType, so code that needs a type must read the
         * fileList rows.
         */
        public static class XmlListBean {
            private String fileName;
            private String fileUrl;

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }
        }

        public static class FileListBean {
            private String fileName;
            private String fileType;
            private String fileUrl;

            public String getFileName() {
                return fileName;
            }

            public String getFileType() {
                return fileType;
            }

            public String getFileUrl() {
                return fileUrl;
            }
        }

        public static class BrandListBean {
            private String materialName;
            private String brandName;
            /**
             * materialCopy and brandCopy are separate, so marking one text of a row leaves the
             * other's mark unchanged.
             */
            private boolean materialCopy;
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

/*
 * Holds the shared-feature list: an int code and a data object that splits features into infos and
 * tools. data is null when absent, and a missing code reads 0, which cannot be told from a code of
 * 0.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 功能分享列表 (v1/share/features/listByType)
 */
public class FunctionShareBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InfosBean> infos;
        /**
         * ToolsBean extends InfosBean without adding fields. Both lists therefore share id, name,
         * script, imgUrl and jumpUrl, and the list a row came from is the only way to tell its
         * kind.
         */
        private List<ToolsBean> tools;

        public List<InfosBean> getInfos() {
            return infos;
        }

        public List<ToolsBean> getTools() {
            return tools;
        }

        /**
         * 信息类功能
         */
        public static class InfosBean {
            private int id;
            private String name;
            private String script;
            private String imgUrl;
            private String jumpUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getScript() {
                return script;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }
        }

        /**
         * 工具类功能
         */
        public static class ToolsBean extends InfosBean {
        }
    }
}

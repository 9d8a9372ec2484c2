/*
 * Models the response listing halls the user can link: a code, then a data block with a status and
 * a list of entries, each with a numeric hid and a brand name. UploadHallAdapter shows these
 * entries by hallBrand.
 */
package com.prinoria.alvideo.bean;

import java.util.List;

/**
 * 发布视频时可关联的我的展厅
 */
public class MyHallListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private List<HmsHallNameDtoListBean> hmsHallNameDtoList;

        public int getStatus() {
            return status;
        }

        public List<HmsHallNameDtoListBean> getHmsHallNameDtoList() {
            return hmsHallNameDtoList;
        }

        public static class HmsHallNameDtoListBean {
            private int hid;
            private String hallBrand;

            public int getHid() {
                return hid;
            }

            public String getHallBrand() {
                return hallBrand;
            }
        }
    }
}

/*
 * Lists the hardware-manual reference pictures. Each url is a path that, per the class comment, is
 * appended to a base address before use. An absent list stays null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 五金手册的参考图片（phone_indexPdfpicture）。url 是接在 "http://www.enquiry.example/api" 后的路径。
 */
public class HardwarePicBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

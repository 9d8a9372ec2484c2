/*
 * Response with a string code, a message and a list of alias entries; each entry holds one alias
 * string that the caller splits itself.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 百科别名 (phone_BaiduAliasList)
 */
public class BaiduMsgPricBean {

    /**
     * The code here is a String, unlike the int code of other responses, so it must be compared as
     * text.
     */
    private String code;
    private String message;
    private List<BaidualiasBean> baidualias;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<BaidualiasBean> getBaidualias() {
        return baidualias;
    }

    public static class BaidualiasBean {
        /**
         * 别名，多个时以逗号分隔
         */
        private String alias;

        public String getAlias() {
            return alias;
        }
    }
}

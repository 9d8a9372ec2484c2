/*
 * Lists structure types as pairs of a string jgtype and its jgtypename. Both stay as text, and an
 * absent list stays null rather than empty.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 结构类型（phone_querySjjgtype）
 */
public class CostStructureBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String jgtype;
        private String jgtypename;

        public String getJgtype() {
            return jgtype;
        }

        public String getJgtypename() {
            return jgtypename;
        }
    }
}

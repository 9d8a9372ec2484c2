/*
 * Lists the structure types of the unit index as jglxsid and jglxname pairs. Both are strings,
 * keyed differently from the single-item structure list; an absent list stays null.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 单位指标：结构类型（phone_querySjjglx）
 */
public class CostStructureTypeDWBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String jglxname;
        private String jglxsid;

        public String getJglxname() {
            return jglxname;
        }

        public String getJglxsid() {
            return jglxsid;
        }
    }
}

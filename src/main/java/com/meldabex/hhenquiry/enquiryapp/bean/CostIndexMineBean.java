/*
 * Lists the user's projects. Each row carries spid, pname, cgname and creatdate, all kept as
 * strings with no parsing here, so an id or date arrives exactly as sent. An absent list stays
 * null, not empty.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的项目列表（phone_mySjproject）
 */
public class CostIndexMineBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String spid;
        private String pname;
        private String cgname;
        private String creatdate;

        public String getSpid() {
            return spid;
        }

        public String getPname() {
            return pname;
        }

        public String getCgname() {
            return cgname;
        }

        public String getCreatdate() {
            return creatdate;
        }
    }
}

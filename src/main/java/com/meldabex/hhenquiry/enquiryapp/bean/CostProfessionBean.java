/*
 * Holds the result specialties as a two-level tree. Each top-level ListBeanX has a cgname and its
 * own list of ListBean rows carrying cgzyss and cgname. Both levels use the key list, so separate
 * nested classes keep the nesting apart. Either list may be null when absent.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 成果专业（phone_querySjcyzys）：一级 cgname，二级 cgzyss/cgname
 */
public class CostProfessionBean {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {

        private String cgname;
        private List<ListBean> list;

        public String getCgname() {
            return cgname;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String cgzyss;
            private String cgname;

            public String getCgzyss() {
                return cgzyss;
            }

            public String getCgname() {
                return cgname;
            }
        }
    }
}

/*
 * Holds the answer as a two-level list, outer dlist groups each with its own tlist of rows, so
 * reaching a row takes two nested loops.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

/**
 * 我的随手拍 phone_myhand {dlist:[{tlist:[...]}]}。img 为逗号分隔的图片路径。
 */
public class MyTackPicBean {
    private List<DlistBean> dlist;

    public List<DlistBean> getDlist() {
        return dlist;
    }

    public static class DlistBean {
        private List<TlistBean> tlist;

        public List<TlistBean> getTlist() {
            return tlist;
        }

        public static class TlistBean {
            private int tid;
            private String title;
            /**
             * One string for all paths; splitting on commas yields them, but null throws on split
             * and "".split(",") gives one empty element, so check both first.
             */
            private String img;
            private String createdate;

            public int getTid() {
                return tid;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getCreatedate() {
                return createdate;
            }
        }
    }
}

/*
 * Holds mlist, the specialty choices for product manual search; each majorBean pairs an int mid, 0
 * when unset, with a display name.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.bean;

import java.util.List;

/**
 * Product manual search options (phone_goodsMajorList): mlist of specialties.
 */
public class LookBooksSearchChoiceBean {

    private List<majorBean> mlist;

    public List<majorBean> getMlist() {
        return mlist;
    }

    public static class majorBean {
        private int mid;
        private String name;

        public int getMid() {
            return mid;
        }

        public String getName() {
            return name;
        }
    }

}

/*
 * Holds the three filter lists for atlas search: arlist of areas keyed by an int areaid, mlist of
 * specialties keyed by an int mid, and slist of years as bare strings. The int ids read 0 when
 * unset.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.bean;

import java.util.List;

/**
 * Atlas search options (phone_majorlist): areas, specialties and years.
 */
public class PicturesSearchChoiceBean {

    private List<areaBean> arlist;
    private List<majorBean> mlist;
    /**
     * Plain strings with no id, unlike the other two lists.
     */
    private List<String> slist;

    public List<areaBean> getArlist() {
        return arlist;
    }

    public List<majorBean> getMlist() {
        return mlist;
    }

    public List<String> getSlist() {
        return slist;
    }

    public static class areaBean {
        private int areaid;
        private String areaname;

        public int getAreaid() {
            return areaid;
        }

        public String getAreaname() {
            return areaname;
        }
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

/*
 * Data holder for a list of entries, each pairing a performance string with an mname string
 * through plain getters and setters.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

import java.util.List;

public class AddNumBrandBean {

    /**
     * Public and uninitialized, so it is null until assigned.
     */
    public List<Numbers> numb;

    public static class Numbers {

        public String performance;
        public String mname;
        public String getPerformance() {
            return performance;
        }
        public void setPerformance(String performance) {
            this.performance = performance;
        }


        public String getMname() {
            return mname;
        }
        public void setMname(String mname) {
            this.mname = mname;
        }
    }
}

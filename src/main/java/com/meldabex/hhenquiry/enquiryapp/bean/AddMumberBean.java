/*
 * The outer class only holds Numbers, one material line of a published enquiry: name, count, unit
 * and model, all strings, with public fields and setters.
 */
package com.meldabex.hhenquiry.enquiryapp.bean;

/**
 * 询价单材料行 (发布询价单 mlist)
 */
public class AddMumberBean {

    public static class Numbers {
        public String mname;
        public String count;
        public String unit;
        public String model;

        public void setMname(String mname) {
            this.mname = mname;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setModel(String model) {
            this.model = model;
        }
    }
}
